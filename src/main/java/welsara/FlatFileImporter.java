package welsara;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.sql.Connection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;

final class FlatFileImporter extends AbstractSqlStore {

    private static final transient String[] encodedStrings;

    private static final transient String[] decodedStrings;

    // Unpacks two length-prefixed blocks of masked strings into the string table.
    static {
        String[] strings = new String[16];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        int chunkLength = '?';
        int pos = -1;
        int key = 71;
        boolean secondBlock = false;
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 8;
                        break;
                    case 1:
                        mask = 84;
                        break;
                    case 2:
                        mask = 50;
                        break;
                    case 3:
                        mask = 32;
                        break;
                    case 4:
                        mask = 113;
                        break;
                    case 5:
                        mask = 99;
                        break;
                    default:
                        mask = 79;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars);
            pos += chunkLength;
            if (pos < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (secondBlock) {
                break;
            }
            data = "";
            dataLength = data.length();
            chunkLength = '\u0004';
            pos = -1;
            key = 85;
            secondBlock = true;
        }
        encodedStrings = strings;
        decodedStrings = new String[16];
    }

    // Decodes the table entry selected by the arguments once and caches the result.
    private static final String decryptString(int i, int i2, int i3) {
        int i4 = i >> i3;
        int i5 = i2 >> i3;
        int i6 = (i4 ^ 0x58f7) & 0xffff;
        if (decodedStrings[i6] == null) {
            char[] cArr = encodedStrings[i6].toCharArray();
            int i7 = 0;
            switch (cArr[0] & 0xff) {
                case 0:
                    i7 = 38;
                    break;
                case 1:
                    i7 = 27;
                    break;
                case 2:
                    i7 = 89;
                    break;
                case 3:
                    i7 = 232;
                    break;
                case 4:
                    i7 = 156;
                    break;
                case 5:
                    i7 = 143;
                    break;
                case 6:
                    i7 = 55;
                    break;
                case 7:
                    i7 = 19;
                    break;
                case 8:
                    i7 = 118;
                    break;
                case 9:
                    i7 = 134;
                    break;
                case 10:
                    i7 = 175;
                    break;
                case 11:
                    i7 = 6;
                    break;
                case 12:
                    i7 = 43;
                    break;
                case 13:
                    i7 = 249;
                    break;
                case 14:
                    i7 = 105;
                    break;
                case 15:
                    i7 = 113;
                    break;
                case 16:
                    i7 = 170;
                    break;
                case 17:
                    i7 = 32;
                    break;
                case 18:
                    i7 = 95;
                    break;
                case 19:
                    i7 = 140;
                    break;
                case 20:
                    i7 = 59;
                    break;
                case 21:
                    i7 = 47;
                    break;
                case 22:
                    i7 = 74;
                    break;
                case 23:
                    i7 = 196;
                    break;
                case 24:
                    i7 = 154;
                    break;
                case 25:
                    i7 = 190;
                    break;
                case 26:
                    i7 = 248;
                    break;
                case 27:
                    i7 = 14;
                    break;
                case 28:
                    i7 = 186;
                    break;
                case 29:
                    i7 = 229;
                    break;
                case 30:
                    i7 = 141;
                    break;
                case 31:
                    i7 = 200;
                    break;
                case 32:
                    i7 = 144;
                    break;
                case 33:
                    i7 = 177;
                    break;
                case 34:
                    i7 = 12;
                    break;
                case 35:
                    i7 = 46;
                    break;
                case 36:
                    i7 = 3;
                    break;
                case 37:
                    i7 = 221;
                    break;
                case 38:
                    i7 = 48;
                    break;
                case 39:
                    i7 = 10;
                    break;
                case 40:
                    i7 = 207;
                    break;
                case 41:
                    i7 = 78;
                    break;
                case 42:
                    i7 = 252;
                    break;
                case 43:
                    i7 = 130;
                    break;
                case 44:
                    i7 = 213;
                    break;
                case 45:
                    i7 = 49;
                    break;
                case 46:
                    i7 = 184;
                    break;
                case 47:
                    i7 = 67;
                    break;
                case 48:
                    i7 = 157;
                    break;
                case 49:
                    i7 = 35;
                    break;
                case 50:
                    i7 = 40;
                    break;
                case 51:
                    i7 = 243;
                    break;
                case 52:
                    i7 = 102;
                    break;
                case 53:
                    i7 = 15;
                    break;
                case 54:
                    i7 = 93;
                    break;
                case 55:
                    i7 = 24;
                    break;
                case 56:
                    i7 = 138;
                    break;
                case 57:
                    i7 = 37;
                    break;
                case 58:
                    i7 = 152;
                    break;
                case 59:
                    i7 = 147;
                    break;
                case 60:
                    i7 = 8;
                    break;
                case 61:
                    i7 = 62;
                    break;
                case 62:
                    i7 = 253;
                    break;
                case 63:
                    i7 = 127;
                    break;
                case 64:
                    i7 = 98;
                    break;
                case 65:
                    i7 = 119;
                    break;
                case 66:
                    i7 = 129;
                    break;
                case 67:
                    i7 = 39;
                    break;
                case 68:
                    i7 = 128;
                    break;
                case 69:
                    i7 = 233;
                    break;
                case 70:
                    i7 = 110;
                    break;
                case 71:
                    i7 = 246;
                    break;
                case 72:
                    i7 = 26;
                    break;
                case 73:
                    i7 = 237;
                    break;
                case 74:
                    i7 = 33;
                    break;
                case 75:
                    i7 = 245;
                    break;
                case 76:
                    i7 = 189;
                    break;
                case 77:
                    i7 = 173;
                    break;
                case 78:
                    i7 = 112;
                    break;
                case 79:
                    i7 = 107;
                    break;
                case 80:
                    i7 = 161;
                    break;
                case 81:
                    i7 = 219;
                    break;
                case 82:
                    i7 = 79;
                    break;
                case 83:
                    i7 = 30;
                    break;
                case 84:
                    i7 = 211;
                    break;
                case 85:
                    i7 = 180;
                    break;
                case 86:
                    i7 = 172;
                    break;
                case 87:
                    i7 = 197;
                    break;
                case 88:
                    i7 = 64;
                    break;
                case 89:
                    i7 = 68;
                    break;
                case 90:
                    i7 = 61;
                    break;
                case 91:
                    i7 = 225;
                    break;
                case 92:
                    i7 = 181;
                    break;
                case 93:
                    i7 = 42;
                    break;
                case 94:
                    i7 = 76;
                    break;
                case 95:
                    i7 = 155;
                    break;
                case 96:
                    i7 = 58;
                    break;
                case 97:
                    i7 = 53;
                    break;
                case 98:
                    i7 = 126;
                    break;
                case 99:
                    i7 = 165;
                    break;
                case 100:
                    i7 = 160;
                    break;
                case 101:
                    i7 = 111;
                    break;
                case 102:
                    i7 = 202;
                    break;
                case 103:
                    i7 = 34;
                    break;
                case 104:
                    i7 = 224;
                    break;
                case 105:
                    i7 = 239;
                    break;
                case 106:
                    i7 = 21;
                    break;
                case 107:
                    i7 = 133;
                    break;
                case 108:
                    i7 = 222;
                    break;
                case 109:
                    i7 = 193;
                    break;
                case 110:
                    i7 = 65;
                    break;
                case 111:
                    i7 = 227;
                    break;
                case 112:
                    i7 = 255;
                    break;
                case 113:
                    i7 = 171;
                    break;
                case 114:
                    i7 = 254;
                    break;
                case 115:
                    i7 = 116;
                    break;
                case 116:
                    i7 = 60;
                    break;
                case 117:
                    i7 = 87;
                    break;
                case 118:
                    i7 = 158;
                    break;
                case 119:
                    i7 = 220;
                    break;
                case 120:
                    i7 = 226;
                    break;
                case 121:
                    i7 = 174;
                    break;
                case 122:
                    i7 = 195;
                    break;
                case 123:
                    i7 = 247;
                    break;
                case 124:
                    i7 = 241;
                    break;
                case 125:
                    i7 = 115;
                    break;
                case 126:
                    i7 = 103;
                    break;
                case 127:
                    i7 = 80;
                    break;
                case 128:
                    i7 = 123;
                    break;
                case 129:
                    i7 = 208;
                    break;
                case 130:
                    i7 = 164;
                    break;
                case 131:
                    i7 = 149;
                    break;
                case 132:
                    i7 = 9;
                    break;
                case 133:
                    i7 = 236;
                    break;
                case 134:
                    i7 = 240;
                    break;
                case 135:
                    i7 = 192;
                    break;
                case 136:
                    i7 = 52;
                    break;
                case 137:
                    i7 = 178;
                    break;
                case 138:
                    i7 = 81;
                    break;
                case 139:
                    i7 = 20;
                    break;
                case 140:
                    i7 = 168;
                    break;
                case 141:
                    i7 = 84;
                    break;
                case 142:
                    i7 = 94;
                    break;
                case 143:
                    i7 = 142;
                    break;
                case 144:
                    i7 = 212;
                    break;
                case 145:
                    i7 = 13;
                    break;
                case 146:
                    i7 = 22;
                    break;
                case 147:
                    i7 = 139;
                    break;
                case 148:
                    i7 = 137;
                    break;
                case 149:
                    i7 = 238;
                    break;
                case 150:
                    i7 = 36;
                    break;
                case 151:
                    i7 = 18;
                    break;
                case 152:
                    i7 = 82;
                    break;
                case 153:
                    i7 = 51;
                    break;
                case 154:
                    i7 = 204;
                    break;
                case 155:
                    i7 = 215;
                    break;
                case 156:
                    i7 = 11;
                    break;
                case 157:
                    i7 = 72;
                    break;
                case 158:
                    i7 = 182;
                    break;
                case 159:
                    i7 = 146;
                    break;
                case 160:
                    i7 = 201;
                    break;
                case 161:
                    i7 = 104;
                    break;
                case 162:
                    i7 = 31;
                    break;
                case 163:
                    i7 = 106;
                    break;
                case 164:
                    i7 = 63;
                    break;
                case 165:
                    i7 = 132;
                    break;
                case 166:
                    i7 = 228;
                    break;
                case 167:
                    i7 = 230;
                    break;
                case 168:
                    i7 = 120;
                    break;
                case 169:
                    i7 = 7;
                    break;
                case 170:
                    i7 = 153;
                    break;
                case 171:
                    i7 = 101;
                    break;
                case 172:
                    i7 = 203;
                    break;
                case 173:
                    i7 = 69;
                    break;
                case 174:
                    i7 = 176;
                    break;
                case 175:
                    i7 = 114;
                    break;
                case 176:
                    i7 = 70;
                    break;
                case 177:
                    i7 = 96;
                    break;
                case 178:
                    i7 = 163;
                    break;
                case 179:
                    i7 = 75;
                    break;
                case 180:
                    i7 = 91;
                    break;
                case 181:
                    i7 = 56;
                    break;
                case 182:
                    i7 = 1;
                    break;
                case 183:
                    i7 = 135;
                    break;
                case 184:
                    i7 = 136;
                    break;
                case 185:
                    i7 = 117;
                    break;
                case 186:
                    i7 = 187;
                    break;
                case 187:
                    i7 = 16;
                    break;
                case 188:
                    i7 = 145;
                    break;
                case 189:
                    i7 = 209;
                    break;
                case 190:
                    i7 = 151;
                    break;
                case 191:
                    i7 = 100;
                    break;
                case 192:
                    i7 = 54;
                    break;
                case 193:
                    i7 = 179;
                    break;
                case 194:
                    i7 = 57;
                    break;
                case 195:
                    i7 = 148;
                    break;
                case 196:
                    i7 = 251;
                    break;
                case 197:
                    i7 = 183;
                    break;
                case 198:
                    i7 = 109;
                    break;
                case 199:
                    i7 = 92;
                    break;
                case 200:
                    i7 = 188;
                    break;
                case 201:
                    i7 = 28;
                    break;
                case 202:
                    i7 = 71;
                    break;
                case 203:
                    i7 = 191;
                    break;
                case 204:
                    i7 = 0;
                    break;
                case 205:
                    i7 = 214;
                    break;
                case 206:
                    i7 = 250;
                    break;
                case 207:
                    i7 = 210;
                    break;
                case 208:
                    i7 = 44;
                    break;
                case 209:
                    i7 = 216;
                    break;
                case 210:
                    i7 = 205;
                    break;
                case 211:
                    i7 = 223;
                    break;
                case 212:
                    i7 = 45;
                    break;
                case 213:
                    i7 = 167;
                    break;
                case 214:
                    i7 = 199;
                    break;
                case 215:
                    i7 = 159;
                    break;
                case 216:
                    i7 = 124;
                    break;
                case 217:
                    i7 = 23;
                    break;
                case 218:
                    i7 = 4;
                    break;
                case 219:
                    i7 = 218;
                    break;
                case 220:
                    i7 = 2;
                    break;
                case 221:
                    i7 = 66;
                    break;
                case 222:
                    i7 = 97;
                    break;
                case 223:
                    i7 = 83;
                    break;
                case 224:
                    i7 = 85;
                    break;
                case 225:
                    i7 = 121;
                    break;
                case 226:
                    i7 = 231;
                    break;
                case 227:
                    i7 = 166;
                    break;
                case 228:
                    i7 = 86;
                    break;
                case 229:
                    i7 = 29;
                    break;
                case 230:
                    i7 = 234;
                    break;
                case 231:
                    i7 = 198;
                    break;
                case 232:
                    i7 = 125;
                    break;
                case 233:
                    i7 = 235;
                    break;
                case 234:
                    i7 = 131;
                    break;
                case 235:
                    i7 = 242;
                    break;
                case 236:
                    i7 = 244;
                    break;
                case 237:
                    i7 = 150;
                    break;
                case 238:
                    i7 = 122;
                    break;
                case 239:
                    i7 = 108;
                    break;
                case 240:
                    i7 = 73;
                    break;
                case 241:
                    i7 = 169;
                    break;
                case 242:
                    i7 = 99;
                    break;
                case 243:
                    i7 = 17;
                    break;
                case 244:
                    i7 = 90;
                    break;
                case 245:
                    i7 = 5;
                    break;
                case 246:
                    i7 = 50;
                    break;
                case 247:
                    i7 = 77;
                    break;
                case 248:
                    i7 = 41;
                    break;
                case 249:
                    i7 = 185;
                    break;
                case 250:
                    i7 = 25;
                    break;
                case 251:
                    i7 = 88;
                    break;
                case 252:
                    i7 = 162;
                    break;
                case 253:
                    i7 = 206;
                    break;
                case 254:
                    i7 = 194;
                    break;
                default:
                    i7 = 217;
                    break;
            }
            int i8 = i7;
            int i9 = (i5 & 255) - i8;
            if (i9 < 0) {
                i9 += 256;
            }
            int i10 = ((i5 & 65535) >>> 8) - i8;
            if (i10 < 0) {
                i10 += 256;
            }
            for (int i11 = 0; i11 < cArr.length; i11++) {
                int i12 = i11 % 2;
                int i13 = i11;
                char c = cArr[i13];
                if (i12 == 0) {
                    cArr[i13] = (char) (c ^ i9);
                    i9 = ((i9 >>> 3 | i9 << 5) ^ cArr[i11]) & 255;
                } else {
                    cArr[i13] = (char) (c ^ i10);
                    i10 = ((i10 >>> 3 | i10 << 5) ^ cArr[i11]) & 255;
                }
            }
            decodedStrings[i6] = new String(cArr).intern();
        }
        return decodedStrings[i6];
    }

    @Override
    public final boolean isExempt() {
        return false;
    }

    @Override
    public final boolean isIgnoredEntry(String str) {
        return super.isIgnoredEntry((String) str) || PatternUtil.contains((CharSequence) str, (CharSequence) decryptString(45552, -1570, 1), (boolean) false, (int) 2, (Object) null) || PatternUtil.contains((CharSequence) str, (CharSequence) decryptString(1457472, 1537728, 6), (boolean) false, (int) 2, (Object) null);
    }

    @Override
    public final void importFromFile(CommandSender2 commandSender, Connection connection, boolean z) {
        try {
            File file = new File(decryptString(45564, -35708, 1));
            Charset charset = CharsetHolder.defaultCharset;
            int i = 8192;
            BufferedReader bufferedReader;
            Reader r1 = new InputStreamReader(new FileInputStream(file), charset);
            if (r1 instanceof BufferedReader) {
                bufferedReader = (BufferedReader) r1;
            }
            else{
                bufferedReader = new BufferedReader(r1, i);
            }
            Closeable closeable = bufferedReader;
            Throwable failure = null;
            try {
                Object asFormattedList = JsonUtil.parse(CollectionUtils.join((Iterable) LineReader.readLines(bufferedReader), (CharSequence) "\n", null, null, 0, null, null, 62, null));
                if (asFormattedList == null) {
                    throw new CastFailure(decryptString(45538, -63758, 1));
                }
                FormattedList jsonListcb = (FormattedList) asFormattedList;
                DateFormat simpleDateFormat = new SimpleDateFormat(decryptString(45536, -50638, 1));
                for (Iterator i5 = jsonListcb.iterator(); i5.hasNext();) {
                    JsonMaps immutablecb = (JsonMaps) i5.next();
                    if (immutablecb == null) {
                        throw new CastFailure(decryptString(728800, -417440, 5));
                    }
                    String str = (String) ((JsonMaps) immutablecb).get(decryptString(1457728, 146816, 6));
                    String str2 = (String) ((JsonMaps) immutablecb).get(decryptString(2914816, 2962688, 7));
                    long time = simpleDateFormat.parse((String) ((JsonMaps) immutablecb).get(decryptString(729056, -323616, 5))).getTime();
                    String str3 = (String) ((JsonMaps) immutablecb).get(decryptString(364448, 161760, 4));
                    // Entries without this value are skipped entirely.
                    if (str3 == null) {
                        continue;
                    }
                    String normalize = ServerConstants.normalize((CharSequence) str3);
                    long j = 0;
                    String str4 = (String) ((JsonMaps) immutablecb).get(decryptString(91116, -38736, 2));
                    if (Asserts.areEqual((Object) str4, (Object) decryptString(5830144, 2778112, 8))) {
                        j = -1;
                    } else {
                        j = simpleDateFormat.parse(str4).getTime();
                    }
                    long j2 = j;
                    String str5 = (String) ((JsonMaps) immutablecb).get(decryptString(22770, 30270, 0));
                    BanEntry2 banEntry = new BanEntry2(HistoryType.BAN, str2, decryptString(728960, 362400, 5), str5, toUuid(normalize), normalize, time, j2, "", null, false, false, true);
                    if (commandSender.findEntry(str2, null, HistoryType.BAN) == null) {
                        commandSender.addEntry(banEntry);
                        getImportCounter().incrementAndGet();
                    } else {
                        getLogger().warning(decryptString(364496, -260432, 4) + banEntry.description);
                    }
                    commandSender.markImported(str, str2, "");
                }
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                CloseableUtil.closeFinally(closeable, failure);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

	public FlatFileImporter(PluginHost pluginHost) {
		super(pluginHost, decryptString(364336, 447744, 4));
	}

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
