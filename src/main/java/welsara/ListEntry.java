package welsara;

/**
 * Marker for the items a ProviderContext lends out.
 */
interface ListEntry {
}
