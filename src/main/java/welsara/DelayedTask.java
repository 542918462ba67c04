/*
 * Polls the target PluginHost once a second until it reports running, then schedules a RetryTask
 * wrapping this task through runSyncLater, with a delay derived from Defaults.seed.
 */
package welsara;

final class DelayedTask implements Runnable {
   protected final transient PluginHost target;
   protected final transient String name;

   DelayedTask(PluginHost target, String name) {
      this.target = target;
      this.name = name;
   }

   @Override
   public final void run() {
      boolean slotsLoaded = LoginException.getSlots() != null;
      try {
         while(!this.target.isRunning()) {
            try {
               Thread.sleep(1000L);
               // If slots were not loaded when run began, the task gives up after its first
               // one-second wait.
               if (!slotsLoaded) {
                  return;
               }
            } catch (InterruptedException e) {
               // The rethrow lands in the outer catch, so an interrupt ends the task without
               // scheduling anything.
               throw passThrough(e);
            }
         }

         // Dividing before Math.abs keeps the delay non-negative, since the quotient can never be
         // Integer.MIN_VALUE.
         this.target.runSyncLater(new RetryTask(this), Math.abs(Defaults.seed.hashCode() / 3715));
      } catch (InterruptedException e) {
         // interrupted while waiting: the task is dropped
      }
   }

   private static final InterruptedException passThrough(InterruptedException exception) {
      return exception;
   }
}
