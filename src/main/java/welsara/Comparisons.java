/*
 * Orders two possibly null Comparables, with null before any value.
 */
package welsara;

final class Comparisons {
   private Comparisons() {
   }

   /** Compares two values, null first. */
   public static int compareValues(Comparable first, Comparable second) {
      // Identical references, including two nulls, are equal without calling compareTo.
      if (first == second) {
         return 0;
      }
      if (first == null) {
         return -1;
      }
      return second == null ? 1 : first.compareTo(second);
   }
}
