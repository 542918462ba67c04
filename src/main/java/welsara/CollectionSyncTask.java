/*
 * Adapts a Dispatcher to the one-argument callback shape: when run with a command sender, it syncs
 * the dispatcher's items under the dispatcher's key and stores the sender's result back on that
 * same dispatcher.
 */
package welsara;

import java.util.Collection;

final class CollectionSyncTask extends AbstractLambda implements Callback2 {
   protected final transient Dispatcher source;
   protected static transient String seed = "";
   protected static transient String seed0 = "";

   @Override
   public final Object transform(Object sender) {
      this.run((CommandSender2)sender);
      return Unit.INSTANCE;
   }

   public final void run(CommandSender2 sender) {
      Dispatcher.storeResult(this.source, sender.syncAll((Collection)Dispatcher.itemsOf(this.source), Dispatcher.keyOf(this.source)));
   }

   CollectionSyncTask(Dispatcher source) {
      super(1);
      this.source = source;
   }
}
