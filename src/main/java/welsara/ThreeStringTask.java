/*
 * Callback that removes the entry named by three strings fixed at construction, passing them to
 * the sender's removeEntry in their stored order. It does the same removal as ConfigApplyTask,
 * which instead reads host, port and database from settings at run time.
 */
package welsara;

final class ThreeStringTask extends AbstractLambda implements Callback2 {
   protected final transient String first;
   protected final transient String second;
   protected final transient String third;
   protected static transient String seed = "65541";

   @Override
   public final Object transform(Object sender) {
      this.run((CommandSender2)sender);
      return Unit.INSTANCE;
   }

   public final void run(CommandSender2 sender) {
      sender.removeEntry(this.first, this.second, this.third);
   }

   ThreeStringTask(String first, String second, String third) {
      super(1);
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
