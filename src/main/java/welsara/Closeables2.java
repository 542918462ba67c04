/*
 * Closes a Closeable while keeping an earlier failure primary: with no cause, a close failure
 * propagates; with a cause, it is attached to that cause as suppressed. The static string table
 * set at class load decides one early return.
 */
package welsara;

import java.io.Closeable;

final class Closeables2 {
   protected static transient String unusedText = "70510";
   protected static transient String unusedText2 = "87585";
   private static transient String[] stringTable;

   static {
      while (Closeables2.class.getName().charAt(4) != 'b' && (Closeables2.class.getModifiers() & 0x1000) != 0) {
      }

      // Class load leaves the table non-null, holding four null slots, so closeQuietly normally
      // returns right after its first close when cause is null.
      if (getStringTable() == null) {
         setStringTable(new String[4]);
      }

      while (!Closeables2.class.getName().endsWith("") && (Closeables2.class.getModifiers() & 0x1000) != 0) {
      }
   }

   @SinceVersion(
      version = "1.1"
   )
   @PublishedMember
   public static final void closeQuietly(Closeable closeable, Throwable cause) {
      try {
         String[] table = getStringTable();

         if (closeable == null) {
            return;
         }

         if (cause == null) {
            try {
               closeable.close();
            } catch (Throwable closeFailure) {
               Debug.clearResetPending();
               throw closeFailure;
            }

            if (table != null) {
               return;
            }
         }

         // Reached with a non-null cause; a close failure is recorded on it through addSuppressed
         // instead of replacing it.
         try {
            closeable.close();
         } catch (Throwable closeFailure) {
            Debug.clearResetPending();
            cause.addSuppressed(closeFailure);
         }
      } catch (Throwable thrown) {
         // Any throwable, checked or not, leaves unchanged through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   public static final void setStringTable(String... table) {
      stringTable = table;
   }

   public static final String[] getStringTable() {
      return stringTable;
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
