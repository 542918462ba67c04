package welsara;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Locale;

import net.md_5.bungee.api.connection.Connection;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ChatEvent;
import net.md_5.bungee.event.EventHandler;

public final class MuteChatListener implements BanListener {

    @EventHandler(priority = -68)
    public final void onChat(ChatEvent event) {
        if (event.isCancelled()) return;

        Connection connection = event.getSender();
        if (!(connection instanceof ProxiedPlayer)) return;
        ProxiedPlayer player = (ProxiedPlayer) connection;

        Cache muteManager = this.muteManager;

        String message = event.getMessage();

        // Global chat lock applies unless the player holds one of the two bypass permissions
        boolean chatLocked = muteManager.globalMute
                && !player.hasPermission(decrypt(1196, -5871, -271))
                && !player.hasPermission(decrypt(1394, 18136, -72));

        if (chatLocked) {
            Character first = StringHelper.charOrNull(message, 0);
            if (first == null || first.charValue() != '/') {
                relayMessage(this, event, player, null, 4, null);
                return;
            }

            String command = (String) StringHelper.split(message, new String[]{" "}, false, 0, 6, null).get(0);
            LogEntry settings = this.storage.getSettings();
            String text = message.toLowerCase(Locale.ENGLISH);
            if (StringHelper.contains(text, decrypt(1091, -9669, -374), false, 2, null)) {
                text = new TextPattern(decrypt(1384, -25867, -80)).replace(text, "");
            }

            if (StringHelper.contains(command, "", false, 2, null) && settings.isStripEnabled()) {
                text = new TextPattern(decrypt(1172, -13209, -299)).replaceFirst(text, "");
            }

            boolean blocked = false;
            for (String cmd : settings.getChatLockCommands()) {
                if (Equality.areEqual(cmd, text)) {
                    blocked = true;
                    break;
                }
            }

            if (!blocked) {
                for (String cmd : settings.getChatLockPatterns()) {
                    if (StringHelper.contains(text, cmd, false, 2, null)) {
                        blocked = true;
                        break;
                    }
                }
            }

            if (blocked) {
                relayMessage(this, event, player, null, 4, null);
            }
            return;
        }

        String address = null;
        InetSocketAddress addr = player.getAddress();
        if (addr != null) {
            InetAddress inetAddr = addr.getAddress();
            if (inetAddr != null) {
                address = inetAddr.getHostAddress();
            }
        }

        BanEntry2 banEntry = muteManager.getMute(player.getUniqueId(), address, player.getServer().getInfo().getName());
        if (banEntry == null) {
            return;
        }

        Character first = StringHelper.charOrNull(message, 0);
        if (first == null || first.charValue() != '/') {
            this.relayMessage(event, player, banEntry);
            return;
        }

        String command = (String) StringHelper.split(message, new String[]{" "}, false, 0, 6, null).get(0);
        LogEntry settings = this.storage.getSettings();
        String text = message.toLowerCase(Locale.ENGLISH);
        if (CharStripper.hasStrippable(text)) {
            text = CharStripper.strip(text);
        }

        if (StringHelper.contains(command, "", false, 2, null) && settings.isStripEnabled()) {
            text = new TextPattern(decrypt(1439, -12942, -32)).replaceFirst(text, "");
        }

        boolean blocked = settings.getMuteCommands().contains(text);
        if (!blocked) {
            for (String cmd : settings.getMuteCommandPatterns()) {
                if (StringHelper.contains(text, cmd, false, 2, null)) {
                    blocked = true;
                    break;
                }
            }
        }

        if (blocked) {
            this.relayMessage(event, player, banEntry);
        }
    }

    private final void relayMessage(ChatEvent event, ProxiedPlayer player, BanEntry2 banEntry) {
        event.setCancelled(true);
        ChatSender sender = this.registry.wrapSender(player);
        if (banEntry != null) {
            this.muteManager.sendMuteMessage(sender, event.getMessage(), banEntry);
        } else {
            CharSequence text = Messages.chatBlocked;
            Messenger2.instance.send(sender, text);
        }
    }

