// Stand-in for the Bukkit API: only the members this plugin calls, plainly working; not the real server.
package org.bukkit.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.plugin.Plugin;

/** The listeners registered with the server, by plugin. */
public final class HandlerList {
    private static final Map<Listener, Plugin> LISTENERS = new ConcurrentHashMap<>();

    public static void register(Listener listener, Plugin plugin) { LISTENERS.put(listener, plugin); }

    public static List<Listener> listeners() { return new ArrayList<>(LISTENERS.keySet()); }

    public static void unregisterAll(Plugin plugin) { LISTENERS.values().removeIf(plugin::equals); }

    public static void unregisterAll(Listener listener) { LISTENERS.remove(listener); }
}
