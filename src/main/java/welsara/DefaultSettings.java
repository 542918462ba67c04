/*
 * Supplies one HeaderShort, built once when the class loads, as the default code returned on every
 * call.
 */
package welsara;

final class DefaultSettings extends CodeProvider {
   protected static final transient HeaderShort settings = new HeaderShort(25461);

   public DefaultSettings() {
   }

   @Override
   public final HeaderShort getDefaultCode() {
      return settings;
   }
}
