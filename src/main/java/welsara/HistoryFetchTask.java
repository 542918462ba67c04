/*
 * Callback that gathers a player's punishment history from the command sender and hands it to the
 * history store for display. It resolves the first name argument to a config node and builds a
 * server filter from the chat sender, the names and the configured locale. It then queries kicks,
 * bans, mutes and warnings separately with the same filter. The four lists are joined in that
 * order into one list and dispatched with the broadcast header. A static initializer builds the
 * prefix used in the failure message.
 */
package welsara;

import java.util.ArrayList;
import java.util.List;

final class HistoryFetchTask extends AbstractLambda implements Callback2 {
   protected final transient HistoryStore store;
   protected final transient String[] names;
   protected final transient ChatSender chatSender;
   protected final transient ConfigHolder config;
   private static final transient String prefix;
   protected static transient String seed = "";

   @Override
   public final Object transform(Object sender) {
      this.run((CommandSender2)sender);
      return Unit.INSTANCE;
   }

   public final void run(CommandSender2 sender) {
      // Only the first of the supplied names is resolved here; the whole names array is still
      // passed on to the formatter and to the dispatch call.
      String name = this.store.resolveName((String)ArgUtil.first(this.names));
      String[] lines = Options.getLines();
      ConfigNode node = this.store.resolve(name);
      String server = MessageFormatter.format(this.chatSender, this.names, this.config.getConfig().getLocale());
      // A missing node name stops the fetch before any history query, and the console message
      // joins the resolved name, the prefix and the node name.
      if(lines == null || node.getName() == null) {
         Messenger2.console.throwWrapped(name + prefix + node.getName());
         throw null;
      }

      // All four queries share the node name, level and server filter with the final flag false,
      // and differ only in the history type.
      List kicks = sender.listHistory(node.getName(), node.getLevel(), HistoryType.KICKS, server, false);
      List bans = sender.listHistory(node.getName(), node.getLevel(), HistoryType.BANS, server, false);
      List mutes = sender.listHistory(node.getName(), node.getLevel(), HistoryType.MUTES, server, false);
      List warnings = sender.listHistory(node.getName(), node.getLevel(), HistoryType.WARNINGS, server, false);
      // The target list is presized to the sum of the four sizes, so for example 2 kicks, 1 ban, 0
      // mutes and 3 warnings give a capacity of 6 and the concatenation never has to grow it.
      List entries = StreamTokenHolder.toList((Iterable)ListConcatenator.concatLists(new ArrayList(kicks.size() + bans.size() + mutes.size() + warnings.size()), new List[]{kicks, bans, mutes, warnings}));
      // The store is passed twice, once as the object doing the dispatch and once cast to
      // Messenger2 as the receiver of the output.
      this.store.dispatchTo((Messenger2)this.store, node, this.names, (CharSequence)Messages.BROADCAST_HEADER, sender, entries);
      if(lines == null) {
         Messenger2.broadcastAll(new String[4]);
      }

   }

   HistoryFetchTask(HistoryStore store, String[] names, ChatSender chatSender, ConfigHolder config) {
      super(1);
      this.store = store;
      this.names = names;
      this.chatSender = chatSender;
      this.config = config;
   }

   static {
      // XOR-decodes the constant with 70 and a repeating 7-value key
      char[] chars = "".toCharArray();
      // The loop alternates between a decoding step and a bounds check, and the decoding flag
      // selects which of the two runs next.
      int length = chars.length;
      int index = 0;
      int mask = 70;
      boolean decoding = length <= 1;

      while(true) {
         if(decoding) {
            char current = chars[index];
            int key;
            // The key cycles every seven characters, so index 7 uses the same key as index 0 and
            // index 9 the same as index 2.
            switch(index % 7) {
            case 0:
               key = 36;
               break;
            case 1:
               key = 48;
               break;
            case 2:
               key = 67;
               break;
            case 3:
               key = 20;
               break;
            case 4:
               key = 3;
               break;
            case 5:
               key = 80;
               break;
            default:
               key = 99;
            }

            // Each character is XORed with both the fixed mask and its position's key, and is
            // written back into the same array.
            chars[index] = (char)(current ^ mask ^ key);
            ++index;
            decoding = false;
         } else {
            // Once the index has passed every character, the array becomes the prefix and the loop
            // ends.
            if(length <= index) {
               prefix = new String(chars);
               break;
            }

            decoding = true;
         }
      }
   }
}
