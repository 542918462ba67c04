/*
 * Wraps a driver Statement so that its SQL errors pass through the owning ConnectionDelegate,
 * which receives every exception from the execute methods and from close and returns the exception
 * to throw. The owner is also told to untrack the driver statement when it closes. Result sets
 * returned from executeQuery, getResultSet and getGeneratedKeys go through wrap. A subclass must
 * supply the connection and driver statement at construction, and every call then forwards to that
 * statement. The closed flag is the only mutable state, and it is guarded by the proxy's own
 * monitor.
 */
package welsara;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;

/**
 * A statement of a pooled connection: result sets come wrapped, getConnection gives the pooled
 * connection, and close forgets the statement in its connection.
 */
abstract class StatementProxy implements Statement {
    /**
     * Owner of this statement: close untracks through it, exception mapping goes through it, and
     * getConnection returns it in place of the driver's connection.
     */
    protected final ConnectionDelegate connection;
    /**
     * The driver statement that every Statement method forwards to.
     */
    protected final Statement delegate;
    /**
     * Set once by the first close and read only under synchronized(this).
     */
    private boolean closed;

    protected StatementProxy(ConnectionDelegate connection, Statement delegate) {
        this.connection = connection;
        this.delegate = delegate;
    }

    /**
     * Gives back whatever the connection's handleException returns, and the caller throws that
     * result. Only the execute methods and close route errors here; the other forwarding methods
     * let the driver's SQLException through unchanged.
     */
    final SQLException handleException(SQLException e) {
        return this.connection.handleException(e);
    }

    /**
     * A null from the driver stays null, as from getResultSet when the current result is an update
     * count, so the caller gets no wrapper. A non-null set is wrapped together with this proxy, so
     * the wrapper can refer back to the statement that produced it.
     */
    final ResultSet wrap(ResultSet set) {
        return set == null ? null : StatementFactory.wrapResultSet(this.connection, this, set);
    }

    public final void close() throws SQLException {
        // The flag is checked and set together under the lock, so of two threads, or of two calls
        // in a row, only the first goes on to untrack and close. Later calls return at once
        // without touching the driver.
        synchronized (this) {
            if (this.closed) {
                return;
            }
            this.closed = true;
        }
        // Untracking comes before the driver close, so the connection drops the statement even
        // when the close below throws.
        this.connection.untrack(this.delegate);
        try {
            this.delegate.close();
        } catch (SQLException e) {
            // The flag stays true after a failed close, so calling close again does nothing rather
            // than retrying.
            throw handleException(e);
        }
    }

    public final Connection getConnection() throws SQLException {
        // Returns the pooled connection, so code that closes statement.getConnection() hands it
        // back to the pool rather than closing the physical link.
        return this.connection;
    }

    public boolean execute(String a) throws SQLException { try { return delegate.execute(a); } catch (SQLException e) { throw handleException(e); } }
    public boolean execute(String a, int b) throws SQLException { try { return delegate.execute(a, b); } catch (SQLException e) { throw handleException(e); } }
    public boolean execute(String a, int[] b) throws SQLException { try { return delegate.execute(a, b); } catch (SQLException e) { throw handleException(e); } }
    public boolean execute(String a, String[] b) throws SQLException { try { return delegate.execute(a, b); } catch (SQLException e) { throw handleException(e); } }
    public int[] executeBatch() throws SQLException { try { return delegate.executeBatch(); } catch (SQLException e) { throw handleException(e); } }
    /**
     * The only execute form that returns a result set, so it is the only one that wraps.
     */
    public ResultSet executeQuery(String a) throws SQLException { try { return wrap(delegate.executeQuery(a)); } catch (SQLException e) { throw handleException(e); } }
    public int executeUpdate(String a) throws SQLException { try { return delegate.executeUpdate(a); } catch (SQLException e) { throw handleException(e); } }
    public int executeUpdate(String a, int b) throws SQLException { try { return delegate.executeUpdate(a, b); } catch (SQLException e) { throw handleException(e); } }
    public int executeUpdate(String a, int[] b) throws SQLException { try { return delegate.executeUpdate(a, b); } catch (SQLException e) { throw handleException(e); } }
    public int executeUpdate(String a, String[] b) throws SQLException { try { return delegate.executeUpdate(a, b); } catch (SQLException e) { throw handleException(e); } }
    /**
     * Wraps like executeQuery, but a driver SQLException here is not passed through
     * handleException.
     */
    public ResultSet getResultSet() throws SQLException { return wrap(delegate.getResultSet()); }
    public ResultSet getGeneratedKeys() throws SQLException { return wrap(delegate.getGeneratedKeys()); }

