/*
 * Creates one Registry at class load and keeps it next to a mutable string tag.
 */
package welsara;

final class RegistryHolder {
   protected static transient String tag = "63260";
   private static final transient Registry registry;

   static {
      registry = new Registry();
   }

   public RegistryHolder() {
   }
}
