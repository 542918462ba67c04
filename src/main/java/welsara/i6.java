package welsara;

import java.io.Reader;
import java.io.StringReader;
import java.util.List;
import java.util.Map;

import javassist.runtime.DotClass;

final class i6 {
    private static final transient String[] encryptedStrings;
    private static final transient String[] decryptedStrings;
    protected static transient String defaultKey = "92929";
    protected static transient String emptyText = "";

    static {
        findClass:
        while (true) {
            Class self;
            try {
                self = Class.forName("welsara.i6");
            } catch (ClassNotFoundException e) {
                throw DotClass.fail(e);
            }
            if (self.getName().length() == 10) {
                String[] strings = new String[10];
                int count = 0;

                // first packed table: each chunk is prefixed by its length
                String packed = "";
                int packedLength = "".length();
                char chunkLength = '\u0004';
                int position = -1;
                while (packedLength > 0) {
                    position++;
                    char[] chars = packed.substring(position, position + chunkLength).toCharArray();
                    int length = chars.length;
                    int index = 0;
                    int key = 50;
                    boolean decodeNext = length <= 1;
                    while (true) {
                        if (decodeNext) {
                            int mask;
                            switch (index % 7) {
                                case 0:
                                    mask = 31;
                                    break;
                                case 1:
                                    mask = 62;
                                    break;
                                case 2:
                                    mask = 11;
                                    break;
                                case 3:
                                    mask = 2;
                                    break;
                                case 4:
                                    mask = 29;
                                    break;
                                case 5:
                                    mask = 11;
                                    break;
                                default:
                                    mask = 32;
                                    break;
                            }
                            chars[index] = (char) (chars[index] ^ (key ^ mask));
                            index++;
                            decodeNext = false;
                            continue;
                        }
                        if (length <= index) {
                            break;
                        }
                        decodeNext = true;
                    }
                    strings[count++] = new String(chars);
                    if ((position += chunkLength) < packedLength) {
                        chunkLength = packed.charAt(position);
                        continue;
                    }
                    break;
                }

                // second packed table
                String secondPacked = "";
                int secondPackedLength = "".length();
                char secondChunkLength = '\u0002';
                int secondPosition = -1;
                while (secondPackedLength > 0) {
                    secondPosition++;
                    char[] chars = secondPacked.substring(secondPosition, secondPosition + secondChunkLength).toCharArray();
                    int length = chars.length;
                    int index = 0;
                    int key = 89;
                    boolean decodeNext = length <= 1;
                    while (true) {
                        if (decodeNext) {
                            int mask;
                            switch (index % 7) {
                                case 0:
                                    mask = 31;
                                    break;
                                case 1:
                                    mask = 62;
                                    break;
                                case 2:
                                    mask = 11;
                                    break;
                                case 3:
                                    mask = 2;
                                    break;
                                case 4:
                                    mask = 29;
                                    break;
                                case 5:
                                    mask = 11;
                                    break;
                                default:
                                    mask = 32;
                                    break;
                            }
                            chars[index] = (char) (chars[index] ^ (key ^ mask));
                            index++;
                            decodeNext = false;
                            continue;
                        }
                        if (length <= index) {
                            break;
                        }
                        decodeNext = true;
                    }
                    strings[count++] = new String(chars);
                    if ((secondPosition += secondChunkLength) < secondPackedLength) {
                        secondChunkLength = secondPacked.charAt(secondPosition);
                        continue;
                    }
                    break;
                }

                encryptedStrings = strings;
                decryptedStrings = new String[10];
                Class checked;
                do {
                    Class byName;
                    try {
                        byName = Class.forName("welsara.i6");
                    } catch (ClassNotFoundException e) {
                        throw DotClass.fail(e);
                    }
                    if (byName.getName().endsWith("ebans.i6")) {
                        break;
                    }
                    Class byModifiers;
                    try {
                        byModifiers = Class.forName("welsara.i6");
                    } catch (ClassNotFoundException e) {
                        throw DotClass.fail(e);
                    }
                    if ((byModifiers.getModifiers() & 0x1000) == 0) {
                        break;
                    }
                    try {
                        checked = Class.forName("welsara.i6");
                    } catch (ClassNotFoundException e) {
                        throw DotClass.fail(e);
                    }
                } while ((checked.getModifiers() & 1) == 0);
                break findClass;
            }
        }
    }

    public static final Object parseReader(Reader reader) {
        try {
            Cache2 cache2 = new Cache2();
            return cache2.parse(reader);
        }
        catch (Exception exception) {
            return null;
        }
    }

