/*
 * Chat helpers for a Spigot server. isClassPresent reports whether the class named by className
 * can be loaded, and sendMessage2 parses a JSON chat component with BungeeCord's
 * ComponentSerializer and sends it to a player through player.spigot(). className is built once in
 * the static initializer, which must have run before isClassPresent gives a meaningful answer.
 */
package welsara;

import net.md_5.bungee.chat.ComponentSerializer;

import org.bukkit.entity.Player;

final class f_ {
   private static final transient String className;

   public static final boolean isClassPresent() {
      try {
         // Class.forName also initializes the class it loads, and only ClassNotFoundException is
         // turned into false.
         Class.forName(className);
         return true;
      } catch (ClassNotFoundException e) {
         return false;
      }
   }

   public static final void sendMessage2(Player player, String json) {
      // parse yields an array of components, and all of them go to the player in one message.
      player.spigot().sendMessage(ComponentSerializer.parse(json));
   }

   static {
      while(!f_.class.getName().equals("welsara.f_")) {
         ;
      }

      // XOR-decodes the masked string in place
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      boolean decodeNext = length <= 1;

      while(true) {
         if (decodeNext) {
            int key;
            switch(index % 7) {
            case 0:
               key = 108;
               break;
            case 1:
               key = 40;
               break;
            case 2:
               key = 90;
               break;
            case 3:
               key = 80;
               break;
            case 4:
               key = 89;
               break;
            case 5:
               key = 25;
               break;
            default:
               key = 52;
            }

            // Uses the same alternating-pass scheme as SecurityUtils, but XORs each character with
            // 67 ^ key.
            chars[index] = (char)(chars[index] ^ (67 ^ key));
            ++index;
            decodeNext = false;
            continue;
         }

         if (length <= index) {
            break;
         }

         decodeNext = true;
      }

      className = new String(chars);

      while(f_.class.getName().length() << 11 != 22528) {
         ;
      }

   }
}
