// Stand-in for the Bukkit API: only the members this plugin calls, plainly working; not the real server.
package org.bukkit;

public interface World {
    String getName();
}
