/*
 * Callback that lists a player's mute history for one server and sends it line by line through the
 * message store. It resolves the player name to a config node and sends a result header formatted
 * with that node. It then sends one line per entry, built from the label for the entry's type and
 * a yes or no for whether the entry is active.
 */
package welsara;

import java.util.List;

final class MessageBroadcastTask extends AbstractLambda implements Callback2 {
   protected final transient MessageStore store;
   protected final transient String playerName;
   protected final transient String serverName;
   protected static transient String seed = "";
   protected static transient String seed0 = "";

   @Override
   public final Object transform(Object sender) {
      this.run((CommandSender2)sender);
      return Unit.INSTANCE;
   }

   public final void run(CommandSender2 sender) {
      String[] lines = Options.getLines();
      ConfigNode node = this.store.resolve(this.playerName);
      // The final flag is true here, while the history fetch in HistoryFetchTask passes false for
      // the same query.
      List entries = StreamTokenHolder.toList((Iterable)sender.listHistory(node.getName(), node.getLevel(), HistoryType.MUTES, this.serverName, true));
      this.store.send(Formatter.format((CharSequence)Messages.RESULT_HEADER, node));

      for(BanEntry2 entry : (Iterable<BanEntry2>)entries) {
         CharSequence typeName = Messages.lookup(entry.type);
         if(lines == null) {
            return;
         }

         Messages state;
         // Only the active state is shown per entry, as Messages.YES when active and Messages.NO
         // otherwise.
         if(entry.isActive()) {
            state = Messages.YES;
         } else {
            state = Messages.NO;
         }

         // The type label and state are joined with no separator, then formatted first with the
         // entry's values and then with the node's.
         CharSequence line = (CharSequence)(typeName.toString() + String.valueOf((CharSequence)state));
         this.store.send(Formatter.format(Formatter.format(line, entry), node));
         if(lines == null) {
            break;
         }
      }

   }

   MessageBroadcastTask(MessageStore store, String playerName, String serverName) {
      super(1);
      this.store = store;
      this.playerName = playerName;
      this.serverName = serverName;
   }
}
