/*
 * Gives each thread its own SimpleDateFormat built from a pattern assembled at class load, because
 * one SimpleDateFormat shared between threads is not synchronized. The pattern comes from XOR-ing
 * each character of a literal with 36 and a mask chosen by its position, and it must be set before
 * any thread first calls get.
 */
package welsara;

import java.text.SimpleDateFormat;

final class ValueHolder extends ThreadLocal {
   private static final transient String pattern;
   /** The text Double.parseDouble reads (its documented grammar). */
   static final TextPattern key = new TextPattern("[\\x00-\\x20]*[+-]?(NaN|Infinity|((\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?"
         + "|0[xX](\\p{XDigit}+\\.?\\p{XDigit}*|\\.\\p{XDigit}+)[pP][+-]?\\d+)[fFdD]?)[\\x00-\\x20]*");

   @Override
   protected final SimpleDateFormat initialValue() {
      // ThreadLocal calls this once per thread, on that thread's first get, so each thread formats
      // with a private instance.
      return new SimpleDateFormat(pattern);
   }

   static {
      // decode the obfuscated literal in place
      char[] chars = "".toCharArray();
      for (int index = 0; index < chars.length; index++) {
         int mask;
         switch (index % 7) {
            case 0:
               mask = 100;
               break;
            case 1:
               mask = 51;
               break;
            case 2:
               mask = 117;
               break;
            case 3:
               mask = 67;
               break;
            case 4:
               mask = 3;
               break;
            case 5:
               mask = 73;
               break;
            default:
               mask = 84;
               break;
         }
         // The mask repeats every seven characters; for example index 11 gives 11 % 7 = 4, so that
         // character is XOR-ed with 36 ^ 3.
         chars[index] = (char)(chars[index] ^ (36 ^ mask));
      }

      pattern = new String(chars);
   }
}
