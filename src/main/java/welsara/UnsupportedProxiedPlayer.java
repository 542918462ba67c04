package welsara;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.md_5.bungee.api.AbstractReconnectHandler;
import net.md_5.bungee.api.Callback;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.ServerConnectRequest;
import net.md_5.bungee.api.SkinConfiguration;
import net.md_5.bungee.api.Title;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.Connection;
import net.md_5.bungee.api.connection.PendingConnection;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.connection.Server;
import net.md_5.bungee.api.event.ServerConnectEvent;
import net.md_5.bungee.api.score.Scoreboard;

@Priority(version = 1)
public final class UnsupportedProxiedPlayer implements ProxiedPlayer {
    private final transient PluginHost session;
    private final transient PendingConnection pendingConnection;
    private static final transient String fallbackName;
    protected static transient String padding = "";

    // Decodes the obfuscated constant, guarded by integrity loops
    static {
        while (UnsupportedProxiedPlayer.class.getName().length() != 11) {
        }
        char[] source = "".toCharArray();
        int length = source.length;
        int index = 0;
        int remaining = length;
        char[] chars = source;
        int seed = 88;
        int state;
        if (length <= 1) {
            state = 0;
        } else {
            state = 1;
        }
        while (true) {
            if (state == 0) {
                int key = seed;
                char[] buffer = chars;
                int position = index;
                while (true) {
                    char[] target = buffer;
                    int targetPosition = position;
                    int targetKey = key;
                    char c = buffer[position];
                    int mask;
                    switch (index % 7) {
                        case 0:
                            mask = 70;
                            break;
                        case 1:
                            mask = 76;
                            break;
                        case 2:
                            mask = 13;
                            break;
                        case 3:
                            mask = 79;
                            break;
                        case 4:
                            mask = 108;
                            break;
                        case 5:
                            mask = 56;
                            break;
                        default:
                            mask = 84;
                            break;
                    }
                    target[targetPosition] = (char) (c ^ (targetKey ^ mask));
                    index++;
                    if (seed != 0) {
                        break;
                    }
                    key = seed;
                    buffer = chars;
                    position = seed;
                }
                state = 1;
                continue;
            }
            int end = remaining;
            char[] charsCopy = chars;
            int seedCopy = seed;
            remaining = end;
            if (end <= index) {
                String decoded = new String(chars);
                int remainingCopy = remaining;
                fallbackName = decoded;
                Object nothing = null;
                while (UnsupportedProxiedPlayer.class.getSimpleName().length() << 15 != 65536 && (UnsupportedProxiedPlayer.class.getModifiers() & 8) != 0) {
                }
                break;
            }
            state = 0;
        }
    }

    public final Void unsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getDisplayName() {
        return getName();
    }

