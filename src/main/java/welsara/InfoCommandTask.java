package welsara;

import java.util.concurrent.CopyOnWriteArrayList;

final class InfoCommandTask implements Runnable {
    protected final transient ErrorHandler host;
    protected final transient ChatSender sender;
    protected final transient ConfigHolder config;
    protected final transient Dispatcher scheduler;
    protected final transient PluginHost services;
    protected final transient WelsaRaCommand context;

    InfoCommandTask(WelsaRaCommand context, ErrorHandler host, ChatSender sender, ConfigHolder config, Dispatcher scheduler, PluginHost services) {
        this.context = context;
        this.host = host;
        this.sender = sender;
        this.config = config;
        this.scheduler = scheduler;
        this.services = services;
    }

    @Override
    public final void run() {
        try (CommandSender2 session = this.host.openSession()) {
            StatusSource source = this.host.getStatusSource();
            if (session.isClosed() || source == null) {
                Messenger2.send(this.sender, Messages.ERROR);
                return;
            }
            StatusInfo info = source.getInfo();
            if (info == null) {
                Messenger2.send(this.sender, Messages.ERROR);
                return;
            }
            String realmName = this.config.getSettings().getRealmName();
            String dnPrefix = ErrorHandler.NAME_FORMATTER.format(realmName);
            Messenger2.send(this.sender, (CharSequence) (ServerConstants.LABEL + decodeString(22634, 4589, -172) + ServerConstants.VALUE + dnPrefix + ServerConstants.LABEL + decodeString(22365, -21022, -448)));
            int v1 = this.config.getSettings().getLowerLimit();
            int v2 = this.config.getSettings().getUpperLimit();
            Request caseData = this.host.getCurrentRequest();
            if (caseData != null) {
                Messenger2.send(this.sender, (CharSequence) (ServerConstants.LABEL + decodeString(22501, 5779, -302) + ServerConstants.VALUE + caseData.getTitle()));
                String casePlayerText = "" + ServerConstants.VALUE + caseData.getPlayerName();
                if (caseData.isHighlighted()) {
                    casePlayerText = "" + ServerConstants.HIGHLIGHT + caseData.getPlayerName() + decodeString(22591, 11073, -219);
                }
                Messenger2.send(this.sender, (CharSequence) (ServerConstants.LABEL + decodeString(22412, 15801, -396) + ServerConstants.VALUE + caseData.getDescription() + ServerConstants.LABEL + decodeString(22630, -26154, -179) + casePlayerText + ServerConstants.LABEL + ""));
            }
            Messenger2.send(this.sender, (CharSequence) (ServerConstants.LABEL + decodeString(22384, -21581, -416) + ServerConstants.VALUE + this.config.getSettings().getDisplayName() + ServerConstants.LABEL + ""));
            Messenger2.send(this.sender, (CharSequence) (ServerConstants.LABEL + decodeString(22631, -28747, -184) + ServerConstants.VALUE + info.getName()));
            Messenger2.send(this.sender, (CharSequence) (ServerConstants.LABEL + decodeString(22674, -2758, -140) + ServerConstants.VALUE + info.getVersion()));
            Messenger2.send(this.sender, (CharSequence) (ServerConstants.LABEL + decodeString(22489, -13363, -316) + ServerConstants.VALUE + info.getDetails() + ServerConstants.LABEL + "" + ServerConstants.VALUE + v1 + ServerConstants.LABEL + decodeString(22512, -25835, -292) + ServerConstants.VALUE + v2 + ServerConstants.LABEL + ""));
            int releaseVersion = info.getReleaseVersion();
            if (releaseVersion > 0) {
                Messenger2.send(this.sender, (CharSequence) (ServerConstants.LABEL + decodeString(22673, 6037, -138) + ServerConstants.VALUE + releaseVersion));
            }
            Messenger2.send(this.sender, (CharSequence) (ServerConstants.LABEL + decodeString(22616, -13970, -196) + ServerConstants.VALUE + this.scheduler.getPending() + ServerConstants.LABEL + decodeString(22526, -20400, -281) + ServerConstants.VALUE + this.scheduler.getProcessed() + ServerConstants.LABEL + decodeString(22447, -20479, -360) + ServerConstants.VALUE + this.scheduler.getFailed()));
            if (this.host.isSyncEnabled()) {
                Messenger2.send(this.sender, (CharSequence) (ServerConstants.LABEL + decodeString(22615, -5838, -186)));
                Dispatcher dispatcher = this.services.getService(Dispatcher.class);
                String requestId = String.valueOf(System.nanoTime() % 1000L);
                CopyOnWriteArrayList<Request> caseList = new CopyOnWriteArrayList<>();
                caseList.add(caseData);
                ResponseListener listener = new ResponseListener(this, requestId, caseList);
                dispatcher.register(listener);
                session.publish(Channel2.REQUEST, requestId);
                this.services.runSyncLater(new ResponseTimeout(this, dispatcher, listener, caseList), 195L);
            }
        }
    }

