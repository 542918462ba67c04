/*
 * Holds one static ThreadLocal, built as a ValueHolder, and one static String set to the empty
 * string at class load.
 */
package welsara;

final class ContextValue {
   protected static final transient ThreadLocal threadLocal;
   private static transient String value;

   static {
      threadLocal = new ValueHolder();
      setValue("");
   }

   public static final void setValue(String var0) {
      value = var0;
   }

   public static final String getValue() {
      return value;
   }
}
