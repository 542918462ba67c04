package welsara;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.scheduler.GroupedThreadFactory;

public final class ProxyPlugin extends Plugin implements PluginHost {
   protected transient Logger logger;
   private transient AbstractPluginModule[] modules = PluginHost.EMPTY_ORDERS;
   private transient Map moduleMap;
   private transient long startTime;
   private transient ClassFinder taskManager;
   private transient ChatSender console;
   private transient AbstractResourceHandler config;
   private transient AbstractCommandRegistry database;
   private transient AbstractPlayerQuery backend;
   private transient Map senders;
   private transient ExecutorService executor;
   private transient boolean loaded;
   private transient AtomicBoolean enabled;
   private transient AtomicBoolean disabling;
   private static transient String instanceId;

   public ProxyPlugin() {
      this.taskManager = new ClassFinder(this);
      int priority = AbstractCommandPlugin.getPriority();
      this.senders = new ConcurrentHashMap();
      this.enabled = new AtomicBoolean(false);
      this.disabling = new AtomicBoolean(false);
      if (getInstanceId() != null) {
         AbstractCommandPlugin.setRegistrationMode(priority + 1);
      }

   }

   @Override
   public final void shutdown() {
      this.getProxy().getScheduler().cancel(this);
   }

   @Override
   public final AbstractResourceHandler getStorage() {
      return this.config;
   }

   @Override
   public final AbstractPluginModule[] getOnlinePlayers() {
      return ModuleFactory.createModules(this);
   }

   @Override
   public final void reload() {
      this.disabling.set(true);
      this.enabled.set(false);
      int mode = AbstractCommandPlugin.getRegistrationMode();
      this.loaded = false;
      AbstractPluginModule[] current = this.getOfflinePlayers();
      int count = current.length;
      int index = 0;

      while(true) {
         if (index < count) {
            AbstractPluginModule module = current[index];
            module.refresh();
            ++index;
            if (mode == 0) {
               break;
            }

            continue;
         }

         this.shutdown();
         this.modules = null;
         this.logger.info(this.getVersionTag());
         this.logger = null;
         this.console = null;
         this.moduleMap = null;
         break;
      }

      ExecutorService service = this.executor;
      if (mode == 0) {
         return;
      }

      if (service != null) {
         try {
            service.shutdown();
            service.awaitTermination(5L, TimeUnit.SECONDS);
         } catch (InterruptedException e) {
            Debug.clearResetPending();
            e.printStackTrace();
         } catch (IllegalArgumentException e) {
            Debug.clearResetPending();
            throw e;
         }
      }

      this.executor = null;
      this.disabling.set(false);
   }

   @Override
   public final boolean hasPlayer(AbstractPluginModule module) {
      int priority = AbstractCommandPlugin.getPriority();
      boolean available = module.isEnabled();
      if (priority != 0 || !available) {
         return available;
      }

      boolean matches = module instanceof ProxyPlayerQuery;
      if (priority == 0) {
         if (matches) {
            try {
               this.addCommand((AbstractPlayerQuery)module);
            } catch (IllegalArgumentException e) {
               Debug.clearResetPending();
               throw e;
            }
         }

         matches = module instanceof AbstractCommandPlugin;
      }

      if (priority != 0) {
         return matches;
      }

      if (!matches) {
         return available;
      }

      try {
         this.setTaskRunner((AbstractCommandRegistry)module);
      } catch (IllegalArgumentException e) {
         Debug.clearResetPending();
         throw e;
      }

      return available;
   }

   @Override
   public final AbstractCommandRegistry getTaskRunner() {
      return this.database;
   }

   @Override
   public final AbstractPluginModule getService(Class type) {
      return (AbstractPluginModule)this.moduleMap.get(type);
   }

   @Override
   public final String getName() {
      return this.getDescription().getName();
   }

   @Override
   public final int getPlayerCount() {
      int priority = AbstractCommandPlugin.getPriority();
      AbstractPlayerQuery query = this.backend;
      if (priority == 0) {
         if (query == null) {
            return 0;
         }
      }

      return query.getPlayerCount();
   }

   @Override
   public final ChatSender[] getRecipients() {
      AbstractPlayerQuery query = this.backend;
      int mode = AbstractCommandPlugin.getRegistrationMode();
      if (mode != 0) {
         if (query == null) {
            return ChatSender.emptyArray;
         }
      }

      return query.getPlayerWrappers();
   }

