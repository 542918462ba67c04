/*
 * Holds two package-visible static string fields and nothing else.
 */
package welsara;

final class StringConstants {
   protected static String sentinel = "";
   protected static String emptyValue = "";

   public StringConstants() {
   }
}
