/*
 * Abstract time source. Implementations give the current time, the time elapsed from a start or
 * between two points, and a time moved by an offset.
 */
package welsara;

/**
 * Source of the pool's time stamps; SystemClock counts in milliseconds.
 */
abstract class Trace {
    /**
     * One zero-length array, returned by getFlags on every call, so all callers share the same
     * empty instance.
     */
    private static final int[] FLAGS = new int[0];

    public abstract long now();

    public abstract long elapsedSince(long start);

    public abstract long difference(long start, long end);

    public abstract long elapsedNanosSince(long start);

    public abstract long elapsedNanos(long start, long end);

    public abstract long add(long time, long additionalTime);

    static int[] getFlags() {
        return FLAGS;
    }
}
