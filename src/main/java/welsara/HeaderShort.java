package welsara;

/** Unsigned 16-bit little-endian zip value (header ids and lengths). */
final class HeaderShort {
    private final int value;

    HeaderShort(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static int readShort(byte[] data, int offset) {
        return (int) iA.readLong(data, offset, 2);
    }
}
