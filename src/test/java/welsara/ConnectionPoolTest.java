/*
 * Exercises the pool against an in-memory H2 database. It checks that loans wrap distinct physical
 * connections and that statements and result sets report their proxies. A returned connection is
 * reset, with its uncommitted work gone and auto-commit back on, before it is lent again. It also
 * checks the errors callers rely on: a bad URL, use after close, and loans from a closed pool.
 */
package welsara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.h2.jdbc.JdbcConnection;
import org.junit.jupiter.api.Test;

/** The connection pool and its JDBC proxies, on an in-memory H2 database. */
class ConnectionPoolTest {
    /**
     * DB_CLOSE_DELAY=-1 keeps H2's in-memory database alive after its last connection closes, so
     * table t survives a connection being returned and borrowed again.
     */
    private static final String URL = "jdbc:h2:mem:pool;DB_CLOSE_DELAY=-1";

    /**
     * Besides counting rows with v > 0, this checks that the result set names the statement proxy
     * as its statement, and that the statement names the pooled connection and not the H2 one.
     */
    private static int count(Connection connection) throws SQLException {
        try (PreparedStatement ps = connection.prepareStatement("SELECT COUNT(*) FROM t WHERE v > ?")) {
            ps.setInt(1, 0);
            ResultSet rs = ps.executeQuery();
            assertSame(ps, rs.getStatement());
            assertSame(connection, ps.getConnection());
            rs.next();
            return rs.getInt(1);
        }
    }

    @Test
    void lendsConnectionsAndTakesThemBack() throws SQLException {
        // Two connections are borrowed at once below, and unwrapping them shows two different H2
        // connections.
        QueueWorker pool = new QueueWorker(URL, "sa", "", 2);
        try {
            Connection first = pool.getConnection();
            Connection second = pool.getConnection();
            assertInstanceOf(dY.class, first);
            JdbcConnection physical = first.unwrap(JdbcConnection.class);
            assertNotSame(physical, second.unwrap(JdbcConnection.class));

            Statement statement = first.createStatement();
            statement.execute("CREATE TABLE t (v INT)");
            assertEquals(2, statement.executeUpdate("INSERT INTO t VALUES (1), (2)"));
            ResultSet rs = statement.executeQuery("SELECT MAX(v) FROM t");
            assertTrue(rs.next());
            assertEquals(2, rs.getInt(1));
            assertEquals(2, count(first));

            // Auto-commit is turned off and row 3 is inserted without a commit before the
            // connection goes back to the pool.
            first.setAutoCommit(false);
            first.createStatement().executeUpdate("INSERT INTO t VALUES (3)");
            first.close();
            // Closing the pooled connection also closes the statement created on it earlier.
            assertTrue(statement.isClosed() && first.isClosed());

            Connection again = pool.getConnection();
            // second is still out on loan, so the next loan has to reuse the H2 connection that
            // first held.
            assertSame(physical, again.unwrap(JdbcConnection.class));
            assertTrue(again.getAutoCommit());
            assertEquals(2, count(again));
            again.close();
            second.close();
        } finally {
            pool.close();
        }
    }

    @Test
    void failsWhereCallersExpectIt() throws SQLException {
        // No driver accepts the jdbc:none scheme, so the constructor itself throws.
        assertThrows(SQLException.class, () -> new QueueWorker("jdbc:none:db", "sa", "", 1));
        QueueWorker pool = new QueueWorker(URL, "sa", "", 1);
        Connection connection = pool.getConnection();
        connection.close();
        // A second close is expected to do nothing and not throw.
        connection.close();
        SQLException closed = assertThrows(SQLException.class, connection::createStatement);
        // Only a later use fails, with this exact message.
        assertEquals("Connection is closed", closed.getMessage());
        pool.close();
        // Once the pool is closed, it refuses new loans.
        assertThrows(SQLException.class, pool::getConnection);
    }
}
