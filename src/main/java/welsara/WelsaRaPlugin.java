/*
 * Runs a Bukkit plugin whose lifecycle callbacks drive a set of modules and shared services.
 * onLoad installs the player source, onEnable calls flush, and onDisable calls reload. flush
 * builds the console wrapper, YAML storage, module array and class lookup map, then initializes
 * every module. reload unloads the modules, unregisters listeners, clears that state and stops the
 * thread pool. The started and disabling flags, the name-keyed sender cache and the lazily built
 * executor are shared with the scheduling and sender helpers. Message text comes from a string
 * table decoded when the class loads, with each entry finished on first use by decodeString.
 */
package welsara;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.HandlerList;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Acts as the single host object handed to modules; most interface methods either read fields set
 * by flush or forward to the Bukkit server, scheduler or the plugin's own thread pool.
 */
public final class WelsaRaPlugin extends JavaPlugin implements PluginHost {

    /**
     * Wrapper for the server console, built through wrapSender in flush and set to null in reload;
     * logMessage sends through it, so it only works between those two calls.
     */
    private transient ChatSender consoleSender;
    /**
     * Configuration handler bound in flush to a file in the data folder; reload drops it, and
     * getStorage returns null until the next flush.
     */
    private transient AbstractResourceHandler storage;
    /**
     * Built once with this host and never replaced; flush turns its cache off as the last step
     * before marking the plugin loaded.
     */
    private transient ClassFinder manager = new ClassFinder(this);
    /**
     * Assigned from getLogger at the start of flush and set to null at the end of reload, after
     * the version tag has been logged.
     */
    protected transient Logger logger = null;
    /**
     * Text placed before every logMessage line, built in flush from the plugin name between a
     * leading bracket and a decoded suffix.
     */
    private transient String prefix;
    /**
     * Becomes true only as the final step of flush, so isRunning stays false while modules are
     * still initializing; reload sets it back to false.
     */
    private transient boolean loaded;
    /**
     * Set at the start of flush; if it is already set, flush treats the call as a restart and runs
     * reload first.
     */
    private transient AtomicBoolean started = new AtomicBoolean(false);
    /**
     * True only while reload is running; isReady returns this value and getDisablingFlag exposes
     * the same object.
     */
    private transient AtomicBoolean disabling = new AtomicBoolean(false);
    /**
     * Starts as the shared empty array so the loops in flush and reload see zero modules before
     * the first start; reload later sets it to null.
     */
    private transient AbstractPluginModule[] modules = PluginHost.EMPTY_ORDERS;
    /**
     * Concurrent cache of sender wrappers keyed by sender name, filled by wrapSender, emptied one
     * entry at a time by getSenderFor and fully by reload.
     */
    private transient Map senders = new ConcurrentHashMap();
    /**
     * Maps each module's exact runtime class to the module, so getService finds a module only by
     * its concrete class, not by a supertype.
     */
    private transient Map modulesByClass;
    /**
     * Player source installed by addCommand; when it is null the player count is 0 and the
     * recipient list is the shared empty array.
     */
    private transient AbstractPlayerQuery database;
    /**
     * Registry set by setTaskRunner; onCommand only dispatches when it is a BaseCommand3.
     */
    private transient AbstractCommandRegistry commandExecutor;
    /**
     * Wall-clock milliseconds recorded in flush; getUptime subtracts it from the current time.
     */
    private transient long startTime;
    /**
     * Created lazily by getExecutor and shut down in reload; a later getExecutor call builds a new
     * pool.
     */
    private transient ExecutorService executor;
    /**
     * Static array held through setFlags and getFlags; the static block clears it to null.
     */
    private static transient int[] flags;
    /**
     * Table of partly decoded strings filled by the static block; decodeString reads from it by
     * index.
     */
    private static final transient String[] defaultString;
    /**
     * Cache with one slot per table entry, filled on first use by decodeString.
     */
    private static final transient String[] values;
    protected transient static String placeholder = "";

