package welsara;

/** Runs a supplier as a scheduled task. */
final class Task implements Runnable {
   private final TextSupplier task;

   Task(TextSupplier task) {
      this.task = task;
   }

   @Override
   public void run() {
      this.task.getValue();
   }
}
