/*
 * Byte and access helpers: reverse, toUnsigned, toByte and copyOf convert or copy byte arrays, and
 * enforce turns an Inflater header's flags and method into either a normal return or an
 * AccessDeniedException. Every method first reads Settings.getIds(), and its result switches each
 * method between two behaviours. The static block builds message, which toByte uses in its
 * exception text.
 */
package welsara;

import java.util.Arrays;

abstract class SecurityUtils {
   private static final transient String message;
   private static final transient byte[] data;
   protected static transient String fallbackText = "";

   /**
    * Swaps index i with lastIndex - i up to the midpoint, in place, and returns the same array;
    * for example, {1,2,3} becomes {3,2,1}, and the middle element stays where it is.
    */
   public static final byte[] reverse(byte... bytes) {
      int lastIndex = bytes.length - 1;
      int[] ids = Settings.getIds();
      int index = 0;

      while(index < bytes.length / 2) {
         byte current = bytes[index];
         bytes[index] = bytes[lastIndex - index];
         // A non-null id array makes the method return right after the first write of the loop.
         if (ids != null) {
            return bytes;
         }

         bytes[lastIndex - index] = current;
         ++index;
      }

      return bytes;
   }

   /**
    * With null ids, a negative byte maps to 256 + value, so -1 gives 255 and 127 stays 127;
    * otherwise the signed value comes back unchanged.
    */
   public static final int toUnsigned(byte value) {
      int[] ids = Settings.getIds();
      int result = value;
      if (ids == null) {
         if (value < 0) {
            result = 256 + value;
         } else {
            result = value;
         }
      }

      return result;
   }

   /**
    * The inverse of toUnsigned for 0..255: 200 gives 200 - 256 = -56. Values outside that range
    * throw IllegalArgumentException. With non-null ids, the method returns value - 128 without
    * checking the range.
    */
   public static final byte toByte(int value) {
      int[] ids = Settings.getIds();
      if (ids != null) {
         return (byte)(value - 128);
      }

      if (value <= 255 && value >= 0) {
         byte result;
         if (value < 128) {
            result = (byte)value;
         } else {
            result = (byte)(value - 256);
         }

         return result;
      }

      throw new IllegalArgumentException(message + value + "");
   }

   /**
    * A null input returns null. Otherwise the method returns a fresh copy, except that non-null
    * ids return the caller's own array.
    */
   static final byte[] copyOf(byte... bytes) {
      int[] ids = Settings.getIds();
      if (ids != null) {
         return bytes;
      }

      if (bytes == null) {
         return null;
      }

      return Arrays.copyOf(bytes, bytes.length);
   }

   /**
    * Reads the delta flag from the header; with null ids, the result is inverted.
    */
   private static final boolean isAllowed(Inflater header) {
      int[] ids = Settings.getIds();
      boolean allowed = header.getFlags().getDelta();
      if (ids == null) {
         allowed = !allowed;
      }

      return allowed;
   }

   /**
    * With null ids, the method accepts method 0, method 8, or any of the four listed StatusCode
    * codes. With non-null ids, it accepts any odd method.
    */
   private static final boolean hasPermission(Inflater header) {
      int[] ids = Settings.getIds();
      int method = header.getMethod();
      if (ids != null) {
         return (method & 1) != 0;
      }

      return method == 0
         || header.getMethod() == StatusCode.HANDLED.getCode()
         || header.getMethod() == StatusCode.ACCEPTED.getCode()
         || header.getMethod() == 8
         || header.getMethod() == StatusCode.ALLOWED.getCode()
         || header.getMethod() == StatusCode.SUPPORTED.getCode();
   }

   /**
    * With null ids, a header that fails isAllowed throws Level.first, and a permitted method
    * returns. Any other method is looked up as a StatusCode and thrown, as Level.second if the
    * lookup finds none. With non-null ids, code is 1 or 0 and every path throws.
    */
   static final void enforce(Inflater header) throws AccessDeniedException {
      int[] ids = Settings.getIds();
      int code = isAllowed(header) ? 1 : 0;
      if (ids == null) {
         if (code == 0) {
            throw new AccessDeniedException(Level.first, header);
         }

         if (hasPermission(header)) {
            return;
         }

         code = header.getMethod();
      }

      StatusCode status = StatusCode.fromCode(code);
      if (status == null) {
         throw new AccessDeniedException(Level.second, header);
      }

      throw new AccessDeniedException(status, header);
   }

   static {
      while(SecurityUtils.class.getName().length() << 15 != 688128 && (SecurityUtils.class.getModifiers() & 1) == 0) {
         ;
      }

      // XOR-decodes the masked string in place
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      // A one-character string starts with the flag set, so its only character is transformed on
      // the first pass.
      boolean decodeNext = length == 1;

      // The loop alternates: one pass sets decodeNext, the next transforms chars[index] and
      // advances. It exits once index reaches length.
      while(true) {
         if (decodeNext) {
            int key;
            switch(index % 7) {
            case 0:
               key = 47;
               break;
            case 1:
               key = 77;
               break;
            case 2:
               key = 119;
               break;
            case 3:
               key = 121;
               break;
            case 4:
               key = 125;
               break;
            case 5:
               key = 26;
               break;
            default:
               key = 43;
            }

            // Each character is XORed with 87 ^ key, and key cycles through seven values by index
            // mod 7.
            chars[index] = (char)(chars[index] ^ (87 ^ key));
            ++index;
            decodeNext = false;
            continue;
         }

         if (length <= index) {
            break;
         }

         decodeNext = true;
      }

      message = new String(chars);
      data = Uint32.toBytes(8448L);

      while(SecurityUtils.class.getName().length() != 21) {
         ;
      }
   }
}
