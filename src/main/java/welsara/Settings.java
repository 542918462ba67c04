/*
 * Keeps process-wide flags, a count and int and String arrays as static fields behind plain
 * getters and setters. The static block sets defaults in order and builds the SettingsHolder last.
 * Instances of that holder forward the enabled flag and handler here.
 */
package welsara;

final class Settings {
   private static transient boolean enabled;
   protected static transient PluginHost handler;
   protected static final transient SettingsHolder holder;
   private static transient int[] levels;
   private static transient int[] localLevels;
   private static transient boolean debug;
   private static transient int count;
   private static transient int[] ids;
   private static transient boolean ready;
   private static transient String[] names;

   static {
      // ready starts false at load, so it is set to true.
      if (!getReady()) {
         setReady(true);
      }
      // names gets a one-slot array whose entry is null.
      setNames(new String[1]);
      // count is 0 at load, so this is skipped; count stays 0 and countCode() returns 101.
      if (getCount() != 0) {
         setCount(120);
      }
      setIds((int[])null);
      // localLevels is null at load, so it becomes a two-element array of zeros.
      if (getLocalLevels() == null) {
         setLocalLevels(new int[2]);
      }
      setDebug(true);
      // levels is null at load, so this is skipped and levels stays null.
      if (getLevels() != null) {
         setLevels(new int[5]);
      }
      // Passes a null marker to reach the public constructor.
      holder = new SettingsHolder(null);
   }

   public static final boolean isEnabled() {
      return enabled;
   }

   public static final void setEnabled(boolean var0) {
      enabled = var0;
   }

   public static final PluginHost getHandler() {
      return handler;
   }

   public static final void setHandler(PluginHost var0) {
      handler = var0;
   }

   public static final void setLevels(int... var0) {
      levels = var0;
   }

   public static final int[] getLevels() {
      return levels;
   }

   public static final void setLocalLevels(int... var0) {
      localLevels = var0;
   }

   public static final int[] getLocalLevels() {
      return localLevels;
   }

   public static final void setDebug(boolean var0) {
      debug = var0;
   }

   public static final boolean getDebug() {
      return debug;
   }

   /**
    * Opposite of getDebug(), which the static block leaves true.
    */
   public static final boolean isNotDebug() {
      return !getDebug();
   }

   public static final void setCount(int var0) {
      count = var0;
   }

   public static final int getCount() {
      return count;
   }

   // 101 while no count is set, 0 otherwise
   public static final int countCode() {
      return getCount() == 0 ? 101 : 0;
   }

   public static final void setIds(int... var0) {
      ids = var0;
   }

   public static final int[] getIds() {
      return ids;
   }

   public static final void setReady(boolean var0) {
      ready = var0;
   }

   public static final boolean getReady() {
      return ready;
   }

   public static final boolean isNotReady() {
      return !getReady();
   }

   public static final void setNames(String... var0) {
      names = var0;
   }

   public static final String[] getNames() {
      return names;
   }
}
