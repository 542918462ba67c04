/*
 * Compares byte ranges: matchesAt encodes a string with the charset name fixed at class load, then
 * checks it against a slice of a buffer through regionMatches; allZero tests whether a buffer
 * prefix holds only zero bytes.
 */
package welsara;

import java.io.UnsupportedEncodingException;

final class ByteMatcher {
   private static final String charsetName;

   public static final boolean matchesAt(String text, byte[] data, int pos, int len) {
      byte[] textBytes;
      try {
         // The charset name is set once in the static initializer, so an unsupported name fails on
         // every call and is rethrown as an unchecked exception.
         textBytes = text.getBytes(charsetName);
      } catch (UnsupportedEncodingException var6) {
         throw new RuntimeException(var6);
      }

      // Lengths must be equal here: a 4-byte encoding checked against len 5 returns false even
      // when the first four bytes agree.
      return regionMatches(textBytes, 0, textBytes.length, data, pos, len, false);
   }

   public static final boolean regionMatches(byte[] src, int srcOffset, int srcCount, byte[] dst, int dstOffset, int dstCount, boolean ignoreCount) {
      // Only the shared prefix is compared first; with srcCount 3 and dstCount 5, indices 0 to 2
      // are checked.
      int top = Math.min(srcCount, dstCount);

      for(int i = 0; i < top; ++i) {
         if (src[srcOffset + i] != dst[dstOffset + i]) {
            return false;
         }
      }

      if (srcCount == dstCount) {
         return true;
      }

      // When the counts differ and ignoreCount is false, a matching prefix still counts as a
      // mismatch.
      if (!ignoreCount) {
         return false;
      }

      // the longer region may only go on with zero bytes
      if (srcCount > dstCount) {
         // The tail starts at the shorter count, so with counts 5 and 3, bytes 3 and 4 of src must
         // both be zero for a true result.
         for(int i = dstCount; i < srcCount; ++i) {
            if (src[srcOffset + i] != 0) {
               return false;
            }
         }
      } else {
         for(int i = srcCount; i < dstCount; ++i) {
            if (dst[dstOffset + i] != 0) {
               return false;
            }
         }
      }

      return true;
   }

   /**
    * Only indices 0 to len-1 are checked, so a len of zero or less returns true.
    */
   public static final boolean allZero(byte[] data, int len) {
      for(int i = 0; i < len; ++i) {
         if (data[i] != 0) {
            return false;
         }
      }

      return true;
   }

   static {
      charsetName = decodeString("");
   }

   // XOR-decodes an obfuscated string literal
   private static String decodeString(String encoded) {
      char[] chars = encoded.toCharArray();
      int i = 0;
      if (chars.length > 0) do {
         chars[i] = (char) (chars[i] ^ (74 ^ keyAt(i % 7)));
         ++i;
      } while (i < chars.length);
      return new String(chars);
   }

   private static int keyAt(int index) {
      switch (index) {
         case 0:
            return 30;
         case 1:
            return 69;
         case 2:
            return 96;
         case 3:
            return 93;
         case 4:
            return 116;
         case 5:
            return 116;
         default:
            return 78;
      }
   }

   protected static String sentinel = "";
}