    static {
        // Busy-waits until the fourth character of the fully qualified class name is 's'; for
        // welsara.WelsaRaPlugin that character is 's', so the loop exits at once, while a package
        // name without it there would stop class loading here.
        while (WelsaRaPlugin.class.getName().charAt(3) != 's') {
        }
        // Decrypts the encrypted string table read by decodeString, in two blocks with their own keys
        String[] decoded = new String[9];
        // Next free slot in decoded; each chunk processed adds one entry.
        int count = 0;
        // Clears the static flags array before any other static use of this class.
        setFlags((int[]) null);
        String data = "";
        int dataLength = data.length();
        // The char literal '\n' has the value 10, so the first chunk of a block is ten characters
        // long; every later chunk length is read from the data itself.
        int chunkLength = '\n';
        // Starts one before the data because the loop increments the offset before each substring,
        // so the first chunk begins at index 0 and each later chunk begins just after its length
        // character.
        int offset = -1;
        int key = 42;
        boolean secondBlock = false;

        // Walks the data as length-prefixed chunks, and each chunk becomes one table entry after
        // its characters are unmasked.
        while (dataLength > 0) {
            offset++;
            // Takes the current chunk; after a chunk ending at offset 10, the character at 10
            // gives the next length and the next chunk starts at 11.
            char[] achar = data.substring(offset, offset + chunkLength).toCharArray();
            int index = 0;

            do {
                int c1;

                // Picks one of seven mask values by position, so the mask pattern repeats every
                // seven characters and restarts for each chunk.
                switch (index % 7) {
                case 0:
                    c1 = 57;
                    break;

                case 1:
                    c1 = 77;
                    break;

                case 2:
                    c1 = 8;
                    break;

                case 3:
                    c1 = 3;
                    break;

                case 4:
                    c1 = 19;
                    break;

                case 5:
                    c1 = 33;
                    break;

                default:
                    c1 = 62;
                }

                // Each character is XORed with the block key combined with the positional mask;
                // applying the same XOR again would restore the input.
                achar[index] = (char) (achar[index] ^ (key ^ c1));
                index++;
            } while (index < achar.length);

            decoded[count++] = new String(achar);
            // Moves the offset to the character just past this chunk, which holds the next chunk's
            // length if any data remains.
            offset += chunkLength;

            // While data remains, reads the next length from the current position and continues;
            // the next pass skips past that length character.
            if (offset < dataLength) {
                chunkLength = data.charAt(offset);
                continue;
            }

            // The second block has been fully read, so the table is complete.
            if (secondBlock) {
                break;
            }

            // Switches to the second block, which has its own data, a first chunk length of 4 and
            // a different key; the offset restarts at -1 for the same reason as before.
            data = "";
            dataLength = data.length();
            chunkLength = 4;
            offset = -1;
            key = 26;
            secondBlock = true;
        }

        defaultString = decoded;
        // Sized to match the table so every index decodeString computes has a cache slot.
        values = new String[9];
    }

    @Override
    public final void shutdown() {}

    @Override
    public final AbstractResourceHandler getStorage() {
        return storage;
    }

    @Override
    public final AbstractPluginModule[] getOnlinePlayers() {
        // Asks ModuleFactory for a new module array on every call; flush calls this once and keeps
        // the result in modules.
        return ModuleFactory.createModules(this);
    }

    @Override
    public final void reload() {
        // Raising this first makes isReady report true for the whole teardown.
        disabling.set(true);
        // Cleared before the modules unload so isRunning is false, and a later flush will not try
        // to run reload again.
        loaded = false;
        started.set(false);
        AbstractPluginModule abstractpluginmodule[] = getOfflinePlayers();
        int i = abstractpluginmodule.length;
        int j = 0;

        AbstractPluginModule abstractpluginmodule1;
        for (; j < i; j++) {
            try {
                abstractpluginmodule1 = abstractpluginmodule[j];
                // Modules are unloaded in array order; one that throws InterruptedException stops
                // the loop, and the modules after it are not unloaded.
                abstractpluginmodule1.unload();
            } catch (InterruptedException interruptedexception) {
                Debug.clearResetPending();
                // unwrap returns the same exception and rethrow throws it unchanged, so the
                // checked InterruptedException leaves reload without being declared.
                throw rethrow(unwrap(interruptedexception));
            }
        }

        // Removes every event handler this plugin registered, before the fields the handlers might
        // read are cleared.
        unregisterAll();
        shutdown();
        modules = null;
        prefix = null;
        storage = null;
        modulesByClass = null;
        senders.clear();
        // Reads the field once so the shutdown and wait act on the same pool even if getExecutor
        // swaps the field meanwhile.
        ExecutorService executorservice = executor;

        if (executorservice != null) {
            try {
                executorservice.shutdown();
                // Waits up to five seconds for queued tasks; shutdown does not interrupt running
                // tasks, and the false return on timeout is ignored, so teardown continues either
                // way.
                executorservice.awaitTermination(5L, TimeUnit.SECONDS);
            } catch (InterruptedException interruptedexception1) {
                Debug.clearResetPending();
                // An interrupted wait is only printed; the rest of the teardown still runs.
                interruptedexception1.printStackTrace();
            } catch (IllegalArgumentException illegalargumentexception) {
                Debug.clearResetPending();
                throw rethrow(unwrap(illegalargumentexception));
            }
        }

        executor = null;
        // Logs the version tag while the logger is still set, because the next line clears it.
        logger.info(getVersionTag());
        logger = null;
        consoleSender = null;
        // Lowered last, so isReady returns to false only after every field has been cleared.
        disabling.set(false);
    }

