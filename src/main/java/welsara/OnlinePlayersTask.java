/*
 * Returns the online players when Messenger is ready, and otherwise throws IllegalStateException
 * without reaching the player list.
 */
package welsara;

import java.util.concurrent.Callable;

import org.bukkit.entity.Player;

final class OnlinePlayersTask implements Callable {
   @Override
   public final Player[] call() {
      if (!Messenger.INSTANCE.isReady()) {
         throw new IllegalStateException();
      } else {
         return PlayerListSource.getOnlinePlayers();
      }
   }
}
