package welsara;

import java.util.Locale;
import java.util.UUID;

import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;

final class Guard {
   protected static final transient Guard instance;
   private static transient int[] flags;
   private static final transient String[] encodedStrings;
   private static final transient String[] decodedStrings;
   protected static transient String marker = "";

   public final boolean hasPermission(PluginHost host, String name, UUID uuid, String type, Object provider, ConfigHolder config) {
      if (TextCompare.matchesDefault(name, "", false, 2, null)) {
         return false;
      }

      if (!(provider instanceof Permission)) {
         provider = null;
      }

      Permission permission = (Permission) provider;
      if (permission == null) {
         return false;
      }

      Object found = Messenger.instance.player(uuid);
      OfflinePlayer player = found instanceof OfflinePlayer ? (OfflinePlayer) found : null;
      if (player == null) {
         return false;
      }

      try {
         String world = config.config().permissionWorld();
         if (Equality.areEqual((Object) world, (Object) decode(-15764, 5268, -493))) {
            world = null;
         }

         String[] groups = config.config().groups();
         if (groups.length != 0 && permission.hasGroupSupport()) {
            String[] playerGroups = permission.getPlayerGroups(world, player);
            for (String group : groups) {
               for (String playerGroup : playerGroups) {
                  if (TextCompare.matches(group, playerGroup, true)) {
                     return true;
                  }
               }
            }
         }

         if (permission.playerHas(world, player, decode(-15603, -27925, -335))) {
            return true;
         }

         StringBuilder node = new StringBuilder().append(decode(-15663, 25702, -393));
         if (type == null) {
            throw new CastFailure(decode(-15692, -25688, -426));
         }

         return permission.playerHas(world, player, node.append(type.toLowerCase(Locale.ENGLISH)).toString());
      } catch (Exception e) {
         ConfigHolder.handleExceptionDefault(config, e, 0, 2, null);
         return false;
      } catch (NoSuchMethodError e) {
         // The installed permission provider lacks a required method: stop using it
         config.handleError(1, e);
         host.getLogger().warning(decode(-15736, -32697, -471));
         config.config().setVaultEnabled(false);
         return false;
      }
   }

   public final boolean hasPlayerPermission(Object player, String node, String world) {
      Cache cache = (Cache) BansBridge.instance.core().component(Cache.class);
      Object provider = cache.permission;
      Permission permission = provider instanceof Permission ? (Permission) provider : null;
      if (permission == null) {
         return false;
      } else if (player == null) {
         throw new CastFailure(decode(-15396, 21824, -124));
      } else {
         return permission.playerHas(world, (OfflinePlayer) player, node);
      }
   }

   public final String getPermissionName() {
      Cache cache = (Cache) BansBridge.instance.core().component(Cache.class);
      Object provider = cache.permission;
      Permission permission = provider instanceof Permission ? (Permission) provider : null;
      return permission != null ? permission.getName() : decode(-15558, -12628, -291);
   }

   public final Object getService(String className) {
      try {
         RegisteredServiceProvider registration = Messenger.instance.plugin(BansBridge.instance.core()).getServer().getServicesManager()
               .getRegistration(Class.forName(className));
         if (registration == null) {
            return null;
         }

         return registration.getProvider();
      } catch (NoClassDefFoundError e) {
         return null;
      } catch (ClassNotFoundException e) {
         return null;
      }
   }

   public final String getPrefix(Object target) {
      if (target == null) {
         return decode(-15643, -12713, -376);
      } else {
         Cache cache = (Cache) BansBridge.instance.core().component(Cache.class);
         Permission permission = cache.permission instanceof Permission ? (Permission) cache.permission : null;
         if (permission == null) {
            return decode(-15437, -12507, -170);
         } else {
            Chat chat = cache.chat instanceof Chat ? (Chat) cache.chat : null;
            if (chat == null) {
               return decode(-15726, -12796, -459);
            } else if (target instanceof UUID) {
               Object found = Messenger.instance.player((UUID) target);
               if (!(found instanceof OfflinePlayer)) {
                  found = null;
               }

               OfflinePlayer offlinePlayer;
               if ((offlinePlayer = (OfflinePlayer) found) == null) {
                  return "";
               } else {
                  String prefix;
                  return (prefix = chat.getPlayerPrefix((String) null, offlinePlayer)) != null ? prefix : "";
               }
            } else {
               Player player = (Player) target;
               String prefix;
               return (prefix = chat.getPlayerPrefix(player)) != null ? prefix : chat.getGroupPrefix(player.getWorld().getName(), permission.getPrimaryGroup((Player) target));
            }
         }
      }
   }

