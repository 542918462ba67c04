/*
 * Converts between bytes and a 64-symbol text form that packs three bytes into four characters,
 * pads with '=', and can break lines with CRLF every 76 characters. The static block builds
 * alphabet and the reverse table decodeTable. decode and encode both use these tables, with shared
 * empty results for null or empty input. Both methods branch on CodecState.isDisabled(); the
 * comments below describe the path taken when it returns false.
 */
package welsara;

import java.util.Arrays;

final class g9
{
    /**
     * Holds the symbols indexed 0 to 63 that each 6-bit group is written as.
     */
    private static final transient char[] alphabet;
    /**
     * Maps a character code to its symbol index, or to -1 for characters outside the alphabet.
     * Only codes 0 to 255 fit, so any character above 255 in decode input throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final transient int[] decodeTable;
    /**
     * This single zero-length array is returned to every caller that decodes null or empty input.
     */
    private static final transient byte[] emptyBytes;
    private static final transient char[] emptyChars;
    
    static {
        while (g9.class.getName().length() << 13 != 81920 && (g9.class.getModifiers() & 0x1) == 0x0) {}
        char[] chars;
        // Each character of the literal is XORed in place with 0x51 combined with a key that
        // repeats every seven positions, and the result becomes alphabet.
        for (int length = (chars = "".toCharArray()).length, i = 0, j = length, pending = j; pending != 0; pending = ((j > i) ? 1 : 0)) {
            chars[i] ^= (0x51 ^ switch (i % 7) {
                case 0 -> 83;
                case 1 -> 45;
                case 2 -> 18;
                case 3 -> 28;
                case 4 -> 112;
                case 5 -> 22;
                default -> 37;
            });
            ++i;
        }
        alphabet = new String(chars).toCharArray();
        decodeTable = new int[256];
        emptyBytes = new byte[0];
        emptyChars = new char[0];
        // -1 marks every character as outside the alphabet until the loop below fills in the real
        // symbols.
        Arrays.fill(g9.decodeTable, -1);
        for (int k = 0, count = g9.alphabet.length; k < count; ++k) {
            // Each alphabet character maps back to its position, so decodeTable[alphabet[k]] == k.
            g9.decodeTable[g9.alphabet[k]] = k;
        }
        // '=' maps to 0, so padding is not counted as a separator and adds zero bits to its group.
        g9.decodeTable[61] = 0;
        Object o = null;
        while (g9.class.getSimpleName().length() << 14 != 32768
                && (g9.class.getModifiers() & 0x10) != 0x0
                && (g9.class.getModifiers() & 0x1000) != 0x0) {}
    }
    
    public static final byte[] decode(final String s) {
        final boolean computeFlag = CodecState.isDisabled();
        // Null and empty input both give length 0 here and return the shared emptyBytes below.
        final int length = (!computeFlag && s == null) ? 0 : s.length();
        int separators;
        if (computeFlag) {
            separators = length;
        }
        else {
            if (length == 0) {
                return g9.emptyBytes;
            }
            separators = 0;
        }
        // count the characters that are not part of the alphabet
        int remainder;
        if (computeFlag && length > 0) {
            remainder = g9.decodeTable[s.charAt(0)];
        }
        else {
            // Every character with a negative table entry, such as a line break, is counted as a
            // separator and skipped later.
            for (int i = 0; i < length; ++i) {
                if (g9.decodeTable[s.charAt(i)] < 0) {
                    ++separators;
                }
            }
            // The significant characters, meaning alphabet symbols and '=', must come in groups of
            // four; otherwise decode returns null.
            remainder = (length - separators) % 4;
        }
        int end;
        if (computeFlag) {
            end = remainder;
        }
        else {
            if (remainder != 0) {
                return null;
            }
            end = length;
        }
        // count the trailing '=' padding
        int padding = 0;
        int size;
        sizing: {
            // The loop scans backward and counts '=' padding, stopping at the first symbol with a
            // positive value; separators and zero-valued entries are stepped over.
            while (end > 1) {
                final int value = g9.decodeTable[s.charAt(--end)];
                if (computeFlag) {
                    size = value;
                    break sizing;
                }
                if (value > 0) {
                    break;
                }
                if (s.charAt(end) == '=') {
                    ++padding;
                }
            }
            // Each significant character carries 6 bits, so for 8 significant characters ending in
            // one '=', 8 * 6 >> 3 = 6 bytes minus 1 padding gives 5.
            end = ((length - separators) * 6 >> 3) - padding;
            size = end;
        }
        final byte[] array = new byte[size];
        int source = 0;
        int target = 0;
        while (target < end) {
            int bits = 0;
            if (computeFlag) {
                if (g9.decodeTable[s.charAt(source++)] < end) {
                    array[target++] = (byte)bits;
                }
                return array;
            }
            // Four significant values are collected per group; --k retries the slot whenever a
            // separator is read, so separators anywhere in the input are skipped.
            for (int k = 0; k < 4; ++k) {
                final int value = g9.decodeTable[s.charAt(source++)];
                if (value >= 0) {
                    bits |= value << 18 - k * 6;
                }
                else {
                    --k;
                }
            }
            // The 24 packed bits yield up to three bytes, and the checks against end drop the
            // bytes that stand for padding, so a final group with one '=' yields two bytes.
            array[target++] = (byte)(bits >> 16);
            if (target < end) {
                array[target++] = (byte)(bits >> 8);
                if (target < end) {
                    array[target++] = (byte)bits;
                }
            }
        }
        return array;
    }
    
