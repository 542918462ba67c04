// Stand-in for the Bukkit API: only the members this plugin calls, plainly working; not the real server.
package org.bukkit.command;

public interface CommandSender {
    String getName();

    void sendMessage(String message);

    boolean hasPermission(String permission);

    boolean isOp();
}