    static final void relayMessage(MuteChatListener listener, ChatEvent event, ProxiedPlayer player, BanEntry2 banEntry, int mask, Object marker) {
        if ((mask & 4) != 0) {
            banEntry = null;
        }

        listener.relayMessage(event, player, banEntry);
    }

    public MuteChatListener(PluginHost host) {
        this.registry = host;
        this.storage = (ConfigHolder) this.registry.getService(ConfigHolder.class);
        this.muteManager = (Cache) this.registry.getService(Cache.class);
    }

    private final transient ConfigHolder storage;
    private final transient Cache muteManager;
    private final transient PluginHost registry;

    private static final transient String[] encryptedStrings;
    private static final transient String[] decryptCache;

    // Splits the packed data into length-prefixed chunks and unmasks each one
    static {
        while (!MuteChatListener.class.getName().startsWith("")) {}
        String[] decoded = new String[5];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char chunkLen = '\n';
        int pos = -1;
        int currentKey = 10;
        boolean lastBlock = false;

        while (true) {
            pos++;
            char[] c = data.substring(pos, pos + chunkLen).toCharArray();
            int counter = 0;
            do {
                int mu;
                switch (counter % 7) {
                    case 0:
                        mu = 105;
                        break;
                    case 1:
                        mu = 81;
                        break;
                    case 2:
                        mu = 61;
                        break;
                    case 3:
                        mu = 38;
                        break;
                    case 4:
                        mu = 33;
                        break;
                    case 5:
                        mu = 63;
                        break;
                    default:
                        mu = 72;
                        break;
                }

                c[counter] = (char) (c[counter] ^ (currentKey ^ mu));
                counter++;
            } while (counter < c.length);

            decoded[count++] = new String(c);
            pos += chunkLen;
            if (pos < dataLength) {
                chunkLen = data.charAt(pos);
                continue;
            }

            if (lastBlock) {
                break;
            }

            data = "";
            dataLength = data.length();
            chunkLen = '\u0003';
            pos = -1;
            currentKey = 43;
            lastBlock = true;
        }

        encryptedStrings = decoded;
        decryptCache = new String[5];
        // class name integrity check
        while (MuteChatListener.class.getSimpleName().charAt(1) != 'F') {}
    }

    protected static transient String placeholder = "";

