package welsara;

/** Thrown where a value that must not be null is cast and is null. */
class CastFailure extends ClassCastException {
   public CastFailure() {
   }

   public CastFailure(String message) {
      super(message);
   }
}