    public static final char[] encode(final byte[] array, final boolean lineSeparators) {
        final boolean computeFlag = CodecState.isDisabled();
        final int length = (!computeFlag && array == null) ? 0 : array.length;
        // A null array returns the shared emptyChars on every path, and an empty array does the
        // same just below.
        if (array == null) {
            return g9.emptyChars;
        }
        final int fullLength;
        if (computeFlag) {
            fullLength = length;
        }
        else {
            if (length == 0) {
                return g9.emptyChars;
            }
            // fullLength rounds down to a multiple of 3; for 5 bytes it is 3, and the 2 leftover
            // bytes are handled after the loop.
            fullLength = length / 3 * 3;
        }
        // Shift binds looser than +, so this is ceil(length / 3) * 4; for 5 bytes it gives (4 / 3
        // + 1) << 2 = 8.
        final int charCount = (length - 1) / 3 + 1 << 2;
        final int separatorCount;
        if (computeFlag) {
            separatorCount = lineSeparators ? 1 : 0;
        }
        else {
            // One CRLF pair goes between full 76-character lines but not after the last line; 152
            // characters give (151 / 76) * 2 = 2 separator characters.
            separatorCount = (lineSeparators ? ((charCount - 1) / 76 << 1) : 0);
        }
        final int total = charCount + separatorCount;
        final char[] result = new char[total];
        int source = 0;
        int target = 0;
        int lineBlocks = 0;
        int remaining;
        int left;
        while (true) {
            if (source < fullLength) {
                // Three bytes are masked to unsigned and packed big-endian into 24 bits, which the
                // next four lines split into 6-bit alphabet indices.
                final int bits = (array[source++] & 0xFF) << 16 | (array[source++] & 0xFF) << 8 | (array[source++] & 0xFF);
                result[target++] = g9.alphabet[bits >>> 18 & 0x3F];
                result[target++] = g9.alphabet[bits >>> 12 & 0x3F];
                result[target++] = g9.alphabet[bits >>> 6 & 0x3F];
                result[target++] = g9.alphabet[bits & 0x3F];
                if (computeFlag) {
                    remaining = source;
                    left = lineSeparators ? 1 : 0;
                    break;
                }
                // insert a line break after every 76 characters
                if (lineSeparators && ++lineBlocks == 19 && target < total - 2) {
                    result[target++] = '\r';
                    result[target++] = '\n';
                    lineBlocks = 0;
                }
                continue;
            }
            // remaining is 0, 1 or 2 leftover bytes that do not fill a group.
            remaining = length - fullLength;
            left = remaining;
            break;
        }
        int high;
        if (computeFlag) {
            high = left;
        }
        else {
            if (left <= 0) {
                return result;
            }
            // The first leftover byte is shifted left by 10, so bits >> 12 gives its top 6 bits; a
            // byte of 0xFF gives index 63, and the next index is 0xFF0 & 0x3F = 48.
            high = (array[fullLength] & 0xFF) << 10;
        }
        final int low;
        if (computeFlag) {
            low = remaining << 2;
        }
        else {
            // The second leftover byte is shifted left by 2, which leaves its low 2 bits below the
            // 6-bit boundary for the third character.
            low = (remaining == 2) ? ((array[length - 1] & 0xFF) << 2) : 0;
        }
        final int bits = high | low;
        // The tail is always written into the last four slots of result, after any line breaks.
        result[total - 4] = g9.alphabet[bits >> 12];
        result[total - 3] = g9.alphabet[bits >>> 6 & 0x3F];
        // Two leftover bytes give three symbols and one '='; one leftover byte gives two symbols
        // and two '='.
        result[total - 2] = computeFlag ? (char)remaining : ((remaining == 2) ? g9.alphabet[bits & 0x3F] : '=');
        result[total - 1] = '=';
        return result;
    }
    
    /**
     * The String wraps a fresh copy of the encoded characters, so a null or empty array gives a
     * zero-length String.
     */
    public static final String encodeToString(final byte[] array, final boolean lineSeparators) {
        return new String(encode(array, lineSeparators));
    }
}