    @Override
    public void sendData(String channel, byte... data) {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public PendingConnection getPendingConnection() {
        try {
            if (this.pendingConnection == null) {
                Asserts.notNull();
            }

            return this.pendingConnection;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public void chat(String str) {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public void setReconnectServer(ServerInfo serverInfo) {
    }

    @Override
    public ServerInfo getReconnectServer() {
        ReconnectResolver resolver = ReconnectResolver.INSTANCE;
        ProxyServer server = SessionUtil.resolveServer(this.session);

        try {
            if (this.pendingConnection == null) {
                Asserts.notNull();
            }

            ServerInfo resolved = resolver.resolve(server, this.pendingConnection.getListener());
            if (resolved != null) {
                return resolved;
            }
        } catch (UnsupportedOperationException e) {
            throw e;
        }

        try {
            return AbstractReconnectHandler.getForcedHost(this.pendingConnection);
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public void connect(ServerInfo target, ServerConnectEvent.Reason reason) {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public void connect(ServerInfo target, Callback callback, ServerConnectEvent.Reason reason) {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public void connect(ServerConnectRequest target) {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public void connect(ServerInfo target) {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public void connect(ServerInfo target, Callback callback) {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public InetSocketAddress getAddress() {
        if (SessionUtil.current() != null) {
            return null;
        } else {
            try {
                if (this.pendingConnection == null) {
                    return null;
                }

                return this.pendingConnection.getAddress();
            } catch (UnsupportedOperationException e) {
                throw e;
            }
        }
    }

    @Override
    public boolean isConnected() {
        try {
            return false;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public Server getServer() {
        try {
            return null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public void setTabHeader(BaseComponent header, BaseComponent footer) {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public void setTabHeader(BaseComponent[] header, BaseComponent... footer) {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public void resetTabHeader() {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public void sendTitle(Title title) {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public void disconnect(String reason) {
        if (SessionUtil.current() != null) {
            return;
        }

        try {
            if (this.pendingConnection != null) {
                this.pendingConnection.disconnect(reason);
            }
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public void disconnect(BaseComponent... reason) {
        if (SessionUtil.current() != null) {
            return;
        }

        try {
            if (this.pendingConnection != null) {
                this.pendingConnection.disconnect(Arrays.copyOf(reason, reason.length));
            }
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public void disconnect(BaseComponent reason) {
        if (SessionUtil.current() != null) {
            return;
        }

        try {
            if (this.pendingConnection != null) {
                this.pendingConnection.disconnect(reason);
            }
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public boolean hasPermission(String permission) {
        try {
            return false;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public void setPermission(String permission, boolean hasPermission) {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public Collection getGroups() {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public void addGroups(String... groups) {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public void removeGroups(String... groups) {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public int getPing() {
        return 0;
    }

    @Override
    public void sendMessage(String message) {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public void sendMessages(String... messages) {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public void sendMessage(BaseComponent... message) {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public void sendMessage(BaseComponent message) {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public void sendMessage(ChatMessageType position, BaseComponent... message) {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public void sendMessage(ChatMessageType position, BaseComponent message) {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public Collection getPermissions() {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public UUID getUniqueId() {
        UUID uniqueId = null;

        if (SessionUtil.current() == null) {
            try {
                if (this.pendingConnection != null) {
                    uniqueId = this.pendingConnection.getUniqueId();
                }
            } catch (UnsupportedOperationException e) {
                Debug.clearResetPending();

                try {
                    throw e;
                } catch (UnsupportedOperationException rethrown) {
                    Debug.clearResetPending();
                    throw rethrown;
                }
            }
        }

        if (uniqueId == null) {
            return NilConstants.getNilUuid();
        }

        return uniqueId;
    }

    @Override
    public Scoreboard getScoreboard() {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public SocketAddress getSocketAddress() {
        if (SessionUtil.current() != null) {
            return null;
        }

        try {
            if (this.pendingConnection == null) {
                return null;
            }

            return this.pendingConnection.getSocketAddress();
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public Locale getLocale() {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public byte getViewDistance() {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public ChatMode getChatMode() {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public boolean hasChatColors() {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public SkinConfiguration getSkinParts() {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public MainHand getMainHand() {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public String getUUID() {
        return getUniqueId().toString();
    }

    @Override
    public String getName() {
        String name = null;

        if (SessionUtil.current() == null) {
            try {
                if (this.pendingConnection != null) {
                    name = this.pendingConnection.getName();
                }
            } catch (UnsupportedOperationException e) {
                Debug.clearResetPending();

                try {
                    throw e;
                } catch (UnsupportedOperationException rethrown) {
                    Debug.clearResetPending();
                    throw rethrown;
                }
            }
        }

        if (name == null) {
            return fallbackName;
        }

        return name;
    }

    @Override
    public void setDisplayName(String name) {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public Map getModList() {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public boolean isForgeUser() {
        try {
            this.unsupported();
            throw null;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public Connection.Unsafe unsafe() {
        try {
            if (this.pendingConnection == null) {
                Asserts.notNull();
            }
        } catch (UnsupportedOperationException e) {
            throw e;
        }

        return this.pendingConnection.unsafe();
    }

    public UnsupportedProxiedPlayer(PluginHost session, PendingConnection conn) {
        this.session = session;
        this.pendingConnection = conn;
    }
}
