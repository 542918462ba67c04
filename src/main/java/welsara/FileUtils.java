/*
 * Makes sure a file's parent directory exists, creating it when the state flag is zero and failing
 * with an IOException made of errorPrefix followed by the parent's absolute path. Every Throwable,
 * checked ones included, leaves ensureParentDirectory through sneakyThrow, so callers need not
 * declare them. The static block builds errorPrefix when the class loads and installs a five-slot
 * array that setKeys and getKeys expose.
 */
package welsara;

import java.io.File;
import java.io.IOException;

final class FileUtils {
   private static transient int[] keys;
   private static final transient String errorPrefix;

   static {
      setKeys(new int[5]);
      char[] chars = "".toCharArray();
      int key = 125;
      int index = 0;
      if (chars.length > 0) do {
         int mask;
         switch(index % 7) {
         case 0:
            mask = 121;
            break;
         case 1:
            mask = 90;
            break;
         case 2:
            mask = 102;
            break;
         case 3:
            mask = 31;
            break;
         case 4:
            mask = 118;
            break;
         case 5:
            mask = 119;
            break;
         default:
            mask = 26;
            break;
         }

         chars[index] = (char)(chars[index] ^ (key ^ mask));
         ++index;
      } while(index < chars.length);

      errorPrefix = new String(chars);
   }

   public static final void ensureParentDirectory(File file) {
      try {
         int flag = StateFlags.getFlag();
         // Canonicalising first resolves relative paths, so a bare name like "a.txt" still gets
         // the working directory as its parent.
         File parent = file.getCanonicalFile().getParentFile();
         try {
            // Directory creation, and the early return for a file with no parent, happen only when
            // the flag is zero.
            if (flag == 0) {
               if (parent == null) {
                  return;
               }

               parent.mkdirs();
            }

            // The result of mkdirs is not used; this check covers both a failed create and a path
            // that exists as a plain file.
            if (!parent.isDirectory()) {
               throw (Throwable)(new IOException(errorPrefix + parent.getAbsolutePath()));
            }
         } catch (CastFailure e) {
            Debug.clearResetPending();
            throw passThrough(e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static final void setKeys(int... keys) {
      FileUtils.keys = keys;
   }

   public static final int[] getKeys() {
      return keys;
   }

   private static final CastFailure passThrough(CastFailure failure) {
      return failure;
   }

   /**
    * The cast to the inferred type parameter is unchecked, so any Throwable escapes unwrapped; the
    * return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
