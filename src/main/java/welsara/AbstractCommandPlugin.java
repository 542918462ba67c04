package welsara;

import java.util.Collection;

import net.md_5.bungee.api.plugin.Plugin;

@Priority(version = 1)
class AbstractCommandPlugin
extends AbstractCommandRegistry {
    private static transient int registrationMode;
    protected static transient String keyPart = "30842";
    protected static transient String keyPartB = "9040";

    static {
        if (AbstractCommandPlugin.getRegistrationMode() == 0) {
            AbstractCommandPlugin.setRegistrationMode(67);
        }
    }

    public AbstractCommandPlugin(PluginHost pluginHost) {
        super(pluginHost);
    }

    @Override
    public void initialize() {
        Plugin plugin = (Plugin) this.host;
        int n9 = AbstractCommandPlugin.getPriority();
        for (Command2 command2 : (Collection<Command2>) getCommands()) {
            plugin.getProxy().getPluginManager().registerCommand(plugin, new BaseCommand(command2, this.host));
            if (n9 != 0) {
                break;
            }
        }
    }

    public static final void setRegistrationMode(int n9) {
        registrationMode = n9;
    }

    public static final int getRegistrationMode() {
        return registrationMode;
    }

    public static final int getPriority() {
        int n9 = AbstractCommandPlugin.getRegistrationMode();
        if (n9 == 0) {
            return 7;
        }
        return 0;
    }
}
