/*
 * Holds one pooled JDBC connection with its owning QueueWorker, the statements opened on it, and
 * its lending state.
 */
package welsara;

import java.sql.Connection;
import java.sql.Statement;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One physical connection of a QueueWorker pool and its lending state.
 */
final class ConnectionEntry implements ListEntry {
    /**
     * The four values that state holds; an entry starts at NOT_IN_USE.
     */
    static final int NOT_IN_USE = 0;
    static final int IN_USE = 1;
    static final int REMOVED = -1;
    static final int RESERVED = -2;

    /** The physical connection. */
    final Connection id;
    final QueueWorker pool;
    final TypedArrayList statements = new TypedArrayList(Statement.class, 16);
    /**
     * AtomicInteger lets pool threads read and change the lending state with single atomic
     * operations.
     */
    final AtomicInteger state = new AtomicInteger(NOT_IN_USE);
    volatile boolean evicted;
    /**
     * Volatile, so a write on one thread is seen by the others at once.
     */
    volatile long lastAccessed;
    volatile ScheduledFuture<?> endOfLife;

    ConnectionEntry(QueueWorker pool, Connection connection, long now) {
        this.pool = pool;
        this.id = connection;
        this.lastAccessed = now;
    }
}
