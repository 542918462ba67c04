package welsara;

/** Checks the compiled Kotlin code makes. */
final class Asserts {
   private Asserts() {
   }

   public static boolean areEqual(Object first, Object second) {
      return first == null ? second == null : first.equals(second);
   }
}
