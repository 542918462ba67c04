package welsara;

import net.md_5.bungee.api.plugin.Listener;

/**
 * A listener registered with the proxy.
 */
interface BanListener extends Restorable, Listener {
}
