/*
 * Builds Internals from three ints; outside code can construct it only through the
 * ConstructorMarker constructor.
 */
package welsara;

final class RangeFactory {
   public final Internals create(int first, int second, int third) {
      return new Internals(first, second, third);
   }

   private RangeFactory() {
   }

   public RangeFactory(ConstructorMarker marker) {
      this();
   }
}
