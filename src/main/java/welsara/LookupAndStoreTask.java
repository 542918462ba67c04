/*
 * Looks up a history entry for a player in a Session and reports every outcome through
 * Messenger2.feedback.fail. The code treats fail as never returning, so every path ends there.
 */
package welsara;

final class LookupAndStoreTask extends Lambda implements Function1 {
   protected final transient PlayerResolver resolver;
   protected final transient String playerId;
   protected final transient String playerName;

   @Override
   public final Object invoke(Object session) {
      this.invoke((Session)session);
      return Unit.INSTANCE;
   }

   public final void invoke(Session session) {
      // Numeric targets are looked up by id first; fail() never returns normally
      if (TextUtil.isNumber(this.playerId)) {
         // A numeric target is first tried as an id, parsed as a long.
         Entry entry = session.lookupById(Long.parseLong(this.playerId), HistoryType.DEFAULT, this.playerName);
         if (entry != null) {
            // The primary name wins and the secondary name is only a fallback; with neither, the
            // not-found message is sent.
            String name = entry.primaryName;
            if (name == null) {
               name = entry.secondaryName;
            }

            if (name != null) {
               ResolvedPlayer player = this.resolver.resolve(name);
               Messenger2.feedback.fail(Formatter.format(Formatter.format((CharSequence)Messages.prefix, entry), player));
               // Reached only if fail returns; throw null raises a NullPointerException.
               throw null;
            }

            Messenger2.feedback.fail(Messages.notFound);
            throw null;
         }
      }

      // Non-numeric targets, and numeric ones with no id match, are resolved by the resolver
      // instead.
      ResolvedPlayer player = this.resolver.resolve(this.playerId);
      Entry entry = Session.lookup$default(session, player.getUuid(), player.getName(), HistoryType.DEFAULT, this.playerName, false, 16, null);
      // The not-found text is built from the resolved player before the entry is checked.
      CharSequence notFound = Formatter.format((CharSequence)Messages.notFound, player);
      if (entry == null) {
         Messenger2.feedback.fail(notFound);
         throw null;
      }

      Messenger2.feedback.fail(Formatter.format(Formatter.format((CharSequence)Messages.prefix, entry), player));
      throw null;
   }

   LookupAndStoreTask(PlayerResolver resolver, String playerId, String playerName) {
      // Arity 1 matches the single Session argument of Function1.
      super(1);
      this.resolver = resolver;
      this.playerId = playerId;
      this.playerName = playerName;
   }
}
