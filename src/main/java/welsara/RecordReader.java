/*
 * Parses two adjacent 12-byte octal text fields into a Record and tests one-byte flags against 1.
 */
package welsara;

/** Reads the fields of tar headers. */
final class RecordReader {
    private RecordReader() {
    }

    static Record readRecord(byte[] data, int offset) {
        return new Record(readOctal(data, offset, 12), readOctal(data, offset + 12, 12));
    }

    static boolean readFlag(byte[] data, int offset) {
        return data[offset] == 1;
    }

    private static long readOctal(byte[] data, int offset, int length) {
        long result = 0L;
        int end = offset + length;
        int i = offset;
        while (i < end && data[i] == ' ') {
            i++;
        }
        // Digits stop at the first byte outside 0 to 7, such as a NUL or trailing space. Example:
        // "17" gives 1 * 8 + 7 = 15.
        for (; i < end && data[i] >= '0' && data[i] <= '7'; i++) {
            result = (result << 3) + (data[i] - '0');
        }
        return result;
    }
}
