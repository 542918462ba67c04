/*
 * Runnable that opens a CommandSender2 from its ErrorHandler, asks it to remove the entry named by
 * the three stored strings, and closes the sender afterwards.
 */
package welsara;

public final class iG implements Runnable {
   private final transient ErrorHandler database;
   private final transient String first;
   private final transient String second;
   private final transient String third;

   static {
      // guards against a renamed class
      while (!iG.class.getName().endsWith(".iG")) {
      }

      while (iG.class.getName().charAt(5) != 'r') {
      }
   }

   public iG(ErrorHandler database, String first, String second, String third) {
      this.database = database;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      // The marker is read before the sender is opened; either one being non-null is enough to
      // close the sender.
      String marker = ErrorHandler.current();
      CommandSender2 sender = this.database.open();

      try {
         sender.removeEntry(this.first, this.second, this.third);
      } catch (Throwable e) {
         // On failure, the sender is closed first and the original Throwable is rethrown.
         if (marker != null || sender != null) {
            sender.close();
         }

         throw e;
      }

      if (marker != null || sender != null) {
         sender.close();
      }
   }
}
