package welsara;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Array helpers of the compiled Kotlin code, with the fixed flags its callers test. */
final class ArgUtil {
   private ArgUtil() {
   }

   public static void checkEndIndex(int toIndex, int size) {
      if (toIndex > size) {
         throw new IndexOutOfBoundsException(toIndex + " > " + size);
      }
   }

   public static boolean alwaysSort() {
      return false;
   }

   public static boolean skipSmallArrays() {
      return true;
   }

   public static boolean checkEmpty() {
      return true;
   }

   public static boolean passThrough() {
      return false;
   }

   public static boolean flag() {
      return false;
   }

   public static Set toSet(Object[] values) {
      return new LinkedHashSet(Arrays.asList(values));
   }

   public static Object singleOrNull(Object[] values) {
      return values.length == 1 ? values[0] : null;
   }

   /**
    * Joins the values with the separator. Bit 1 of mask leaves the prefix out, 2 the postfix, 3 the limit, 4 the
    * truncation text and 5 the transform.
    */
   public static String joinToString(Object[] values, CharSequence separator, CharSequence prefix, CharSequence postfix,
         int limit, CharSequence truncated, Callback2 transform, int mask, Object unused) {
      StringBuilder builder = new StringBuilder();
      builder.append((mask & 2) != 0 ? "" : prefix);
      int count = 0;
      for (Object value : values) {
         if (++count > 1) {
            builder.append(separator);
         }
         if ((mask & 8) == 0 && limit >= 0 && count > limit) {
            builder.append((mask & 16) != 0 ? "..." : truncated);
            break;
         }
         Object item = (mask & 32) != 0 || transform == null ? value : transform.transform(value);
         builder.append(item instanceof CharSequence ? (CharSequence)item : String.valueOf(item));
      }
      return builder.append((mask & 4) != 0 ? "" : postfix).toString();
   }
}
