/*
 * Extends CommandSender2 so that nothing is stored or read back: every write, update and clear
 * override returns at once, and lookups return an empty list, null, false or zero. A few raw JDBC
 * entry points throw UnsupportedOperationException instead of returning a fake result. The only
 * real work is in close, which shuts the connection handed to the constructor unless
 * ErrorHandler.current() reports a value. Callers can run the normal storage path against this
 * class with nothing persisted.
 */
package welsara;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.List;

public final class NullSqlStore extends CommandSender2 {
    protected static transient String tableToken = "46740";

    static {
        // Integrity checks on the class name.
        while (NullSqlStore.class.getSimpleName().length() << 11 != 24576) {
        }
        Object placeholderValue = null;
        // Each loop spins forever when its check fails, so class initialization would never
        // finish.
        while (NullSqlStore.class.getName().length() + 320 != 340) {
        }
    }

    public NullSqlStore(PluginHost pluginHost, Connection connection) {
        // Looks up the Cache service from the host and casts it, so a service of any other type
        // fails here with ClassCastException.
        super(pluginHost, (Cache)pluginHost.getService(Cache.class), connection);
    }

    @Override
    public void insertRecord(String name, String target, CharSequence text, BanEntry2 banEntry) {
    }

    @Override
    public void insertRecordFlagged(String name, String target, CharSequence text, BanEntry2 banEntry, boolean flag) {
    }

    @Override
    public DatabaseMetaData getMetaData() {
        // Metadata access is refused outright, so callers needing it fail at once.
        throw new UnsupportedOperationException();
    }

    @Override
    public long getRowCount() {
        return 0L;
    }

    @Override
    public boolean isReady() {
        // Reports ready immediately, so callers never wait on this store.
        return true;
    }

    @Override
    public boolean hasRecord(BanEntry2 banEntry) {
        return false;
    }

    @Override
    public void removeEntry(String name, String target, String value) {
    }

    @Override
    public void detach(BanEntry2 banEntry) {
    }

    @Override
    public void close() {
        // A non-null value from ErrorHandler.current() makes close return without touching the
        // connection.
        String saveResources = ErrorHandler.current();
        if (saveResources != null) {
            return;
        }
        Connection connection = getConnection();
        if (connection == null) {
            return;
        }
        try {
            // Only this path releases the connection passed to the constructor.
            connection.close();
        }
        catch (UnsupportedOperationException cause) {
            // Passed through unchanged to the caller.
            throw cause;
        }
        catch (SQLException cause) {
            // SQLException is checked but close declares none, so sneakyThrow rethrows it
            // unwrapped; the throw statement only satisfies the compiler, since sneakyThrow never
            // returns normally.
            throw sneakyThrow(cause);
        }
    }

    @Override
    public boolean containsName(String name) {
        return false;
    }

    @Override
    public Statement createStatement() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getTimestamp() {
        // Gives the current wall-clock time on each call rather than any stored value.
        return System.currentTimeMillis();
    }

    @Override
    public void storeResult(String name, String target, Channel2 channel) {
    }

    @Override
    public long resolveLimit(Collection collection, long limit) {
        // The requested limit passes through unchanged; the collection is ignored.
        return limit;
    }

    @Override
    public void bindParameter(Channel2 channel, CharSequence text) {
    }

    @Override
    public List queryList(String name, String target, HistoryType historyType, String filter, boolean flag) {
        // There is no history, so queries give an empty list rather than null.
        return ListsKt.emptyList();
    }

    @Override
    public List queryByName(String name, HistoryType historyType, String filter) {
        return ListsKt.emptyList();
    }

    @Override
    public List listNames(String name) {
        return ListsKt.emptyList();
    }

    @Override
    public Collection selectPage(HistoryType historyType, int offset, int count) {
        return ListsKt.emptyList();
    }

    @Override
    public BanEntry2 findRecord(String name, String target, HistoryType historyType) {
        // null means no matching record, so callers must check for it.
        return null;
    }

    @Override
    public BanEntry2 findRecordFiltered(String name, String target, HistoryType historyType, String filter, boolean flag) {
        return null;
    }

    @Override
    public long countEntries(Phase phase, boolean flag) {
        return 0L;
    }

    @Override
    public List listByPrefix(String prefix) {
        return ListsKt.emptyList();
    }

    @Override
    public ConfigNode getTable(String name) {
        return null;
    }

    @Override
    public long countRows(Phase phase) {
        return 0L;
    }

    @Override
    public boolean existsEntry(String name, String target, String value) {
        return false;
    }

    @Override
    public void applyConnection(Connection connection, Phase phase, boolean flag) {
    }

    @Override
    public List readList(HistoryType historyType, ResultSet resultSet) {
        return ListsKt.emptyList();
    }

    @Override
    public BanEntry2 readRecord(ResultSet resultSet, HistoryType historyType) {
        // Row mapping is refused rather than inventing an entry from the result set.
        throw new UnsupportedOperationException();
    }

    @Override
    public ParsedQuery parseQuery(CharSequence text) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateCounter(String name, long value) {
    }

    @Override
    public void saveRecord(BanEntry2 banEntry) {
    }

    @Override
    public void flushPending() {
    }

    @Override
    public void discardEntry(Phase phase) {
    }

    @Override
    public long getCounter(String name, long defaultValue) {
        // Returns -1 whatever defaultValue is passed, so a caller's default never comes back from
        // here.
        return -1L;
    }

    @Override
    public void clearName(String name) {
    }

    @Override
    public BanEntry2 findByName(String name, HistoryType historyType, String filter) {
        return null;
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public boolean matchesName(Phase phase, String name) {
        return false;
    }

    @Override
    public boolean isValidEntry(Phase phase) {
        return false;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is, while
        // callers infer T as unchecked and need no throws clause.
        throw (T) thrown;
    }
}
