package welsara;

import java.util.List;

/**
 * Makes the per-thread list of a ProviderContext.
 */
interface EntryProvider {
    List getEntries();
}
