/*
 * Loads the built plugin jar through a URLClassLoader, builds welsara.WelsaRaPlugin by reflection,
 * and drives it through init, onLoad and enabling as a Bukkit server would. It then checks the
 * running flag, the modules found for this host, the task runner and command handling, and finally
 * that disabling clears the running flag.
 */
package welsara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The plugin jar loaded by the stand-in Bukkit server from its start class, enabled and disabled. */
class BukkitHostIT {
    /**
     * Calls a public no-argument method by name. getMethod finds public methods only, including
     * inherited ones, and returns the result boxed.
     */
    private static Object call(Object target, String method) throws Exception {
        return target.getClass().getMethod(method).invoke(target);
    }

    @Test
    void enablesWithItsModulesAndRoutesCommandsUntilDisabled(@TempDir File dataFolder) throws Exception {
        // The test's own class loader is the parent, so the Bukkit API classes the jar links
        // against are the same ones the test uses, and the cast to JavaPlugin below succeeds.
        ClassLoader loader = new URLClassLoader(new URL[]{new File("target/welsara.jar").toURI().toURL()}, getClass().getClassLoader());
        JavaPlugin plugin = (JavaPlugin) Class.forName("welsara.WelsaRaPlugin", true, loader).getDeclaredConstructor().newInstance();
        Server server = new Server();
        // init has to come before onLoad and setEnabled, because it hands the plugin its server,
        // description and data folder. The temporary directory makes each run start with an empty
        // data folder.
        plugin.init(server, new PluginDescriptionFile("WelsaRa", "1.0", "welsara.WelsaRaPlugin"), dataFolder);
        plugin.onLoad();
        plugin.setEnabled(true);

        assertEquals(true, call(plugin, "isRunning"));
        // Module classes are compared by simple name, which keeps the check independent of which
        // loader defined them.
        List<String> modules = Arrays.stream((Object[]) call(plugin, "getOfflinePlayers")).map(m -> m.getClass().getSimpleName()).toList();
        assertTrue(modules.containsAll(List.of("BaseCommand3", "PlayerSource", "ErrorHandler")), modules.toString());
        // the finder leaves out the modules tagged for the proxy
        assertFalse(modules.contains("ProxyPlayerQuery") || modules.contains("AbstractCommandPlugin"), modules.toString());
        // The task runner is expected to be the same kind of module as BaseCommand3 in the list
        // above.
        assertEquals("BaseCommand3", call(plugin, "getTaskRunner").getClass().getSimpleName());
        // A command named nowhere still has onCommand return true.
        assertTrue(plugin.onCommand(server.getConsoleSender(), new Command("unknown"), "unknown", new String[0]));

        plugin.setEnabled(false);
        // Disabling has to flip the same flag that enabling set.
        assertEquals(false, call(plugin, "isRunning"));
    }
}
