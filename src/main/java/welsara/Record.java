/*
 * Holds two longs set once at construction, read back through first() and second().
 */
package welsara;

/** A sparse struct: offset and length. */
final class Record {
    private final long first;
    private final long second;

    Record(long first, long second) {
        this.first = first;
        this.second = second;
    }

    long first() {
        return this.first;
    }

    long second() {
        return this.second;
    }
}
