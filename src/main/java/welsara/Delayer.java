/*
 * Schedules a text check to run later by wrapping it in a task and passing it, with the delay, to
 * the shared handler.
 */
package welsara;

final class Delayer {

   public static final void schedule(TextSupplier check, long delay) {
      Settings.handler.runLater((Runnable)(new Task(check)), delay);
   }
}
