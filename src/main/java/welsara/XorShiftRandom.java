package welsara;

import java.util.Random;

/**
 * A random source; bit 1 of the mask means the seed was left out and is taken from the clock.
 */
class XorShiftRandom extends Random {
    public XorShiftRandom(long seed, int mask, Object marker) {
        super((mask & 1) != 0 ? System.nanoTime() : seed);
    }
}
