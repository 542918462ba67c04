/*
 * Supplier that counts ACTIVE-phase entries through the sender's default-argument helper; mask 2
 * marks the second argument as defaulted, so the false passed is replaced by its default value.
 */
package welsara;

final class LongQueryTask extends AbstractLambda implements TextSupplier {
   protected final transient CommandSender2 sender;

   @Override
   public final Object getValue() {
      return this.queryLong();
   }

   public final long queryLong() {
      return CommandSender2.count$default(this.sender, Phase.ACTIVE, false, 2, (java.lang.Object)null);
   }

   LongQueryTask(CommandSender2 sender) {
      super(0);
      this.sender = sender;
   }
}
