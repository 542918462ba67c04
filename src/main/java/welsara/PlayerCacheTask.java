/*
 * Looks up a Session entry for a UUID and leaves it in the shared ObjectRef. The entry is cached
 * in the HashMap only when it matches that UUID and the session id.
 */
package welsara;

import java.util.HashMap;
import java.util.UUID;

final class PlayerCacheTask extends Lambda implements Function1 {
   protected final transient ObjectRef holder;
   protected final transient UUID uuid;
   protected final transient ErrorHandler source;
   protected final transient HashMap cache;

   @Override
   public final Object invoke(Object session) {
      this.invoke((Session)session);
      return Unit.INSTANCE;
   }

   public final void invoke(Session session) {
      // The holder is written before the match check, so a mismatch needs the reset below.
      this.holder.element = Session.lookup$default(session, this.uuid.toString(), null, HistoryType.DEFAULT, this.source.describe(), false, 16, null);
      Entry entry = (Entry)this.holder.element;
      if (entry != null && entry.matches(this.uuid.toString(), null, session.getId())) {
         this.cache.put(this.uuid, (Entry)this.holder.element);
         return;
      }

      // Cleared so that the caller sees null for both a miss and a mismatch.
      this.holder.element = null;
   }

   PlayerCacheTask(ObjectRef holder, UUID uuid, ErrorHandler source, HashMap cache) {
      // Arity 1 matches the single Session argument.
      super(1);
      this.holder = holder;
      this.uuid = uuid;
      this.source = source;
      this.cache = cache;
   }
}
