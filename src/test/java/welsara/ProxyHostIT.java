/*
 * Copies the built jar into a temporary plugins folder and lets the proxy's plugin manager detect,
 * load and enable it. It then checks the main class, the running flag and the modules found for
 * the proxy, and finally that stopping the proxy clears the running flag.
 */
package welsara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import example.StandInProxy;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The plugin jar loaded and enabled by the proxy's own plugin manager in the stand-in proxy. */
class ProxyHostIT {
    @Test
    void enablesWithItsModulesUntilDisabled(@TempDir File plugins) throws Exception {
        // The plugin manager finds plugins by scanning a folder, so the jar must sit inside it.
        Files.copy(new File("target/welsara.jar").toPath(), new File(plugins, "welsara.jar").toPath());
        StandInProxy proxy = new StandInProxy();
        // Set as the global instance before the plugin manager is used, so
        // ProxyServer.getInstance() inside the plugin returns this proxy.
        ProxyServer.setInstance(proxy);
        // Detection, loading and enabling must run in this order, each step working on what the
        // one before it produced.
        proxy.getPluginManager().detectPlugins(plugins);
        proxy.getPluginManager().loadPlugins();
        proxy.getPluginManager().enablePlugins();

        Plugin plugin = proxy.getPluginManager().getPlugin("WelsaRa");
        assertNotNull(plugin);
        // The proxy has to start the plugin from its proxy main class, not from the Bukkit one.
        assertEquals("welsara.ProxyPlugin", plugin.getClass().getName());
        assertTrue((Boolean) plugin.getClass().getMethod("isRunning").invoke(plugin));
        // Modules are compared by simple name, as in the Bukkit test, but the expected sets are
        // reversed.
        List<String> modules = Arrays.stream((Object[]) plugin.getClass().getMethod("getOfflinePlayers").invoke(plugin))
                .map(module -> module.getClass().getSimpleName()).toList();
        assertTrue(modules.containsAll(List.of("AbstractCommandPlugin", "ProxyPlayerQuery", "ErrorHandler")), modules.toString());
        // the finder leaves out the modules tagged for the Bukkit server
        assertFalse(modules.contains("PlayerSource") || modules.contains("BaseCommand3"), modules.toString());

        proxy.stop();
        // Stopping the proxy has to disable the plugin and clear its running flag.
        assertFalse((Boolean) plugin.getClass().getMethod("isRunning").invoke(plugin));
    }
}
