package welsara;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

/**
 * The connections of a QueueWorker pool. Each thread first looks at the entries it gave back itself,
 * then at all of them; a thread that finds none waits for one to be handed over.
 */
final class ProviderContext {
    private final CopyOnWriteArrayList<ConnectionEntry> sharedList = new CopyOnWriteArrayList<>();
    // Under a plugin class loader the thread lists hold weak references, so a reload leaves no entries behind.
    private final boolean weak = ProviderContext.class.getClassLoader() != ClassLoader.getSystemClassLoader();
    private final ThreadLocal<List> threadList;
    private final AtomicInteger waiters = new AtomicInteger();
    private final SynchronousQueue<ConnectionEntry> handoffQueue = new SynchronousQueue<>(true);
    private final QueueWorker listener;

    ProviderContext(QueueWorker listener) {
        this.listener = listener;
        EntryProvider provider = this.weak ? new ListSource(this) : new iD(this);
        this.threadList = ThreadLocal.withInitial(provider::getEntries);
    }

    /** Takes a free entry, waiting up to the timeout; null when none came. */
    ConnectionEntry borrow(long timeoutMs) throws InterruptedException {
        List list = this.threadList.get();
        for (int i = list.size() - 1; i >= 0; i--) {
            Object item = list.remove(i);
            ConnectionEntry entry = (ConnectionEntry) (this.weak ? ((WeakReference) item).get() : item);
            if (entry != null && entry.state.compareAndSet(ConnectionEntry.NOT_IN_USE, ConnectionEntry.IN_USE)) {
                return entry;
            }
        }
        int waiting = this.waiters.incrementAndGet();
        try {
            for (ConnectionEntry entry : this.sharedList) {
                if (entry.state.compareAndSet(ConnectionEntry.NOT_IN_USE, ConnectionEntry.IN_USE)) {
                    if (waiting > 1) {
                        this.listener.update(waiting - 1);
                    }
                    return entry;
                }
            }
            this.listener.update(waiting);
            long timeout = TimeUnit.MILLISECONDS.toNanos(timeoutMs);
            do {
                long start = System.nanoTime();
                ConnectionEntry entry = this.handoffQueue.poll(timeout, TimeUnit.NANOSECONDS);
                if (entry == null || entry.state.compareAndSet(ConnectionEntry.NOT_IN_USE, ConnectionEntry.IN_USE)) {
                    return entry;
                }
                timeout -= System.nanoTime() - start;
            } while (timeout > 10_000L);
            return null;
        } finally {
            this.waiters.decrementAndGet();
        }
    }

    /** Gives a borrowed entry back: to a waiting thread if there is one, else to this thread's list. */
    void requite(ConnectionEntry entry) {
        entry.state.set(ConnectionEntry.NOT_IN_USE);
        for (int i = 0; this.waiters.get() > 0; i++) {
            if (entry.state.get() != ConnectionEntry.NOT_IN_USE || this.handoffQueue.offer(entry)) {
                return;
            } else if ((i & 0xff) == 0xff) {
                LockSupport.parkNanos(TimeUnit.MICROSECONDS.toNanos(10L));
            } else {
                Thread.yield();
            }
        }
        this.threadList.get().add(this.weak ? new WeakReference<>(entry) : entry);
    }

    void add(ConnectionEntry entry) {
        this.sharedList.add(entry);
        while (this.waiters.get() > 0 && entry.state.get() == ConnectionEntry.NOT_IN_USE && !this.handoffQueue.offer(entry)) {
            Thread.yield();
        }
    }

    /** Drops a borrowed or reserved entry; false if it was neither. */
    boolean remove(ConnectionEntry entry) {
        if (!entry.state.compareAndSet(ConnectionEntry.IN_USE, ConnectionEntry.REMOVED)
                && !entry.state.compareAndSet(ConnectionEntry.RESERVED, ConnectionEntry.REMOVED)) {
            return false;
        }
        return this.sharedList.remove(entry);
    }

    /** Takes a free entry out of lending, so it can be removed. */
    boolean reserve(ConnectionEntry entry) {
        return entry.state.compareAndSet(ConnectionEntry.NOT_IN_USE, ConnectionEntry.RESERVED);
    }

    List<ConnectionEntry> values() {
        return this.sharedList;
    }

    int count(int state) {
        int count = 0;
        for (ConnectionEntry entry : this.sharedList) {
            if (entry.state.get() == state) {
                count++;
            }
        }
        return count;
    }

    /** The number of threads waiting for an entry. */
    int size() {
        return this.waiters.get();
    }
}