   public final String getSuffix(Object target) {
      if (target == null) {
         return decode(-15713, -12783, -446);
      } else {
         Cache cache = (Cache) BansBridge.instance.core().component(Cache.class);
         Permission permission = cache.permission instanceof Permission ? (Permission) cache.permission : null;
         if (permission == null) {
            return decode(-15478, -12548, -211);
         } else {
            Chat chat = cache.chat instanceof Chat ? (Chat) cache.chat : null;
            if (chat == null) {
               return decode(-15329, -12399, -62);
            } else if (target instanceof UUID) {
               Object found = Messenger.instance.player((UUID) target);
               if (!(found instanceof OfflinePlayer)) {
                  found = null;
               }

               OfflinePlayer offlinePlayer;
               if ((offlinePlayer = (OfflinePlayer) found) == null) {
                  return "";
               } else {
                  String suffix;
                  return (suffix = chat.getPlayerSuffix((String) null, offlinePlayer)) != null ? suffix : "";
               }
            } else {
               Player player = (Player) target;
               String suffix;
               return (suffix = chat.getPlayerSuffix(player)) != null ? suffix : chat.getGroupSuffix(player.getWorld().getName(), permission.getPrimaryGroup((Player) target));
            }
         }
      }
   }

   private Guard() {
   }

   public static final void setFlags(int... values) {
      Guard.flags = values;
   }

   public static final int[] getFlags() {
      return flags;
   }