    protected static transient String defaultText = "";
    protected static transient String defaultText2 = "";
    private static final transient String[] encodedStrings;

    // Decodes one entry of the string table on first use and caches it.
    private static final String decodeString(int key1, int key2, int key3) {
        int seedOne = key1 - key3;
        int seedTwo = key2 - key3;
        int stringIndex = (seedOne ^ 0x591d) & 0xffff;
        if (decodedStrings[stringIndex] == null) {
            char[] chars = encodedStrings[stringIndex].toCharArray();
            int rotationKey;
            switch (chars[0] & 255) {
                case 0:
                    rotationKey = 31;
                    break;
                case 1:
                    rotationKey = 81;
                    break;
                case 2:
                    rotationKey = 16;
                    break;
                case 3:
                    rotationKey = 234;
                    break;
                case 4:
                    rotationKey = 154;
                    break;
                case 5:
                    rotationKey = 109;
                    break;
                case 6:
                    rotationKey = 178;
                    break;
                case 7:
                    rotationKey = 113;
                    break;
                case 8:
                    rotationKey = 125;
                    break;
                case 9:
                    rotationKey = 134;
                    break;
                case 10:
                    rotationKey = 20;
                    break;
                case 11:
                    rotationKey = 114;
                    break;
                case 12:
                    rotationKey = 5;
                    break;
                case 13:
                    rotationKey = 97;
                    break;
                case 14:
                    rotationKey = 37;
                    break;
                case 15:
                    rotationKey = 55;
                    break;
                case 16:
                    rotationKey = 146;
                    break;
                case 17:
                    rotationKey = 7;
                    break;
                case 18:
                    rotationKey = 208;
                    break;
                case 19:
                    rotationKey = 54;
                    break;
                case 20:
                    rotationKey = 0;
                    break;
                case 21:
                    rotationKey = 151;
                    break;
                case 22:
                    rotationKey = 47;
                    break;
                case 23:
                    rotationKey = 246;
                    break;
                case 24:
                    rotationKey = 80;
                    break;
                case 25:
                    rotationKey = 147;
                    break;
                case 26:
                    rotationKey = 2;
                    break;
                case 27:
                    rotationKey = 42;
                    break;
                case 28:
                    rotationKey = 127;
                    break;
                case 29:
                    rotationKey = 149;
                    break;
                case 30:
                    rotationKey = 123;
                    break;
                case 31:
                    rotationKey = 159;
                    break;
                case 32:
                    rotationKey = 35;
                    break;
                case 33:
                    rotationKey = 108;
                    break;
                case 34:
                    rotationKey = 176;
                    break;
                case 35:
                    rotationKey = 222;
                    break;
                case 36:
                    rotationKey = 152;
                    break;
                case 37:
                    rotationKey = 227;
                    break;
                case 38:
                    rotationKey = 28;
                    break;
                case 39:
                    rotationKey = 34;
                    break;
                case 40:
                    rotationKey = 69;
                    break;
                case 41:
                    rotationKey = 50;
                    break;
                case 42:
                    rotationKey = 211;
                    break;
                case 43:
                    rotationKey = 171;
                    break;
                case 44:
                    rotationKey = 200;
                    break;
                case 45:
                    rotationKey = 22;
                    break;
                case 46:
                    rotationKey = 183;
                    break;
                case 47:
                    rotationKey = 21;
                    break;
                case 48:
                    rotationKey = 197;
                    break;
                case 49:
                    rotationKey = 40;
                    break;
                case 50:
                    rotationKey = 241;
                    break;
                case 51:
                    rotationKey = 196;
                    break;
                case 52:
                    rotationKey = 117;
                    break;
                case 53:
                    rotationKey = 190;
                    break;
                case 54:
                    rotationKey = 160;
                    break;
                case 55:
                    rotationKey = 105;
                    break;
                case 56:
                    rotationKey = 138;
                    break;
                case 57:
                    rotationKey = 213;
                    break;
                case 58:
                    rotationKey = 181;
                    break;
                case 59:
                    rotationKey = 228;
                    break;
                case 60:
                    rotationKey = 165;
                    break;
                case 61:
                    rotationKey = 73;
                    break;
                case 62:
                    rotationKey = 214;
                    break;
                case 63:
                    rotationKey = 64;
                    break;
                case 64:
                    rotationKey = 203;
                    break;
                case 65:
                    rotationKey = 140;
                    break;
                case 66:
                    rotationKey = 188;
                    break;
                case 67:
                    rotationKey = 174;
                    break;
                case 68:
                    rotationKey = 229;
                    break;
                case 69:
                    rotationKey = 219;
                    break;
                case 70:
                    rotationKey = 78;
                    break;
                case 71:
                    rotationKey = 39;
                    break;
                case 72:
                    rotationKey = 245;
                    break;
                case 73:
                    rotationKey = 236;
                    break;
                case 74:
                    rotationKey = 89;
                    break;
                case 75:
                    rotationKey = 201;
                    break;
                case 76:
                    rotationKey = 166;
                    break;
                case 77:
                    rotationKey = 179;
                    break;
                case 78:
                    rotationKey = 17;
                    break;
                case 79:
                    rotationKey = 249;
                    break;
                case 80:
                    rotationKey = 130;
                    break;
                case 81:
                    rotationKey = 172;
                    break;
                case 82:
                    rotationKey = 131;
                    break;
                case 83:
                    rotationKey = 116;
                    break;
                case 84:
                    rotationKey = 94;
                    break;
                case 85:
                    rotationKey = 52;
                    break;
                case 86:
                    rotationKey = 220;
                    break;
                case 87:
                    rotationKey = 135;
                    break;
                case 88:
                    rotationKey = 45;
                    break;
                case 89:
                    rotationKey = 14;
                    break;
                case 90:
                    rotationKey = 161;
                    break;
                case 91:
                    rotationKey = 23;
                    break;
                case 92:
                    rotationKey = 191;
                    break;
                case 93:
                    rotationKey = 1;
                    break;
                case 94:
                    rotationKey = 247;
                    break;
                case 95:
                    rotationKey = 250;
                    break;
                case 96:
                    rotationKey = 43;
                    break;
                case 97:
                    rotationKey = 254;
                    break;
                case 98:
                    rotationKey = 8;
                    break;
                case 99:
                    rotationKey = 144;
                    break;
                case 100:
                    rotationKey = 248;
                    break;
                case 101:
                    rotationKey = 44;
                    break;
                case 102:
                    rotationKey = 251;
                    break;
                case 103:
                    rotationKey = 88;
                    break;
                case 104:
                    rotationKey = 199;
                    break;
                case 105:
                    rotationKey = 173;
                    break;
                case 106:
                    rotationKey = 156;
                    break;
                case 107:
                    rotationKey = 11;
                    break;
                case 108:
                    rotationKey = 224;
                    break;
                case 109:
                    rotationKey = 158;
                    break;
                case 110:
                    rotationKey = 48;
                    break;
                case 111:
                    rotationKey = 84;
                    break;
                case 112:
                    rotationKey = 75;
                    break;
                case 113:
                    rotationKey = 129;
                    break;
                case 114:
                    rotationKey = 33;
                    break;
                case 115:
                    rotationKey = 226;
                    break;
                case 116:
                    rotationKey = 170;
                    break;
                case 117:
                    rotationKey = 193;
                    break;
                case 118:
                    rotationKey = 207;
                    break;
                case 119:
                    rotationKey = 99;
                    break;
                case 120:
                    rotationKey = 49;
                    break;
                case 121:
                    rotationKey = 167;
                    break;
                case 122:
                    rotationKey = 150;
                    break;
                case 123:
                    rotationKey = 189;
                    break;
                case 124:
                    rotationKey = 61;
                    break;
                case 125:
                    rotationKey = 210;
                    break;
                case 126:
                    rotationKey = 59;
                    break;
                case 127:
                    rotationKey = 102;
                    break;
                case 128:
                    rotationKey = 36;
                    break;
                case 129:
                    rotationKey = 10;
                    break;
                case 130:
                    rotationKey = 168;
                    break;
                case 131:
                    rotationKey = 238;
                    break;
                case 132:
                    rotationKey = 237;
                    break;
                case 133:
                    rotationKey = 12;
                    break;
                case 134:
                    rotationKey = 194;
                    break;
                case 135:
                    rotationKey = 184;
                    break;
                case 136:
                    rotationKey = 141;
                    break;
                case 137:
                    rotationKey = 221;
                    break;
                case 138:
                    rotationKey = 53;
                    break;
                case 139:
                    rotationKey = 126;
                    break;
                case 140:
                    rotationKey = 119;
                    break;
                case 141:
                    rotationKey = 137;
                    break;
                case 142:
                    rotationKey = 233;
                    break;
                case 143:
                    rotationKey = 68;
                    break;
                case 144:
                    rotationKey = 107;
                    break;
                case 145:
                    rotationKey = 76;
                    break;
                case 146:
                    rotationKey = 70;
                    break;
                case 147:
                    rotationKey = 96;
                    break;
                case 148:
                    rotationKey = 86;
                    break;
                case 149:
                    rotationKey = 239;
                    break;
                case 150:
                    rotationKey = 115;
                    break;
                case 151:
                    rotationKey = 122;
                    break;
                case 152:
                    rotationKey = 67;
                    break;
                case 153:
                    rotationKey = 106;
                    break;
                case 154:
                    rotationKey = 124;
                    break;
                case 155:
                    rotationKey = 155;
                    break;
                case 156:
                    rotationKey = 32;
                    break;
                case 157:
                    rotationKey = 240;
                    break;
                case 158:
                    rotationKey = 218;
                    break;
                case 159:
                    rotationKey = 87;
                    break;
                case 160:
                    rotationKey = 63;
                    break;
                case 161:
                    rotationKey = 82;
                    break;
                case 162:
                    rotationKey = 202;
                    break;
                case 163:
                    rotationKey = 230;
                    break;
                case 164:
                    rotationKey = 143;
                    break;
                case 165:
                    rotationKey = 46;
                    break;
                case 166:
                    rotationKey = 60;
                    break;
                case 167:
                    rotationKey = 162;
                    break;
                case 168:
                    rotationKey = 38;
                    break;
                case 169:
                    rotationKey = 24;
                    break;
                case 170:
                    rotationKey = 136;
                    break;
                case 171:
                    rotationKey = 133;
                    break;
                case 172:
                    rotationKey = 98;
                    break;
                case 173:
                    rotationKey = 253;
                    break;
                case 174:
                    rotationKey = 180;
                    break;
                case 175:
                    rotationKey = 26;
                    break;
                case 176:
                    rotationKey = 206;
                    break;
                case 177:
                    rotationKey = 15;
                    break;
                case 178:
                    rotationKey = 182;
                    break;
                case 179:
                    rotationKey = 121;
                    break;
                case 180:
                    rotationKey = 185;
                    break;
                case 181:
                    rotationKey = 157;
                    break;
                case 182:
                    rotationKey = 145;
                    break;
                case 183:
                    rotationKey = 27;
                    break;
                case 184:
                    rotationKey = 95;
                    break;
                case 185:
                    rotationKey = 175;
                    break;
                case 186:
                    rotationKey = 216;
                    break;
                case 187:
                    rotationKey = 217;
                    break;
                case 188:
                    rotationKey = 110;
                    break;
                case 189:
                    rotationKey = 104;
                    break;
                case 190:
                    rotationKey = 51;
                    break;
                case 191:
                    rotationKey = 153;
                    break;
                case 192:
                    rotationKey = 83;
                    break;
                case 193:
                    rotationKey = 242;
                    break;
                case 194:
                    rotationKey = 74;
                    break;
                case 195:
                    rotationKey = 62;
                    break;
                case 196:
                    rotationKey = 195;
                    break;
                case 197:
                    rotationKey = 57;
                    break;
                case 198:
                    rotationKey = 232;
                    break;
                case 199:
                    rotationKey = 163;
                    break;
                case 200:
                    rotationKey = 252;
                    break;
                case 201:
                    rotationKey = 215;
                    break;
                case 202:
                    rotationKey = 93;
                    break;
                case 203:
                    rotationKey = 164;
                    break;
                case 204:
                    rotationKey = 205;
                    break;
                case 205:
                    rotationKey = 9;
                    break;
                case 206:
                    rotationKey = 6;
                    break;
                case 207:
                    rotationKey = 18;
                    break;
                case 208:
                    rotationKey = 100;
                    break;
                case 209:
                    rotationKey = 204;
                    break;
                case 210:
                    rotationKey = 85;
                    break;
                case 211:
                    rotationKey = 209;
                    break;
                case 212:
                    rotationKey = 58;
                    break;
                case 213:
                    rotationKey = 103;
                    break;
                case 214:
                    rotationKey = 111;
                    break;
                case 215:
                    rotationKey = 120;
                    break;
                case 216:
                    rotationKey = 90;
                    break;
                case 217:
                    rotationKey = 29;
                    break;
                case 218:
                    rotationKey = 13;
                    break;
                case 219:
                    rotationKey = 56;
                    break;
                case 220:
                    rotationKey = 128;
                    break;
                case 221:
                    rotationKey = 132;
                    break;
                case 222:
                    rotationKey = 91;
                    break;
                case 223:
                    rotationKey = 66;
                    break;
                case 224:
                    rotationKey = 212;
                    break;
                case 225:
                    rotationKey = 79;
                    break;
                case 226:
                    rotationKey = 142;
                    break;
                case 227:
                    rotationKey = 112;
                    break;
                case 228:
                    rotationKey = 244;
                    break;
                case 229:
                    rotationKey = 169;
                    break;
                case 230:
                    rotationKey = 65;
                    break;
                case 231:
                    rotationKey = 231;
                    break;
                case 232:
                    rotationKey = 19;
                    break;
                case 233:
                    rotationKey = 3;
                    break;
                case 234:
                    rotationKey = 187;
                    break;
                case 235:
                    rotationKey = 92;
                    break;
                case 236:
                    rotationKey = 192;
                    break;
                case 237:
                    rotationKey = 41;
                    break;
                case 238:
                    rotationKey = 25;
                    break;
                case 239:
                    rotationKey = 72;
                    break;
                case 240:
                    rotationKey = 198;
                    break;
                case 241:
                    rotationKey = 71;
                    break;
                case 242:
                    rotationKey = 139;
                    break;
                case 243:
                    rotationKey = 225;
                    break;
                case 244:
                    rotationKey = 77;
                    break;
                case 245:
                    rotationKey = 186;
                    break;
                case 246:
                    rotationKey = 148;
                    break;
                case 247:
                    rotationKey = 118;
                    break;
                case 248:
                    rotationKey = 4;
                    break;
                case 249:
                    rotationKey = 30;
                    break;
                case 250:
                    rotationKey = 235;
                    break;
                case 251:
                    rotationKey = 243;
                    break;
                case 252:
                    rotationKey = 101;
                    break;
                case 253:
                    rotationKey = 177;
                    break;
                case 254:
                    rotationKey = 255;
                    break;
                default:
                    rotationKey = 223;
                    break;
            }
            int loByteKey = (seedTwo & 255) - rotationKey;
            if (loByteKey < 0) loByteKey += 256;
            int hiByteKey = ((seedTwo & 65535) >>> 8) - rotationKey;
            if (hiByteKey < 0) hiByteKey += 256;
            for (int i = 0; i < chars.length; i++) {
                switch (i % 2) {
                    case 0:
                        chars[i] = (char) (chars[i] ^ loByteKey);
                        loByteKey = (((loByteKey >>> 3) | (loByteKey << 5)) ^ chars[i]) & 255;
                        break;
                    case 1:
                        chars[i] = (char) (chars[i] ^ hiByteKey);
                        hiByteKey = (((hiByteKey >>> 3) | (hiByteKey << 5)) ^ chars[i]) & 255;
                        break;
                }
            }
            decodedStrings[stringIndex] = new String(chars).intern();
        }
        return decodedStrings[stringIndex];
    }

