/*
 * Runs the database manager over an in-memory H2 database. Its settings come from a YAML file that
 * a hand-built PluginHost proxy serves. One test creates a table, inserts and queries through
 * SqlHelper, and runs a task through submit. The other shows that a failed connect is returned as
 * a value and that open then refuses.
 */
package welsara;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The database manager on an in-memory H2 database, with its settings read from a configuration file. */
class DatabaseManagerTest {
    /**
     * The proxy's handler is created before the ErrorHandler exists. It reads the manager from
     * this one-slot array on each getService call, so it sees the instance stored later.
     */
    private static ErrorHandler[] manager = new ErrorHandler[1];

    /**
     * The proxy answers only getStorage, getLogger and getService for ErrorHandler.class, and
     * every other method returns null. Code under test that calls a method with a primitive return
     * type on it would get a NullPointerException from the proxy.
     */
    private static PluginHost host(File dir, String url) throws Exception {
        File file = new File(dir, "config.yml");
        Files.writeString(file.toPath(), "database:\n  url: '" + url + "'\n  user: sa\n  pool-size: 2\n");
        AbstractResourceHandler config = new ConfigRoot(null).withFile(file);
        return (PluginHost) Proxy.newProxyInstance(PluginHost.class.getClassLoader(), new Class[]{PluginHost.class},
                (proxy, method, args) -> switch (method.getName()) {
                    case "getStorage" -> config;
                    case "getLogger" -> Logger.getLogger("test");
                    case "getService" -> args[0] == ErrorHandler.class ? manager[0] : null;
                    default -> null;
                });
    }

    @Test
    void queriesUpdatesAndSubmitsThroughThePool(@TempDir File dir) throws Exception {
        PluginHost host = host(dir, "jdbc:h2:mem:manager;DB_CLOSE_DELAY=-1");
        // Registers the host globally before the manager is built. The static SqlHelper calls
        // below take no host argument.
        Settings.setHandler(host);
        ErrorHandler database = manager[0] = new ErrorHandler(host);
        // connect reports success as null and failure as the exception itself, as the second test
        // shows.
        assertNull(database.connect());
        try {
            SqlHelper.executeUpdate(new ParsedQuery("CREATE TABLE t (k VARCHAR(16), v BIGINT)"));
            // bind returns the query, so parameters chain in placeholder order, and the single-row
            // insert reports 1.
            assertEquals(1, SqlHelper.executeUpdate(new ParsedQuery("INSERT INTO t VALUES (?, ?)").bind("a").bind(7L)));
            // The query is closed by try-with-resources after its rows have been read.
            try (ParsedQuery query = new ParsedQuery("SELECT v FROM t WHERE k = ?").bind("a")) {
                ResultSet rows = SqlHelper.query(query);
                assertTrue(rows.next());
                assertEquals(7L, rows.getLong(1));
            }
            Object[] seen = new Object[1];
            // The task stores the session's connection, and get waits up to five seconds for the
            // task to finish.
            database.submit(session -> seen[0] = ((CommandSender2) session).getConnection()).get(5, TimeUnit.SECONDS);
            assertInstanceOf(dY.class, seen[0]);
            // By the time get returns, the session has already closed the pooled connection it
            // lent the task.
            assertTrue(((dY) seen[0]).isClosed());
        } finally {
            // Runs whether or not an assertion above fails.
            database.refresh();
        }
    }

    @Test
    void aFailedConnectIsReturnedAndNoSessionOpens(@TempDir File dir) throws Exception {
        // With an empty database URL, connect returns an SQLException instead of throwing, and
        // open then throws IllegalStateException.
        ErrorHandler database = new ErrorHandler(host(dir, ""));
        assertInstanceOf(java.sql.SQLException.class, database.connect());
        assertThrows(IllegalStateException.class, database::open);
    }
}
