/*
 * Implements PluginHost as an inert host: lifecycle, scheduling, listener and command calls do
 * nothing, queries answer false, null, zero, -1 or an empty array, and only the name given to the
 * constructor is kept. The one active method, flush, walks the arrays from getOfflinePlayers and
 * getRecipients, refreshing player entries and messaging operator recipients with that name. Both
 * arrays are newly allocated on each call, so their slots are null and flush skips every entry
 * they supply.
 */
package welsara;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.logging.Logger;

final class NullPlugin implements PluginHost {
    private final transient String pluginName;

    static {
        // Class initialization loops forever if the class is moved out of the welsara package; the
        // second loop tests the same prefix but also lets a public class through.
        while (!NullPlugin.class.getName().startsWith("welsara")) {
        }

        while (!NullPlugin.class.getName().startsWith("welsara") && (NullPlugin.class.getModifiers() & 1) == 0) {
        }
    }

    public final String getPluginName() {
        return this.pluginName;
    }

    public NullPlugin(String pluginName) {
        this.pluginName = pluginName;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isRunning() {
        return false;
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final void reload() {
    }

    @Override
    public final void flush() {
        // When LoginException.getValues() returns null, each loop below stops early: the player
        // loop breaks after its first slot, the recipient loop before touching any slot.
        XorShiftRandom[] values = LoginException.getValues();
        AbstractPluginModule[] players = this.getOfflinePlayers();
        int playerCount = players.length;

        for (int i = 0; i < playerCount; ++i) {
            AbstractPluginModule playerEntry = players[i];
            // A LoginException from refresh is rethrown after Debug.clearResetPending(), ending
            // flush before any recipient is messaged.
            if (values != null && playerEntry != null) {
                try {
                    playerEntry.refresh();
                } catch (LoginException e) {
                    Debug.clearResetPending();
                    throw e;
                }
            }

            if (values == null) {
                break;
            }
        }

        ChatSender[] recipients = this.getRecipients();
        int recipientCount = recipients.length;

        for (int i = 0; i < recipientCount; ++i) {
            ChatSender recipient = recipients[i];
            if (values == null) {
                break;
            }

            if (recipient != null) {
                boolean op;
                try {
                    // A LoginException from isOp aborts the remaining recipients, after
                    // clearResetPending is called twice.
                    op = recipient.isOp();
                } catch (LoginException e) {
                    Debug.clearResetPending();
                    Debug.clearResetPending();
                    throw e;
                }

                if (op) {
                    recipient.sendMessage(this.getName());
                }
            }
        }

    }

    @Override
    public final void registerListeners(Restorable... listeners) {
    }

    @Override
    public final void unregisterListeners2(Restorable... listeners) {
    }

    @Override
    public final void removeCommand(String name) {
    }

    @Override
    public final boolean runCommand(String name, Restorable... args) {
        return false;
    }

    @Override
    public final void addCommand(AbstractPlayerQuery command) {
    }

    @Override
    public final ChatSender getSenderFor(Object player) {
        return null;
    }

    @Override
    public final ChatSender wrapSender(Object sender) {
        return null;
    }

    @Override
    public final void logMessage(String message) {
    }

    @Override
    public final void runSync(Runnable run) {
    }

    @Override
    public final void runAsync(Runnable run) {
    }

    @Override
    public final void runTask2(Runnable run) {
    }

    @Override
    public final void runSyncLater(Runnable run, long delay) {
    }

    @Override
    public final void runLater(Runnable run, long delay) {
    }

    @Override
    public final void runTimerSync(Runnable run, long initialDelay, long period) {
    }

    @Override
    public final void runTimer(Runnable run, long initialDelay, long period) {
    }

    @Override
    public final void unregisterAll() {
    }

    @Override
    public final AbstractResourceHandler loadConfig(File file) {
        return null;
    }

    @Override
    public final AbstractResourceHandler getStorage() {
        return null;
    }

    @Override
    public final ChatSender[] getRecipients() {
        // Length is nextInt(4096) / 2 from a new XorShiftRandom built with the same arguments on
        // every call; no slot is ever filled.
        return new ChatSender[new XorShiftRandom(0L, 1, null).nextInt(4096) / 2];
    }

    @Override
    public final AbstractPluginModule[] getOfflinePlayers() {
        // Length is nextInt(1024) plus 16 from a freshly built XorShiftRandom; no slot is filled,
        // so flush sees only nulls.
        return new AbstractPluginModule[new XorShiftRandom(0L, 1, null).nextInt(1024) + 16];
    }

    @Override
    public final AbstractPluginModule[] getOnlinePlayers() {
        // Unlike the other two array getters, this one always returns a new empty array.
        return new AbstractPluginModule[0];
    }

    @Override
    public final boolean hasPlayer(AbstractPluginModule uuid) {
        return false;
    }

    @Override
    public final String getVersion2() {
        return null;
    }

    @Override
    public final String getVersionTag() {
        return null;
    }

    @Override
    public final String getStatusLine() {
        return null;
    }

    @Override
    public final int getPlayerCount() {
        return 0;
    }

    @Override
    public final byte platformType() {
        return -1;
    }

    @Override
    public final long getUptime() {
        return 0L;
    }

    @Override
    public final Map getSettings() {
        return null;
    }

    @Override
    public final String getName() {
        // Returns the same pluginName as getPluginName; flush sends it as the message to operator
        // recipients.
        return this.pluginName;
    }

    @Override
    public final ExecutorService getExecutor() {
        return null;
    }

    @Override
    public final ClassFinder getComponentLoader() {
        return null;
    }

    @Override
    public final AbstractPluginModule getService(Class clazz) {
        return null;
    }

    @Override
    public final AbstractCommandRegistry getTaskRunner() {
        return null;
    }

    @Override
    public final void setTaskRunner(AbstractCommandRegistry runner) {
    }

    @Override
    public final ChatSender getConsole2() {
        return null;
    }

    @Override
    public final Logger getLogger() {
        return null;
    }

    @Override
    public final File getDataFolder() {
        return null;
    }
}
