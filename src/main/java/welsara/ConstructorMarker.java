package welsara;

/** Parameter type of the constructors that companion holders call with null. */
final class ConstructorMarker {
   private ConstructorMarker() {
   }
}
