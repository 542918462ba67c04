// Stand-in for the Bukkit API: only the members this plugin calls, plainly working; not the real server.
package org.bukkit;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/** The server a plugin runs in: its scheduler, listeners, console and online players. */
public class Server {
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final PluginManager pluginManager = new PluginManager();
    private final List<Player> onlinePlayers = new CopyOnWriteArrayList<>();
    private final CommandSender console = new CommandSender() {
        public String getName() { return "CONSOLE"; }

        public void sendMessage(String message) { System.out.println(message); }

        public boolean hasPermission(String permission) { return true; }

        public boolean isOp() { return true; }
    };

    public BukkitScheduler getScheduler() { return scheduler; }

    public PluginManager getPluginManager() { return pluginManager; }

    public CommandSender getConsoleSender() { return console; }

    public Collection<? extends Player> getOnlinePlayers() { return onlinePlayers; }
}