   @Override
   public final String getVersionTag() {
      return this.getVersion2() + decryptString(-30740, 11804, -472);
   }

   @Override
   public final String getStatusLine() {
      return this.getVersion2() + decryptString(-30731, -17211, -459) + this.getUptime() + decryptString(-30283, -18752, -14);
   }

   @Override
   public final ExecutorService getExecutor() {
      int priority = AbstractCommandPlugin.getPriority();
      ExecutorService current = this.executor;
      if (priority != 0 || current != null) {
         return current;
      }

      try {
         ThreadFactoryBuilder builder = (new ThreadFactoryBuilder()).setNameFormat(decryptString(-30737, -13251, -471));

         try {
            builder.setThreadFactory(new GroupedThreadFactory(this, decryptString(-30406, -15449, -139)));
         } catch (NoSuchMethodError e) {
            // older proxies only offer the single-argument constructor
            Debug.clearResetPending();
            builder.setThreadFactory((ThreadFactory)GroupedThreadFactory.class.getConstructor(Plugin.class).newInstance(this));
         }

         return this.executor = Executors.newCachedThreadPool(builder.build());
      } catch (Throwable e) {
         Debug.clearResetPending();
         throw sneakyThrow(e);
      }
   }

   @Override
   public final long getUptime() {
      return System.currentTimeMillis() - this.startTime;
   }

   @Override
   public final byte platformType() {
      return 1;
   }

   @Override
   public final String getVersion2() {
      return this.getDescription().getVersion();
   }

   @Override
   public final void flush() {
      this.startTime = System.currentTimeMillis();
      this.enabled.set(true);
      this.logger = this.getLogger();
      int mode = AbstractCommandPlugin.getRegistrationMode();
      this.console = this.wrapSender(this.getProxy().getConsole());

      try {
         this.removeCommand(decryptString(-30602, 31443, -337));
      } catch (Exception e) {
         Debug.clearResetPending();
         e.printStackTrace();
      }

      this.config = this.loadConfig(new File(this.getDataFolder(), decryptString(-30289, 31756, -24)));
      this.moduleMap = new HashMap();
      this.modules = this.getOnlinePlayers();
      AbstractPluginModule[] current = this.getOfflinePlayers();
      int count = current.length;
      int index = 0;

      while(true) {
         if (index < count) {
            AbstractPluginModule module = current[index];

            try {
               this.moduleMap.put(module.getClass(), module);
               ++index;
               if (mode == 0) {
                  break;
               }

               if (mode != 0) {
                  continue;
               }
            } catch (Exception e) {
               Debug.clearResetPending();
               throw e;
            }

            setInstanceId(decryptString(-30477, 11254, -207));
         }

         current = this.getOfflinePlayers();
         count = current.length;
         break;
      }

      int position = 0;
      while(position < count) {
         AbstractPluginModule module = current[position];

         try {
            module.initialize();
            ++position;
            if (mode == 0) {
               return;
            }

            if (mode != 0) {
               continue;
            }
         } catch (Exception e) {
            Debug.clearResetPending();
            throw e;
         }

         break;
      }

      this.logger.info(this.getStatusLine());
      this.taskManager.setCacheEnabled(false);
      this.loaded = true;
   }

   @Override
   public final boolean isReady() {
      return this.disabling.get();
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled.get();
   }

   @Override
   public final AbstractResourceHandler loadConfig(File file) {
      return (new ConfigRoot(this)).withFile(file);
   }

   @Override
   public final void logMessage(String message) {
      this.getConsole2().sendMessage(message);
   }

   public final void onDisable() {
      this.reload();
   }

   public final void onEnable() {
      Settings.setHandler(this);
      this.flush();
   }

   @Override
   public final void registerListeners(Restorable... listeners) {
      int priority = AbstractCommandPlugin.getPriority();
      if (priority == 0) {
         if (listeners == null) {
            return;
         }
      }

      int count = listeners.length;

      for(int index = 0; index < count; ++index) {
         Restorable listener = listeners[index];
         if (listener instanceof BanListener) {
            this.getProxy().getPluginManager().registerListener(this, (BanListener)listener);
         }

         if (priority != 0) {
            break;
         }
      }

   }

