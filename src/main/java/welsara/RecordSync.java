package welsara;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class RecordSync {
   protected final transient Bootstrap host;
   private final transient ChatSender source;
   private final transient String key;
   private final transient boolean global;
   private transient int counter;
   private transient boolean dirty;
   private transient boolean failed;
   private transient boolean flagged;
   private transient ConfigNode target;
   private transient int index;
   private transient String label;
   private transient boolean enabled;
   private transient String prefix;
   private static final transient String MISSING_KEY;

   static {
      // Decode the message used when the key is missing
      char[] chars = "".toCharArray();
      int position = 0;
      do {
         int mask;
         switch (position % 7) {
            case 0:
               mask = 117;
               break;
            case 1:
               mask = 122;
               break;
            case 2:
               mask = 111;
               break;
            case 3:
               mask = 42;
               break;
            case 4:
               mask = 45;
               break;
            case 5:
               mask = 6;
               break;
            default:
               mask = 78;
               break;
         }
         chars[position] = (char) (chars[position] ^ (74 ^ mask));
         position++;
      } while (position < chars.length);
      MISSING_KEY = new String(chars);
   }

   public final ConfigNode getTarget() {
      return this.target;
   }

   public final void setTarget(ConfigNode target) {
      this.target = target;
   }

   public final int getIndex() {
      return this.index;
   }

   public final void setIndex(int index) {
      this.index = index;
   }

   public final String getLabel() {
      return this.label;
   }

   public final void setLabel(String label) {
      this.label = label;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public final String getPrefix() {
      return this.prefix;
   }

   public final void setPrefix(String prefix) {
      this.prefix = prefix;
   }

   public final int getCounter() {
      return this.counter;
   }

   public final boolean isDirty() {
      return this.dirty;
   }

   public final boolean isFlagged() {
      return this.flagged;
   }

   public final boolean isFailed() {
      return this.failed;
   }

   public final RecordSync begin() {
      Messenger2[] recipients = Bootstrap.getRecipients();
      PluginHost pluginHost = this.host.getHost();
      ErrorHandler handler = (ErrorHandler)pluginHost.getService(ErrorHandler.class);
      ConfigHolder config = (ConfigHolder)pluginHost.getService(ConfigHolder.class);

      try {
         if (WelsaRaCommand.class.getDeclaredField("").get((Object)null) == null) {
            throw new CheckFailedException();
         }
      } catch (Exception e) {
         Debug.clearResetPending();
         ConfigHolder.report(config, e, 0, 2, null);
         this.failed = true;
         return this;
      }

      Set names = config.getSettings().getExistingNames();
      String lookupName = this.key;
      if (recipients != null) {
         if (lookupName == null) {
            Debug.clearResetPending();
            throw new CastFailure(MISSING_KEY);
         }

         lookupName = lookupName.toLowerCase(Locale.ENGLISH);
      }

      boolean checkNames = names.isEmpty();
      if (recipients != null) {
         checkNames = !checkNames;
      }

      if (checkNames) {
         boolean excluded = names.contains(lookupName);
         if (recipients == null) {
            if (excluded) {
               this.failed = true;
            }

            return this;
         }

         if (excluded) {
            if (!this.global && this.source != null) {
               Messenger2.chat.send(this.source, (CharSequence) Messages.EXCLUDED);
            }

            this.failed = true;
            return this;
         }
      }

      DecodedKey decoded = Base64Encoder.decode(this.key);
      ErrorHandler.run(handler, false, new LookupTask(this, this.key, config, names, decoded, pluginHost), 1, null);
      return this;
   }

   public final void appendEntries(CommandSender2 history, ConfigHolder config, HashSet listed, HashMap addresses, List entries, StringBuilder builder, ChatSender... online) {
      boolean strict = config.getSettings().isStrict();
      Messenger2[] recipients = Bootstrap.getRecipients();
      String separator = Messages.SEPARATOR.toString();
      Set excluded = config.getSettings().getExistingNames();

      for (ConfigNode entry : (List<ConfigNode>) entries) {
         String name = entry.getName();
         String address = entry.getAddress();
         String id = entry.getId();

         entryBlock: {
            String mapped;
            if (recipients != null) {
               if (address == null || name == null) {
                  break entryBlock;
               }

               mapped = (String) addresses.get(address);
               if (mapped == null) {
                  addresses.put(address, this.host.getName());
               } else if (!Asserts.areEqual(name, mapped)) {
                  break entryBlock;
               }
            }

            boolean checkExcluded = excluded.isEmpty();
            if (recipients != null) {
               checkExcluded = !checkExcluded;
            }

            boolean handled = false;
            if (checkExcluded) {
               boolean match = excluded.contains(name.toLowerCase(Locale.ENGLISH));
               if (recipients != null) {
                  if (match || excluded.contains(address) || Strings.contains(excluded, id)) {
                     break entryBlock;
                  }
               } else {
                  handled = match;
               }
            }

            boolean alreadyListed = false;
            if (recipients != null) {
               // An online sender on the same address lists this entry directly
               for (ChatSender sender : online) {
                  if (!PatternUtil.equalsText(address, sender.getAddress(), true)) {
                     continue;
                  }

                  String senderName = sender.getName();
                  if (Asserts.areEqual(name, senderName)) {
                     if (listed.contains(senderName)) {
                        alreadyListed = true;
                     } else {
                        boolean muted = strict && history.find(address, id, HistoryType.MUTE) != null;
                        builder.append(Messages.ONLINE);
                        if (muted) {
                           builder.append(Messages.MUTED);
                        }

                        builder.append(senderName);
                        listed.add(senderName);
                     }
                  } else if (listed.contains(name)) {
                     alreadyListed = true;
                  } else {
                     builder.append(Messages.NORMAL).append(name);
                     listed.add(name);
                  }

                  handled = true;
                  break;
               }
            }

            boolean skip = listed.contains(name);
            if (recipients != null) {
               if (skip) {
                  alreadyListed = true;
               }

               skip = alreadyListed;
            }

            if (!skip) {
               this.counter++;
               if (!handled) {
                  boolean banned = history.find(address, id, HistoryType.BAN) != null;
                  boolean muted = strict && history.find(address, id, HistoryType.MUTE) != null;
                  boolean markFlagged;
                  if (recipients != null) {
                     if (banned) {
                        this.dirty = true;
                     }

                     markFlagged = muted;
                  } else {
                     markFlagged = banned;
                  }

                  if (markFlagged) {
                     this.flagged = true;
                  }

                  Messages color;
                  if (recipients != null) {
                     color = banned ? Messages.BANNED : (muted ? Messages.MUTED : Messages.NORMAL);
                  } else {
                     color = banned ? Messages.MUTED : Messages.NORMAL;
                  }

                  builder.append(color).append(name);
                  listed.add(name);
               }
            }

            builder.append(separator);
         }

         if (recipients == null) {
            break;
         }
      }
   }

   public RecordSync(Bootstrap host, ChatSender source, String key, boolean global) {
      this.host = host;
      Messenger2[] recipients = Bootstrap.getRecipients();
      this.source = source;
      this.key = key;
      this.global = global;
      this.prefix = "";
      if (recipients != null && this.source != null) {
         return;
      }

      if (!this.global) {
         throw new IllegalArgumentException();
      }
   }

   public static final boolean isGlobal(RecordSync sync) {
      return sync.global;
   }

   public static final ChatSender getSource(RecordSync sync) {
      return sync.source;
   }

   public static final void setFailed(RecordSync sync, boolean failed) {
      sync.failed = failed;
   }
}
