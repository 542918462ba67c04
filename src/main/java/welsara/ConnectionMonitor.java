package welsara;

/**
 * Watches a connection while it is lent out; told when it comes back. NoOpTask watches nothing.
 */
abstract class ConnectionMonitor {
    public abstract void doNothing();
}
