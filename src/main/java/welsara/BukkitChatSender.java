/*
 * Adapts a Bukkit CommandSender, either the console or a player, to ChatSender. Calls only a
 * player supports (display name, address, world, flying, plugin messages) are checked through
 * player() and fall back to null, the stored name, the shared nil UUID or no action for
 * non-players. The name is copied once at construction, and setName replaces it without touching
 * Bukkit. The locale stays null until setLocale, after which it overrides the player's own locale.
 */
package welsara;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * A Bukkit command sender (the console or a player) as the plugin's {@link ChatSender}.
 */
final class BukkitChatSender implements ChatSender {
    /**
     * Cast to Plugin when plugin messages are sent, so it must be the Bukkit plugin instance.
     */
    private final transient PluginHost host;
    private final transient CommandSender sender;
    private transient String name;
    private transient String locale;

    public BukkitChatSender(PluginHost host, CommandSender sender) {
        this.host = host;
        this.sender = sender;
        this.name = sender.getName();
    }

    private Player player() {
        return this.sender instanceof Player ? (Player) this.sender : null;
    }

    @Override
    public final void setDisplayName(String displayName) {
        if (player() != null) {
            player().setDisplayName(displayName);
        }
    }

    @Override
    public final String getAddress() {
        // Player.getAddress() gives the socket address; its InetAddress becomes the textual IP,
        // such as 127.0.0.1.
        return player() == null ? null : player().getAddress().getAddress().getHostAddress();
    }

    @Override
    public final Object getHandle() {
        return this.sender;
    }

    @Override
    public final String getWorld() {
        return player() == null ? null : player().getWorld().getName();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getDisplayName() {
        return player() == null ? this.name : player().getDisplayName();
    }

    @Override
    public final UUID getUniqueId() {
        return player() == null ? ChatSender.nilUuid : player().getUniqueId();
    }

    @Override
    public final String getLocale() {
        // A locale set through setLocale wins; otherwise a player reports its client locale and
        // the console null.
        return this.locale != null || player() == null ? this.locale : player().getLocale();
    }

    @Override
    public final boolean hasPermission(String permission) {
        return this.sender.hasPermission(permission);
    }

    @Override
    public final boolean isOnline() {
        // Non-player senders such as the console count as online.
        return player() == null || player().isOnline();
    }

    @Override
    public final boolean isOp() {
        return this.sender.isOp();
    }

    @Override
    public final boolean isFlying() {
        return player() != null && player().isFlying();
    }

    @Override
    public final void setLocale(String locale) {
        this.locale = locale;
    }

    @Override
    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public final void sendMessage(String message) {
        this.sender.sendMessage(message);
    }

    @Override
    public final void sendPluginMessage(String channel, byte... data) {
        if (player() != null) {
            // Console senders have no connection, so for them the message is dropped silently.
            player().sendPluginMessage((Plugin) this.host, channel, data);
        }
    }
}
