// Stand-in for the Bukkit API: only the members this plugin calls, plainly working; not the real server.
package org.bukkit.command;

public class Command {
    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
