package welsara;

/** The result of a lambda that returns nothing. */
final class Unit {
   public static final Unit INSTANCE = new Unit();

   private Unit() {
   }
}
