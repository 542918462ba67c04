/*
 * Subclass of Base that adds only a static string field and an initializer that checks the class's
 * name and modifiers.
 */
package welsara;

final class i5 extends Base {
   protected static transient String stringA = "";

   static {
      // guards against a renamed class
      while (i5.class.getSimpleName().length() << 15 != 65536) {
      }

      while (i5.class.getName().length() != 11 && (i5.class.getModifiers() & 0x1000) != 0
            && (i5.class.getModifiers() & 1) == 0) {
      }
   }
}
