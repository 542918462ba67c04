package welsara;

/** The plugin's configuration module: the settings it holds. */
class ConfigHolder extends AbstractPluginModule {
   private final LogEntry settings = new LogEntry();

   public ConfigHolder(PluginHost host) {
      super(host);
   }

   public final LogEntry config() {
      return this.settings;
   }
}