    public void addBatch(String a) throws SQLException { delegate.addBatch(a); }
    public void cancel() throws SQLException { delegate.cancel(); }
    public void clearBatch() throws SQLException { delegate.clearBatch(); }
    public void clearWarnings() throws SQLException { delegate.clearWarnings(); }
    public void closeOnCompletion() throws SQLException { delegate.closeOnCompletion(); }
    public int getFetchDirection() throws SQLException { return delegate.getFetchDirection(); }
    public int getFetchSize() throws SQLException { return delegate.getFetchSize(); }
    public int getMaxFieldSize() throws SQLException { return delegate.getMaxFieldSize(); }
    public int getMaxRows() throws SQLException { return delegate.getMaxRows(); }
    public boolean getMoreResults() throws SQLException { return delegate.getMoreResults(); }
    public boolean getMoreResults(int a) throws SQLException { return delegate.getMoreResults(a); }
    public int getQueryTimeout() throws SQLException { return delegate.getQueryTimeout(); }
    public int getResultSetConcurrency() throws SQLException { return delegate.getResultSetConcurrency(); }
    public int getResultSetHoldability() throws SQLException { return delegate.getResultSetHoldability(); }
    public int getResultSetType() throws SQLException { return delegate.getResultSetType(); }
    public int getUpdateCount() throws SQLException { return delegate.getUpdateCount(); }
    public SQLWarning getWarnings() throws SQLException { return delegate.getWarnings(); }
    public boolean isCloseOnCompletion() throws SQLException { return delegate.isCloseOnCompletion(); }
    /**
     * Asks the driver rather than the closed flag, so a statement closed by its connection also
     * reports true.
     */
    public boolean isClosed() throws SQLException { return delegate.isClosed(); }
    public boolean isPoolable() throws SQLException { return delegate.isPoolable(); }
    public void setCursorName(String a) throws SQLException { delegate.setCursorName(a); }
    public void setEscapeProcessing(boolean a) throws SQLException { delegate.setEscapeProcessing(a); }
    public void setFetchDirection(int a) throws SQLException { delegate.setFetchDirection(a); }
    public void setFetchSize(int a) throws SQLException { delegate.setFetchSize(a); }
    public void setMaxFieldSize(int a) throws SQLException { delegate.setMaxFieldSize(a); }
    public void setMaxRows(int a) throws SQLException { delegate.setMaxRows(a); }
    public void setPoolable(boolean a) throws SQLException { delegate.setPoolable(a); }
    public void setQueryTimeout(int a) throws SQLException { delegate.setQueryTimeout(a); }

    /**
     * When the driver statement is an instance of iface, it is returned directly, so
     * unwrap(Statement.class) yields the driver statement and never this proxy. Any other
     * interface is left to the driver's own unwrap.
     */
    public final <T> T unwrap(Class<T> iface) throws SQLException {
        return iface.isInstance(this.delegate) ? iface.cast(this.delegate) : this.delegate.unwrap(iface);
    }

    /**
     * Uses the same two-step test as unwrap, so the two methods agree on which interfaces can be
     * unwrapped.
     */
    public final boolean isWrapperFor(Class<?> iface) throws SQLException {
        return iface.isInstance(this.delegate) || this.delegate.isWrapperFor(iface);
    }
}