   @Override
   public final boolean runCommand(String className, Restorable... listeners) {
      try {
         Class.forName(className);
         this.registerListeners(listeners);
         return true;
      } catch (ClassNotFoundException e) {
         return false;
      }
   }

   @Override
   public final void runAsync(Runnable task) {
      this.runSync(task);
   }

   @Override
   public final void runLater(Runnable task, long delay) {
      this.runSyncLater(task, delay);
   }

   @Override
   public final void runSync(Runnable task) {
      this.getExecutor().execute(task);
   }

   @Override
   public final void runSyncLater(Runnable task, long delay) {
      if (AbstractCommandPlugin.getPriority() == 0) {
         if (delay < 0L) {
            StringBuilder message = new StringBuilder();
            throw new IllegalArgumentException(message.append(decryptString(-30734, -17021, -463)).append(delay).toString());
         }

         // delays are given in ticks, 20 to the second
         this.getProxy().getScheduler().schedule(this, task, delay / 20L, TimeUnit.SECONDS);
      }

   }

   @Override
   public final void runTask2(Runnable task) {
      this.runSync(task);
   }

   @Override
   public final void runTimer(Runnable task, long delay, long period) {
      this.runTimerSync(task, delay, period);
   }

   @Override
   public final void runTimerSync(Runnable task, long delay, long period) {
      this.getProxy().getScheduler().schedule(this, task, delay / 20L, period / 20L, TimeUnit.SECONDS);
   }

   @Override
   public final void removeCommand(String name) {
      AbstractResourceHandler.extractResource(this.getDataFolder(), name, false);
   }

   @Override
   public final void unregisterAll() {
      this.getProxy().getPluginManager().unregisterListeners(this);
   }

   @Override
   public final void unregisterListeners2(Restorable... listeners) {
      int priority = AbstractCommandPlugin.getPriority();
      if (priority == 0) {
         if (listeners == null) {
            return;
         }
      }

      int count = listeners.length;

      for(int index = 0; index < count; ++index) {
         Restorable listener = listeners[index];
         if (listener instanceof BanListener) {
            this.getProxy().getPluginManager().unregisterListener((BanListener)listener);
         }

         if (priority != 0) {
            break;
         }
      }

   }

   @Override
   public final ChatSender getSenderFor(Object target) {
      int priority = AbstractCommandPlugin.getPriority();
      if (priority != 0 || target instanceof CommandSender) {
         CommandSender sender = (CommandSender)target;
         return (ChatSender)this.senders.remove(sender.getName());
      }

      if (!(target instanceof ChatSender)) {
         throw new IllegalArgumentException();
      }

      return (ChatSender)this.senders.remove(((ChatSender)target).getName());
   }

   @Override
   public final ChatSender wrapSender(Object target) {
      int mode = AbstractCommandPlugin.getRegistrationMode();
      if (mode != 0 && !(target instanceof CommandSender)) {
         if (!(target instanceof ChatSender)) {
            throw new IllegalArgumentException();
         }

         return (ChatSender)target;
      }

      CommandSender sender = (CommandSender)target;
      Map known = this.senders;
      ChatSender wrapper = (ChatSender)known.get(sender.getName());
      if (mode == 0) {
         if ((Object)wrapper == sender) {
            return wrapper;
         }
      } else if (wrapper != null) {
         Object owner = wrapper.getHandle();
         // reuse the wrapper only while it still belongs to the same sender instance
         if (owner == sender) {
            return wrapper;
         }
      }

      wrapper = new SenderWrapper(this, sender);
      known.put(sender.getName(), wrapper);
      return wrapper;
   }

   @Override
   public final AbstractPluginModule[] getOfflinePlayers() {
      return this.modules;
   }

   @Override
   public final ClassFinder getComponentLoader() {
      return this.taskManager;
   }

   @Override
   public final ChatSender getConsole2() {
      return this.console;
   }

   @Override
   public final void setTaskRunner(AbstractCommandRegistry registry) {
      this.database = registry;
   }

   public final AbstractPlayerQuery getBackend() {
      return this.backend;
   }

   @Override
   public final void addCommand(AbstractPlayerQuery query) {
      this.backend = query;
   }

