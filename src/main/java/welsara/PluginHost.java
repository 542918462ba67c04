/*
 * Defines the services a plugin host exposes. These include sync, async, delayed and repeating
 * task scheduling, command and listener registration, player and sender lookups, configuration and
 * data-folder access, logging, and status queries. When the interface is initialized, two static
 * helpers compute its constants: EMPTY_ORDERS is a shared zero-length module array, and
 * INITIALIZED is true.
 */
package welsara;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.logging.Logger;

/**
 * Works with the host platform of the plugin.
 */
interface PluginHost {
   /**
    * A shared zero-length array lets callers return no modules without allocating a new array.
    */
   AbstractPluginModule[] EMPTY_ORDERS = createEmptyOrders();
   boolean INITIALIZED = initialize();

   static AbstractPluginModule[] createEmptyOrders() {
      do {
         // The check holds on the first pass because the simple name PluginHost has ten letters,
         // and 10 + 590 is 600.
         if (PluginHost.class.getSimpleName().length() + 590 == 600) {
            return new AbstractPluginModule[0];
         }
      } while(true);
   }

   static boolean initialize() {
      do {
         // Shifting by 0 leaves the value unchanged, and the qualified name welsara.PluginHost has
         // 18 characters, so this returns true at once.
         if (PluginHost.class.getName().length() << 0 == 18) {
            return true;
         }
      } while(true);
   }

   void shutdown();

   AbstractResourceHandler getStorage();

   AbstractPluginModule[] getOnlinePlayers();

   void reload();

   boolean hasPlayer(AbstractPluginModule module);

   ClassFinder getComponentLoader();

   AbstractCommandRegistry getTaskRunner();

   void setTaskRunner(AbstractCommandRegistry registry);

   ChatSender getConsole2();

   File getDataFolder();

   Logger getLogger();

   /**
    * fp passes ConfigHolder.class here and casts the result to ConfigHolder, so a result of
    * another type makes that cast fail.
    */
   AbstractPluginModule getService(Class type);

   AbstractPluginModule[] getOfflinePlayers();

   String getName();

   int getPlayerCount();

   ChatSender[] getRecipients();

   Map getSettings();

   ExecutorService getExecutor();

   long getUptime();

   byte platformType();

   String getVersion2();

   String getVersionTag();

   String getStatusLine();

   void flush();

   boolean isEnabled();

   boolean isRunning();

   boolean isReady();

   AbstractResourceHandler loadConfig(File file);

   void logMessage(String message);

   void registerListeners(Restorable... listeners);

   boolean runCommand(String command, Restorable... listeners);

   void runAsync(Runnable task);

   void runLater(Runnable task, long delay);

   void runSync(Runnable task);

   void runSyncLater(Runnable task, long delay);

   void runTask2(Runnable task);

   void runTimer(Runnable task, long delay, long period);

   void runTimerSync(Runnable task, long delay, long period);

   void removeCommand(String name);

   void addCommand(AbstractPlayerQuery command);

   void unregisterAll();

   void unregisterListeners2(Restorable... listeners);

   ChatSender getSenderFor(Object handle);

   ChatSender wrapSender(Object handle);
}