    @Override
    public final boolean hasPlayer(AbstractPluginModule abstractpluginmodule) {
        // The module's enabled state is both the return value and the condition for registering it
        // below.
        boolean flag = abstractpluginmodule.isEnabled();

        try {
            if (flag) {
                // An enabled module may be registered as the command registry, as the player
                // source, or as both if it is both types.
                if (abstractpluginmodule instanceof BaseCommand3) {
                    setTaskRunner((BaseCommand3) abstractpluginmodule);
                }

                if (abstractpluginmodule instanceof PlayerSource) {
                    // addCommand rejects anything that is not a PlayerSource, but the instanceof
                    // check here means that branch never throws.
                    addCommand((PlayerSource) abstractpluginmodule);
                }
            }

            return flag;
        } catch (IllegalArgumentException illegalargumentexception) {
            Debug.clearResetPending();
            throw rethrow(unwrap(illegalargumentexception));
        }
    }

    @Override
    public final AbstractPluginModule getService(Class oclass) {
        // Exact-class lookup in the map built by flush; a module registered under a subclass is
        // not found by asking for its superclass.
        return (AbstractPluginModule) modulesByClass.get(oclass);
    }

    @Override
    public final int getPlayerCount() {
        return database == null ? 0 : database.getPlayerCount();
    }

    @Override
    public final ChatSender[] getRecipients() {
        return database == null ? ChatSender.emptyArray : database.getPlayerWrappers();
    }

    public final BukkitScheduler getScheduler2() {
        return getServer().getScheduler();
    }

    @Override
    public final String getVersionTag() {
        // The leading char literal is concatenated with a String, so the result is text such as
        // 'v' followed by the version and a decoded suffix, not a numeric sum.
        return 'v' + getVersion2() + decodeString(4117, -21825, -462);
    }

    @Override
    public final String getStatusLine() {
        // The empty string at the front makes the whole expression string concatenation, so the
        // long uptime is appended as digits.
        return "" + getVersion2() + decodeString(4165, 21739, -416) + getUptime() + decodeString(4401, 10977, -176);
    }

    @Override
    public final ExecutorService getExecutor() {
        ExecutorService executorservice = executor;

        // Builds a new pool when none exists or the old one was shut down by reload, so tasks
        // submitted after a restart still have threads.
        if (executorservice == null || executorservice.isShutdown()) {
            // A cached pool reuses idle threads and creates new ones as needed, and the thread
            // names follow a decoded format string.
            executor = Executors.newCachedThreadPool((new ThreadFactoryBuilder()).setNameFormat(decodeString(4190, 25581, -397)).build());
        }

        return executor;
    }

    @Override
    public final long getUptime() {
        // Milliseconds since flush recorded startTime; for example a start at 1000 and a current
        // time of 61000 gives 60000.
        return System.currentTimeMillis() - startTime;
    }

    @Override
    public final byte platformType() {
        return (byte) 0;
    }

    @Override
    public final String getVersion2() {
        return getDescription().getVersion();
    }

    @Override
    public final void flush() {
        // Set first because both the warning below and reload use the logger.
        logger = getLogger();
        // A second start without a stop in between is handled by tearing everything down first.
        if (started.get()) {
            logger.warning(decodeString(4553, 6675, -29));
            reload();
            // reload sets the logger to null at its end, so it has to be fetched again before
            // flush continues.
            logger = getLogger();
        }

        started.set(true);
        // Goes through wrapSender, so the console wrapper is also stored in the sender cache under
        // the console's name.
        consoleSender = wrapSender(getServer().getConsoleSender());
        // Passes a decoded resource name to AbstractResourceHandler.extractResource with the data
        // folder and false.
        removeCommand(decodeString(4368, -31915, -215));
        storage = new YamlConfigFile(this);
        // Storage is bound to a decoded file name inside the plugin's data folder.
        storage.withFile(new File(getDataFolder(), decodeString(4441, -31842, -142)));
        // Recorded before modules initialize, so reported uptime includes module start-up time.
        startTime = System.currentTimeMillis();
        prefix = '[' + getName() + decodeString(4429, 5538, -147);
        modulesByClass = new HashMap();
        // modulesByClass must exist before modules are fetched, because the loop below fills it.
        modules = getOnlinePlayers();
        AbstractPluginModule[] abstractpluginmodule = getOfflinePlayers();
        int i = abstractpluginmodule.length;

        AbstractPluginModule abstractpluginmodule1;
        int j;

        // Every module goes into the map before any is initialized; when two modules share a
        // class, the later one replaces the earlier in the map.
        for (j = 0; j < i; ++j) {
            abstractpluginmodule1 = abstractpluginmodule[j];
            modulesByClass.put(abstractpluginmodule1.getClass(), abstractpluginmodule1);
        }

        abstractpluginmodule = getOfflinePlayers();
        i = abstractpluginmodule.length;

        // A second pass initializes modules in array order, so any module's initialize can already
        // find every other module through getService.
        for (j = 0; j < i; ++j) {
            abstractpluginmodule1 = abstractpluginmodule[j];
            abstractpluginmodule1.initialize();
        }

        logger.info(getStatusLine());
        manager.setCacheEnabled(false);
        // Set last, so isRunning only reports true once every module has initialized.
        loaded = true;
    }