    private static final String decrypt(int id, int key, int offset) {
        int t = ((id - offset) ^ 0x5bb) & 0xffff;
        int mask = key - offset;
        if (decryptCache[t] == null) {
            char[] c = encryptedStrings[t].toCharArray();
            int byId;
            switch (c[0] & 0xff) {
                case 0:
                    byId = 197;
                    break;
                case 1:
                    byId = 13;
                    break;
                case 2:
                    byId = 166;
                    break;
                case 3:
                    byId = 210;
                    break;
                case 4:
                    byId = 228;
                    break;
                case 5:
                    byId = 152;
                    break;
                case 6:
                    byId = 230;
                    break;
                case 7:
                    byId = 56;
                    break;
                case 8:
                    byId = 196;
                    break;
                case 9:
                    byId = 150;
                    break;
                case 10:
                    byId = 195;
                    break;
                case 11:
                    byId = 130;
                    break;
                case 12:
                    byId = 198;
                    break;
                case 13:
                    byId = 164;
                    break;
                case 14:
                    byId = 158;
                    break;
                case 15:
                    byId = 31;
                    break;
                case 16:
                    byId = 142;
                    break;
                case 17:
                    byId = 163;
                    break;
                case 18:
                    byId = 207;
                    break;
                case 19:
                    byId = 221;
                    break;
                case 20:
                    byId = 45;
                    break;
                case 21:
                    byId = 155;
                    break;
                case 22:
                    byId = 159;
                    break;
                case 23:
                    byId = 97;
                    break;
                case 24:
                    byId = 73;
                    break;
                case 25:
                    byId = 169;
                    break;
                case 26:
                    byId = 39;
                    break;
                case 27:
                    byId = 191;
                    break;
                case 28:
                    byId = 21;
                    break;
                case 29:
                    byId = 120;
                    break;
                case 30:
                    byId = 205;
                    break;
                case 31:
                    byId = 27;
                    break;
                case 32:
                    byId = 249;
                    break;
                case 33:
                    byId = 4;
                    break;
                case 34:
                    byId = 55;
                    break;
                case 35:
                    byId = 242;
                    break;
                case 36:
                    byId = 48;
                    break;
                case 37:
                    byId = 122;
                    break;
                case 38:
                    byId = 80;
                    break;
                case 39:
                    byId = 53;
                    break;
                case 40:
                    byId = 35;
                    break;
                case 41:
                    byId = 167;
                    break;
                case 42:
                    byId = 22;
                    break;
                case 43:
                    byId = 67;
                    break;
                case 44:
                    byId = 108;
                    break;
                case 45:
                    byId = 192;
                    break;
                case 46:
                    byId = 236;
                    break;
                case 47:
                    byId = 146;
                    break;
                case 48:
                    byId = 54;
                    break;
                case 49:
                    byId = 95;
                    break;
                case 50:
                    byId = 107;
                    break;
                case 51:
                    byId = 102;
                    break;
                case 52:
                    byId = 51;
                    break;
                case 53:
                    byId = 229;
                    break;
                case 54:
                    byId = 181;
                    break;
                case 55:
                    byId = 43;
                    break;
                case 56:
                    byId = 38;
                    break;
                case 57:
                    byId = 241;
                    break;
                case 58:
                    byId = 234;
                    break;
                case 59:
                    byId = 87;
                    break;
                case 60:
                    byId = 82;
                    break;
                case 61:
                    byId = 204;
                    break;
                case 62:
                    byId = 119;
                    break;
                case 63:
                    byId = 44;
                    break;
                case 64:
                    byId = 125;
                    break;
                case 65:
                    byId = 223;
                    break;
                case 66:
                    byId = 176;
                    break;
                case 67:
                    byId = 184;
                    break;
                case 68:
                    byId = 218;
                    break;
                case 69:
                    byId = 113;
                    break;
                case 70:
                    byId = 106;
                    break;
                case 71:
                    byId = 212;
                    break;
                case 72:
                    byId = 70;
                    break;
                case 73:
                    byId = 115;
                    break;
                case 74:
                    byId = 245;
                    break;
                case 75:
                    byId = 8;
                    break;
                case 76:
                    byId = 60;
                    break;
                case 77:
                    byId = 72;
                    break;
                case 78:
                    byId = 252;
                    break;
                case 79:
                    byId = 168;
                    break;
                case 80:
                    byId = 170;
                    break;
                case 81:
                    byId = 25;
                    break;
                case 82:
                    byId = 149;
                    break;
                case 83:
                    byId = 30;
                    break;
                case 84:
                    byId = 0;
                    break;
                case 85:
                    byId = 36;
                    break;
                case 86:
                    byId = 162;
                    break;
                case 87:
                    byId = 186;
                    break;
                case 88:
                    byId = 61;
                    break;
                case 89:
                    byId = 16;
                    break;
                case 90:
                    byId = 147;
                    break;
                case 91:
                    byId = 17;
                    break;
                case 92:
                    byId = 105;
                    break;
                case 93:
                    byId = 216;
                    break;
                case 94:
                    byId = 118;
                    break;
                case 95:
                    byId = 190;
                    break;
                case 96:
                    byId = 92;
                    break;
                case 97:
                    byId = 112;
                    break;
                case 98:
                    byId = 33;
                    break;
                case 99:
                    byId = 165;
                    break;
                case 100:
                    byId = 189;
                    break;
                case 101:
                    byId = 76;
                    break;
                case 102:
                    byId = 139;
                    break;
                case 103:
                    byId = 117;
                    break;
                case 104:
                    byId = 88;
                    break;
                case 105:
                    byId = 172;
                    break;
                case 106:
                    byId = 47;
                    break;
                case 107:
                    byId = 63;
                    break;
                case 108:
                    byId = 71;
                    break;
                case 109:
                    byId = 77;
                    break;
                case 110:
                    byId = 2;
                    break;
                case 111:
                    byId = 100;
                    break;
                case 112:
                    byId = 180;
                    break;
                case 113:
                    byId = 68;
                    break;
                case 114:
                    byId = 214;
                    break;
                case 115:
                    byId = 98;
                    break;
                case 116:
                    byId = 244;
                    break;
                case 117:
                    byId = 136;
                    break;
                case 118:
                    byId = 237;
                    break;
                case 119:
                    byId = 9;
                    break;
                case 120:
                    byId = 49;
                    break;
                case 121:
                    byId = 99;
                    break;
                case 122:
                    byId = 10;
                    break;
                case 123:
                    byId = 222;
                    break;
                case 124:
                    byId = 96;
                    break;
                case 125:
                    byId = 89;
                    break;
                case 126:
                    byId = 127;
                    break;
                case 127:
                    byId = 6;
                    break;
                case 128:
                    byId = 240;
                    break;
                case 129:
                    byId = 23;
                    break;
                case 130:
                    byId = 153;
                    break;
                case 131:
                    byId = 178;
                    break;
                case 132:
                    byId = 128;
                    break;
                case 133:
                    byId = 134;
                    break;
                case 134:
                    byId = 129;
                    break;
                case 135:
                    byId = 28;
                    break;
                case 136:
                    byId = 254;
                    break;
                case 137:
                    byId = 145;
                    break;
                case 138:
                    byId = 151;
                    break;
                case 139:
                    byId = 104;
                    break;
                case 140:
                    byId = 111;
                    break;
                case 141:
                    byId = 199;
                    break;
                case 142:
                    byId = 239;
                    break;
                case 143:
                    byId = 12;
                    break;
                case 144:
                    byId = 64;
                    break;
                case 145:
                    byId = 114;
                    break;
                case 146:
                    byId = 200;
                    break;
                case 147:
                    byId = 211;
                    break;
                case 148:
                    byId = 132;
                    break;
                case 149:
                    byId = 154;
                    break;
                case 150:
                    byId = 140;
                    break;
                case 151:
                    byId = 81;
                    break;
                case 152:
                    byId = 84;
                    break;
                case 153:
                    byId = 46;
                    break;
                case 154:
                    byId = 5;
                    break;
                case 155:
                    byId = 135;
                    break;
                case 156:
                    byId = 3;
                    break;
                case 157:
                    byId = 52;
                    break;
                case 158:
                    byId = 124;
                    break;
                case 159:
                    byId = 26;
                    break;
                case 160:
                    byId = 69;
                    break;
                case 161:
                    byId = 148;
                    break;
                case 162:
                    byId = 65;
                    break;
                case 163:
                    byId = 231;
                    break;
                case 164:
                    byId = 58;
                    break;
                case 165:
                    byId = 11;
                    break;
                case 166:
                    byId = 101;
                    break;
                case 167:
                    byId = 109;
                    break;
                case 168:
                    byId = 1;
                    break;
                case 169:
                    byId = 217;
                    break;
                case 170:
                    byId = 19;
                    break;
                case 171:
                    byId = 40;
                    break;
                case 172:
                    byId = 161;
                    break;
                case 173:
                    byId = 188;
                    break;
                case 174:
                    byId = 83;
                    break;
                case 175:
                    byId = 103;
                    break;
                case 176:
                    byId = 220;
                    break;
                case 177:
                    byId = 173;
                    break;
                case 178:
                    byId = 42;
                    break;
                case 179:
                    byId = 78;
                    break;
                case 180:
                    byId = 227;
                    break;
                case 181:
                    byId = 116;
                    break;
                case 182:
                    byId = 85;
                    break;
                case 183:
                    byId = 179;
                    break;
                case 184:
                    byId = 253;
                    break;
                case 185:
                    byId = 206;
                    break;
                case 186:
                    byId = 86;
                    break;
                case 187:
                    byId = 232;
                    break;
                case 188:
                    byId = 91;
                    break;
                case 189:
                    byId = 233;
                    break;
                case 190:
                    byId = 50;
                    break;
                case 191:
                    byId = 160;
                    break;
                case 192:
                    byId = 219;
                    break;
                case 193:
                    byId = 66;
                    break;
                case 194:
                    byId = 255;
                    break;
                case 195:
                    byId = 7;
                    break;
                case 196:
                    byId = 175;
                    break;
                case 197:
                    byId = 174;
                    break;
                case 198:
                    byId = 133;
                    break;
                case 199:
                    byId = 126;
                    break;
                case 200:
                    byId = 209;
                    break;
                case 201:
                    byId = 138;
                    break;
                case 202:
                    byId = 37;
                    break;
                case 203:
                    byId = 62;
                    break;
                case 204:
                    byId = 215;
                    break;
                case 205:
                    byId = 24;
                    break;
                case 206:
                    byId = 250;
                    break;
                case 207:
                    byId = 32;
                    break;
                case 208:
                    byId = 79;
                    break;
                case 209:
                    byId = 41;
                    break;
                case 210:
                    byId = 177;
                    break;
                case 211:
                    byId = 248;
                    break;
                case 212:
                    byId = 94;
                    break;
                case 213:
                    byId = 143;
                    break;
                case 214:
                    byId = 193;
                    break;
                case 215:
                    byId = 224;
                    break;
                case 216:
                    byId = 123;
                    break;
                case 217:
                    byId = 59;
                    break;
                case 218:
                    byId = 14;
                    break;
                case 219:
                    byId = 182;
                    break;
                case 220:
                    byId = 131;
                    break;
                case 221:
                    byId = 75;
                    break;
                case 222:
                    byId = 171;
                    break;
                case 223:
                    byId = 194;
                    break;
                case 224:
                    byId = 57;
                    break;
                case 225:
                    byId = 201;
                    break;
                case 226:
                    byId = 208;
                    break;
                case 227:
                    byId = 141;
                    break;
                case 228:
                    byId = 235;
                    break;
                case 229:
                    byId = 110;
                    break;
                case 230:
                    byId = 247;
                    break;
                case 231:
                    byId = 137;
                    break;
                case 232:
                    byId = 18;
                    break;
                case 233:
                    byId = 93;
                    break;
                case 234:
                    byId = 202;
                    break;
                case 235:
                    byId = 183;
                    break;
                case 236:
                    byId = 20;
                    break;
                case 237:
                    byId = 203;
                    break;
                case 238:
                    byId = 34;
                    break;
                case 239:
                    byId = 226;
                    break;
                case 240:
                    byId = 90;
                    break;
                case 241:
                    byId = 74;
                    break;
                case 242:
                    byId = 251;
                    break;
                case 243:
                    byId = 157;
                    break;
                case 244:
                    byId = 238;
                    break;
                case 245:
                    byId = 144;
                    break;
                case 246:
                    byId = 156;
                    break;
                case 247:
                    byId = 185;
                    break;
                case 248:
                    byId = 15;
                    break;
                case 249:
                    byId = 187;
                    break;
                case 250:
                    byId = 225;
                    break;
                case 251:
                    byId = 243;
                    break;
                case 252:
                    byId = 246;
                    break;
                case 253:
                    byId = 213;
                    break;
                case 254:
                    byId = 29;
                    break;
                default:
                    byId = 121;
                    break;
            }

            // Even and odd positions use separate rolling keys derived from the mask
            int low = (mask & 0xff) - byId;
            if (low < 0) {
                low += 256;
            }
            int high = ((mask & 0xffff) >>> 8) - byId;
            if (high < 0) {
                high += 256;
            }

            for (int i = 0; i < c.length; i++) {
                if (i % 2 == 0) {
                    c[i] = (char) (c[i] ^ low);
                    low = ((low >>> 3 | low << 5) ^ c[i]) & 0xff;
                } else {
                    c[i] = (char) (c[i] ^ high);
                    high = ((high >>> 3 | high << 5) ^ c[i]) & 0xff;
                }
            }

            decryptCache[t] = new String(c).intern();
        }

        return decryptCache[t];
    }
}
