package welsara;

/** A flag the callers test; it keeps their normal path. */
final class CodecState {
   private CodecState() {
   }

   public static boolean isDisabled() {
      return false;
   }
}
