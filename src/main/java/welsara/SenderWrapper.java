/*
 * Adapts a proxy command sender, either the console or a ProxiedPlayer, to ChatSender by testing
 * for a ProxiedPlayer on each call. Features only a player has, such as address, server name,
 * display name, locale and plugin messages, come from the player. For the console they return null
 * or fixed values, or do nothing. The name is copied once at construction, and setName can replace
 * it. A locale stored through setLocale takes precedence over the player's own.
 */
package welsara;

import java.util.UUID;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.connection.ProxiedPlayer;

/**
 * A proxy command sender (the console or a player) as the plugin's {@link ChatSender}.
 */
final class SenderWrapper implements ChatSender {
    private final transient PluginHost host;
    private final transient CommandSender sender;
    /**
     * Captured at construction, so later changes to the sender's own name are not seen here.
     */
    private transient String name;
    private transient String locale;

    public SenderWrapper(PluginHost host, CommandSender sender) {
        this.host = host;
        this.sender = sender;
        this.name = sender.getName();
    }

    /**
     * Returns null for the console; each player-only method checks this before calling the player.
     */
    private ProxiedPlayer player() {
        return this.sender instanceof ProxiedPlayer ? (ProxiedPlayer) this.sender : null;
    }

    @Override
    public final void setDisplayName(String displayName) {
        if (player() != null) {
            player().setDisplayName(displayName);
        }
    }

    @Override
    public final String getAddress() {
        // The player's remote IP as text; null for the console.
        return player() == null ? null : player().getAddress().getAddress().getHostAddress();
    }

    @Override
    public final Object getHandle() {
        return this.sender;
    }

    @Override
    public final String getWorld() {
        // Null for the console and also for a player whose getServer() is null.
        return player() == null || player().getServer() == null ? null : player().getServer().getInfo().getName();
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
        // The console gets the fixed ChatSender.nilUuid.
        return player() == null ? ChatSender.nilUuid : player().getUniqueId();
    }

    @Override
    public final String getLocale() {
        // A stored locale wins; otherwise the player's locale as text; null for the console when
        // none was set.
        return this.locale != null || player() == null || player().getLocale() == null ? this.locale : player().getLocale().toString();
    }

    @Override
    public final boolean hasPermission(String permission) {
        return this.sender.hasPermission(permission);
    }

    @Override
    public final boolean isOnline() {
        // Always true for the console; a player counts only while connected.
        return player() == null || player().isConnected();
    }

    @Override
    public final boolean isOp() {
        // True only for senders that are not players, such as the console.
        return player() == null;
    }

    @Override
    public final boolean isFlying() {
        return false;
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
        // For the console the message is dropped without error.
        if (player() != null) {
            player().sendData(channel, data);
        }
    }
}
