package welsara;

final class Delayer {

   public static final void schedule(ConfigKeyCheck check, long delay) {
      Settings.bridge.getScheduler().runLater((Runnable)(new Task(check)), delay);
   }
}
