/*
 * Keeps up to size JDBC connections from DriverManager in a ProviderContext bag and lends them
 * wrapped by StatementFactory. getConnection borrows an entry and checks it with isValid unless it
 * was used in the last 500 ms. It closes dead entries and retries within the remaining wait.
 * recycle puts returned entries back or closes them. Every removal through closeConnection calls
 * fillPool, which queues creator tasks on a one-thread adder executor. A housekeeper executor
 * retires each connection near the 30-minute lifetime. The state field is 0 while open and 2 after
 * close; any other value stops refills and returns.
 */
package welsara;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLTransientConnectionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A pool of JDBC connections to one database. The first connection is opened by the constructor
 * (which fails when it cannot be made); the rest up to the size are added in the background.
 * Closing a connection got from getConnection() gives it back to the pool.
 */
final class QueueWorker {
    private static final Logger LOGGER = Logger.getLogger(QueueWorker.class.getName());
    private static final Log LOG = new Log();
    private static final ConnectionMonitor NO_LEAK = new NoOpTask();
    private static final Trace CLOCK = new SystemClock();
    /**
     * 30 minutes is 1,800,000 ms; newEntry subtracts a random variance below 1,800,000 / 40 =
     * 45,000 ms, so connections opened together retire at different moments.
     */
    private static final long MAX_LIFETIME = TimeUnit.MINUTES.toMillis(30L);
    private static final long ALIVE_BYPASS_WINDOW = 500L;

    final String origin;
    /** How long getConnection() waits, in milliseconds. */
    final long maxDelay = TimeUnit.SECONDS.toMillis(30L);
    final Limits limits;
    private final String url;
    private final String user;
    private final String password;
    private final ProviderContext bag = new ProviderContext(this);
    private final ThreadPoolExecutor adder;
    private final ScheduledThreadPoolExecutor houseKeeper;
    private final i4 creator = new i4(this, null);
    /**
     * Only close writes this field, setting it from 0 to 2; every check tests for a value other
     * than 0.
     */
    private volatile int state;

    /** Debug log of the connections added. */
    static final class Log {
        void record(String message, Object pool, Object connection) {
            LOGGER.log(Level.FINE, message, new Object[]{pool, connection});
        }
    }

    /** Pool size limits: at most maxPending connections, kept at maxActive idle ones. */
    record Limits(int maxPending, int maxActive) {
    }

    QueueWorker(String url, String user, String password, int size) throws SQLException {
        this.origin = "welsara-pool";
        this.url = url;
        this.user = user;
        this.password = password;
        this.limits = new Limits(size, size);
        // The work queue holds at most size tasks, and DiscardPolicy drops further submissions
        // silently; the single thread ends after 5 idle seconds.
        this.adder = new ThreadPoolExecutor(1, 1, 5L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(size), daemon(this.origin + " connection adder"), new ThreadPoolExecutor.DiscardPolicy());
        this.adder.allowCoreThreadTimeOut(true);
        this.houseKeeper = new ScheduledThreadPoolExecutor(1, daemon(this.origin + " housekeeper"), new ThreadPoolExecutor.DiscardPolicy());
        // Cancelled lifetime tasks leave the housekeeper queue at once instead of waiting for
        // their delay.
        this.houseKeeper.setRemoveOnCancelPolicy(true);
        try {
            this.bag.add(newEntry());
        } catch (SQLException e) {
            // Shuts both executors down before the failure is rethrown, so no background thread
            // outlives a pool that was never returned.
            close();
            throw e;
        }
        fillPool();
    }

    /** Lends a connection, waiting up to maxDelay for one to become free. */
    public Connection getConnection() throws SQLException {
        if (this.state != 0) {
            throw new SQLException(this.origin + " - pool is closed");
        }
        long start = CLOCK.now();
        long timeout = this.maxDelay;
        try {
            do {
                ConnectionEntry entry = this.bag.borrow(timeout);
                if (entry == null) {
                    break;
                }
                long now = CLOCK.now();
                // Example: an entry last used 300 ms ago is lent unchecked; one idle for 2 s must
                // pass isValid first.
                if (CLOCK.difference(entry.lastAccessed, now) > ALIVE_BYPASS_WINDOW && !isAlive(entry.id)) {
                    closeConnection(entry, "(connection is dead)");
                    // Example: with 12,000 ms already spent, the next borrow waits at most 18,000
                    // ms; at 0 or below the loop ends.
                    timeout = this.maxDelay - CLOCK.elapsedSince(start);
                } else {
                    return StatementFactory.wrapConnection(entry, entry.id, entry.statements, NO_LEAK, now, false, true);
                }
            } while (timeout > 0L);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the catch cleared, so callers can still see it.
            Thread.currentThread().interrupt();
            throw new SQLException(this.origin + " - interrupted during connection acquisition", e);
        }
        // Reached when borrow returns null or the remaining timeout runs out after dead entries.
        throw new SQLTransientConnectionException(this.origin + " - connection is not available, request timed out after " + CLOCK.elapsedSince(start) + "ms.");
    }