   @Override
   public final Map getSettings() {
      return this.senders;
   }

   @Override
   public final boolean isRunning() {
      return this.loaded;
   }

   public static final void setInstanceId(String id) {
      instanceId = id;
   }

   public static final String getInstanceId() {
      return instanceId;
   }

   protected static transient String prefixA = "";
   protected static transient String prefixB = "";
   protected static transient String prefixC = "";

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private static final String decryptString(final int x, final int y, final int z) {
      final int w = 0xFFFF & ((x - z) ^ 0xFFFF89C5);
      final int u = y - z;
      if (ProxyPlugin.decodedStrings[w] == null) {
         if (ProxyPlugin.strings[w] == null || ProxyPlugin.strings[w].isEmpty()) return "";
         final char[] encChars = ProxyPlugin.strings[w].toCharArray();
         int v;
         switch (encChars[0] & 0xFF) {
         case 0: {
            v = 139;
            break;
         }
         case 1: {
            v = 57;
            break;
         }
         case 2: {
            v = 173;
            break;
         }
         case 3: {
            v = 168;
            break;
         }
         case 4: {
            v = 153;
            break;
         }
         case 5: {
            v = 6;
            break;
         }
         case 6: {
            v = 185;
            break;
         }
         case 7: {
            v = 165;
            break;
         }
         case 8: {
            v = 47;
            break;
         }
         case 9: {
            v = 22;
            break;
         }
         case 10: {
            v = 1;
            break;
         }
         case 11: {
            v = 63;
            break;
         }
         case 12: {
            v = 225;
            break;
         }
         case 13: {
            v = 74;
            break;
         }
         case 14: {
            v = 143;
            break;
         }
         case 15: {
            v = 176;
            break;
         }
         case 16: {
            v = 121;
            break;
         }
         case 17: {
            v = 154;
            break;
         }
         case 18: {
            v = 146;
            break;
         }
         case 19: {
            v = 110;
            break;
         }
         case 20: {
            v = 124;
            break;
         }
         case 21: {
            v = 172;
            break;
         }
         case 22: {
            v = 202;
            break;
         }
         case 23: {
            v = 164;
            break;
         }
         case 24: {
            v = 105;
            break;
         }
         case 25: {
            v = 135;
            break;
         }
         case 26: {
            v = 174;
            break;
         }
         case 27: {
            v = 200;
            break;
         }
         case 28: {
            v = 34;
            break;
         }
         case 29: {
            v = 32;
            break;
         }
         case 30: {
            v = 25;
            break;
         }
         case 31: {
            v = 50;
            break;
         }
         case 32: {
            v = 115;
            break;
         }
         case 33: {
            v = 42;
            break;
         }
         case 34: {
            v = 119;
            break;
         }
         case 35: {
            v = 227;
            break;
         }
         case 36: {
            v = 243;
            break;
         }
         case 37: {
            v = 248;
            break;
         }
         case 38: {
            v = 100;
            break;
         }
         case 39: {
            v = 18;
            break;
         }
         case 40: {
            v = 219;
            break;
         }
         case 41: {
            v = 59;
            break;
         }
         case 42: {
            v = 78;
            break;
         }
         case 43: {
            v = 85;
            break;
         }
         case 44: {
            v = 175;
            break;
         }
         case 45: {
            v = 67;
            break;
         }
         case 46: {
            v = 64;
            break;
         }
         case 47: {
            v = 5;
            break;
         }
         case 48: {
            v = 126;
            break;
         }
         case 49: {
            v = 141;
            break;
         }
         case 50: {
            v = 70;
            break;
         }
         case 51: {
            v = 95;
            break;
         }
         case 52: {
            v = 220;
            break;
         }
         case 53: {
            v = 56;
            break;
         }
         case 54: {
            v = 48;
            break;
         }
         case 55: {
            v = 179;
            break;
         }
         case 56: {
            v = 77;
            break;
         }
         case 57: {
            v = 171;
            break;
         }
         case 58: {
            v = 158;
            break;
         }
         case 59: {
            v = 241;
            break;
         }
         case 60: {
            v = 201;
            break;
         }
         case 61: {
            v = 61;
            break;
         }
         case 62: {
            v = 217;
            break;
         }
         case 63: {
            v = 133;
            break;
         }
         case 64: {
            v = 116;
            break;
         }
         case 65: {
            v = 128;
            break;
         }
         case 66: {
            v = 94;
            break;
         }
         case 67: {
            v = 255;
            break;
         }
         case 68: {
            v = 83;
            break;
         }
         case 69: {
            v = 19;
            break;
         }
         case 70: {
            v = 180;
            break;
         }
         case 71: {
            v = 223;
            break;
         }
         case 72: {
            v = 240;
            break;
         }
         case 73: {
            v = 183;
            break;
         }
         case 74: {
            v = 37;
            break;
         }
         case 75: {
            v = 35;
            break;
         }
         case 76: {
            v = 178;
            break;
         }
         case 77: {
            v = 182;
            break;
         }
         case 78: {
            v = 237;
            break;
         }
         case 79: {
            v = 17;
            break;
         }
         case 80: {
            v = 60;
            break;
         }
         case 81: {
            v = 166;
            break;
         }
         case 82: {
            v = 206;
            break;
         }
         case 83: {
            v = 122;
            break;
         }
         case 84: {
            v = 79;
            break;
         }
         case 85: {
            v = 250;
            break;
         }
         case 86: {
            v = 123;
            break;
         }
         case 87: {
            v = 102;
            break;
         }
         case 88: {
            v = 229;
            break;
         }
         case 89: {
            v = 181;
            break;
         }
         case 90: {
            v = 144;
            break;
         }
         case 91: {
            v = 238;
            break;
         }
         case 92: {
            v = 114;
            break;
         }
         case 93: {
            v = 12;
            break;
         }
         case 94: {
            v = 49;
            break;
         }
         case 95: {
            v = 191;
            break;
         }
         case 96: {
            v = 231;
            break;
         }
         case 97: {
            v = 134;
            break;
         }
         case 98: {
            v = 145;
            break;
         }
         case 99: {
            v = 239;
            break;
         }
         case 100: {
            v = 10;
            break;
         }
         case 101: {
            v = 184;
            break;
         }
         case 102: {
            v = 218;
            break;
         }
         case 103: {
            v = 13;
            break;
         }
         case 104: {
            v = 68;
            break;
         }
         case 105: {
            v = 71;
            break;
         }
         case 106: {
            v = 93;
            break;
         }
         case 107: {
            v = 51;
            break;
         }
         case 108: {
            v = 72;
            break;
         }
         case 109: {
            v = 222;
            break;
         }
         case 110: {
            v = 38;
            break;
         }
         case 111: {
            v = 199;
            break;
         }
         case 112: {
            v = 192;
            break;
         }
         case 113: {
            v = 233;
            break;
         }
         case 114: {
            v = 66;
            break;
         }
         case 115: {
            v = 29;
            break;
         }
         case 116: {
            v = 53;
            break;
         }
         case 117: {
            v = 148;
            break;
         }
         case 118: {
            v = 16;
            break;
         }
         case 119: {
            v = 129;
            break;
         }
         case 120: {
            v = 91;
            break;
         }
         case 121: {
            v = 117;
            break;
         }
         case 122: {
            v = 99;
            break;
         }
         case 123: {
            v = 86;
            break;
         }
         case 124: {
            v = 28;
            break;
         }
         case 125: {
            v = 195;
            break;
         }
         case 126: {
            v = 127;
            break;
         }
         case 127: {
            v = 41;
            break;
         }
         case 128: {
            v = 4;
            break;
         }
         case 129: {
            v = 8;
            break;
         }
         case 130: {
            v = 82;
            break;
         }
         case 131: {
            v = 211;
            break;
         }
         case 132: {
            v = 104;
            break;
         }
         case 133: {
            v = 11;
            break;
         }
         case 134: {
            v = 130;
            break;
         }
         case 135: {
            v = 52;
            break;
         }
         case 136: {
            v = 216;
            break;
         }
         case 137: {
            v = 109;
            break;
         }
         case 138: {
            v = 103;
            break;
         }
         case 139: {
            v = 112;
            break;
         }
         case 140: {
            v = 84;
            break;
         }
         case 141: {
            v = 226;
            break;
         }
         case 142: {
            v = 36;
            break;
         }
         case 143: {
            v = 205;
            break;
         }
         case 144: {
            v = 254;
            break;
         }
         case 145: {
            v = 120;
            break;
         }
         case 146: {
            v = 125;
            break;
         }
         case 147: {
            v = 162;
            break;
         }
         case 148: {
            v = 204;
            break;
         }
         case 149: {
            v = 232;
            break;
         }
         case 150: {
            v = 209;
            break;
         }
         case 151: {
            v = 65;
            break;
         }
         case 152: {
            v = 136;
            break;
         }
         case 153: {
            v = 39;
            break;
         }
         case 154: {
            v = 147;
            break;
         }
         case 155: {
            v = 45;
            break;
         }
         case 156: {
            v = 108;
            break;
         }
         case 157: {
            v = 160;
            break;
         }
         case 158: {
            v = 15;
            break;
         }
         case 159: {
            v = 170;
            break;
         }
         case 160: {
            v = 150;
            break;
         }
         case 161: {
            v = 213;
            break;
         }
         case 162: {
            v = 2;
            break;
         }
         case 163: {
            v = 246;
            break;
         }
         case 164: {
            v = 234;
            break;
         }
         case 165: {
            v = 113;
            break;
         }
         case 166: {
            v = 101;
            break;
         }
         case 167: {
            v = 75;
            break;
         }
         case 168: {
            v = 245;
            break;
         }
         case 169: {
            v = 132;
            break;
         }
         case 170: {
            v = 26;
            break;
         }
         case 171: {
            v = 152;
            break;
         }
         case 172: {
            v = 20;
            break;
         }
         case 173: {
            v = 249;
            break;
         }
         case 174: {
            v = 92;
            break;
         }
         case 175: {
            v = 44;
            break;
         }
         case 176: {
            v = 40;
            break;
         }
         case 177: {
            v = 21;
            break;
         }
         case 178: {
            v = 212;
            break;
         }
         case 179: {
            v = 33;
            break;
         }
         case 180: {
            v = 80;
            break;
         }
         case 181: {
            v = 55;
            break;
         }
         case 182: {
            v = 224;
            break;
         }
         case 183: {
            v = 73;
            break;
         }
         case 184: {
            v = 235;
            break;
         }
         case 185: {
            v = 58;
            break;
         }
         case 186: {
            v = 251;
            break;
         }
         case 187: {
            v = 97;
            break;
         }
         case 188: {
            v = 98;
            break;
         }
         case 189: {
            v = 215;
            break;
         }
         case 190: {
            v = 96;
            break;
         }
         case 191: {
            v = 24;
            break;
         }
         case 192: {
            v = 194;
            break;
         }
         case 193: {
            v = 188;
            break;
         }
         case 194: {
            v = 149;
            break;
         }
         case 195: {
            v = 107;
            break;
         }
         case 196: {
            v = 30;
            break;
         }
         case 197: {
            v = 230;
            break;
         }
         case 198: {
            v = 87;
            break;
         }
         case 199: {
            v = 151;
            break;
         }
         case 200: {
            v = 193;
            break;
         }
         case 201: {
            v = 27;
            break;
         }
         case 202: {
            v = 242;
            break;
         }
         case 203: {
            v = 137;
            break;
         }
         case 204: {
            v = 89;
            break;
         }
         case 205: {
            v = 161;
            break;
         }
         case 206: {
            v = 214;
            break;
         }
         case 207: {
            v = 111;
            break;
         }
         case 208: {
            v = 62;
            break;
         }
         case 209: {
            v = 142;
            break;
         }
         case 210: {
            v = 228;
            break;
         }
         case 211: {
            v = 14;
            break;
         }
         case 212: {
            v = 7;
            break;
         }
         case 213: {
            v = 236;
            break;
         }
         case 214: {
            v = 69;
            break;
         }
         case 215: {
            v = 140;
            break;
         }
         case 216: {
            v = 54;
            break;
         }
         case 217: {
            v = 203;
            break;
         }
         case 218: {
            v = 9;
            break;
         }
         case 219: {
            v = 88;
            break;
         }
         case 220: {
            v = 187;
            break;
         }
         case 221: {
            v = 155;
            break;
         }
         case 222: {
            v = 208;
            break;
         }
         case 223: {
            v = 3;
            break;
         }
         case 224: {
            v = 23;
            break;
         }
         case 225: {
            v = 76;
            break;
         }
         case 226: {
            v = 247;
            break;
         }
         case 227: {
            v = 186;
            break;
         }
         case 228: {
            v = 210;
            break;
         }
         case 229: {
            v = 198;
            break;
         }
         case 230: {
            v = 244;
            break;
         }
         case 231: {
            v = 131;
            break;
         }
         case 232: {
            v = 252;
            break;
         }
         case 233: {
            v = 169;
            break;
         }
         case 234: {
            v = 156;
            break;
         }
         case 235: {
            v = 221;
            break;
         }
         case 236: {
            v = 81;
            break;
         }
         case 237: {
            v = 31;
            break;
         }
         case 238: {
            v = 167;
            break;
         }
         case 239: {
            v = 118;
            break;
         }
         case 240: {
            v = 253;
            break;
         }
         case 241: {
            v = 90;
            break;
         }
         case 242: {
            v = 177;
            break;
         }
         case 243: {
            v = 207;
            break;
         }
         case 244: {
            v = 190;
            break;
         }
         case 245: {
            v = 0;
            break;
         }
         case 246: {
            v = 159;
            break;
         }
         case 247: {
            v = 197;
            break;
         }
         case 248: {
            v = 43;
            break;
         }
         case 249: {
            v = 138;
            break;
         }
         case 250: {
            v = 196;
            break;
         }
         case 251: {
            v = 163;
            break;
         }
         case 252: {
            v = 157;
            break;
         }
         case 253: {
            v = 106;
            break;
         }
         case 254: {
            v = 189;
            break;
         }
         default: {
            v = 46;
            break;
         }
         }
         final int y2 = v;
         int h1 = (u & 0xFF) - y2;
         if (h1 < 0) {
            h1 += 256;
         }
         int h2 = ((u & 0xFFFF) >>> 8) - y2;
         if (h2 < 0) {
            h2 += 256;
         }
         for (int i = 0; i < encChars.length; ++i) {
            if (i % 2 == 0) {
               encChars[i] ^= (char)h1;
               h1 = ((encChars[i] ^ (h1 >>> 3 | h1 << 5)) & 0xFF);
            }
            else {
               encChars[i] ^= (char)h2;
               h2 = ((encChars[i] ^ (h2 >>> 3 | h2 << 5)) & 0xFF);
            }
         }
         ProxyPlugin.decodedStrings[w] = new String(encChars).intern();
      }
      return ProxyPlugin.decodedStrings[w];
   }

