package welsara;

/** A snapshot of the settings: the database's host, port and name, and the text style. */
class LogEntry {
   private String host;
   private String port;
   private String database;
   private String style;

   public final String getHost() {
      return this.host;
   }

   public final String getPort() {
      return this.port;
   }

   public final String getDatabase() {
      return this.database;
   }

   public final String style() {
      return this.style;
   }
}
