package welsara;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.UUID;

final class RecordSyncer extends AbstractSqlStore {
   private static final transient String[] decodedStrings;
   private static final transient String[] internedStrings;
   protected static transient String stamp = "";

   // Unpacks the string table read by decryptString.
   static {
      while (!RecordSyncer.class.getName().endsWith("")) {
      }

      String[] chunks = new String[15];
      int count = 0;
      String blob = "";
      int blobLength = "".length();
      char chunkLength = '\u0007';
      int position = -1;
      int key = 85;
      boolean secondBlob = false;

      while (true) {
         position++;
         char[] chars = blob.substring(position, position + chunkLength).toCharArray();
         int j = 0;
         do {
            int mask;
            switch (j % 7) {
               case 0:
                  mask = 110;
                  break;
               case 1:
                  mask = 36;
                  break;
               case 2:
                  mask = 100;
                  break;
               case 3:
                  mask = 101;
                  break;
               case 4:
                  mask = 90;
                  break;
               case 5:
                  mask = 74;
                  break;
               default:
                  mask = 57;
                  break;
            }

            chars[j] = (char)(chars[j] ^ (key ^ mask));
            j++;
         } while (j < chars.length);

         chunks[count++] = new String(chars);
         position += chunkLength;
         if (position < blobLength) {
            chunkLength = blob.charAt(position);
            continue;
         }

         if (secondBlob) {
            break;
         }

         blob = "";
         blobLength = "".length();
         chunkLength = '\u0014';
         position = -1;
         key = 69;
         secondBlob = true;
      }

      decodedStrings = chunks;
      internedStrings = new String[15];
      while (RecordSyncer.class.getName().charAt(9) != 'i') {
      }
   }

