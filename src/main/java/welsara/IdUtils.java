/*
 * Creates one shared UUID resolver, built with a null argument, and one shared JSON parser, both
 * once at class load.
 */
package welsara;

final class IdUtils {
   protected static final transient UuidResolver context;
   private static final transient JsonParser registry;

   public static final JsonParser getRegistry() {
      return registry;
   }

   static {
      context = new UuidResolver(null);
      registry = new JsonParser();
   }
}
