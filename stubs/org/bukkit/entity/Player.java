// Stand-in for the Bukkit API: only the members this plugin calls, plainly working; not the real server.
package org.bukkit.entity;

import java.net.InetSocketAddress;

import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public interface Player extends CommandSender, OfflinePlayer {
    String getDisplayName();

    void setDisplayName(String displayName);

    InetSocketAddress getAddress();

    World getWorld();

    String getLocale();

    boolean isFlying();

    void sendPluginMessage(Plugin source, String channel, byte[] message);
}
