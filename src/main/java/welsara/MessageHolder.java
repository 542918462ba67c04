package welsara;

/**
 * Holds a single mutable static string field, visible throughout the package.
 */
final class MessageHolder {
   protected static String value = "";

   public MessageHolder() {
   }
}
