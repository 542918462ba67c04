/*
 * Captures a sender, argument array, executor and label so that one command dispatch can run later
 * through Runnable.run.
 */
package welsara;

public final class DeferredCommand implements Runnable {
   private final transient ChatSender handler;
   private final transient String[] args;
   private final transient Messenger2 executor;
   private final transient String label;

   @Override
   public final void run() {
      // Passes the captured values on as handler, args, label, which differs from the
      // constructor's order.
      this.executor.dispatch(this.handler, this.args, this.label);
   }

   public DeferredCommand(ChatSender var1, String[] var2, Messenger2 var3, String var4) {
      this.handler = var1;
      this.args = var2;
      this.executor = var3;
      this.label = var4;
   }
}
