package welsara;

import java.util.Collection;

final class MatchFinder {
   private MatchFinder() {
   }

   /** The first (or last) index at which one of the strings occurs, with that string; null if none does. */
   public static dw find(CharSequence text, Collection strings, int start, boolean ignoreCase, boolean last) {
      String source = text.toString();
      int index = last ? Math.min(start, source.length()) : Math.max(start, 0);
      while (last ? index >= 0 : index <= source.length()) {
         for (Object item : strings) {
            String string = (String)item;
            if (source.regionMatches(ignoreCase, index, string, 0, string.length())) {
               return new dw(index, string);
            }
         }
         index += last ? -1 : 1;
      }
      return null;
   }
}
