package welsara;

import org.bukkit.event.Listener;

@ModuleTag(
   id = 0
)
interface dX extends Restorable, Listener {
   boolean begin = begin();

   // Waits until the class carries its expected name.
   static boolean begin() {
      do {
      } while (!dX.class.getName().endsWith("itebans.dX"));

      Object none = null;

      do {
      } while (!dX.class.getName().endsWith(""));

      return true;
   }
}
