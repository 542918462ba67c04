package welsara;

import java.util.Collection;

import net.md_5.bungee.api.connection.ProxiedPlayer;

@Priority(version = 1)
class ProxyPlayerQuery
extends AbstractPlayerQuery {

    public ProxyPlayerQuery(PluginHost pluginHost) {
        super(pluginHost);
    }

    @Override
    public final int getPlayerCount() {
        return ((ProxyPlugin) this.host).getProxy().getPlayers().size();
    }

    @Override
    public final ChatSender[] getPlayerWrappers() {
        PluginHost pluginHost = this.host;
        int n9 = AbstractCommandPlugin.getPriority();
        Collection collection = ((ProxyPlugin) pluginHost).getProxy().getPlayers();
        // holds the empty flag until it is replaced by the player count
        int length = collection.isEmpty() ? 1 : 0;
        if (n9 == 0) {
            if (length != 0) {
                return ChatSender.emptyArray;
            }
            length = collection.size();
        }
        ChatSender[] chatSenderArray = new ChatSender[length];
        int n10 = 0;
        for (ProxiedPlayer proxiedPlayer : (Collection<ProxiedPlayer>) collection) {
            if (n9 != 0) {
                return chatSenderArray;
            }
            try {
                chatSenderArray[n10++] = pluginHost.wrapSender(proxiedPlayer);
            } catch (ClassCastException e) {
                Debug.clearResetPending();
                throw e;
            }
        }
        return chatSenderArray;
    }

    @Override
    public void initialize() {
    }
}
