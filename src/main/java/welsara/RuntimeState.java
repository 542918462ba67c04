package welsara;

/** A flag the callers test; it keeps their normal path. */
final class RuntimeState {
   private RuntimeState() {
   }

   public static int mode() {
      return 1;
   }
}