    /** Closes the pool: idle connections now, lent ones when they come back. */
    public void close() {
        if (this.state != 0) {
            return;
        }
        this.state = 2;
        this.adder.shutdownNow();
        this.houseKeeper.shutdownNow();
        // owner is false, so only idle entries that reserve accepts close now; lent entries stay
        // marked evicted and recycle closes them on return.
        for (ConnectionEntry entry : this.bag.values()) {
            canProceed(this, entry, "(pool closed)", false);
        }
    }

    /** Takes back a connection its user closed. */
    void recycle(ConnectionEntry entry) {
        // A return refreshes the time, so a borrow within the next 500 ms skips the isValid check.
        entry.lastAccessed = CLOCK.now();
        if (entry.evicted || this.state != 0) {
            closeConnection(entry, "(connection evicted)");
        } else {
            this.bag.requite(entry);
        }
    }

    /** Asks for one more connection when threads are waiting. */
    void update(int waiting) {
        // Example: 2 waiting threads and 1 queued add give 1, so one more is submitted; 0 waiting
        // and 0 queued also submits.
        if (waiting - this.adder.getQueue().size() >= 0) {
            this.adder.submit(this.creator);
        }
    }

    void broadcast(String[] prefix) {
        // Only prefix[0] is read.
        LOGGER.fine(this.origin + " - " + prefix[0] + "stats (total=" + pendingCount() + ", idle=" + activeCount() + ", waiting=" + this.bag.size() + ")");
    }

    /** All connections, lent or idle. */
    int pendingCount() {
        return this.bag.values().size();
    }

    /** Idle connections. */
    int activeCount() {
        return this.bag.count(ConnectionEntry.NOT_IN_USE);
    }

    static int stopFlag(QueueWorker pool) {
        return pool.state;
    }

    /** Opens a new connection; null when that fails (the reason is logged). */
    static ConnectionEntry poll(QueueWorker pool) {
        try {
            return pool.newEntry();
        } catch (Exception e) {
            // Failures after close are not logged, since connects can fail while the pool shuts
            // down.
            if (pool.state == 0) {
                LOGGER.log(Level.WARNING, pool.origin + " - cannot acquire connection from data source", e);
            }
            return null;
        }
    }

    static ProviderContext queue(QueueWorker pool) {
        return pool.bag;
    }

    static Log storage(QueueWorker pool) {
        return LOG;
    }

    /**
     * Marks the entry evicted; closes it now when it is idle or the caller owns it. True if it was closed.
     */
    static boolean canProceed(QueueWorker pool, ConnectionEntry entry, String reason, boolean owner) {
        // The flag is set even when the entry is lent, so recycle closes it instead of returning
        // it to the bag.
        entry.evicted = true;
        if (owner || pool.bag.reserve(entry)) {
            pool.closeConnection(entry, reason);
            return true;
        }
        return false;
    }

    private ConnectionEntry newEntry() throws SQLException {
        ConnectionEntry entry = new ConnectionEntry(this, DriverManager.getConnection(this.url, this.user, this.password), CLOCK.now());
        long variance = ThreadLocalRandom.current().nextLong(MAX_LIFETIME / 40L);
        // The future is kept in endOfLife so closeConnection can cancel the retirement once the
        // entry is closed by other means.
        entry.endOfLife = this.houseKeeper.schedule(new ScheduledRunner(this, entry), MAX_LIFETIME - variance, TimeUnit.MILLISECONDS);
        return entry;
    }

    private void closeConnection(ConnectionEntry entry, String reason) {
        // A false result means another path already removed the entry, so each connection is
        // closed and refilled once.
        if (!this.bag.remove(entry)) {
            return;
        }
        if (entry.endOfLife != null) {
            entry.endOfLife.cancel(false);
        }
        try {
            entry.id.close();
        } catch (SQLException e) {
            LOGGER.log(Level.FINE, this.origin + " - closing connection " + reason, e);
        }
        // Refills after each real removal, replacing dead, evicted or retired connections.
        fillPool();
    }

    /**
     * synchronized so two callers cannot both count the same gap and queue twice the adds.
     */
    private synchronized void fillPool() {
        if (this.state != 0) {
            return;
        }
        // Example: size 10, 7 total, 3 idle, 1 queued gives min(3, 7) - 1 = 2 adds; a negative
        // result queues none.
        int toAdd = Math.min(this.limits.maxPending() - pendingCount(), this.limits.maxActive() - activeCount()) - this.adder.getQueue().size();
        for (int i = 0; i < toAdd; i++) {
            this.adder.submit(this.creator);
        }
    }

    private static boolean isAlive(Connection connection) {
        try {
            // Waits up to 5 seconds; a thrown SQLException also counts as dead.
            return connection.isValid(5);
        } catch (SQLException e) {
            return false;
        }
    }

    private static ThreadFactory daemon(String name) {
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            // Daemon threads do not keep the JVM running after the application stops using the
            // pool.
            thread.setDaemon(true);
            return thread;
        };
    }
}
