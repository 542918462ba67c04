/*
 * Holds two static strings; the public constructor ignores its ConstantHolder argument and
 * delegates to the private no-argument constructor.
 */
package welsara;

final class iE {
   protected static transient String stringA = "12345";
   protected static transient String stringB = "";

   private iE() {
   }

   public iE(ConstantHolder holder) {
      this();
   }

   static {
      // guards against a renamed class
      while (!iE.class.getName().equals("welsara.iE")) {
      }

      while (iE.class.getSimpleName().charAt(0) != 'i') {
      }
   }
}
