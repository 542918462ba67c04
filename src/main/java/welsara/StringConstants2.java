package welsara;

/**
 * Holds one mutable static String field; the static initializer completes only while the class
 * name is 24 characters long.
 */
final class StringConstants2 {
   protected static transient String emptyString = "";

   static {
      while(StringConstants2.class.getName().length() != 24) {
         ;
      }

      while(StringConstants2.class.getName().length() != 24) {
         ;
      }

   }
}
