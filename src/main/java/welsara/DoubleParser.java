/*
 * Converts text to a Double, returning null instead of throwing when hasText rejects it or it is
 * not a number.
 */
package welsara;

class DoubleParser extends TextBase {
   @SinceVersion(
      version = "1.1"
   )
   public static final Double parseDoubleOrNull(String text) {
      Double result;
      try {
         if (ValueHolder.key.hasText((CharSequence)text)) {
            // For example "2.5" gives 2.5, while "abc" throws NumberFormatException and yields
            // null.
            result = Double.parseDouble(text);
         } else {
            result = null;
         }
      } catch (NumberFormatException e) {
         result = null;
      }

      return result;
   }
}
