// Stand-in for the BungeeCord proxy: the ProxyServer a plugin runs in (plugin manager, scheduler, console); not the real proxy.
package example;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyConfig;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.ReconnectHandler;
import net.md_5.bungee.api.Title;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.config.ConfigurationAdapter;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;
import net.md_5.bungee.api.scheduler.ScheduledTask;
import net.md_5.bungee.api.scheduler.TaskScheduler;

public class StandInProxy extends ProxyServer {
    private final Logger logger = Logger.getLogger("Proxy");
    private final PluginManager pluginManager = new PluginManager(this);
    private final List<ProxiedPlayer> players = new CopyOnWriteArrayList<>();
    private final Scheduler scheduler = new Scheduler();
    private final CommandSender console = new CommandSender() {
        public String getName() { return "CONSOLE"; }

        public void sendMessage(String message) { System.out.println(message); }

        public void sendMessages(String... messages) { for (String message : messages) sendMessage(message); }

        public void sendMessage(BaseComponent... message) { sendMessage(BaseComponent.toLegacyText(message)); }

        public void sendMessage(BaseComponent message) { sendMessage(message.toLegacyText()); }

        public Collection<String> getGroups() { return Collections.emptyList(); }

        public void addGroups(String... groups) {}

        public void removeGroups(String... groups) {}

        public boolean hasPermission(String permission) { return true; }

        public void setPermission(String permission, boolean value) {}

        public Collection<String> getPermissions() { return Collections.emptyList(); }
    };

    public String getName() { return "StandInProxy"; }

    public String getVersion() { return "1.20"; }

    /**
     * Hands back the key unchanged and ignores the args, where BungeeCord formats the message
     * stored under that key.
     */
    public String getTranslation(String name, Object... args) { return name; }

    public Logger getLogger() { return logger; }

    public Collection<ProxiedPlayer> getPlayers() { return players; }

    public ProxiedPlayer getPlayer(String name) {
        return players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public ProxiedPlayer getPlayer(UUID uuid) {
        return players.stream().filter(p -> p.getUniqueId().equals(uuid)).findFirst().orElse(null);
    }

    /**
     * Nothing is configured here, so this map is empty and getServerInfo gives null for any name,
     * unlike the real proxy, which returns the servers from its config.
     */
    public Map<String, ServerInfo> getServers() { return Collections.emptyMap(); }

    public ServerInfo getServerInfo(String name) { return null; }

    public PluginManager getPluginManager() { return pluginManager; }

    public ConfigurationAdapter getConfigurationAdapter() { throw new UnsupportedOperationException(); }

    public void setConfigurationAdapter(ConfigurationAdapter adapter) { throw new UnsupportedOperationException(); }

    public ReconnectHandler getReconnectHandler() { return null; }

    public void setReconnectHandler(ReconnectHandler handler) { throw new UnsupportedOperationException(); }

    public void stop() { stop(null); }

    /**
     * The reason is ignored and only each plugin's onDisable runs, while BungeeCord's stop also
     * disconnects players with the reason and ends the process.
     */
    public void stop(String reason) {
        for (Plugin plugin : pluginManager.getPlugins()) {
            plugin.onDisable();
        }
    }

    public void registerChannel(String channel) {}

    public void unregisterChannel(String channel) {}

    public Collection<String> getChannels() { return Collections.emptyList(); }

    public String getGameVersion() { return "1.20"; }

    public int getProtocolVersion() { return 763; }

    public ServerInfo constructServerInfo(String name, InetSocketAddress address, String motd, boolean restricted) {
        throw new UnsupportedOperationException();
    }

    public ServerInfo constructServerInfo(String name, SocketAddress address, String motd, boolean restricted) {
        throw new UnsupportedOperationException();
    }

    public CommandSender getConsole() { return console; }

    public File getPluginsFolder() { return new File("plugins"); }

    public TaskScheduler getScheduler() { return scheduler; }

    public int getOnlineCount() { return players.size(); }

    /**
     * This goes to the console alone, while BungeeCord's broadcast also sends the message to every
     * online player.
     */
    public void broadcast(String message) { console.sendMessage(message); }

    public void broadcast(BaseComponent... message) { console.sendMessage(message); }

    public void broadcast(BaseComponent message) { console.sendMessage(message); }

    public Collection<String> getDisabledCommands() { return Collections.emptyList(); }

    public ProxyConfig getConfig() { throw new UnsupportedOperationException(); }

    /**
     * This returns every prefix match even when one name matches exactly, whereas BungeeCord
     * returns only the exact match when there is one.
     */
    public Collection<ProxiedPlayer> matchPlayer(String partialName) {
        return players.stream().filter(p -> p.getName().toLowerCase().startsWith(partialName.toLowerCase())).toList();
    }

    public Title createTitle() { throw new UnsupportedOperationException(); }

    /** Runs tasks on a small pool of daemon threads. */
    private static final class Scheduler implements TaskScheduler {
        private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, r -> {
            Thread thread = new Thread(r, "Proxy task");
            thread.setDaemon(true);
            return thread;
        });
        private final AtomicInteger ids = new AtomicInteger();
        private final Map<Integer, Task> tasks = new ConcurrentHashMap<>();

        /**
         * A task leaves the map only when cancelled, so a one-shot task that has already run still
         * counts in cancel(Plugin), while BungeeCord drops a task once it ends.
         */
        private ScheduledTask add(Plugin owner, Runnable task, ScheduledFuture<?> future) {
            Task scheduled = new Task(ids.incrementAndGet(), owner, task, future, this);
            tasks.put(scheduled.id, scheduled);
            return scheduled;
        }

        public void cancel(int id) {
            Task task = tasks.remove(id);
            if (task != null) {
                task.future.cancel(false);
            }
        }

        public void cancel(ScheduledTask task) { cancel(task.getId()); }

        public int cancel(Plugin plugin) {
            int count = 0;
            for (Task task : tasks.values()) {
                if (task.owner == plugin) {
                    cancel(task.id);
                    count++;
                }
            }
            return count;
        }

        public ScheduledTask runAsync(Plugin owner, Runnable task) { return schedule(owner, task, 0, TimeUnit.MILLISECONDS); }

        public ScheduledTask schedule(Plugin owner, Runnable task, long delay, TimeUnit unit) {
            return add(owner, task, executor.schedule(task, delay, unit));
        }

        public ScheduledTask schedule(Plugin owner, Runnable task, long delay, long period, TimeUnit unit) {
            return add(owner, task, executor.scheduleAtFixedRate(task, delay, Math.max(1, period), unit));
        }

        public Unsafe unsafe() { throw new UnsupportedOperationException(); }
    }

    private static final class Task implements ScheduledTask {
        private final int id;
        private final Plugin owner;
        private final Runnable task;
        private final ScheduledFuture<?> future;
        private final Scheduler scheduler;

        Task(int id, Plugin owner, Runnable task, ScheduledFuture<?> future, Scheduler scheduler) {
            this.id = id;
            this.owner = owner;
            this.task = task;
            this.future = future;
            this.scheduler = scheduler;
        }

        public int getId() { return id; }

        public Plugin getOwner() { return owner; }

        public Runnable getTask() { return task; }

        public void cancel() { scheduler.cancel(id); }
    }
}
