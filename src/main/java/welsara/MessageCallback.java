/*
 * Callback that looks up a ban and reports it to the console. A numeric argument is first tried as
 * a ban id on the given server, and if an entry is found its target is resolved and the formatted
 * entry is reported. Otherwise the argument is resolved as a player name and that player's ban is
 * looked up, reporting either the formatted entry or a not-found message. Every path ends by
 * reporting through the console and then throwing.
 */
package welsara;

final class MessageCallback extends AbstractLambda implements Callback2 {
   protected final transient ConnectAction database;
   protected final transient String playerName;
   protected final transient String serverName;
   protected static transient String seed = "";
   protected static transient String seed0 = "88068";

   @Override
   public final Object transform(Object sender) {
      this.run((CommandSender2)sender);
      return Unit.INSTANCE;
   }

   public final void run(CommandSender2 sender) {
      String[] lines = Options.getLines();
      // The id lookup runs only when the lines check passes and the argument parses as a long; an
      // id with no matching entry falls through to the name lookup below.
      if(lines != null && Base64Encoder.isLong(this.playerName)) {
         // numeric argument: look the entry up by its id
         BanEntry2 entry = sender.findBan(Long.parseLong(this.playerName), HistoryType.BANS, this.serverName);
         if(entry != null) {
            // The primary id is preferred, and the secondary id is used only when the primary is
            // null; if both are null the not-found message is reported.
            String target = entry.primaryId;
            if(target == null) {
               target = entry.secondaryId;
            }

            if(target == null) {
               Messenger2.console.throwWrapped(Messages.NOT_FOUND);
               throw null;
            }

            ConfigNode targetNode = this.database.resolve(target);
            CharSequence message = Formatter.format(Formatter.format((CharSequence)Messages.LINE_FORMAT, entry), targetNode);
            Messenger2.console.throwWrapped(message);
            throw null;
         }
      }

      ConfigNode node = this.database.resolve(this.playerName);
      // Mask 16 marks the fifth argument as defaulted, so the false given here is replaced by its
      // default value.
      BanEntry2 entry = CommandSender2.findBan$default(sender, node.getName(), node.getLevel(), HistoryType.BANS, this.serverName, false, 16, (java.lang.Object)null);
      StringDecoder console = Messenger2.console;
      // The not-found message is the default, and it is replaced by the formatted entry only on
      // the branch that checks lines and finds an entry.
      CharSequence message = Formatter.format((CharSequence)Messages.NOT_FOUND, node);
      if(lines != null) {
         if(entry == null) {
            console.throwWrapped(message);
            throw null;
         }

         console = Messenger2.console;
         message = Formatter.format(Formatter.format((CharSequence)Messages.LINE_FORMAT, entry), node);
      }

      console.throwWrapped(message);
      throw null;
   }

   MessageCallback(ConnectAction database, String playerName, String serverName) {
      super(1);
      this.database = database;
      this.playerName = playerName;
      this.serverName = serverName;
   }
}