    public static final Object parse(String string) {
        StringReader stringReader = new StringReader(string);
        FormattedList.getIndices();
        try {
            Object object = parseReader(stringReader);
            if (JsonMaps.getInstances() == null) {
                FormattedList.setIndices(new int[5]);
            }
            return object;
        }
        catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
            throw rethrow(arrayIndexOutOfBoundsException);
        }
    }

    public static final String toJsonString(Object object) {
        int[] indices = FormattedList.getIndices();
        boolean matches;
        if (indices != null) {
            if (object == null) {
                try {
                    return decryptString(-30773, 18786, -244);
                }
                catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                    Debug.clearResetPending();
                    throw rethrow(arrayIndexOutOfBoundsException);
                }
            }
            if (object instanceof String) {
                try {
                    return new StringBuffer().append("\"").append(escapeJson((String) object)).append("\"").toString();
                }
                catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                    Debug.clearResetPending();
                    throw rethrow(arrayIndexOutOfBoundsException);
                }
            }
            if (object instanceof Double) {
                if (((Double) object).isInfinite() || ((Double) object).isNaN()) {
                    try {
                        return decryptString(-30648, 18911, -119);
                    }
                    catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                        Debug.clearResetPending();
                        throw rethrow(arrayIndexOutOfBoundsException);
                    }
                }
                return object.toString();
            }
            if (object instanceof Float) {
                if (((Float) object).isInfinite() || ((Float) object).isNaN()) {
                    try {
                        return decryptString(-30675, 18884, -146);
                    }
                    catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                        Debug.clearResetPending();
                        throw rethrow(arrayIndexOutOfBoundsException);
                    }
                }
                return object.toString();
            }
            if (object instanceof Number) {
                try {
                    return object.toString();
                }
                catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                    Debug.clearResetPending();
                    throw rethrow(arrayIndexOutOfBoundsException);
                }
            }
            if (object instanceof Boolean) {
                try {
                    return object.toString();
                }
                catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                    Debug.clearResetPending();
                    throw rethrow(arrayIndexOutOfBoundsException);
                }
            }
            if (object instanceof Formattable) {
                try {
                    return ((Formattable) object).format();
                }
                catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                    Debug.clearResetPending();
                    throw rethrow(arrayIndexOutOfBoundsException);
                }
            }
            if (object instanceof Map) {
                try {
                    return JsonMaps.toJsonString((Map) object);
                }
                catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                    Debug.clearResetPending();
                    throw rethrow(arrayIndexOutOfBoundsException);
                }
            }
            matches = object instanceof List;
        } else {
            // without the flow marker only the string check is made and its result drives the list branch
            matches = object instanceof String;
        }
        try {
            if (matches) {
                return FormattedList.joinList((List) object);
            }
        }
        catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
            Debug.clearResetPending();
            throw rethrow(arrayIndexOutOfBoundsException);
        }
        return object.toString();
    }

    public static final String escapeJson(String string) {
        try {
            if (string == null) {
                return null;
            }
        }
        catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
            throw rethrow(arrayIndexOutOfBoundsException);
        }
        StringBuffer stringBuffer = new StringBuffer();
        escapeJsonTo(string, stringBuffer);
        return stringBuffer.toString();
    }

    static final void escapeJsonTo(String string, StringBuffer stringBuffer) {
        int[] indices = FormattedList.getIndices();
        int n = 0;
        while (n < string.length()) {
            char c = string.charAt(n);
            try {
                escape:
                {
                    if (indices != null) {
                        switch (c) {
                            case '\"':
                                stringBuffer.append(decryptString(-30565, -8661, -28));
                                if (indices != null) break escape;
                                JsonMaps.setInstances(new JsonMaps[4]);
                            case '\\':
                                stringBuffer.append(decryptString(-30681, 22151, -143));
                                if (indices != null) break escape;
                            case '\b':
                                stringBuffer.append(decryptString(-30733, 477, -198));
                                if (indices != null) break escape;
                            case '\f':
                                stringBuffer.append(decryptString(-30694, 20135, -164));
                                if (indices != null) break escape;
                            case '\n':
                                stringBuffer.append(decryptString(-30862, -23911, -331));
                                if (indices != null) break escape;
                            case '\r':
                                stringBuffer.append(decryptString(-31003, -14916, -469));
                                if (indices != null) break escape;
                            case '\t':
                                stringBuffer.append(decryptString(-30910, 12543, -374));
                                if (indices != null) break escape;
                            case '/':
                                stringBuffer.append(decryptString(-30696, 28541, -164));
                                if (indices != null) break escape;
                            default:
                                break;
                        }
                    }
                    // control characters and some unicode ranges are written as four digit hex escapes
                    boolean unicode;
                    if (indices == null) {
                        unicode = c <= 127;
                    } else {
                        unicode = c >= '\u0000' && c <= '\u001f'
                                || c >= '\u007f' && c <= '\u009f'
                                || c >= '\u2000' && c <= '\u20ff';
                    }
                    if (unicode) {
                        String hex = Integer.toHexString(c);
                        stringBuffer.append(decryptString(-30605, 16523, -72));
                        int padding = 0;
                        while (true) {
                            if (padding < 4 - hex.length()) {
                                stringBuffer.append('0');
                                ++padding;
                                if (indices != null) continue;
                            } else {
                                stringBuffer.append(hex.toUpperCase());
                            }
                            break;
                        }
                        if (indices == null) {
                            stringBuffer.append(c);
                        }
                    } else {
                        stringBuffer.append(c);
                    }
                }
            }
            catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                Debug.clearResetPending();
                throw rethrow(arrayIndexOutOfBoundsException);
            }
            n++;
            if (indices == null) {
                break;
            }
        }
    }

    private static final ArrayIndexOutOfBoundsException rethrow(ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
        return arrayIndexOutOfBoundsException;
    }

    private static final String decryptString(int index, int key, int offset) {
        index -= offset;
        key -= offset;
        int slot = (index ^ 0xFFFF88BF) & 0xFFFF;
        if (decryptedStrings[slot] == null) {
            if (encryptedStrings[slot] == null || encryptedStrings[slot].isEmpty()) return "";
            char[] chars = encryptedStrings[slot].toCharArray();
            int seed = 0;
            switch (chars[seed] & 0xFF) {
                case 0: {
                    seed = 57;
                    break;
                }
                case 1: {
                    seed = 11;
                    break;
                }
                case 2: {
                    seed = 124;
                    break;
                }
                case 3: {
                    seed = 193;
                    break;
                }
                case 4: {
                    seed = 104;
                    break;
                }
                case 5: {
                    seed = 77;
                    break;
                }
                case 6: {
                    seed = 69;
                    break;
                }
                case 7: {
                    seed = 132;
                    break;
                }
                case 8: {
                    seed = 22;
                    break;
                }
                case 9: {
                    seed = 34;
                    break;
                }
                case 10: {
                    seed = 31;
                    break;
                }
                case 11: {
                    seed = 55;
                    break;
                }
                case 12: {
                    seed = 49;
                    break;
                }
                case 13: {
                    seed = 14;
                    break;
                }
                case 14: {
                    seed = 241;
                    break;
                }
                case 15: {
                    seed = 186;
                    break;
                }
                case 16: {
                    seed = 181;
                    break;
                }
                case 17: {
                    seed = 209;
                    break;
                }
                case 18: {
                    seed = 179;
                    break;
                }
                case 19: {
                    seed = 19;
                    break;
                }
                case 20: {
                    seed = 214;
                    break;
                }
                case 21: {
                    seed = 245;
                    break;
                }
                case 22: {
                    seed = 147;
                    break;
                }
                case 23: {
                    seed = 215;
                    break;
                }
                case 24: {
                    seed = 228;
                    break;
                }
                case 25: {
                    seed = 155;
                    break;
                }
                case 26: {
                    seed = 217;
                    break;
                }
                case 27: {
                    seed = 53;
                    break;
                }
                case 28: {
                    seed = 15;
                    break;
                }
                case 29: {
                    seed = 172;
                    break;
                }
                case 30: {
                    seed = 204;
                    break;
                }
                case 31: {
                    seed = 178;
                    break;
                }
                case 32: {
                    seed = 87;
                    break;
                }
                case 33: {
                    seed = 27;
                    break;
                }
                case 34: {
                    seed = 176;
                    break;
                }
                case 35: {
                    seed = 162;
                    break;
                }
                case 36: {
                    seed = 70;
                    break;
                }
                case 37: {
                    seed = 154;
                    break;
                }
                case 38: {
                    seed = 160;
                    break;
                }
                case 39: {
                    seed = 35;
                    break;
                }
                case 40: {
                    seed = 68;
                    break;
                }
                case 41: {
                    seed = 159;
                    break;
                }
                case 42: {
                    seed = 197;
                    break;
                }
                case 43: {
                    seed = 17;
                    break;
                }
                case 44: {
                    seed = 3;
                    break;
                }
                case 45: {
                    seed = 44;
                    break;
                }
                case 46: {
                    seed = 213;
                    break;
                }
                case 47: {
                    seed = 58;
                    break;
                }
                case 48: {
                    seed = 60;
                    break;
                }
                case 49: {
                    seed = 75;
                    break;
                }
                case 50: {
                    seed = 89;
                    break;
                }
                case 51: {
                    seed = 52;
                    break;
                }
                case 52: {
                    seed = 185;
                    break;
                }
                case 53: {
                    seed = 125;
                    break;
                }
                case 54: {
                    seed = 211;
                    break;
                }
                case 55: {
                    seed = 226;
                    break;
                }
                case 56: {
                    seed = 102;
                    break;
                }
                case 57: {
                    seed = 208;
                    break;
                }
                case 58: {
                    seed = 26;
                    break;
                }
                case 59: {
                    seed = 42;
                    break;
                }
                case 60: {
                    seed = 157;
                    break;
                }
                case 61: {
                    seed = 145;
                    break;
                }
                case 62: {
                    seed = 144;
                    break;
                }
                case 63: {
                    seed = 167;
                    break;
                }
                case 64: {
                    seed = 253;
                    break;
                }
                case 65: {
                    seed = 71;
                    break;
                }
                case 66: {
                    seed = 236;
                    break;
                }
                case 67: {
                    seed = 111;
                    break;
                }
                case 68: {
                    seed = 216;
                    break;
                }
                case 69: {
                    seed = 76;
                    break;
                }
                case 70: {
                    seed = 244;
                    break;
                }
                case 71: {
                    seed = 210;
                    break;
                }
                case 72: {
                    seed = 21;
                    break;
                }
                case 73: {
                    seed = 48;
                    break;
                }
                case 74: {
                    seed = 212;
                    break;
                }
                case 75: {
                    seed = 174;
                    break;
                }
                case 76: {
                    seed = 61;
                    break;
                }
                case 77: {
                    seed = 161;
                    break;
                }
                case 78: {
                    seed = 251;
                    break;
                }
                case 79: {
                    seed = 189;
                    break;
                }
                case 80: {
                    seed = 50;
                    break;
                }
                case 81: {
                    seed = 198;
                    break;
                }
                case 82: {
                    seed = 233;
                    break;
                }
                case 83: {
                    seed = 39;
                    break;
                }
                case 84: {
                    seed = 56;
                    break;
                }
                case 85: {
                    seed = 78;
                    break;
                }
                case 86: {
                    seed = 23;
                    break;
                }
                case 87: {
                    seed = 92;
                    break;
                }
                case 88: {
                    seed = 37;
                    break;
                }
                case 89: {
                    seed = 1;
                    break;
                }
                case 90: {
                    seed = 183;
                    break;
                }
                case 91: {
                    seed = 94;
                    break;
                }
                case 92: {
                    seed = 115;
                    break;
                }
                case 93: {
                    seed = 105;
                    break;
                }
                case 94: {
                    seed = 250;
                    break;
                }
                case 95: {
                    seed = 118;
                    break;
                }
                case 96: {
                    seed = 126;
                    break;
                }
                case 97: {
                    seed = 237;
                    break;
                }
                case 98: {
                    seed = 9;
                    break;
                }
                case 99: {
                    seed = 16;
                    break;
                }
                case 100: {
                    seed = 6;
                    break;
                }
                case 101: {
                    seed = 59;
                    break;
                }
                case 102: {
                    seed = 62;
                    break;
                }
                case 103: {
                    seed = 66;
                    break;
                }
                case 104: {
                    seed = 146;
                    break;
                }
                case 105: {
                    seed = 139;
                    break;
                }
                case 106: {
                    seed = 128;
                    break;
                }
                case 107: {
                    seed = 229;
                    break;
                }
                case 108: {
                    seed = 116;
                    break;
                }
                case 109: {
                    seed = 231;
                    break;
                }
                case 110: {
                    seed = 218;
                    break;
                }
                case 111: {
                    seed = 45;
                    break;
                }
                case 112: {
                    seed = 227;
                    break;
                }
                case 113: {
                    seed = 54;
                    break;
                }
                case 114: {
                    seed = 114;
                    break;
                }
                case 115: {
                    seed = 254;
                    break;
                }
                case 116: {
                    seed = 18;
                    break;
                }
                case 117: {
                    seed = 151;
                    break;
                }
                case 118: {
                    seed = 80;
                    break;
                }
                case 119: {
                    seed = 158;
                    break;
                }
                case 120: {
                    seed = 12;
                    break;
                }
                case 121: {
                    seed = 141;
                    break;
                }
                case 122: {
                    seed = 25;
                    break;
                }
                case 123: {
                    seed = 225;
                    break;
                }
                case 124: {
                    seed = 100;
                    break;
                }
                case 125: {
                    seed = 121;
                    break;
                }
                case 126: {
                    seed = 95;
                    break;
                }
                case 127: {
                    seed = 219;
                    break;
                }
                case 128: {
                    seed = 30;
                    break;
                }
                case 129: {
                    seed = 173;
                    break;
                }
                case 130: {
                    seed = 88;
                    break;
                }
                case 131: {
                    seed = 108;
                    break;
                }
                case 132: {
                    seed = 91;
                    break;
                }
                case 133: {
                    seed = 221;
                    break;
                }
                case 134: {
                    seed = 180;
                    break;
                }
                case 135: {
                    seed = 82;
                    break;
                }
                case 136: {
                    seed = 169;
                    break;
                }
                case 137: {
                    seed = 4;
                    break;
                }
                case 138: {
                    seed = 205;
                    break;
                }
                case 139: {
                    seed = 199;
                    break;
                }
                case 140: {
                    seed = 24;
                    break;
                }
                case 141: {
                    seed = 93;
                    break;
                }
                case 142: {
                    seed = 122;
                    break;
                }
                case 143: {
                    seed = 96;
                    break;
                }
                case 144: {
                    seed = 0;
                    break;
                }
                case 145: {
                    seed = 90;
                    break;
                }
                case 146: {
                    seed = 232;
                    break;
                }
                case 147: {
                    seed = 201;
                    break;
                }
                case 148: {
                    seed = 166;
                    break;
                }
                case 149: {
                    seed = 220;
                    break;
                }
                case 150: {
                    seed = 113;
                    break;
                }
                case 151: {
                    seed = 123;
                    break;
                }
                case 152: {
                    seed = 2;
                    break;
                }
                case 153: {
                    seed = 32;
                    break;
                }
                case 154: {
                    seed = 170;
                    break;
                }
                case 155: {
                    seed = 134;
                    break;
                }
                case 156: {
                    seed = 192;
                    break;
                }
                case 157: {
                    seed = 247;
                    break;
                }
                case 158: {
                    seed = 246;
                    break;
                }
                case 159: {
                    seed = 203;
                    break;
                }
                case 160: {
                    seed = 184;
                    break;
                }
                case 161: {
                    seed = 130;
                    break;
                }
                case 162: {
                    seed = 190;
                    break;
                }
                case 163: {
                    seed = 98;
                    break;
                }
                case 164: {
                    seed = 64;
                    break;
                }
                case 165: {
                    seed = 33;
                    break;
                }
                case 166: {
                    seed = 223;
                    break;
                }
                case 167: {
                    seed = 13;
                    break;
                }
                case 168: {
                    seed = 136;
                    break;
                }
                case 169: {
                    seed = 188;
                    break;
                }
                case 170: {
                    seed = 10;
                    break;
                }
                case 171: {
                    seed = 38;
                    break;
                }
                case 172: {
                    seed = 47;
                    break;
                }
                case 173: {
                    seed = 8;
                    break;
                }
                case 174: {
                    seed = 120;
                    break;
                }
                case 175: {
                    seed = 73;
                    break;
                }
                case 176: {
                    seed = 36;
                    break;
                }
                case 177: {
                    seed = 29;
                    break;
                }
                case 178: {
                    seed = 74;
                    break;
                }
                case 179: {
                    seed = 171;
                    break;
                }
                case 180: {
                    seed = 175;
                    break;
                }
                case 181: {
                    seed = 28;
                    break;
                }
                case 182: {
                    seed = 133;
                    break;
                }
                case 183: {
                    seed = 249;
                    break;
                }
                case 184: {
                    seed = 222;
                    break;
                }
                case 185: {
                    seed = 150;
                    break;
                }
                case 186: {
                    seed = 153;
                    break;
                }
                case 187: {
                    seed = 127;
                    break;
                }
                case 188: {
                    seed = 240;
                    break;
                }
                case 189: {
                    seed = 230;
                    break;
                }
                case 190: {
                    seed = 142;
                    break;
                }
                case 191: {
                    seed = 243;
                    break;
                }
                case 192: {
                    seed = 135;
                    break;
                }
                case 193: {
                    seed = 140;
                    break;
                }
                case 194: {
                    seed = 195;
                    break;
                }
                case 195: {
                    seed = 234;
                    break;
                }
                case 196: {
                    seed = 163;
                    break;
                }
                case 197: {
                    seed = 248;
                    break;
                }
                case 198: {
                    seed = 129;
                    break;
                }
                case 199: {
                    seed = 65;
                    break;
                }
                case 200: {
                    seed = 187;
                    break;
                }
                case 201: {
                    seed = 43;
                    break;
                }
                case 202: {
                    seed = 83;
                    break;
                }
                case 203: {
                    seed = 97;
                    break;
                }
                case 204: {
                    seed = 67;
                    break;
                }
                case 205: {
                    seed = 46;
                    break;
                }
                case 206: {
                    seed = 81;
                    break;
                }
                case 207: {
                    seed = 5;
                    break;
                }
                case 208: {
                    seed = 41;
                    break;
                }
                case 209: {
                    seed = 152;
                    break;
                }
                case 210: {
                    seed = 255;
                    break;
                }
                case 211: {
                    seed = 51;
                    break;
                }
                case 212: {
                    seed = 224;
                    break;
                }
                case 213: {
                    seed = 101;
                    break;
                }
                case 214: {
                    seed = 20;
                    break;
                }
                case 215: {
                    seed = 85;
                    break;
                }
                case 216: {
                    seed = 86;
                    break;
                }
                case 217: {
                    seed = 239;
                    break;
                }
                case 218: {
                    seed = 7;
                    break;
                }
                case 219: {
                    seed = 194;
                    break;
                }
                case 220: {
                    seed = 200;
                    break;
                }
                case 221: {
                    seed = 191;
                    break;
                }
                case 222: {
                    seed = 84;
                    break;
                }
                case 223: {
                    seed = 99;
                    break;
                }
                case 224: {
                    seed = 202;
                    break;
                }
                case 225: {
                    seed = 112;
                    break;
                }
                case 226: {
                    seed = 106;
                    break;
                }
                case 227: {
                    seed = 177;
                    break;
                }
                case 228: {
                    seed = 235;
                    break;
                }
                case 229: {
                    seed = 40;
                    break;
                }
                case 230: {
                    seed = 137;
                    break;
                }
                case 231: {
                    seed = 207;
                    break;
                }
                case 232: {
                    seed = 103;
                    break;
                }
                case 233: {
                    seed = 107;
                    break;
                }
                case 234: {
                    seed = 131;
                    break;
                }
                case 235: {
                    seed = 168;
                    break;
                }
                case 236: {
                    seed = 182;
                    break;
                }
                case 237: {
                    seed = 164;
                    break;
                }
                case 238: {
                    seed = 72;
                    break;
                }
                case 239: {
                    seed = 252;
                    break;
                }
                case 240: {
                    seed = 156;
                    break;
                }
                case 241: {
                    seed = 242;
                    break;
                }
                case 242: {
                    seed = 238;
                    break;
                }
                case 243: {
                    seed = 110;
                    break;
                }
                case 244: {
                    seed = 206;
                    break;
                }
                case 245: {
                    seed = 109;
                    break;
                }
                case 246: {
                    seed = 148;
                    break;
                }
                case 247: {
                    seed = 117;
                    break;
                }
                case 248: {
                    seed = 79;
                    break;
                }
                case 249: {
                    seed = 165;
                    break;
                }
                case 250: {
                    seed = 138;
                    break;
                }
                case 251: {
                    seed = 149;
                    break;
                }
                case 252: {
                    seed = 143;
                    break;
                }
                case 253: {
                    seed = 63;
                    break;
                }
                case 254: {
                    seed = 119;
                    break;
                }
                default: {
                    seed = 196;
                }
            }
            int base = seed;
            int evenKey = (key & 0xFF) - base;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((key & 0xFFFF) >>> 8) - base;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; ++i) {
                if (i % 2 == 0) {
                    chars[i] = (char)(chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xFF;
                    continue;
                }
                chars[i] = (char)(chars[i] ^ oddKey);
                oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xFF;
            }
            decryptedStrings[slot] = new String(chars).intern();
        }
        return decryptedStrings[slot];
    }
}
