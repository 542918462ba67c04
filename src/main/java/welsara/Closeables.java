/*
 * Closes an AutoCloseable with an optional earlier failure as the main error, backed by one static
 * int flag read through getState and stateCode. Any throwable raised inside closeSuppressed leaves
 * it unchecked through sneakyThrow.
 */
package welsara;

final class Closeables {
   private static transient int state;

   static {
      // At class load state is still 0, so stateCode() returns 78 and this branch is skipped.
      if (stateCode() == 0) {
         setState(120);
      }
   }

   @SinceVersion("1.2")
   @PublishedMember
   public static final void closeSuppressed(AutoCloseable $this$closeSuppressed, Throwable cause) {
      try {
         int currentState = getState();
         if ($this$closeSuppressed == null) {
            return;
         }

         if (cause == null) {
            $this$closeSuppressed.close();
            if (currentState == 0) {
               return;
            }
         }

         // When a cause is given, a failure from close() is attached to it as suppressed instead
         // of replacing it.
         try {
            $this$closeSuppressed.close();
         } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static final void setState(int var0) {
      state = var0;
   }

   public static final int getState() {
      return state;
   }

   // 78 while no state is set, 0 otherwise
   public static final int stateCode() {
      return getState() == 0 ? 78 : 0;
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
