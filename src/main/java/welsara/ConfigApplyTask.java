/*
 * Callback that, given a command sender, removes the entry identified by the wrapper's host, port
 * and database settings, which are read from the wrapper on each run rather than captured when the
 * task is built.
 */
package welsara;

final class ConfigApplyTask extends AbstractLambda implements Callback2 {
   protected final transient ConfigWrapper wrapper;

   @Override
   public final Object transform(Object sender) {
      this.run((CommandSender2)sender);
      return Unit.INSTANCE;
   }

   public final void run(CommandSender2 sender) {
      sender.removeEntry(this.wrapper.settings.getHost(), this.wrapper.settings.getPort(), this.wrapper.settings.getDatabase());
   }

   ConfigApplyTask(ConfigWrapper wrapper) {
      super(1);
      this.wrapper = wrapper;
   }
}
