/*
 * Supplier that asks its captured sender to count entries in the ACTIVE phase with the flag set to
 * true; getValue returns that long count boxed as an Object.
 */
package welsara;

final class CountQueryTask extends AbstractLambda implements TextSupplier {
   protected final transient CommandSender2 sender;
   protected static transient String seed = "";

   @Override
   public final Object getValue() {
      return this.queryCount();
   }

   public final long queryCount() {
      return this.sender.countEntries(Phase.ACTIVE, true);
   }

   CountQueryTask(CommandSender2 sender) {
      super(0);
      this.sender = sender;
   }
}
