package welsara;

/** A flag the callers test; it keeps their normal path. */
final class StateFlags {
   private StateFlags() {
   }

   public static int getFlag() {
      return 0;
   }
}
