// Stand-in for the Bukkit API: only the members this plugin calls, plainly working; not the real server.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private PluginDescriptionFile description;
    private File dataFolder;
    private Logger logger;
    private boolean enabled;

    /** What the server does before it loads a plugin. */
    public final void init(Server server, PluginDescriptionFile description, File dataFolder) {
        this.server = server;
        this.description = description;
        this.dataFolder = dataFolder;
        // This is a plain logger named after the plugin, where Bukkit's JavaPlugin gives a
        // PluginLogger that prefixes each message with the plugin name.
        this.logger = Logger.getLogger(description.getName());
    }

    public final Server getServer() { return server; }

    public final PluginDescriptionFile getDescription() { return description; }

    public final File getDataFolder() { return dataFolder; }

    public String getName() { return description.getName(); }

    public Logger getLogger() { return logger; }

    public final boolean isEnabled() { return enabled; }

    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    public void onLoad() {}

    public void onEnable() {}

    public void onDisable() {}

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