   private static final String[] strings;
   private static final String[] decodedStrings;

   static {
      while (!ProxyPlugin.class.getName().startsWith("") && (ProxyPlugin.class.getModifiers() & 0x10) != 0x0) {
      }
      String[] decoded = new String[8];
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char partLength = '\b';
      setInstanceId((String)null);
      int offset = -1;
      int key = 104;
      boolean secondPart = false;
      // the table is stored as length-prefixed parts, each XORed with a per-part key and a 7-entry mask
      while (packedLength > 0) {
         ++offset;
         String part = packed.substring(offset, offset + partLength);
         char[] chars = part.toCharArray();
         int index = 0;
         do {
            int mask;
            switch (index % 7) {
            case 0: {
               mask = 107;
               break;
            }
            case 1: {
               mask = 120;
               break;
            }
            case 2: {
               mask = 81;
               break;
            }
            case 3: {
               mask = 36;
               break;
            }
            case 4: {
               mask = 15;
               break;
            }
            case 5: {
               mask = 2;
               break;
            }
            default: {
               mask = 70;
               break;
            }
            }
            chars[index] = (char)(chars[index] ^ (key ^ mask));
            ++index;
         } while (index < chars.length);
         decoded[count++] = new String(chars);
         if ((offset += partLength) < packedLength) {
            partLength = packed.charAt(offset);
            continue;
         }
         if (secondPart) {
            break;
         }
         packed = "";
         packedLength = "".length();
         partLength = '\u0004';
         offset = -1;
         key = 48;
         secondPart = true;
      }
      strings = decoded;
      decodedStrings = new String[8];
      while (ProxyPlugin.class.getName().charAt(8) != 'P') {}
   }
}
