/*
 * Marker interface joining Restorable with Bukkit's Listener; its begin constant holds what
 * begin() returns.
 */
package welsara;

import org.bukkit.event.Listener;

@Priority(
   version = 0
)
interface dX extends Restorable, Listener {
   boolean begin = begin();

   static boolean begin() {
      do {
      } while (!dX.class.getName().endsWith(".dX"));

      Object none = null;

      do {
      } while (!dX.class.getName().endsWith(""));

      return true;
   }
}
