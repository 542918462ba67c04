package welsara;

final class StringDecoder {
   private static final transient String[] decodedStrings;
   private static final transient String[] decodeCache;
   private static int state;
   protected static transient String tag = "";

   // Unpacks the string table used by decodeString.
   static {
      while (StringDecoder.class.getName().length() != 11) {
      }

      String[] strings = new String[17];
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\u0002';
      int pos = -1;
      setState(95);
      int key = 48;
      boolean lastBlock = false;

      while (true) {
         pos++;
         char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
         int index = 0;
         do {
            int mask;
            switch (index % 7) {
            case 0:
               mask = 78;
               break;
            case 1:
               mask = 53;
               break;
            case 2:
               mask = 112;
               break;
            case 3:
               mask = 20;
               break;
            case 4:
               mask = 19;
               break;
            case 5:
               mask = 37;
               break;
            default:
               mask = 69;
            }

            chars[index] = (char) (chars[index] ^ (key ^ mask));
            index++;
         } while (index < chars.length);

         strings[count++] = new String(chars);
         pos += chunkLength;
         if (pos < packedLength) {
            chunkLength = packed.charAt(pos);
            continue;
         }

         if (lastBlock) {
            break;
         }

         // the second block is read with its own chunk length and key
         packed = "";
         packedLength = "".length();
         chunkLength = '\u0006';
         pos = -1;
         key = 58;
         lastBlock = true;
      }

      decodedStrings = strings;
      decodeCache = new String[17];
      while (StringDecoder.class.getSimpleName().length() + 503 != 505) {
      }
   }

   public final PatternHolder getPrimary() {
      return Messenger2.getPrimary();
   }

   public final PatternHolder getSecondary() {
      return Messenger2.getSecondary();
   }

   public final Void throwWrapped(Object message) {
      throw rethrow((Throwable)(new WrapperException(message)));
   }

   public final Void throwSequence(CharSequence seq) {
      return this.throwWrapped(seq);
   }

   public final String readValue(ChatSender from) {
      String value;
      if (computeFlag() != 0) {
         value = from.getName();
      } else {
         value = from.hasDisplayName() ? from.getDisplayName() : from.getName();
      }

      return value;
   }

   public final void writeText(ChatSender to, CharSequence text) {
      int flag = getState();
      int skip = text.length();
      if (flag != 0) {
         if (skip == 0) {
            skip = 1;
         } else {
            skip = 0;
         }
      }
      if (skip != 0) {
         return;
      }

      String txt = text.toString();
      String finalText;
      if (flag == 0) {
         finalText = txt;
      } else {
         if (txt.length() > 4096) {
            String truncated = txt;
            if (flag != 0) {
               truncated = truncated.substring(0, 4096);
            }

            txt = truncated;
         }

         finalText = Registry2.registry.format(to, txt);
      }

      if (finalText != null) {
         to.sendMessage(finalText);
      }
   }

   public final String[] appendTrimmed(String text, String[] vararg) {
      int flag = computeFlag();
      int size = vararg.length;
      String[] out = new String[size + 1];
      System.arraycopy(vararg, 0, out, 0, size);
      int prefixed = PatternUtil.startsWith(text, decodeString(23923, 28297, -80), false, 2, (Object)null) ? 1 : 0;
      int matched = prefixed;
      if (flag == 0) {
         if (matched != 0) {
            String stripped = text;
            if (flag == 0) {
               stripped = stripped.substring(4);
            }

            text = stripped;
         }

         matched = PatternUtil.startsWith(text, decodeString(23845, 26882, -166), false, 2, (Object)null) ? 1 : 0;
      }

      int secondPrefixed = matched;
      if (secondPrefixed != 0) {
         int cut = decodeString(23621, 26658, -390).length();
         String stripped = text;
         if (flag == 0) {
            stripped = stripped.substring(cut);
         }

         text = stripped;
      }

      resolved: {
         int code = text.hashCode();
         if (flag == 0) {
            switch(code) {
            case -1182108736:
               if (text.equals(decodeString(23810, 17626, -191))) {
                  out[size] = decodeString(23628, -6152, -377);
                  break resolved;
               }
               break;
            case -840405966:
               if (text.equals(decodeString(23635, 2746, -374))) {
                  out[size] = decodeString(23767, 26442, -248);
                  break resolved;
               }
               break;
            case -840127329:
               if (text.equals(decodeString(23793, -7850, -219))) {
                  out[size] = decodeString(23999, -214, -23);
                  break resolved;
               }
               break;
            case 3363353:
               if (text.equals(decodeString(23687, -28444, -320))) {
                  out[size] = decodeString(23681, -22475, -325);
                  break resolved;
               }
               break;
            case 3641990:
               if (text.equals(decodeString(23792, -24057, -218))) {
                  out[size] = decodeString(23980, 6507, -20);
                  break resolved;
               }
               break;
            case 100403592:
               if (text.equals(decodeString(23722, 16080, -286))) {
                  out[size] = decodeString(23983, -23309, -21);
                  break resolved;
               }
               break;
            case 111426262:
               if (text.equals(decodeString(23674, -26606, -340))) {
                  out[size] = decodeString(23518, -14132, -484);
                  break resolved;
               }
            }

            // no known name matched: only an unprefixed text gets an empty entry
            code = secondPrefixed;
         }

         if (code != 0) {
            return vararg;
         }

         out[size] = "";
         if (flag != 0) {
            return vararg;
         }
      }

      if (prefixed != 0) {
         out[size] = TextUtil.join(out[size], "");
      }

      return out;
   }

