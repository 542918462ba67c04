package welsara;

/**
 * A listener the plugin registers with its host.
 */
interface Restorable {
}