   // Decodes and caches an entry of the string table; the first character selects the base key
   private static final String decode(int id, int seed, int offset) {
      int mix = seed - offset;
      int index = ((id - offset) ^ 0xffffc45c) & 0xffff;
      if (decodedStrings[index] == null) {
         char[] chars = encodedStrings[index].toCharArray();
         int base;
         switch (chars[0] & 0xff) {
            case 0: base = 97; break;
            case 1: base = 220; break;
            case 2: base = 178; break;
            case 3: base = 120; break;
            case 4: base = 118; break;
            case 5: base = 119; break;
            case 6: base = 57; break;
            case 7: base = 0; break;
            case 8: base = 210; break;
            case 9: base = 27; break;
            case 10: base = 248; break;
            case 11: base = 131; break;
            case 12: base = 53; break;
            case 13: base = 187; break;
            case 14: base = 254; break;
            case 15: base = 158; break;
            case 16: base = 33; break;
            case 17: base = 255; break;
            case 18: base = 212; break;
            case 19: base = 127; break;
            case 20: base = 242; break;
            case 21: base = 116; break;
            case 22: base = 109; break;
            case 23: base = 81; break;
            case 24: base = 35; break;
            case 25: base = 52; break;
            case 26: base = 176; break;
            case 27: base = 218; break;
            case 28: base = 98; break;
            case 29: base = 191; break;
            case 30: base = 46; break;
            case 31: base = 137; break;
            case 32: base = 84; break;
            case 33: base = 183; break;
            case 34: base = 138; break;
            case 35: base = 20; break;
            case 36: base = 185; break;
            case 37: base = 198; break;
            case 38: base = 122; break;
            case 39: base = 179; break;
            case 40: base = 243; break;
            case 41: base = 203; break;
            case 42: base = 40; break;
            case 43: base = 58; break;
            case 44: base = 165; break;
            case 45: base = 132; break;
            case 46: base = 252; break;
            case 47: base = 226; break;
            case 48: base = 105; break;
            case 49: base = 44; break;
            case 50: base = 34; break;
            case 51: base = 166; break;
            case 52: base = 4; break;
            case 53: base = 211; break;
            case 54: base = 48; break;
            case 55: base = 101; break;
            case 56: base = 238; break;
            case 57: base = 208; break;
            case 58: base = 38; break;
            case 59: base = 253; break;
            case 60: base = 26; break;
            case 61: base = 74; break;
            case 62: base = 62; break;
            case 63: base = 115; break;
            case 64: base = 78; break;
            case 65: base = 184; break;
            case 66: base = 169; break;
            case 67: base = 106; break;
            case 68: base = 207; break;
            case 69: base = 124; break;
            case 70: base = 168; break;
            case 71: base = 156; break;
            case 72: base = 107; break;
            case 73: base = 88; break;
            case 74: base = 18; break;
            case 75: base = 227; break;
            case 76: base = 76; break;
            case 77: base = 195; break;
            case 78: base = 205; break;
            case 79: base = 37; break;
            case 80: base = 121; break;
            case 81: base = 241; break;
            case 82: base = 251; break;
            case 83: base = 222; break;
            case 84: base = 8; break;
            case 85: base = 154; break;
            case 86: base = 59; break;
            case 87: base = 150; break;
            case 88: base = 113; break;
            case 89: base = 133; break;
            case 90: base = 157; break;
            case 91: base = 32; break;
            case 92: base = 214; break;
            case 93: base = 80; break;
            case 94: base = 60; break;
            case 95: base = 181; break;
            case 96: base = 2; break;
            case 97: base = 235; break;
            case 98: base = 72; break;
            case 99: base = 123; break;
            case 100: base = 99; break;
            case 101: base = 71; break;
            case 102: base = 221; break;
            case 103: base = 234; break;
            case 104: base = 28; break;
            case 105: base = 182; break;
            case 106: base = 172; break;
            case 107: base = 42; break;
            case 108: base = 43; break;
            case 109: base = 24; break;
            case 110: base = 22; break;
            case 111: base = 217; break;
            case 112: base = 170; break;
            case 113: base = 249; break;
            case 114: base = 130; break;
            case 115: base = 189; break;
            case 116: base = 239; break;
            case 117: base = 75; break;
            case 118: base = 197; break;
            case 119: base = 108; break;
            case 120: base = 126; break;
            case 121: base = 69; break;
            case 122: base = 36; break;
            case 123: base = 70; break;
            case 124: base = 143; break;
            case 125: base = 117; break;
            case 126: base = 55; break;
            case 127: base = 209; break;
            case 128: base = 128; break;
            case 129: base = 139; break;
            case 130: base = 155; break;
            case 131: base = 54; break;
            case 132: base = 6; break;
            case 133: base = 153; break;
            case 134: base = 147; break;
            case 135: base = 174; break;
            case 136: base = 41; break;
            case 137: base = 192; break;
            case 138: base = 151; break;
            case 139: base = 11; break;
            case 140: base = 216; break;
            case 141: base = 240; break;
            case 142: base = 224; break;
            case 143: base = 95; break;
            case 144: base = 25; break;
            case 145: base = 61; break;
            case 146: base = 96; break;
            case 147: base = 13; break;
            case 148: base = 135; break;
            case 149: base = 152; break;
            case 150: base = 190; break;
            case 151: base = 77; break;
            case 152: base = 201; break;
            case 153: base = 177; break;
            case 154: base = 19; break;
            case 155: base = 245; break;
            case 156: base = 236; break;
            case 157: base = 73; break;
            case 158: base = 134; break;
            case 159: base = 85; break;
            case 160: base = 103; break;
            case 161: base = 68; break;
            case 162: base = 114; break;
            case 163: base = 89; break;
            case 164: base = 206; break;
            case 165: base = 66; break;
            case 166: base = 173; break;
            case 167: base = 136; break;
            case 168: base = 161; break;
            case 169: base = 63; break;
            case 170: base = 49; break;
            case 171: base = 250; break;
            case 172: base = 64; break;
            case 173: base = 87; break;
            case 174: base = 193; break;
            case 175: base = 215; break;
            case 176: base = 16; break;
            case 177: base = 244; break;
            case 178: base = 1; break;
            case 179: base = 56; break;
            case 180: base = 194; break;
            case 181: base = 86; break;
            case 182: base = 171; break;
            case 183: base = 213; break;
            case 184: base = 3; break;
            case 185: base = 229; break;
            case 186: base = 83; break;
            case 187: base = 141; break;
            case 188: base = 29; break;
            case 189: base = 94; break;
            case 190: base = 39; break;
            case 191: base = 129; break;
            case 192: base = 199; break;
            case 193: base = 90; break;
            case 194: base = 125; break;
            case 195: base = 196; break;
            case 196: base = 232; break;
            case 197: base = 228; break;
            case 198: base = 149; break;
            case 199: base = 180; break;
            case 200: base = 17; break;
            case 201: base = 104; break;
            case 202: base = 15; break;
            case 203: base = 225; break;
            case 204: base = 45; break;
            case 205: base = 23; break;
            case 206: base = 188; break;
            case 207: base = 30; break;
            case 208: base = 14; break;
            case 209: base = 51; break;
            case 210: base = 146; break;
            case 211: base = 159; break;
            case 212: base = 163; break;
            case 213: base = 111; break;
            case 214: base = 110; break;
            case 215: base = 92; break;
            case 216: base = 160; break;
            case 217: base = 12; break;
            case 218: base = 219; break;
            case 219: base = 247; break;
            case 220: base = 31; break;
            case 221: base = 202; break;
            case 222: base = 237; break;
            case 223: base = 79; break;
            case 224: base = 164; break;
            case 225: base = 200; break;
            case 226: base = 47; break;
            case 227: base = 67; break;
            case 228: base = 100; break;
            case 229: base = 144; break;
            case 230: base = 175; break;
            case 231: base = 186; break;
            case 232: base = 91; break;
            case 233: base = 82; break;
            case 234: base = 140; break;
            case 235: base = 230; break;
            case 236: base = 231; break;
            case 237: base = 9; break;
            case 238: base = 142; break;
            case 239: base = 145; break;
            case 240: base = 7; break;
            case 241: base = 112; break;
            case 242: base = 162; break;
            case 243: base = 223; break;
            case 244: base = 204; break;
            case 245: base = 148; break;
            case 246: base = 246; break;
            case 247: base = 10; break;
            case 248: base = 93; break;
            case 249: base = 5; break;
            case 250: base = 21; break;
            case 251: base = 50; break;
            case 252: base = 233; break;
            case 253: base = 167; break;
            case 254: base = 102; break;
            default: base = 65; break;
         }

         int evenKey = (mix & 0xff) - base;
         if (evenKey < 0) {
            evenKey += 256;
         }

         int oddKey = ((mix & 0xffff) >>> 8) - base;
         if (oddKey < 0) {
            oddKey += 256;
         }

         for (int k = 0; k < chars.length; k++) {
            if (k % 2 == 0) {
               chars[k] = (char) (chars[k] ^ evenKey);
               evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[k]) & 0xff;
            } else {
               chars[k] = (char) (chars[k] ^ oddKey);
               oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[k]) & 0xff;
            }
         }

