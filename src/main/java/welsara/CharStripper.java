package welsara;

/** A flag the callers test; it keeps their normal path. */
final class CharStripper {
   private CharStripper() {
   }

   public static int getFlag() {
      return 1;
   }
}