    @Override
    public final boolean isReady() {
        // Returns the disabling flag, so it is true only while reload is tearing down.
        return disabling.get();
    }

    @Override
    public final AbstractResourceHandler loadConfig(File file) {
        // Each call creates a separate handler for the given file; it is not stored in storage.
        return (new YamlConfigFile(this)).withFile(file);
    }

    @Override
    public final void logMessage(String s) {
        // Needs flush to have run, because both the console wrapper and the prefix are set there.
        getConsole2().sendMessage(prefix + s);
    }

    public final boolean onCommand(CommandSender commandsender, Command command, String s, String... astring) {
        // Commands reach a handler only when the current registry is a BaseCommand3.
        AbstractCommandRegistry abstractcommandregistry = getTaskRunner();

        if (abstractcommandregistry instanceof BaseCommand3) {
            return ((BaseCommand3) abstractcommandregistry).onCommand(commandsender, command, s, astring);
        }

        // Returning true tells Bukkit the command was handled, so no usage text is shown even
        // though nothing ran.
        getLogger().severe(decodeString(4080, -7979, -498));
        return true;
    }

    public final void onDisable() {
        reload();
    }

    public final void onEnable() {
        // The host is registered with Settings before flush starts the modules.
        Settings.setHandler(this);
        flush();
    }

    public final void onLoad() {
        // Installing the player source at load time means the player count and recipients already
        // work before onEnable runs.
        addCommand(new PlayerSource(this));
    }

    @Override
    public final void registerListeners(Restorable... arestorable) {
        // A null array is ignored; inside the loop, null entries and anything not a dX fail the
        // instanceof test and are skipped without error.
        if (arestorable == null) {
            return;
        }

        Restorable[] arestorable1 = arestorable;
        int i = arestorable1.length;

        for (int j = 0; j < i; ++j) {
            Restorable restorable = arestorable1[j];

            if (restorable instanceof dX) {
                getServer().getPluginManager().registerEvents((dX) restorable, this);
            }
        }
    }

    @Override
    public final boolean runCommand(String s, Restorable... arestorable) {
        try {
            // Class.forName loads and initializes the named class; the listeners are registered
            // only when it exists, and false reports that it could not be found.
            Class.forName(s);
            registerListeners(arestorable);
            return true;
        } catch (ClassNotFoundException classnotfoundexception) {
            return false;
        }
    }

    @Override
    public final void runAsync(Runnable runnable) {
        // Schedules the task with runTask, which runs it on the server's main thread on a later
        // tick.
        getScheduler2().runTask(this, runnable);
    }

    @Override
    public final void runLater(Runnable runnable, long i) {
        // Runs the task on the main thread after the given number of ticks.
        getScheduler2().runTaskLater(this, runnable, i);
    }

    @Override
    public final void runSync(Runnable runnable) {
        // Schedules the task with runTaskAsynchronously, so it runs off the main thread.
        getScheduler2().runTaskAsynchronously(this, runnable);
    }

    @Override
    public final void runSyncLater(Runnable runnable, long i) {
        // Runs the task off the main thread after the given number of ticks.
        getScheduler2().runTaskLaterAsynchronously(this, runnable, i);
    }

    @Override
    public final void runTask2(Runnable runnable) {
        // Uses the plugin's own thread pool instead of the Bukkit scheduler, creating the pool
        // first if reload shut it down.
        getExecutor().execute(runnable);
    }

    @Override
    public final void runTimer(Runnable runnable, long i, long j) {
        // Repeats on the main thread, starting after i ticks and then every j ticks.
        getScheduler2().runTaskTimer(this, runnable, i, j);
    }

    @Override
    public final void runTimerSync(Runnable runnable, long i, long j) {
        // Repeats off the main thread, starting after i ticks and then every j ticks.
        getScheduler2().runTaskTimerAsynchronously(this, runnable, i, j);
    }

    @Override
    public final void removeCommand(String s) {
        // Forwards the name to AbstractResourceHandler.extractResource with this plugin's data
        // folder and false.
        AbstractResourceHandler.extractResource(getDataFolder(), s, false);
    }

