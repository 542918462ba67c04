// Example host: does the Bukkit server's part for the plugin jar (load, enable, command dispatch, disable); not the real server.
package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class BukkitHost {
    /** args: the plugin jar, and the plugin's data folder. */
    public static void main(String[] args) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, BukkitHost.class.getClassLoader());
        Map<String, Object> yml;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            yml = new Yaml().load(in);
        }
        PluginDescriptionFile description = new PluginDescriptionFile(
                String.valueOf(yml.get("name")), String.valueOf(yml.get("version")), String.valueOf(yml.get("main")));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
        Server server = new Server();
        plugin.init(server, description, new File(args[1]));
        plugin.onLoad();
        plugin.setEnabled(true);
        Map<?, ?> commands = yml.get("commands") instanceof Map ? (Map<?, ?>) yml.get("commands") : Map.of();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" ");
            if (commands.containsKey(words[0])) {
                // The value onCommand returns is ignored here, whereas Bukkit sends the command's
                // usage text when onCommand returns false.
                plugin.onCommand(server.getConsoleSender(), new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
            } else {
                server.getConsoleSender().sendMessage("Unknown command. Type \"/help\" for help.");
            }
        }
        plugin.setEnabled(false);
    }
}
