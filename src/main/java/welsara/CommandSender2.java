/*
 * Defines a database session: a JDBC connection bound to the plugin host and its cache module,
 * plus abstract operations on punishment records, names, counters, paging and query parsing that a
 * store subclass implements. It is AutoCloseable with an abstract close, so the subclass decides
 * what closing does with the connection. ErrorHandler.open builds one per request, and
 * ErrorHandler.submit closes it with try-with-resources after its task runs.
 */
package welsara;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collection;
import java.util.List;

/** One open database session over a JDBC connection: the store the database manager opens. */
abstract class CommandSender2 implements AutoCloseable {
   protected final PluginHost host;
   protected final Cache cache;
   /**
    * Private and final; subclasses reach it only through getConnection, and it is never replaced
    * after construction.
    */
   private final Connection connection;

   protected CommandSender2(PluginHost host, Cache cache, Connection connection) {
      this.host = host;
      this.cache = cache;
      this.connection = connection;
   }

   public final Connection getConnection() {
      return this.connection;
   }

   /** countEntries with its flag left to the default, true, when bit 1 of mask is set. */
   public static long count$default(CommandSender2 store, Phase phase, boolean flag, int mask, Object unused) {
      // Bit 2 of mask selects the default: mask 2 with flag false still passes true, while mask 0
      // passes flag unchanged.
      return store.countEntries(phase, (mask & 2) != 0 || flag);
   }

   @Override
   public abstract void close();

   public abstract void insertRecord(String name, String target, CharSequence text, BanEntry2 banEntry);

   public abstract void insertRecordFlagged(String name, String target, CharSequence text, BanEntry2 banEntry, boolean flag);

   public abstract DatabaseMetaData getMetaData();

   public abstract long getRowCount();

   public abstract boolean isReady();

   public abstract boolean hasRecord(BanEntry2 banEntry);

   public abstract void removeEntry(String name, String target, String value);

   public abstract void detach(BanEntry2 banEntry);

   public abstract boolean containsName(String name);

   public abstract Statement createStatement();

   public abstract long getTimestamp();

   public abstract void storeResult(String name, String target, Channel2 channel);

   public abstract long resolveLimit(Collection collection, long limit);

   public abstract void bindParameter(Channel2 channel, CharSequence text);

   public abstract List queryList(String name, String target, HistoryType historyType, String filter, boolean flag);

   public abstract List queryByName(String name, HistoryType historyType, String filter);

   public abstract List listNames(String name);

   public abstract Collection selectPage(HistoryType historyType, int offset, int count);

   public abstract BanEntry2 findRecord(String name, String target, HistoryType historyType);

   public abstract BanEntry2 findRecordFiltered(String name, String target, HistoryType historyType, String filter, boolean flag);

   /**
    * Called by count$default, which may force flag to true.
    */
   public abstract long countEntries(Phase phase, boolean flag);

   public abstract List listByPrefix(String prefix);

   public abstract ConfigNode getTable(String name);

   public abstract long countRows(Phase phase);

   public abstract boolean existsEntry(String name, String target, String value);

   public abstract void applyConnection(Connection connection, Phase phase, boolean flag);

   public abstract List readList(HistoryType historyType, ResultSet resultSet);

   public abstract BanEntry2 readRecord(ResultSet resultSet, HistoryType historyType);

   public abstract ParsedQuery parseQuery(CharSequence text);

   public abstract void updateCounter(String name, long value);

   public abstract void saveRecord(BanEntry2 banEntry);

   public abstract void flushPending();

   public abstract void discardEntry(Phase phase);

   public abstract long getCounter(String name, long defaultValue);

   public abstract void clearName(String name);

   public abstract BanEntry2 findByName(String name, HistoryType historyType, String filter);

   public abstract void setEnabled(boolean enabled);

   public abstract boolean matchesName(Phase phase, String name);

   public abstract boolean isValidEntry(Phase phase);
}
