// Example host: does the proxy's part for the plugin jar (load, enable, command dispatch, disable); not the real proxy.
package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import net.md_5.bungee.api.ProxyServer;

public final class ProxyHost {
    /** args: the plugin jar, and a folder for the proxy's plugins. */
    public static void main(String[] args) throws Exception {
        File plugins = new File(args[1], "plugins");
        plugins.mkdirs();
        Files.copy(new File(args[0]).toPath(), new File(plugins, new File(args[0]).getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        StandInProxy proxy = new StandInProxy();
        ProxyServer.setInstance(proxy);
        proxy.getPluginManager().detectPlugins(plugins);
        proxy.getPluginManager().loadPlugins();
        proxy.getPluginManager().enablePlugins();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!proxy.getPluginManager().dispatchCommand(proxy.getConsole(), line)) {
                proxy.getConsole().sendMessage("Unknown command: " + line);
            }
        }
        proxy.stop();
    }
}
