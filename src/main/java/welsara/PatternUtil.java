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

   /** Whether text holds the char; bit 1 of mask leaves ignoreCase to its default, false. */
   public static boolean contains(CharSequence text, char wanted, boolean ignoreCase, int mask, Object unused) {
      return indexOfAny(text, new char[]{wanted}, 0, (mask & 2) == 0 && ignoreCase) >= 0;
   }

   /** Whether text ends with suffix; bit 1 of mask leaves ignoreCase to its default, false. */
   public static boolean endsWith(String text, String suffix, boolean ignoreCase, int mask, Object unused) {
      boolean ignore = (mask & 2) == 0 && ignoreCase;
      return text.regionMatches(ignore, text.length() - suffix.length(), suffix, 0, suffix.length());
   }
}
