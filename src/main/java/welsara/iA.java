/*
 * Reads and writes little-endian integers of up to eight bytes inside a byte array. readLong
 * builds the value with byte i shifted left by 8 * i, and writeLong stores the lowest byte first,
 * shifting right by eight for each byte. Only readLong checks the length, throwing
 * IllegalArgumentException with message when it exceeds eight.
 */
package welsara;

final class iA {
   private static final transient String message;
   protected static transient String stringA = "";
   protected static transient String stringB = "";
   protected static transient String stringC = "";

   public static final long readLong(byte[] bytes, int offset, int length) {
      boolean enabled = Settings.isEnabled();
      checkLength(length);
      long result = 0L;

      for (int i = 0; i < length; ++i) {
         // Masking with 255 stops sign extension, so a byte of -1 adds 0xFF rather than all ones;
         // bytes 0x34, 0x12 with length 2 give 0x1234.
         result |= ((long)bytes[offset + i] & 255L) << 8 * i;
         // When Settings.isEnabled() is true, only the first byte is read.
         if (enabled) {
            break;
         }
      }

      return result;
   }

   /**
    * Writes exactly length bytes with no range check: value 0x1234 with length 2 gives 0x34 at
    * offset and 0x12 at offset + 1.
    */
   public static final void writeLong(byte[] bytes, long value, int offset, int length) {
      long remaining = value;

      for (int i = 0; i < length; ++i) {
         bytes[offset + i] = (byte)((int)(remaining & 255L));
         // The shift is arithmetic, so past the eighth byte a negative value keeps writing 0xFF
         // and a non-negative one writes 0.
         remaining >>= 8;
      }

   }

   /**
    * Only the upper bound is checked; a zero or negative length makes readLong return 0.
    */
   private static final void checkLength(int length) {
      try {
         if (length > 8) {
            throw new IllegalArgumentException(message);
         }
      } catch (IllegalArgumentException e) {
         throw unwrap(e);
      }
   }

   private static IllegalArgumentException unwrap(IllegalArgumentException e) {
      return e;
   }

   static {
      while (iA.class.getSimpleName().length() != 2) {
      }

      char[] chars = "".toCharArray();
      int index = 0;
      if (chars.length > 0) do {
         int mask;
         switch (index % 7) {
         case 0:
            mask = 93;
            break;
         case 1:
            mask = 56;
            break;
         case 2:
            mask = 85;
            break;
         case 3:
            mask = 66;
            break;
         case 4:
            mask = 27;
            break;
         case 5:
            mask = 87;
            break;
         default:
            mask = 80;
            break;
         }

         chars[index] = (char)(chars[index] ^ (4 ^ mask));
         index++;
      } while (index < chars.length);

      // Exception text for lengths above eight, decoded the same way as in the other classes, with
      // key 4.
      message = new String(chars);

      while (iA.class.getName().charAt(9) != 'A' && (iA.class.getModifiers() & 1) == 0) {
      }
   }
}