    // Unpacks the length-prefixed chunks of the two packed tables into the string table.
    static {
        String[] encryptedStrings = new String[15];
        int index = 0;
        String noise = "";
        int i = noise.length();
        char lengthKey = '\n';
        int keyIndex = -1;
        int storeMode = -1;
        int xorKey = 11;
        while (true) {
            keyIndex++;
            String key = noise.substring(keyIndex, keyIndex + lengthKey);
            char[] enc = key.toCharArray();
            int charIndex = 0;
            do {
                int seedByte;
                switch (charIndex % 7) {
                    case 0:
                        seedByte = 7;
                        break;
                    case 1:
                        seedByte = 115;
                        break;
                    case 2:
                        seedByte = 81;
                        break;
                    case 3:
                        seedByte = 111;
                        break;
                    case 4:
                        seedByte = 45;
                        break;
                    case 5:
                        seedByte = 19;
                        break;
                    default:
                        seedByte = 55;
                        break;
                }
                enc[charIndex] = (char) (enc[charIndex] ^ (xorKey ^ seedByte));
                charIndex++;
            } while (charIndex < enc.length);
            encryptedStrings[index++] = new String(enc);
            keyIndex += lengthKey;
            if (keyIndex < i) {
                lengthKey = noise.charAt(keyIndex);
                continue;
            }
            if (storeMode == 0) {
                break;
            }
            noise = "";
            i = noise.length();
            lengthKey = '\u000f';
            keyIndex = -1;
            storeMode = 0;
            xorKey = 18;
        }
        encodedStrings = encryptedStrings;
        decodedStrings = new String[15];
    }

    private static final transient String[] decodedStrings;
}
