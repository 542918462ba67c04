package welsara;

final class PatternUtil {
   private PatternUtil() {
   }

   /** The first index from start of any of the chars, or -1. */
   public static int indexOfAny(CharSequence text, char[] chars, int start, boolean ignoreCase) {
      for (int index = Math.max(start, 0); index < text.length(); index++) {
         char at = text.charAt(index);
         for (char wanted : chars) {
            if (at == wanted || ignoreCase && (Character.toUpperCase(at) == Character.toUpperCase(wanted)
                  || Character.toLowerCase(at) == Character.toLowerCase(wanted))) {
               return index;
            }
         }
      }
      return -1;
   }

   public static String substring(CharSequence text, Revision range) {
      return text.subSequence(range.getFirst(), range.getLast() + 1).toString();
   }
}
