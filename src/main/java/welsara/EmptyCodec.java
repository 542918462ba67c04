/*
 * Provides an ExtraField that carries no payload. Every byte accessor returns one shared
 * zero-length array, and both key accessors return the same HeaderShort built from zero.
 * Validation accepts only a length of zero and throws a ZipException for anything longer. The
 * static initializer builds these shared constants and the INSTANCE singleton before any method
 * can use them.
 */
package welsara;

import java.util.zip.ZipException;

final class EmptyCodec implements ExtraField {
   /**
    * Each caller gets this same array, which is harmless because a zero-length array has nothing
    * to modify.
    */
   private static final transient byte[] EMPTY_BYTES = new byte[0];
   private static final transient String ERROR_MESSAGE;
   private static final transient HeaderShort magic;
   private static final transient HeaderShort empty;
   private static final transient EmptyCodec INSTANCE;

   @Override
   public final HeaderShort getMagic() {
      return magic;
   }

   @Override
   public final HeaderShort getEmptyKey() {
      return empty;
   }

   @Override
   public final HeaderShort getNullKey() {
      // This returns the same object as getEmptyKey, so a caller cannot tell a null key from an
      // empty one by identity.
      return empty;
   }

   @Override
   public final byte[] getEmptyBytes() {
      return EMPTY_BYTES;
   }

   @Override
   public final byte[] getBytes() {
      return EMPTY_BYTES;
   }

   @Override
   public final void verifyTrailer(byte[] data, int offset, int length) throws ZipException {
      // Only length is checked; data and offset are ignored, so a null array with length 0 passes.
      if (length != 0) {
         throw new ZipException(ERROR_MESSAGE);
      }
   }

   @Override
   public final void checkData(byte[] data, int offset, int length) throws ZipException {
      // This applies the same zero-length rule as verifyTrailer.
      this.verifyTrailer(data, offset, length);
   }

   static {
      while(!EmptyCodec.class.getSimpleName().equals("") && (EmptyCodec.class.getModifiers() & 4096) != 0) {
      }

      char[] chars = "".toCharArray();
      // The loop below has a length guard because a do-while runs its body once before testing,
      // and reading index 0 of an empty array would throw.
      int index = 0;

      // decodes the error message in place
      if (chars.length > 0) do {
         int key;
         switch(index % 7) {
         case 0:
            key = 98;
            break;
         case 1:
            key = 87;
            break;
         case 2:
            key = 37;
            break;
         case 3:
            key = 5;
            break;
         case 4:
            key = 70;
            break;
         case 5:
            key = 67;
            break;
         default:
            key = 59;
         }

         // Each char is XORed with 10 ^ key, where key cycles through seven values by index % 7;
         // for example, index 9 takes case 2, key 37, so the mask is 10 ^ 37 = 47.
         chars[index] = (char)(chars[index] ^ (10 ^ key));
         ++index;
      } while(index < chars.length);

      ERROR_MESSAGE = new String(chars);
      magic = new HeaderShort(51966);
      empty = new HeaderShort(0);
      INSTANCE = new EmptyCodec();

      while(EmptyCodec.class.getName().charAt(8) != 'E') {
      }
   }

   public EmptyCodec() {
   }
}
