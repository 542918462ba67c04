// Stand-in for the Bukkit API: only the members this plugin calls, plainly working; not the real server.
package org.bukkit.scheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.Plugin;

/** Runs tasks: "sync" ones on one thread standing for the main thread, a tick being 50 ms. */
public final class BukkitScheduler {
    private final ScheduledExecutorService main = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "Server thread"));
    private final ScheduledExecutorService async = Executors.newScheduledThreadPool(2, r -> daemon(r, "Async task"));

    private static Thread daemon(Runnable task, String name) {
        Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        return thread;
    }

    public void runTask(Plugin plugin, Runnable task) { main.execute(task); }

    public void runTaskLater(Plugin plugin, Runnable task, long delay) { main.schedule(task, delay * 50, TimeUnit.MILLISECONDS); }

    public void runTaskAsynchronously(Plugin plugin, Runnable task) { async.execute(task); }

    public void runTaskLaterAsynchronously(Plugin plugin, Runnable task, long delay) { async.schedule(task, delay * 50, TimeUnit.MILLISECONDS); }

    public void runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        main.scheduleAtFixedRate(task, delay * 50, Math.max(1, period) * 50, TimeUnit.MILLISECONDS);
    }

    public void runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) {
        async.scheduleAtFixedRate(task, delay * 50, Math.max(1, period) * 50, TimeUnit.MILLISECONDS);
    }
}
