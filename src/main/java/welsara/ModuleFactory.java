package welsara;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the modules of the plugin through the class finder and hands each to its host.
 */
final class ModuleFactory {
    private ModuleFactory() {}

    public static AbstractPluginModule[] createModules(PluginHost host) {
        List<AbstractPluginModule> modules = new ArrayList<>();
        for (Object module : host.getComponentLoader().instantiateAll(AbstractPluginModule.class, new Class[]{PluginHost.class}, host)) {
            if (host.hasPlayer((AbstractPluginModule) module)) {
                modules.add((AbstractPluginModule) module);
            }
        }
        return modules.toArray(PluginHost.EMPTY_ORDERS);
    }
}
