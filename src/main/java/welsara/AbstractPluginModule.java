package welsara;

/**
 * A part of the plugin that the host creates at start, enables and disables with the plugin.
 */
abstract class AbstractPluginModule {
    protected final transient PluginHost host;
    private static transient int[] indices;
    private static transient Object state;

    public AbstractPluginModule(PluginHost host) {
        this.host = host;
    }

    // Called when the plugin is enabled, after all modules are created.
    public void initialize() {}

    // Called when the plugin is disabled.
    public void refresh() {}

    public void unload() throws InterruptedException {
        refresh();
    }

    public void tick() {}

    public boolean isEnabled() {
        return true;
    }

    public static final int[] getIndices() {
        return indices;
    }

    public static final void setIndices(int... values) {
        indices = values;
    }

    public static final Object getState() {
        return state;
    }
}