   @Override
   public final boolean isExcluded(String value) {
      try {
         // the base class flow state decides whether the extra pattern check runs
         int flow = AbstractSqlStore.flowState();
         boolean excluded;
         try {
            excluded = super.isExcluded(value);
         } catch (PluginException e) {
            Debug.clearResetPending();
            Debug.clearResetPending();
            Debug.clearResetPending();
            throw passThrough(e);
         }

         if (flow == 0) {
            return excluded;
         }

         if (excluded) {
            return true;
         }

         try {
            excluded = PatternUtil.matches(value, decryptString(32040, -30506, -68), true);
         } catch (PluginException e) {
            Debug.clearResetPending();
            Debug.clearResetPending();
            throw passThrough(e);
         }

         if (flow == 0) {
            return excluded;
         }

         if (excluded) {
            return true;
         } else {
            return false;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void syncRecords(CommandSender2 sender, Connection connection, boolean includeIps) {
      try {
         PreparedStatement statement = connection.prepareStatement(decryptString(31816, 28796, -288));
         int flow = AbstractSqlStore.flowState();
         Throwable statementError = null;

         try {
            boolean execute;
            try {
               execute = statement.execute();
            } catch (Throwable e) {
               Debug.clearResetPending();
               throw passThrough(e);
            }

            if (flow != 0) {
               if (execute) {
                  ResultSet resultSet = statement.getResultSet();
                  Throwable resultError = null;

                  try {
                     while (resultSet.next()) {
                        String name = resultSet.getString(decryptString(31787, -21714, -312));
                        byte[] uuidBytes = resultSet.getBytes(decryptString(31790, -8238, -317));
                        UUID uuid = WelsaRaCommand.bytesToUuid(Arrays.copyOf(uuidBytes, uuidBytes.length));
                        String actorName = resultSet.getString(decryptString(31925, -5195, -173));
                        byte[] actorBytes = resultSet.getBytes(decryptString(31855, 3246, -245));
                        UUID actorUuid = WelsaRaCommand.bytesToUuid(Arrays.copyOf(actorBytes, actorBytes.length));
                        long time = resultSet.getLong(decryptString(32026, 16824, -70)) * 1000L;
                        long until = resultSet.getLong(decryptString(31777, 2225, -324)) * 1000L;
                        String uuidString = uuid.toString();
                        String actorResolved = resolveName(actorUuid);
                        BanEntry entry = new BanEntry(HistoryType.BAN, uuidString, decryptString(32076, -6082, -34), actorName, actorUuid.toString(), actorResolved, time, until, "", (String)null, false, false, true);

                        boolean exists;
                        try {
                           exists = sender.findEntry(uuidString, "", HistoryType.BAN) != null;
                        } catch (Throwable e) {
                           Debug.clearResetPending();
                           throw passThrough(e);
                        }

                        try {
                           if (exists) {
                              logger().warning(decryptString(31642, -29481, -461) + uuidString);
                           } else {
                              sender.addEntry(entry);
                              importedCount().incrementAndGet();
                           }
                        } catch (Throwable e) {
                           Debug.clearResetPending();
                           throw passThrough(e);
                        }

                        sender.recordPlayer(name, uuidString, decryptString(31810, 4274, -292));
                     }

                     UnitValue unit = UnitValue.INSTANCE;
                  } catch (Throwable e) {
                     Debug.clearResetPending();
                     resultError = e;
                     throw e;
                  } finally {
                     Closeables.closeSuppressed(resultSet, resultError);
                  }
               }

               execute = includeIps;
            }

            if (execute) {
               logger().info(decryptString(32005, 3321, -104));
               PreparedStatement ipStatement = connection.prepareStatement(decryptString(32096, 28686, -10));
               Throwable ipStatementError = null;

               try {
                  boolean hasResults;
                  try {
                     hasResults = flow != 0 && ipStatement.execute();
                  } catch (Throwable e) {
                     Debug.clearResetPending();
                     throw passThrough(e);
                  }

                  if (hasResults) {
                     ResultSet ipResults = ipStatement.getResultSet();
                     Throwable ipResultError = null;

                     try {
                        while (ipResults.next()) {
                           String ip = WelsaRaCommand.toIpString(ipResults.getLong(decryptString(31883, 12999, -222)));
                           String actorName = ipResults.getString(decryptString(31927, -5193, -171));
                           byte[] actorBytes = ipResults.getBytes(decryptString(32044, 3435, -56));
                           UUID actorUuid = WelsaRaCommand.bytesToUuid(Arrays.copyOf(actorBytes, actorBytes.length));
                           long time = ipResults.getLong(decryptString(31869, 16667, -227)) * 1000L;
                           long until = ipResults.getLong(decryptString(31886, 2334, -215)) * 1000L;
                           String actorResolved = resolveName(actorUuid);
                           BanEntry entry = new BanEntry(HistoryType.BAN, decryptString(31770, 4234, -332), ip, actorName, actorUuid.toString(), actorResolved, time, until, "", (String)null, false, true, true);

                           try {
                              importEntry(sender, entry, importedCount(), skippedCount());
                           } catch (Throwable e) {
                              Debug.clearResetPending();
                              throw passThrough(e);
                           }
                        }

                        UnitValue unit = UnitValue.INSTANCE;
                     } catch (Throwable e) {
                        Debug.clearResetPending();
                        ipResultError = e;
                        throw e;
                     } finally {
                        Closeables.closeSuppressed(ipResults, ipResultError);
                     }
                  }

                  UnitValue unit = UnitValue.INSTANCE;
               } catch (Throwable e) {
                  Debug.clearResetPending();
                  ipStatementError = e;
                  throw e;
               } finally {
                  Closeables.closeSuppressed(ipStatement, ipStatementError);
               }
            }

            UnitValue unit = UnitValue.INSTANCE;
         } catch (Throwable e) {
            Debug.clearResetPending();
            statementError = e;
            throw e;
         } finally {
            Closeables.closeSuppressed(statement, statementError);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public RecordSyncer(PluginHost host) {
      super(host, decryptString(31621, -17652, -476));
   }

   private static final Throwable passThrough(Throwable e) {
      return e;
   }

   private static final String decryptString(int id, int seed, int offset) {
      id -= offset;
      seed -= offset;
      int index = id ^ 32096;
      index = index & '\uffff';
      if (internedStrings[index] == null) {
         char[] chars = decodedStrings[index].toCharArray();
         int key;
         switch (chars[0] & 255) {
            case 0:
               key = 247;
               break;
            case 1:
               key = 136;
               break;
            case 2:
               key = 132;
               break;
            case 3:
               key = 239;
               break;
            case 4:
               key = 15;
               break;
            case 5:
               key = 173;
               break;
            case 6:
               key = 190;
               break;
            case 7:
               key = 95;
               break;
            case 8:
               key = 79;
               break;
            case 9:
               key = 182;
               break;
            case 10:
               key = 67;
               break;
            case 11:
               key = 21;
               break;
            case 12:
               key = 143;
               break;
            case 13:
               key = 227;
               break;
            case 14:
               key = 56;
               break;
            case 15:
               key = 141;
               break;
            case 16:
               key = 17;
               break;
            case 17:
               key = 220;
               break;
            case 18:
               key = 97;
               break;
            case 19:
               key = 245;
               break;
            case 20:
               key = 120;
               break;
            case 21:
               key = 65;
               break;
            case 22:
               key = 129;
               break;
            case 23:
               key = 28;
               break;
            case 24:
               key = 219;
               break;
            case 25:
               key = 228;
               break;
            case 26:
               key = 195;
               break;
            case 27:
               key = 68;
               break;
            case 28:
               key = 70;
               break;
            case 29:
               key = 246;
               break;
            case 30:
               key = 238;
               break;
            case 31:
               key = 85;
               break;
            case 32:
               key = 248;
               break;
            case 33:
               key = 192;
               break;
            case 34:
               key = 162;
               break;
            case 35:
               key = 209;
               break;
            case 36:
               key = 223;
               break;
            case 37:
               key = 167;
               break;
            case 38:
               key = 5;
               break;
            case 39:
               key = 149;
               break;
            case 40:
               key = 87;
               break;
            case 41:
               key = 153;
               break;
            case 42:
               key = 44;
               break;
            case 43:
               key = 62;
               break;
            case 44:
               key = 172;
               break;
            case 45:
               key = 142;
               break;
            case 46:
               key = 38;
               break;
            case 47:
               key = 134;
               break;
            case 48:
               key = 243;
               break;
            case 49:
               key = 138;
               break;
            case 50:
               key = 231;
               break;
            case 51:
               key = 106;
               break;
            case 52:
               key = 196;
               break;
            case 53:
               key = 116;
               break;
            case 54:
               key = 215;
               break;
            case 55:
               key = 13;
               break;
            case 56:
               key = 76;
               break;
            case 57:
               key = 53;
               break;
            case 58:
               key = 96;
               break;
            case 59:
               key = 37;
               break;
            case 60:
               key = 170;
               break;
            case 61:
               key = 181;
               break;
            case 62:
               key = 0;
               break;
            case 63:
               key = 176;
               break;
            case 64:
               key = 29;
               break;
            case 65:
               key = 166;
               break;
            case 66:
               key = 156;
               break;
            case 67:
               key = 158;
               break;
            case 68:
               key = 178;
               break;
            case 69:
               key = 203;
               break;
            case 70:
               key = 118;
               break;
            case 71:
               key = 32;
               break;
            case 72:
               key = 183;
               break;
            case 73:
               key = 82;
               break;
            case 74:
               key = 210;
               break;
            case 75:
               key = 137;
               break;
            case 76:
               key = 241;
               break;
            case 77:
               key = 161;
               break;
            case 78:
               key = 108;
               break;
            case 79:
               key = 41;
               break;
            case 80:
               key = 233;
               break;
            case 81:
               key = 185;
               break;
            case 82:
               key = 151;
               break;
            case 83:
               key = 20;
               break;
            case 84:
               key = 123;
               break;
            case 85:
               key = 171;
               break;
            case 86:
               key = 130;
               break;
            case 87:
               key = 191;
               break;
            case 88:
               key = 57;
               break;
            case 89:
               key = 16;
               break;
            case 90:
               key = 222;
               break;
            case 91:
               key = 19;
               break;
            case 92:
               key = 194;
               break;
            case 93:
               key = 119;
               break;
            case 94:
               key = 14;
               break;
            case 95:
               key = 27;
               break;
            case 96:
               key = 214;
               break;
            case 97:
               key = 157;
               break;
            case 98:
               key = 179;
               break;
            case 99:
               key = 252;
               break;
            case 100:
               key = 226;
               break;
            case 101:
               key = 126;
               break;
            case 102:
               key = 232;
               break;
            case 103:
               key = 103;
               break;
            case 104:
               key = 237;
               break;
            case 105:
               key = 61;
               break;
            case 106:
               key = 10;
               break;
            case 107:
               key = 55;
               break;
            case 108:
               key = 117;
               break;
            case 109:
               key = 224;
               break;
            case 110:
               key = 144;
               break;
            case 111:
               key = 1;
               break;
            case 112:
               key = 72;
               break;
            case 113:
               key = 212;
               break;
            case 114:
               key = 31;
               break;
            case 115:
               key = 58;
               break;
            case 116:
               key = 253;
               break;
            case 117:
               key = 164;
               break;
            case 118:
               key = 208;
               break;
            case 119:
               key = 211;
               break;
            case 120:
               key = 80;
               break;
            case 121:
               key = 213;
               break;
            case 122:
               key = 200;
               break;
            case 123:
               key = 2;
               break;
            case 124:
               key = 39;
               break;
            case 125:
               key = 139;
               break;
            case 126:
               key = 218;
               break;
            case 127:
               key = 175;
               break;
            case 128:
               key = 89;
               break;
            case 129:
               key = 225;
               break;
            case 130:
               key = 91;
               break;
            case 131:
               key = 165;
               break;
            case 132:
               key = 193;
               break;
            case 133:
               key = 169;
               break;
            case 134:
               key = 205;
               break;
            case 135:
               key = 128;
               break;
            case 136:
               key = 216;
               break;
            case 137:
               key = 115;
               break;
            case 138:
               key = 125;
               break;
            case 139:
               key = 147;
               break;
            case 140:
               key = 63;
               break;
            case 141:
               key = 135;
               break;
            case 142:
               key = 36;
               break;
            case 143:
               key = 187;
               break;
            case 144:
               key = 48;
               break;
            case 145:
               key = 236;
               break;
            case 146:
               key = 168;
               break;
            case 147:
               key = 98;
               break;
            case 148:
               key = 197;
               break;
            case 149:
               key = 251;
               break;
            case 150:
               key = 107;
               break;
            case 151:
               key = 198;
               break;
            case 152:
               key = 101;
               break;
            case 153:
               key = 42;
               break;
            case 154:
               key = 25;
               break;
            case 155:
               key = 52;
               break;
            case 156:
               key = 64;
               break;
            case 157:
               key = 146;
               break;
            case 158:
               key = 46;
               break;
            case 159:
               key = 71;
               break;
            case 160:
               key = 127;
               break;
            case 161:
               key = 45;
               break;
            case 162:
               key = 207;
               break;
            case 163:
               key = 113;
               break;
            case 164:
               key = 111;
               break;
            case 165:
               key = 34;
               break;
            case 166:
               key = 40;
               break;
            case 167:
               key = 229;
               break;
            case 168:
               key = 35;
               break;
            case 169:
               key = 83;
               break;
            case 170:
               key = 6;
               break;
            case 171:
               key = 217;
               break;
            case 172:
               key = 250;
               break;
            case 173:
               key = 234;
               break;
            case 174:
               key = 145;
               break;
            case 175:
               key = 75;
               break;
            case 176:
               key = 30;
               break;
            case 177:
               key = 133;
               break;
            case 178:
               key = 11;
               break;
            case 179:
               key = 249;
               break;
            case 180:
               key = 105;
               break;
            case 181:
               key = 202;
               break;
            case 182:
               key = 51;
               break;
            case 183:
               key = 47;
               break;
            case 184:
               key = 12;
               break;
            case 185:
               key = 73;
               break;
            case 186:
               key = 154;
               break;
            case 187:
               key = 131;
               break;
            case 188:
               key = 221;
               break;
            case 189:
               key = 77;
               break;
            case 190:
               key = 26;
               break;
            case 191:
               key = 180;
               break;
            case 192:
               key = 242;
               break;
            case 193:
               key = 155;
               break;
            case 194:
               key = 186;
               break;
            case 195:
               key = 7;
               break;
            case 196:
               key = 84;
               break;
            case 197:
               key = 204;
               break;
            case 198:
               key = 254;
               break;
            case 199:
               key = 90;
               break;
            case 200:
               key = 188;
               break;
            case 201:
               key = 22;
               break;
            case 202:
               key = 66;
               break;
            case 203:
               key = 74;
               break;
            case 204:
               key = 18;
               break;
            case 205:
               key = 163;
               break;
            case 206:
               key = 199;
               break;
            case 207:
               key = 148;
               break;
            case 208:
               key = 112;
               break;
            case 209:
               key = 235;
               break;
            case 210:
               key = 114;
               break;
            case 211:
               key = 230;
               break;
            case 212:
               key = 110;
               break;
            case 213:
               key = 206;
               break;
            case 214:
               key = 122;
               break;
            case 215:
               key = 201;
               break;
            case 216:
               key = 60;
               break;
            case 217:
               key = 3;
               break;
            case 218:
               key = 244;
               break;
            case 219:
               key = 177;
               break;
            case 220:
               key = 49;
               break;
            case 221:
               key = 150;
               break;
            case 222:
               key = 159;
               break;
            case 223:
               key = 160;
               break;
            case 224:
               key = 24;
               break;
            case 225:
               key = 109;
               break;
            case 226:
               key = 121;
               break;
            case 227:
               key = 4;
               break;
            case 228:
               key = 93;
               break;
            case 229:
               key = 23;
               break;
            case 230:
               key = 81;
               break;
            case 231:
               key = 50;
               break;
            case 232:
               key = 86;
               break;
            case 233:
               key = 54;
               break;
            case 234:
               key = 184;
               break;
            case 235:
               key = 99;
               break;
            case 236:
               key = 104;
               break;
            case 237:
               key = 94;
               break;
            case 238:
               key = 189;
               break;
            case 239:
               key = 59;
               break;
            case 240:
               key = 102;
               break;
            case 241:
               key = 9;
               break;
            case 242:
               key = 33;
               break;
            case 243:
               key = 152;
               break;
            case 244:
               key = 88;
               break;
            case 245:
               key = 140;
               break;
            case 246:
               key = 69;
               break;
            case 247:
               key = 8;
               break;
            case 248:
               key = 78;
               break;
            case 249:
               key = 43;
               break;
            case 250:
               key = 92;
               break;
            case 251:
               key = 100;
               break;
            case 252:
               key = 124;
               break;
            case 253:
               key = 174;
               break;
            case 254:
               key = 255;
               break;
            default:
               key = 240;
         }

         int low = (seed & 255) - key;
         if (low < 0) {
            low += 256;
         }

         int high = ((seed & '\uffff') >>> 8) - key;
         if (high < 0) {
            high += 256;
         }

         // even positions use the low byte stream, odd positions the high one
         for (int i = 0; i < chars.length; i++) {
            char ch = chars[i];
            if (i % 2 == 0) {
               chars[i] = (char)(ch ^ low);
               low = ((low >>> 3 | low << 5) ^ chars[i]) & 255;
            } else {
               chars[i] = (char)(ch ^ high);
               high = ((high >>> 3 | high << 5) ^ chars[i]) & 255;
            }
         }

         internedStrings[index] = new String(chars).intern();
      }

      return internedStrings[index];
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