   private StringDecoder() {
   }

   public StringDecoder(ConstructorMarker marker) {
      this();
   }

   public static final void setState(int value) {
      state = value;
   }

   public static final int getState() {
      return state;
   }

   public static final int computeFlag() {
      return getState() == 0 ? 123 : 0;
   }

   // Decodes and caches one entry of the string table.
   private static final String decodeString(int index, int keyBase, int offset) {
      int masked = (index - offset) ^ 24006;
      int key = keyBase - offset;
      masked &= 65535;
      if (decodeCache[masked] == null) {
         char[] data = decodedStrings[masked].toCharArray();
         int seed;
         switch(data[0] & 255) {
         case 0:
            seed = 52;
            break;
         case 1:
            seed = 16;
            break;
         case 2:
            seed = 40;
            break;
         case 3:
            seed = 130;
            break;
         case 4:
            seed = 87;
            break;
         case 5:
            seed = 97;
            break;
         case 6:
            seed = 2;
            break;
         case 7:
            seed = 120;
            break;
         case 8:
            seed = 191;
            break;
         case 9:
            seed = 5;
            break;
         case 10:
            seed = 34;
            break;
         case 11:
            seed = 131;
            break;
         case 12:
            seed = 141;
            break;
         case 13:
            seed = 73;
            break;
         case 14:
            seed = 242;
            break;
         case 15:
            seed = 8;
            break;
         case 16:
            seed = 215;
            break;
         case 17:
            seed = 186;
            break;
         case 18:
            seed = 221;
            break;
         case 19:
            seed = 60;
            break;
         case 20:
            seed = 238;
            break;
         case 21:
            seed = 135;
            break;
         case 22:
            seed = 125;
            break;
         case 23:
            seed = 206;
            break;
         case 24:
            seed = 28;
            break;
         case 25:
            seed = 162;
            break;
         case 26:
            seed = 179;
            break;
         case 27:
            seed = 202;
            break;
         case 28:
            seed = 203;
            break;
         case 29:
            seed = 79;
            break;
         case 30:
            seed = 154;
            break;
         case 31:
            seed = 185;
            break;
         case 32:
            seed = 108;
            break;
         case 33:
            seed = 1;
            break;
         case 34:
            seed = 44;
            break;
         case 35:
            seed = 33;
            break;
         case 36:
            seed = 161;
            break;
         case 37:
            seed = 102;
            break;
         case 38:
            seed = 239;
            break;
         case 39:
            seed = 226;
            break;
         case 40:
            seed = 67;
            break;
         case 41:
            seed = 38;
            break;
         case 42:
            seed = 86;
            break;
         case 43:
            seed = 142;
            break;
         case 44:
            seed = 195;
            break;
         case 45:
            seed = 246;
            break;
         case 46:
            seed = 150;
            break;
         case 47:
            seed = 31;
            break;
         case 48:
            seed = 100;
            break;
         case 49:
            seed = 168;
            break;
         case 50:
            seed = 234;
            break;
         case 51:
            seed = 41;
            break;
         case 52:
            seed = 103;
            break;
         case 53:
            seed = 109;
            break;
         case 54:
            seed = 139;
            break;
         case 55:
            seed = 248;
            break;
         case 56:
            seed = 22;
            break;
         case 57:
            seed = 39;
            break;
         case 58:
            seed = 178;
            break;
         case 59:
            seed = 129;
            break;
         case 60:
            seed = 29;
            break;
         case 61:
            seed = 68;
            break;
         case 62:
            seed = 149;
            break;
         case 63:
            seed = 253;
            break;
         case 64:
            seed = 158;
            break;
         case 65:
            seed = 24;
            break;
         case 66:
            seed = 124;
            break;
         case 67:
            seed = 121;
            break;
         case 68:
            seed = 21;
            break;
         case 69:
            seed = 207;
            break;
         case 70:
            seed = 114;
            break;
         case 71:
            seed = 138;
            break;
         case 72:
            seed = 167;
            break;
         case 73:
            seed = 84;
            break;
         case 74:
            seed = 219;
            break;
         case 75:
            seed = 126;
            break;
         case 76:
            seed = 254;
            break;
         case 77:
            seed = 116;
            break;
         case 78:
            seed = 61;
            break;
         case 79:
            seed = 77;
            break;
         case 80:
            seed = 64;
            break;
         case 81:
            seed = 69;
            break;
         case 82:
            seed = 10;
            break;
         case 83:
            seed = 35;
            break;
         case 84:
            seed = 78;
            break;
         case 85:
            seed = 80;
            break;
         case 86:
            seed = 192;
            break;
         case 87:
            seed = 182;
            break;
         case 88:
            seed = 204;
            break;
         case 89:
            seed = 70;
            break;
         case 90:
            seed = 217;
            break;
         case 91:
            seed = 170;
            break;
         case 92:
            seed = 227;
            break;
         case 93:
            seed = 17;
            break;
         case 94:
            seed = 200;
            break;
         case 95:
            seed = 123;
            break;
         case 96:
            seed = 160;
            break;
         case 97:
            seed = 151;
            break;
         case 98:
            seed = 249;
            break;
         case 99:
            seed = 152;
            break;
         case 100:
            seed = 13;
            break;
         case 101:
            seed = 163;
            break;
         case 102:
            seed = 74;
            break;
         case 103:
            seed = 25;
            break;
         case 104:
            seed = 99;
            break;
         case 105:
            seed = 205;
            break;
         case 106:
            seed = 57;
            break;
         case 107:
            seed = 156;
            break;
         case 108:
            seed = 212;
            break;
         case 109:
            seed = 184;
            break;
         case 110:
            seed = 180;
            break;
         case 111:
            seed = 49;
            break;
         case 112:
            seed = 88;
            break;
         case 113:
            seed = 0;
            break;
         case 114:
            seed = 90;
            break;
         case 115:
            seed = 71;
            break;
         case 116:
            seed = 199;
            break;
         case 117:
            seed = 26;
            break;
         case 118:
            seed = 7;
            break;
         case 119:
            seed = 6;
            break;
         case 120:
            seed = 147;
            break;
         case 121:
            seed = 166;
            break;
         case 122:
            seed = 4;
            break;
         case 123:
            seed = 174;
            break;
         case 124:
            seed = 94;
            break;
         case 125:
            seed = 164;
            break;
         case 126:
            seed = 233;
            break;
         case 127:
            seed = 165;
            break;
         case 128:
            seed = 222;
            break;
         case 129:
            seed = 42;
            break;
         case 130:
            seed = 196;
            break;
         case 131:
            seed = 3;
            break;
         case 132:
            seed = 75;
            break;
         case 133:
            seed = 98;
            break;
         case 134:
            seed = 175;
            break;
         case 135:
            seed = 63;
            break;
         case 136:
            seed = 85;
            break;
         case 137:
            seed = 115;
            break;
         case 138:
            seed = 216;
            break;
         case 139:
            seed = 194;
            break;
         case 140:
            seed = 132;
            break;
         case 141:
            seed = 223;
            break;
         case 142:
            seed = 247;
            break;
         case 143:
            seed = 105;
            break;
         case 144:
            seed = 224;
            break;
         case 145:
            seed = 43;
            break;
         case 146:
            seed = 111;
            break;
         case 147:
            seed = 46;
            break;
         case 148:
            seed = 23;
            break;
         case 149:
            seed = 27;
            break;
         case 150:
            seed = 30;
            break;
         case 151:
            seed = 20;
            break;
         case 152:
            seed = 228;
            break;
         case 153:
            seed = 176;
            break;
         case 154:
            seed = 18;
            break;
         case 155:
            seed = 83;
            break;
         case 156:
            seed = 173;
            break;
         case 157:
            seed = 193;
            break;
         case 158:
            seed = 190;
            break;
         case 159:
            seed = 181;
            break;
         case 160:
            seed = 250;
            break;
         case 161:
            seed = 252;
            break;
         case 162:
            seed = 177;
            break;
         case 163:
            seed = 56;
            break;
         case 164:
            seed = 240;
            break;
         case 165:
            seed = 210;
            break;
         case 166:
            seed = 107;
            break;
         case 167:
            seed = 148;
            break;
         case 168:
            seed = 187;
            break;
         case 169:
            seed = 213;
            break;
         case 170:
            seed = 211;
            break;
         case 171:
            seed = 229;
            break;
         case 172:
            seed = 218;
            break;
         case 173:
            seed = 134;
            break;
         case 174:
            seed = 143;
            break;
         case 175:
            seed = 128;
            break;
         case 176:
            seed = 58;
            break;
         case 177:
            seed = 82;
            break;
         case 178:
            seed = 119;
            break;
         case 179:
            seed = 104;
            break;
         case 180:
            seed = 245;
            break;
         case 181:
            seed = 159;
            break;
         case 182:
            seed = 209;
            break;
         case 183:
            seed = 112;
            break;
         case 184:
            seed = 66;
            break;
         case 185:
            seed = 243;
            break;
         case 186:
            seed = 9;
            break;
         case 187:
            seed = 59;
            break;
         case 188:
            seed = 137;
            break;
         case 189:
            seed = 89;
            break;
         case 190:
            seed = 201;
            break;
         case 191:
            seed = 36;
            break;
         case 192:
            seed = 113;
            break;
         case 193:
            seed = 45;
            break;
         case 194:
            seed = 144;
            break;
         case 195:
            seed = 37;
            break;
         case 196:
            seed = 96;
            break;
         case 197:
            seed = 140;
            break;
         case 198:
            seed = 237;
            break;
         case 199:
            seed = 62;
            break;
         case 200:
            seed = 65;
            break;
         case 201:
            seed = 171;
            break;
         case 202:
            seed = 91;
            break;
         case 203:
            seed = 53;
            break;
         case 204:
            seed = 106;
            break;
         case 205:
            seed = 32;
            break;
         case 206:
            seed = 50;
            break;
         case 207:
            seed = 51;
            break;
         case 208:
            seed = 235;
            break;
         case 209:
            seed = 117;
            break;
         case 210:
            seed = 153;
            break;
         case 211:
            seed = 92;
            break;
         case 212:
            seed = 76;
            break;
         case 213:
            seed = 118;
            break;
         case 214:
            seed = 93;
            break;
         case 215:
            seed = 183;
            break;
         case 216:
            seed = 48;
            break;
         case 217:
            seed = 188;
            break;
         case 218:
            seed = 197;
            break;
         case 219:
            seed = 133;
            break;
         case 220:
            seed = 81;
            break;
         case 221:
            seed = 55;
            break;
         case 222:
            seed = 230;
            break;
         case 223:
            seed = 19;
            break;
         case 224:
            seed = 155;
            break;
         case 225:
            seed = 11;
            break;
         case 226:
            seed = 110;
            break;
         case 227:
            seed = 136;
            break;
         case 228:
            seed = 244;
            break;
         case 229:
            seed = 14;
            break;
         case 230:
            seed = 231;
            break;
         case 231:
            seed = 145;
            break;
         case 232:
            seed = 122;
            break;
         case 233:
            seed = 208;
            break;
         case 234:
            seed = 214;
            break;
         case 235:
            seed = 172;
            break;
         case 236:
            seed = 54;
            break;
         case 237:
            seed = 198;
            break;
         case 238:
            seed = 225;
            break;
         case 239:
            seed = 241;
            break;
         case 240:
            seed = 127;
            break;
         case 241:
            seed = 12;
            break;
         case 242:
            seed = 146;
            break;
         case 243:
            seed = 255;
            break;
         case 244:
            seed = 47;
            break;
         case 245:
            seed = 15;
            break;
         case 246:
            seed = 169;
            break;
         case 247:
            seed = 236;
            break;
         case 248:
            seed = 251;
            break;
         case 249:
            seed = 189;
            break;
         case 250:
            seed = 72;
            break;
         case 251:
            seed = 232;
            break;
         case 252:
            seed = 101;
            break;
         case 253:
            seed = 220;
            break;
         case 254:
            seed = 157;
            break;
         default:
            seed = 95;
         }

         int evenKey = (key & 255) - seed;
         if (evenKey < 0) {
            evenKey += 256;
         }

         int oddKey = ((key & 65535) >>> 8) - seed;
         if (oddKey < 0) {
            oddKey += 256;
         }

         int i = 0;

         while(i < data.length) {
            if (i % 2 == 0) {
               data[i] ^= (char)evenKey;
               evenKey = ((evenKey << 5 | evenKey >>> 3) ^ data[i]) & 255;
            } else {
               data[i] ^= (char)oddKey;
               oddKey = ((oddKey << 5 | oddKey >>> 3) ^ data[i]) & 255;
            }

            ++i;
         }

         String decoded = new String(data);
         decodeCache[masked] = decoded.intern();
      }

      return decodeCache[masked];
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
