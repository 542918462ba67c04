// Stand-in for the Bukkit API: only the members this plugin calls, plainly working; not the real server.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {
    String getName();

    UUID getUniqueId();

    boolean isOnline();
}
