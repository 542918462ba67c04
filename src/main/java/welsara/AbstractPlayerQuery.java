package welsara;

abstract class AbstractPlayerQuery
extends AbstractPluginModule {
    private static transient boolean suspended;

    static {
        if (AbstractPlayerQuery.isActive()) {
            AbstractPlayerQuery.setSuspended(true);
        }
    }

    public AbstractPlayerQuery(PluginHost pluginHost) {
        super(pluginHost);
    }

    public abstract ChatSender[] getPlayerWrappers();

    public abstract int getPlayerCount();

    public static final void setSuspended(boolean bl) {
        suspended = bl;
    }

    public static final boolean isSuspended() {
        return suspended;
    }

    public static final boolean isActive() {
        boolean bl = AbstractPlayerQuery.isSuspended();
        return !bl;
    }
}