    @Override
    public final void addCommand(AbstractPlayerQuery abstractplayerquery) {
        // Only a PlayerSource is accepted; any other value, including null, throws
        // IllegalArgumentException and leaves the current source in place.
        if (abstractplayerquery instanceof PlayerSource) {
            database = abstractplayerquery;
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final void unregisterAll() {
        // Removes every listener registered under this plugin, including ones added through
        // registerListeners.
        HandlerList.unregisterAll(this);
    }

    @Override
    public final void unregisterListeners2(Restorable... arestorable) {
        // Mirrors registerListeners: a null array is ignored, and entries that are not dX are
        // skipped.
        if (arestorable == null) {
            return;
        }

        Restorable[] arestorable1 = arestorable;
        int i = arestorable1.length;

        for (int j = 0; j < i; ++j) {
            Restorable restorable = arestorable1[j];

            if (restorable instanceof dX) {
                // Removes every handler of that listener object from all events.
                HandlerList.unregisterAll((dX) restorable);
            }
        }
    }

    @Override
    public final ChatSender getSenderFor(Object object) {
        // A CommandSender is looked up by its name; a ChatSender is looked up by its own name,
        // which can differ from the key it was cached under.
        if (object instanceof CommandSender) {
            object = ((CommandSender) object).getName();
        } else if (object instanceof ChatSender) {
            // The entry is removed from the cache, not just read, so a later wrapSender call for
            // the same name builds a new wrapper; null means nothing was cached.
            return (ChatSender) senders.remove(((ChatSender) object).getName());
        } else {
            // Any other type is rejected, with its class name in the message, or a decoded message
            // when the argument is null.
            throw new IllegalArgumentException(object == null ? decodeString(4535, 7761, -45) : object.getClass().getName());
        }

        return (ChatSender) senders.remove(object);
    }

    @Override
    public final ChatSender wrapSender(Object object) {
        CommandSender commandsender;

        if (object instanceof CommandSender) {
            commandsender = (CommandSender) object;
        } else if (object instanceof ChatSender) {
            // A value that is already a wrapper is returned as is and is not added to the cache.
            return (ChatSender) object;
        } else {
            // Same rejection as getSenderFor: the class name, or a decoded message when the
            // argument is null.
            throw new IllegalArgumentException(object == null ? decodeString(4085, 7311, -495) : object.getClass().getName());
        }

        Map map = senders;
        ChatSender chatsender = (ChatSender) map.get(commandsender.getName());

        // Reuse the cached wrapper only while it still wraps this very sender
        if (chatsender != null && chatsender.getHandle() == commandsender) {
            return chatsender;
        }

        // A different sender object with the same name replaces the cached entry, so each name
        // maps to at most one wrapper.
        chatsender = new BukkitChatSender(this, commandsender);
        map.put(commandsender.getName(), chatsender);
        return chatsender;
    }

    @Override
    public final AbstractPluginModule[] getOfflinePlayers() {
        // Returns the field itself rather than a copy; it is the empty array before the first
        // flush and null after reload.
        return modules;
    }

    @Override
    public final AbstractCommandRegistry getTaskRunner() {
        return commandExecutor;
    }

    @Override
    public final void setTaskRunner(AbstractCommandRegistry abstractcommandregistry) {
        commandExecutor = abstractcommandregistry;
    }

    @Override
    public final ClassFinder getComponentLoader() {
        return manager;
    }

    @Override
    public final ChatSender getConsole2() {
        return consoleSender;
    }

    @Override
    public final Map getSettings() {
        // Returns the live sender cache, so changes made by callers change what wrapSender and
        // getSenderFor see.
        return senders;
    }

    @Override
    public final boolean isRunning() {
        // True only between the end of flush and the start of reload.
        return loaded;
    }

    public final AtomicBoolean getDisablingFlag() {
        // Exposes the flag object itself, so a caller that sets it also changes what isReady
        // returns.
        return disabling;
    }

    public static final void setFlags(int... aint) {
        flags = aint;
    }

    public static final int[] getFlags() {
        return flags;
    }

    private static final Exception unwrap(Exception exception) {
        // Returns its argument unchanged, so callers rethrow the original exception object.
        return exception;
    }

    // Decodes one entry of the string table on first use and caches it
    private static final String decodeString(int i, int j, int k) {
        // The table index comes from (i - k) XOR 4579, cut to 16 bits; the call (4117, -21825,
        // -462) gives 4117 + 462 = 4579, and 4579 XOR 4579 = 0.
        int l = (i - k) ^ 4579;
        // j minus k supplies the two key bytes; for the call above, -21825 + 462 = -21363.
        j -= k;
        int i1 = l & '\uFFFF';

        // Decoding happens once per index; later calls return the cached string.
        if (values[i1] == null) {
            // A missing or empty table entry returns an empty string and is not cached, so the
            // check repeats on every call.
            if (defaultString[i1] == null || defaultString[i1].isEmpty()) return "";
            char[] achar = defaultString[i1].toCharArray();
            int b1;

            // The low byte of the entry's first character chooses a starting value b1 from a fixed
            // 256-way table.
            switch (achar[0] & 255) {
            case 0:
                b1 = 228;
                break;

            case 1:
                b1 = 252;
                break;

            case 2:
                b1 = 164;
                break;

            case 3:
                b1 = 194;
                break;

            case 4:
                b1 = 4;
                break;

            case 5:
                b1 = 64;
                break;

            case 6:
                b1 = 185;
                break;

            case 7:
                b1 = 234;
                break;

            case 8:
                b1 = 113;
                break;

            case 9:
                b1 = 183;
                break;

            case 10:
                b1 = 76;
                break;

            case 11:
                b1 = 177;
                break;

            case 12:
                b1 = 211;
                break;

            case 13:
                b1 = 37;
                break;

            case 14:
                b1 = 111;
                break;

            case 15:
                b1 = 138;
                break;

            case 16:
                b1 = 108;
                break;

            case 17:
                b1 = 193;
                break;

            case 18:
                b1 = 70;
                break;

            case 19:
                b1 = 112;
                break;

            case 20:
                b1 = 165;
                break;

            case 21:
                b1 = 24;
                break;

            case 22:
                b1 = 89;
                break;

            case 23:
                b1 = 15;
                break;

            case 24:
                b1 = 95;
                break;

            case 25:
                b1 = 68;
                break;

            case 26:
                b1 = 207;
                break;

            case 27:
                b1 = 246;
                break;

            case 28:
                b1 = 212;
                break;

            case 29:
                b1 = 213;
                break;

            case 30:
                b1 = 55;
                break;

            case 31:
                b1 = 241;
                break;

            case 32:
                b1 = 8;
                break;

            case 33:
                b1 = 27;
                break;

            case 34:
                b1 = 66;
                break;

            case 35:
                b1 = 136;
                break;

            case 36:
                b1 = 5;
                break;

            case 37:
                b1 = 135;
                break;

            case 38:
                b1 = 71;
                break;

            case 39:
                b1 = 57;
                break;

            case 40:
                b1 = 127;
                break;

            case 41:
                b1 = 74;
                break;

            case 42:
                b1 = 12;
                break;

            case 43:
                b1 = 26;
                break;

            case 44:
                b1 = 40;
                break;

            case 45:
                b1 = 174;
                break;

            case 46:
                b1 = 245;
                break;

            case 47:
                b1 = 90;
                break;

            case 48:
                b1 = 168;
                break;

            case 49:
                b1 = 156;
                break;

            case 50:
                b1 = 65;
                break;

            case 51:
                b1 = 83;
                break;

            case 52:
                b1 = 82;
                break;

            case 53:
                b1 = 78;
                break;

            case 54:
                b1 = 122;
                break;

            case 55:
                b1 = 152;
                break;

            case 56:
                b1 = 129;
                break;

            case 57:
                b1 = 104;
                break;

            case 58:
                b1 = 41;
                break;

            case 59:
                b1 = 250;
                break;

            case 60:
                b1 = 210;
                break;

            case 61:
                b1 = 231;
                break;

            case 62:
                b1 = 20;
                break;

            case 63:
                b1 = 224;
                break;

            case 64:
                b1 = 33;
                break;

            case 65:
                b1 = 173;
                break;

            case 66:
                b1 = 139;
                break;

            case 67:
                b1 = 96;
                break;

            case 68:
                b1 = 219;
                break;

            case 69:
                b1 = 175;
                break;

            case 70:
                b1 = 106;
                break;

            case 71:
                b1 = 22;
                break;

            case 72:
                b1 = 200;
                break;

            case 73:
                b1 = 19;
                break;

            case 74:
                b1 = 153;
                break;

            case 75:
                b1 = 198;
                break;

            case 76:
                b1 = 187;
                break;

            case 77:
                b1 = 32;
                break;

            case 78:
                b1 = 147;
                break;

            case 79:
                b1 = 92;
                break;

            case 80:
                b1 = 220;
                break;

            case 81:
                b1 = 21;
                break;

            case 82:
                b1 = 63;
                break;

            case 83:
                b1 = 43;
                break;

            case 84:
                b1 = 79;
                break;

            case 85:
                b1 = 160;
                break;

            case 86:
                b1 = 229;
                break;

            case 87:
                b1 = 137;
                break;

            case 88:
                b1 = 23;
                break;

            case 89:
                b1 = 3;
                break;

            case 90:
                b1 = 242;
                break;

            case 91:
                b1 = 107;
                break;

            case 92:
                b1 = 244;
                break;

            case 93:
                b1 = 10;
                break;

            case 94:
                b1 = 141;
                break;

            case 95:
                b1 = 52;
                break;

            case 96:
                b1 = 84;
                break;

            case 97:
                b1 = 117;
                break;

            case 98:
                b1 = 85;
                break;

            case 99:
                b1 = 56;
                break;

            case 100:
                b1 = 155;
                break;

            case 101:
                b1 = 209;
                break;

            case 102:
                b1 = 124;
                break;

            case 103:
                b1 = 243;
                break;

            case 104:
                b1 = 143;
                break;

            case 105:
                b1 = 140;
                break;

            case 106:
                b1 = 230;
                break;

            case 107:
                b1 = 45;
                break;

            case 108:
                b1 = 148;
                break;

            case 109:
                b1 = 159;
                break;

            case 110:
                b1 = 202;
                break;

            case 111:
                b1 = 232;
                break;

            case 112:
                b1 = 80;
                break;

            case 113:
                b1 = 120;
                break;

            case 114:
                b1 = 121;
                break;

            case 115:
                b1 = 51;
                break;

            case 116:
                b1 = 110;
                break;

            case 117:
                b1 = 18;
                break;

            case 118:
                b1 = 39;
                break;

            case 119:
                b1 = 169;
                break;

            case 120:
                b1 = 115;
                break;

            case 121:
                b1 = 130;
                break;

            case 122:
                b1 = 221;
                break;

            case 123:
                b1 = 251;
                break;

            case 124:
                b1 = 119;
                break;

            case 125:
                b1 = 204;
                break;

            case 126:
                b1 = 217;
                break;

            case 127:
                b1 = 60;
                break;

            case 128:
                b1 = 146;
                break;

            case 129:
                b1 = 154;
                break;

            case 130:
                b1 = 54;
                break;

            case 131:
                b1 = 1;
                break;

            case 132:
                b1 = 142;
                break;

            case 133:
                b1 = 215;
                break;

            case 134:
                b1 = 75;
                break;

            case 135:
                b1 = 133;
                break;

            case 136:
                b1 = 114;
                break;

            case 137:
                b1 = 206;
                break;

            case 138:
                b1 = 17;
                break;

            case 139:
                b1 = 233;
                break;

            case 140:
                b1 = 190;
                break;

            case 141:
                b1 = 201;
                break;

            case 142:
                b1 = 182;
                break;

            case 143:
                b1 = 157;
                break;

            case 144:
                b1 = 7;
                break;

            case 145:
                b1 = 123;
                break;

            case 146:
                b1 = 149;
                break;

            case 147:
                b1 = 88;
                break;

            case 148:
                b1 = 14;
                break;

            case 149:
                b1 = 118;
                break;

            case 150:
                b1 = 93;
                break;

            case 151:
                b1 = 58;
                break;

            case 152:
                b1 = 53;
                break;

            case 153:
                b1 = 248;
                break;

            case 154:
                b1 = 59;
                break;

            case 155:
                b1 = 253;
                break;

            case 156:
                b1 = 109;
                break;

            case 157:
                b1 = 128;
                break;

            case 158:
                b1 = 0;
                break;

            case 159:
                b1 = 48;
                break;

            case 160:
                b1 = 126;
                break;

            case 161:
                b1 = 150;
                break;

            case 162:
                b1 = 61;
                break;

            case 163:
                b1 = 144;
                break;

            case 164:
                b1 = 196;
                break;

            case 165:
                b1 = 99;
                break;

            case 166:
                b1 = 11;
                break;

            case 167:
                b1 = 222;
                break;

            case 168:
                b1 = 86;
                break;

            case 169:
                b1 = 47;
                break;

            case 170:
                b1 = 28;
                break;

            case 171:
                b1 = 197;
                break;

            case 172:
                b1 = 235;
                break;

            case 173:
                b1 = 44;
                break;

            case 174:
                b1 = 223;
                break;

            case 175:
                b1 = 87;
                break;

            case 176:
                b1 = 2;
                break;

            case 177:
                b1 = 29;
                break;

            case 178:
                b1 = 77;
                break;

            case 179:
                b1 = 188;
                break;

            case 180:
                b1 = 16;
                break;

            case 181:
                b1 = 216;
                break;

            case 182:
                b1 = 163;
                break;

            case 183:
                b1 = 227;
                break;

            case 184:
                b1 = 42;
                break;

            case 185:
                b1 = 249;
                break;

            case 186:
                b1 = 176;
                break;

            case 187:
                b1 = 13;
                break;

            case 188:
                b1 = 239;
                break;

            case 189:
                b1 = 132;
                break;

            case 190:
                b1 = 36;
                break;

            case 191:
                b1 = 179;
                break;

            case 192:
                b1 = 81;
                break;

            case 193:
                b1 = 166;
                break;

            case 194:
                b1 = 225;
                break;

            case 195:
                b1 = 34;
                break;

            case 196:
                b1 = 218;
                break;

            case 197:
                b1 = 208;
                break;

            case 198:
                b1 = 172;
                break;

            case 199:
                b1 = 195;
                break;

            case 200:
                b1 = 181;
                break;

            case 201:
                b1 = 49;
                break;

            case 202:
                b1 = 158;
                break;

            case 203:
                b1 = 73;
                break;

            case 204:
                b1 = 50;
                break;

            case 205:
                b1 = 62;
                break;

            case 206:
                b1 = 100;
                break;

            case 207:
                b1 = 247;
                break;

            case 208:
                b1 = 191;
                break;

            case 209:
                b1 = 240;
                break;

            case 210:
                b1 = 69;
                break;

            case 211:
                b1 = 236;
                break;

            case 212:
                b1 = 30;
                break;

            case 213:
                b1 = 9;
                break;

            case 214:
                b1 = 189;
                break;

            case 215:
                b1 = 35;
                break;

            case 216:
                b1 = 178;
                break;

            case 217:
                b1 = 98;
                break;

            case 218:
                b1 = 167;
                break;

            case 219:
                b1 = 170;
                break;

            case 220:
                b1 = 67;
                break;

            case 221:
                b1 = 255;
                break;

            case 222:
                b1 = 214;
                break;

            case 223:
                b1 = 94;
                break;

            case 224:
                b1 = 116;
                break;

            case 225:
                b1 = 72;
                break;

            case 226:
                b1 = 102;
                break;

            case 227:
                b1 = 186;
                break;

            case 228:
                b1 = 151;
                break;

            case 229:
                b1 = 162;
                break;

            case 230:
                b1 = 101;
                break;

            case 231:
                b1 = 38;
                break;

            case 232:
                b1 = 180;
                break;

            case 233:
                b1 = 6;
                break;

            case 234:
                b1 = 97;
                break;

            case 235:
                b1 = 91;
                break;

            case 236:
                b1 = 46;
                break;

            case 237:
                b1 = 31;
                break;

            case 238:
                b1 = 105;
                break;

            case 239:
                b1 = 25;
                break;

            case 240:
                b1 = 192;
                break;

            case 241:
                b1 = 125;
                break;

            case 242:
                b1 = 205;
                break;

            case 243:
                b1 = 254;
                break;

            case 244:
                b1 = 103;
                break;

            case 245:
                b1 = 226;
                break;

            case 246:
                b1 = 238;
                break;

            case 247:
                b1 = 145;
                break;

            case 248:
                b1 = 237;
                break;

            case 249:
                b1 = 134;
                break;

            case 250:
                b1 = 161;
                break;

            case 251:
                b1 = 203;
                break;

            case 252:
                b1 = 171;
                break;

            case 253:
                b1 = 131;
                break;

            case 254:
                b1 = 184;
                break;

            default:
                b1 = 199;
            }

            int j1 = b1;
            // The low byte of j minus b1, wrapped into 0..255, seeds the key for even positions; j
            // = -21363 is 0xAC8D in its low 16 bits, so the low byte is 141, and with a b1 of 200
            // the result is -59, which wraps to 197.
            int k1 = j & 255;
            int l1 = k1 - j1;

            if (l1 < 0) {
                l1 += 256;
            }

            // The high byte of j's low 16 bits minus b1 seeds the key for odd positions; for the
            // same j it is 0xAC, which is 172.
            k1 = (j & '\uffff') >>> 8;
            int i2 = k1 - j1;

            if (i2 < 0) {
                i2 += 256;
            }

            // Even and odd positions use separate keys; after each character its key is rotated
            // right by three within eight bits and XORed with the character just produced, so
            // every output depends on all earlier characters in its lane.
            for (int j2 = 0; j2 < achar.length; ++j2) {
                if (j2 % 2 == 0) {
                    achar[j2] = (char) (achar[j2] ^ l1);
                    l1 = (l1 >>> 3 | l1 << 5) ^ achar[j2];
                    l1 &= 255;
                } else {
                    achar[j2] = (char) (achar[j2] ^ i2);
                    i2 = (i2 >>> 3 | i2 << 5) ^ achar[j2];
                    i2 &= 255;
                }
            }

            // The result is interned and cached, so repeated calls for the same index return the
            // same String instance.
            values[i1] = (new String(achar)).intern();
        }

        return values[i1];
    }

    /**
     * The unchecked cast lets callers throw any Throwable, including checked ones, without
     * declaring it; callers write throw rethrow(...) so the compiler sees that the statement never
     * completes normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
