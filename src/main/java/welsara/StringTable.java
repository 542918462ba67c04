package welsara;

final class StringTable {
   protected static transient String partD;
   protected static transient String partC;
   protected static transient String partB;
   protected static transient String partA;

   static {
      // Decodes two packed tables in turn: the first with key 38, the second with key 47.
      String[] decoded = new String[5];
      int count = 0;
      String table = "";
      int tableLength = table.length();
      char chunkLength = '\u0002';
      int position = -1;
      int key = 38;
      boolean secondTable = false;

      while(tableLength > 0) {
         ++position;
         char[] chars = table.substring(position, position + chunkLength).toCharArray();
         int index = 0;
         do {
            int mask;
            switch(index % 7) {
            case 0:
               mask = 92;
               break;
            case 1:
               mask = 89;
               break;
            case 2:
               mask = 67;
               break;
            case 3:
               mask = 2;
               break;
            case 4:
               mask = 30;
               break;
            case 5:
               mask = 91;
               break;
            default:
               mask = 92;
               break;
            }

            chars[index] = (char)(chars[index] ^ (key ^ mask));
            ++index;
         } while(index < chars.length);

         decoded[count++] = new String(chars);
         position += chunkLength;
         if (position < tableLength) {
            chunkLength = table.charAt(position);
            continue;
         }

         if (secondTable) {
            try {
               partD = decoded[4];
               partC = decoded[2];
               partB = decoded[1];
               partA = decoded[3];
               if (partC != null && !(decoded[0] + partD).equals(partC)) {
                  partD = partC.substring(2);
               }
            } catch (CastFailure e) {
               throw passThrough(e);
            }
            break;
         }

         table = "";
         tableLength = table.length();
         chunkLength = '\u0003';
         position = -1;
         key = 47;
         secondTable = true;
      }
   }

   private static final CastFailure passThrough(CastFailure failure) {
      return failure;
   }
}
