package welsara;

/** Holds the settings a configuration task applies. */
final class ConfigWrapper {
   final LogEntry settings;

   ConfigWrapper(LogEntry settings) {
      this.settings = settings;
   }
}