         decodedStrings[index] = new String(chars).intern();
      }

      return decodedStrings[index];
   }

   static {
      if (Guard.class.getName().charAt(10) != 'I') {}
      String[] table = new String[7];
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\u000f';
      setFlags(new int[5]);
      int position = -1;
      int xorKey = 102;
      boolean secondBatch = false;

      // Unpacks two batches of length-prefixed chunks into the encoded string table
      while (true) {
         ++position;
         char[] chunk = packed.substring(position, position + chunkLength).toCharArray();
         int j = 0;

         do {
            int key;
            switch (j % 7) {
               case 0:
                  key = 107;
                  break;
               case 1:
                  key = 7;
                  break;
               case 2:
                  key = 19;
                  break;
               case 3:
                  key = 80;
                  break;
               case 4:
                  key = 62;
                  break;
               case 5:
                  key = 99;
                  break;
               default:
                  key = 127;
                  break;
            }

            chunk[j] = (char) (chunk[j] ^ (xorKey ^ key));
            ++j;
         } while (j < chunk.length);

         table[count++] = new String(chunk);
         if ((position += chunkLength) < packedLength) {
            chunkLength = packed.charAt(position);
            continue;
         }

         if (secondBatch) {
            break;
         }

         packed = "";
         packedLength = "".length();
         chunkLength = '\u0007';
         position = -1;
         xorKey = 54;
         secondBatch = true;
      }

      encodedStrings = table;
      decodedStrings = new String[7];
      instance = new Guard();
      if (Guard.class.getName().length() + 97 != 108) {}
   }
}
