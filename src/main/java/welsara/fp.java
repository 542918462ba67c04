/*
 * Turns a given name into the text to use for it. The ConfigHolder service is fetched from the
 * host once, at construction. provide either returns the name unchanged or formats text through
 * Messages from the holder's storage entry, or from a sentinel; which happens depends on whether
 * SettingsHolder.getLevels() is null and on the entry's weight.
 */
package welsara;

import welsara.api.PlayerProvider;

/**
 * Provides the player names as we need them.
 */
public final class fp extends PlayerProvider {
   private final transient PluginHost host;
   private final transient ConfigHolder playerStorage;
   protected static transient String tag = "";

   public fp(PluginHost host) {
      super();
      this.host = host;
      // This lookup runs only once, here, so the host must already supply a ConfigHolder when this
      // object is built.
      this.playerStorage = (ConfigHolder)this.host.getService(ConfigHolder.class);
   }

   @Override
   public final String provide(String name) {
      int[] levels = SettingsHolder.getLevels();
      Object source = this.playerStorage.getEntry();
      if (levels == null) {
         // With null levels, any weight of -32768 or more returns the name untouched; only a lower
         // weight switches to the sentinel.
         if (((StorageEntry)source).getWeight() >= -32768) {
            return name;
         }

         source = WelsaRaCommand.sentinel;
      }

      String msg = Messages.format(source, false, true);
      Object text = String.valueOf(msg);
      if (levels == null) {
         // With null levels, blank formatted text is replaced by null before a second format pass.
         // With non-null levels, the entry is formatted once and the name is not used.
         if (PatternUtil.isBlank((CharSequence)text)) {
            msg = null;
         }

         text = Messages.format(msg, false, true);
      }

      // String.valueOf turns a null result into the text "null".
      return String.valueOf(text);
   }

   static {
      while(!fp.class.getName().equals("welsara.fp")) {
      }

      while(fp.class.getSimpleName().length() + 431 != 433) {
      }
   }
}
