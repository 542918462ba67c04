package welsara;

import java.text.DecimalFormat;

final class DecimalFormats {
   protected static final transient DecimalFormat decimalFormat;
   protected static final transient DecimalFormat roundedFormat;
   protected static final transient DecimalFormat compactFormat;

   static {
      // Decodes the packed format patterns, each chunk prefixed by its length
      String[] patterns = new String[3];
      int patternIndex = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\u0004';
      int offset = -1;
      while (packedLength > 0) {
         offset++;
         char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
         int charCount = chars.length;
         int pos = 0;
         do {
            int key;
            switch (pos % 7) {
               case 0:
                  key = 95;
                  break;
               case 1:
                  key = 5;
                  break;
               case 2:
                  key = 8;
                  break;
               case 3:
                  key = 56;
                  break;
               case 4:
                  key = 124;
                  break;
               case 5:
                  key = 17;
                  break;
               default:
                  key = 80;
                  break;
            }
            chars[pos] = (char)(chars[pos] ^ (80 ^ key));
            pos++;
         } while (pos < charCount);

         patterns[patternIndex++] = new String(chars);
         if ((offset += chunkLength) < packedLength) {
            chunkLength = packed.charAt(offset);
            continue;
         }
         break;
      }

      decimalFormat = patterns[1] == null ? new DecimalFormat("") : new DecimalFormat(patterns[1]);
      roundedFormat = patterns[0] == null ? new DecimalFormat("") : new DecimalFormat(patterns[0]);
      compactFormat = patterns[2] == null ? new DecimalFormat("") : new DecimalFormat(patterns[2]);
   }

   public static final String formatDecimal(double $this$formatDecimal) {
      return decimalFormat.format($this$formatDecimal);
   }

   public static final String formatRounded(double $this$formatRounded) {
      return roundedFormat.format($this$formatRounded);
   }
}
