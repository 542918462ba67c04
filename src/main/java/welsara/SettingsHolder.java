/*
 * Instance view over the enabled flag and handler kept in Settings; each accessor forwards to
 * those static fields, so every instance shares one state. Its own levels array starts null, and
 * the load-time check leaves it null.
 */
package welsara;

final class SettingsHolder {
   private static transient int[] levels;

   static {
      if (getLevels() != null) {
         setLevels(new int[2]);
      }
   }

   public final boolean isEnabled() {
      return Settings.isEnabled();
   }

   public final void setEnabled(boolean var1) {
      Settings.setEnabled(var1);
   }

   public final PluginHost getHandler() {
      return Settings.getHandler();
   }

   public final void setHandler(PluginHost var1) {
      Settings.setHandler(var1);
   }

   private SettingsHolder() {
   }

   /**
    * The marker is not read; it only routes to the private constructor.
    */
   public SettingsHolder(ConstructorMarker marker) {
      this();
   }

   public static final void setLevels(int... var0) {
      levels = var0;
   }

   public static final int[] getLevels() {
      return levels;
   }
}
