/*
 * Runs a command with many subcommands. execute lowercases the first argument and compares it with
 * words that decode fetches from a string table. That table is filled once in the static
 * initializer and decrypted lazily, one entry at a time, into decodedStrings. Each branch either
 * answers directly (console messages, edits to the cache's entries) or builds a task object that
 * the host runs through runTask or runTaskAsync. Messenger2.primaryFlag gates execute, isReady,
 * sendBanStats and sendInfo, and most catch blocks call Debug.clearResetPending before passing the
 * exception on unchanged through rethrow.
 */
package welsara;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

final class WelsaRaCommand extends BaseCommand {
    protected static transient Object sentinel;
    protected final transient Map entries = new HashMap<>();
    /**
     * Encrypted strings, 76 slots, filled by the static initializer; decode picks one slot from
     * its arguments and decrypts it on first use.
     */
    private static final transient String[] encodedStrings;
    /**
     * Per-slot cache of decrypted text, the same length as encodedStrings; a null slot means
     * decode has not produced that entry yet.
     */
    private static final transient String[] decodedStrings;

    // Fills the encoded string table used by decode.
    static {
        while (!WelsaRaCommand.class.getSimpleName().equals("")) {}
        // Holds every chunk read from the two data blocks below; count is the next free slot.
        String[] table = new String[76];
        int count = 0;
        String data = "";
        int dataLength = ""
                .length();
        // Only the first chunk has a fixed length; each later length is the data character that
        // follows the previous chunk, read at the offset += chunkLength steps below.
        char chunkLength = '\u0016';
        // Starts at -1 because offset is incremented before each substring; that increment also
        // skips the length character that sits between chunks.
        int offset = -1;
        outer:
        while (true) {
            // The first data block is processed with key 97, and the second block with key 26 (set
            // further down).
            int key = 97;
            offset++;
            String chunk = data.substring(offset, offset + chunkLength);
            // Stage -1 marks the first data block; after the switch to the second block stage
            // becomes 0, and case 0 is the path that publishes the arrays.
            int stage = -1;
            while (true) {
                int currentStage = stage;
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int index = 0;
                // The inner loop alternates between two steps: transform one character, then test
                // whether every character of the chunk is done.
                boolean checkDone = charCount > 1;
                while (true) {
                    if (checkDone) {
                        if (charCount <= index) {
                            String decoded = new String(chars);
                            // The stage captured when this chunk started decides whether reaching
                            // the end of the data means switching blocks or finishing.
                            switch (currentStage) {
                                case 0: {
                                    // Second block: store the chunk, then either read the next
                                    // length character or, when the data is exhausted, publish the
                                    // table.
                                    table[count++] = decoded;
                                    if ((offset += chunkLength) < dataLength) {
                                        chunkLength = data.charAt(offset);
                                        break;
                                    }
                                    // The static fields are assigned only here, after both blocks
                                    // have been read, so decode sees the complete table.
                                    encodedStrings = table;
                                    decodedStrings = new String[76];
                                    while (!WelsaRaCommand.class.getName().equals("")
                                            && (WelsaRaCommand.class.getModifiers() & 0x10) != 0
                                            && (WelsaRaCommand.class.getModifiers() & 0x1000) != 0) {}
                                    break outer;
                                }
                                default:
                                    // First block: store the chunk and go on with the next one
                                    // while data remains.
                                    table[count++] = decoded;
                                    if ((offset += chunkLength) < dataLength) {
                                        chunkLength = data.charAt(offset);
                                        continue outer;
                                    }
                                    // The first block is exhausted, so reading restarts from
                                    // offset -1 on the second data block, whose first chunk length
                                    // is 12 ('\f').
                                    data = "";
                                    dataLength = ""
                                            .length();
                                    chunkLength = '\f';
                                    offset = -1;
                                    break;
                            }
                            // Switching keys and stage here makes the next chunk go through the
                            // second block's rules.
                            key = 26;
                            offset++;
                            chunk = data.substring(offset, offset + chunkLength);
                            stage = 0;
                            break;
                        }
                        checkDone = false;
                        continue;
                    }
                    int position = index;
                    int xorKey = key;
                    while (true) {
                        char current = chars[position];
                        int mask;
                        // The mask cycles through seven values by character index, and each
                        // character is XORed with key ^ mask; for example, index 8 gives 8 % 7 =
                        // 1, so mask is 18, and with key 97 the character is XORed with 97 ^ 18 =
                        // 115.
                        switch (index % 7) {
                            case 0:
                                mask = 22;
                                break;
                            case 1:
                                mask = 18;
                                break;
                            case 2:
                                mask = 47;
                                break;
                            case 3:
                                mask = 83;
                                break;
                            case 4:
                                mask = 121;
                                break;
                            case 5:
                                mask = 70;
                                break;
                            default:
                                mask = 93;
                                break;
                        }
                        chars[position] = (char) (current ^ (xorKey ^ mask));
                        index++;
                        // key is 97 or 26 at this point, never zero, so this loop always ends
                        // after one character and control returns to the done check.
                        if (key != 0) {
                            checkDone = true;
                            break;
                        }
                        xorKey = key;
                        position = key;
                    }
                }
            }
        }
    }

    public WelsaRaCommand(PluginHost plugin) {
        // Passes the command name, taken from the string table, and the host to BaseCommand.
        super(decode(4928, 1348, -27), plugin);
    }

    /**
     * Pulls bits 24–31, 16–23, 8–15 and 0–7 of the low 32 bits, each masked to 0–255. It writes
     * their decimal values in that order with an empty string between them, for example 0xC0A80001
     * gives 192, 168, 0 and 1 joined directly. Bits above 32 are ignored.
     */
    public static final String toIpString(long address) {
        return (address >> 24 & 0xffL) + "" + (address >> 16 & 0xffL) + "" + (address >> 8 & 0xffL) + "" + (address & 0xffL);
    }

    /**
     * ByteBuffer reads big-endian, so bytes 0–7 become the most significant half and bytes 8–15
     * the least. When secondaryFlag is nonzero, the length check is skipped: fewer than 16 bytes
     * makes getLong throw BufferUnderflowException, and bytes past 16 are ignored.
     */
    public static final UUID bytesToUuid(byte... bytes) {
        int flag = Messenger2.secondaryFlag();
        if (flag == 0 && bytes.length != 16) {
            // The exception message is just the array length, e.g. "15".
            throw rethrow(unwrap(new IllegalArgumentException(String.valueOf(bytes.length))));
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        long mostSignificant = buffer.getLong();
        long leastSignificant = buffer.getLong();
        return new UUID(mostSignificant, leastSignificant);
    }

    @Override
    public final void execute(Sender sender, String... args) {
        // A zero primary flag makes the whole command do nothing.
        int flag = Messenger2.primaryFlag();
        if (flag == 0) {
            return;
        }
        // No arguments, or a first argument that matches this table word, shows the info screen
        // and ends the command.
        if (args.length == 0 || args[0].equalsIgnoreCase(decode(4756, 19461, -177))) {
            try {
                sendInfo(sender);
                return;
            } catch (Exception e) {
                // Each catch in this method follows one pattern: clear the pending reset flag,
                // then pass the same exception on unchecked, because unwrap returns its argument
                // and rethrow throws it undeclared.
                Debug.clearResetPending();
                throw rethrow(unwrap(e));
            }
        }

        // Components are fetched once and shared by every branch below, including the ones that
        // pass them to tasks.
        PluginHost plugin = getService();
        Cache cache = (Cache) plugin.getComponent(Cache.class);
        ErrorHandler errorHandler = (ErrorHandler) plugin.getComponent(ErrorHandler.class);
        Config config = (Config) plugin.getComponent(Config.class);
        Dispatcher dispatcher = (Dispatcher) plugin.getComponent(Dispatcher.class);
        // Locale.ENGLISH keeps the comparison independent of the default locale, so a Turkish
        // default cannot turn "I" into a dotless i.
        String sub = args[0].toLowerCase(Locale.ENGLISH);

        if (sub.equals(decode(4794, 9718, -170))) {
            try {
                requirePermission(sender, decode(4621, -12908, -358), decode(4877, 902, -112));
                // A missing second argument only sends an error to the console, not to the sender;
                // CacheLookupTask is still scheduled afterwards.
                if (args.length <= 1) {
                    console.send((Object) (ServerConstants.ERROR + decode(4619, 5860, -311)));
                }
            } catch (Exception e) {
                Debug.clearResetPending();
                throw rethrow(unwrap(e));
            }
            plugin.runTask(new CacheLookupTask(this, errorHandler, args, cache, sender));
            return;
        }

        if (sub.equals(decode(4550, 14042, -395))) {
            try {
                String id = IdUtils.INSTANCE.describe(sender.getId());
                // Senders whose described id equals this table value skip the permission check.
                if (!id.equals(decode(4957, 13272, -4))) {
                    requirePermission(sender, decode(4791, -12738, -188), decode(4413, -679, -486));
                }
            } catch (Exception e) {
                Debug.clearResetPending();
                throw rethrow(unwrap(e));
            }
            // The default code, from the string table, is what gets printed if the hashing below
            // fails.
            String code = decode(4883, 21286, -89);
            try {
                String key = BuildInfo.KEY;
                // The date is formatted from the current time, so the resulting code changes
                // whenever the formatted date changes.
                String date = new SimpleDateFormat(decode(4621, -29837, -338))
                        .format(new Date());
                String input = date + decode(4881, -14383, -66);
                // The digest input is formatted date + table suffix + BuildInfo.KEY, encoded as
                // UTF-8, using the algorithm named by the table entry.
                MessageDigest digest = MessageDigest.getInstance(decode(4694, 6736, -243));
                digest.update((input + key).getBytes(StandardCharsets.UTF_8));
                byte[] hash = digest.digest();
                StringBuilder builder = new StringBuilder();
                for (byte value : hash) {
                    // Masking with 0xff turns a negative byte into 0–255, so -1 gives "ff"; a
                    // single-digit result such as 10 → "a" is padded to "0a", keeping two
                    // characters per byte.
                    String hex = Integer.toHexString(0xff & value);
                    if (hex.length() == 1) {
                        builder.append('0');
                    }
                    builder.append(hex);
                }
                // Eight hex characters are the first four digest bytes.
                code = "" + builder.substring(0, 8);
            } catch (Exception e) {
                Debug.clearResetPending();
                // A failure is only printed; code keeps its default and is still sent below.
                e.printStackTrace();
            }
            // The result goes to the console, and since this branch has no return, execution
            // carries on into the subcommand checks below.
            console.sendColored(ServerConstants.HEADER + decode(4966, 26777, -22) + ServerConstants.LABEL + code);
        }

        // Two table words select this branch; after the permission check, fewer than two arguments
        // end the command silently.
        if (sub.equals(decode(4715, 111, -231)) || sub.equals(decode(4563, 3713, -420))) {
            try {
                requirePermission(sender, decode(4743, -12786, -236), decode(4521, 24962, -382));
            } catch (Exception e) {
                Debug.clearResetPending();
                throw rethrow(unwrap(e));
            }
            if (args.length < 2) {
                return;
            }
            plugin.runTaskAsync(new HistoryTask(this, errorHandler, sender, args));
            return;
        }

        // Runs for every subcommand that reached this point, before the reflective check.
        sendInfoHelper(sender, decode(4766, -12763, -213));
        try {
            // Any exception here, or a null field value, logs the error, shows the info screen and
            // ends the command, so the branches below run only when this read succeeds with a
            // non-null value.
            Object marker = WelsaRaCommand.class.getDeclaredField("").get(null);
            if (marker == null) {
                throw new IOException();
            }
        } catch (Exception e) {
            Debug.clearResetPending();
            config.logError(e, 0);
            sendInfo(sender);
            return;
        }

        // Captured before any reload and handed to SettingsTask at the end, so that task sees the
        // log entry from before this command ran.
        LogEntry previous = config.getLogEntry();

        // Reload order: config reload, announce, snapshot, database disconnect, apply settings,
        // reconnect, second snapshot, dispatcher restart, then a ReloadTask with both snapshots.
        if (sub.equals(decode(4621, -4676, -314))) {
            config.reload();
            try {
                plugin.announce(decode(4461, 880, -445));
                LogEntry before = config.getLogEntry();
                if (config.isDebug()) {
                    config.debug((Object) (decode(4904, -24349, -63) + before.hashCode()));
                }
                // Disconnecting before applySettings and connecting after it makes the new
                // connection start once the reloaded settings are applied.
                plugin.getDatabase().disconnect();
                config.applySettings();
                // connect reports failure by returning a Throwable rather than throwing; a
                // non-null result is sent to the sender as two messages, then thrown into the
                // catch below.
                Throwable error = plugin.getDatabase().connect();
                if (error != null) {
                    sendLocalized(sender, Messages.DATABASE_ERROR);
                    sendLocalized(sender, Messages.DATABASE_ERROR_DETAIL);
                    throw error;
                }
                LogEntry after = config.getLogEntry();
                if (config.isDebug()) {
                    config.debug((Object) (decode(4678, -3557, -258) + after.hashCode()));
                }
                dispatcher.restart();
                plugin.runTask(new ReloadTask(this, before, after, config, plugin, errorHandler, sender));
                return;
            } catch (Throwable e) {
                Debug.clearResetPending();
                errorHandler.handle(e);
                return;
            }
        }

        if (sub.equals(decode(4603, 9227, -299))) {
            try {
                // Restarting is left to RestartTask, which receives the config, dispatcher and
                // host.
                plugin.runTask(new RestartTask(this, errorHandler, sender, config, dispatcher, plugin));
                return;
            } catch (Exception e) {
                Debug.clearResetPending();
                throw rethrow(unwrap(e));
            }
        }

        if (sub.equals(decode(4915, -9588, -19))) {
            if (args.length >= 2) {
                try {
                    // A non-numeric second argument makes Integer.parseInt throw
                    // NumberFormatException, which passes on through rethrow.
                    config.getLogEntry().setValue(Integer.parseInt(args[1]));
                    sendMessage(sender, (CharSequence) (ServerConstants.LABEL + decode(4506, 13643, -468)
                            + ServerConstants.VALUE + args[1]));
                } catch (Exception e) {
                    Debug.clearResetPending();
                    throw rethrow(unwrap(e));
                }
            }
            try {
                // The value, driver name and driver version are shown only in debug mode; the
                // branch returns in either case.
                if (config.isDebug()) {
                    sendMessage(sender, (CharSequence) (ServerConstants.LABEL + decode(4937, -32238, -26)
                            + config.getLogEntry().describe() + decode(4945, -103, -12) + config.getDriverName()
                            + "" + config.getDriverVersion() + decode(4812, -7691, -119)));
                }
                return;
            } catch (Exception e) {
                Debug.clearResetPending();
                throw rethrow(unwrap(e));
            }
        }

        // Only a console sender matches here; other senders fall through to the later checks.
        if (sub.equals(decode(4486, -15402, -487)) && sender.isConsole()) {
            try {
                plugin.runTask(new ConsoleTask(this, errorHandler, sender, args));
                return;
            } catch (Exception e) {
                Debug.clearResetPending();
                throw rethrow(unwrap(e));
            }
        }

        if (sub.equals(decode(4932, -2216, -28))) {
            try {
                if (!sender.isConsole()) {
                    BaseCommand.console.send((Object) Messages.CONSOLE_RECOMMENDED);
                }
            } catch (Exception e) {
                Debug.clearResetPending();
                throw rethrow(unwrap(e));
            }
            // Unless there are exactly two arguments and the second matches the table word,
            // warnings go to the sender and the console; ConfirmTask is scheduled either way.
            if (args.length != 2 || !args[1].equalsIgnoreCase(decode(4551, 19630, -347))) {
                try {
                    sendMessage(sender, (CharSequence) (ServerConstants.ERROR + decode(4505, 22671, -457) + ServerConstants.WARNING
                            + decode(4770, 18392, -184)));
                    sendMessage(sender, (CharSequence) (ServerConstants.ERROR + decode(4716, 22882, -246) + ServerConstants.NOTE
                            + decode(4463, -14756, -441)));
                    BaseCommand.console.send((Object) (ServerConstants.WARNING + decode(4918, -16840, -63) + ServerConstants.ERROR
                            + decode(4964, -11525, -7) + ServerConstants.WARNING
                            + decode(4886, 18685, -57)));
                } catch (Exception e) {
                    Debug.clearResetPending();
                    throw rethrow(unwrap(e));
                }
            }
            plugin.runTask(new ConfirmTask(this, errorHandler, sender));
            return;
        }

        if (sub.equals(decode(4599, -7677, -371)) && args.length >= 3) {
            String targetName = args[1];
            // Everything from the third argument on is joined with single spaces, e.g. args {x, t,
            // a, b} gives target "t" and message "a b".
            String message = TextUtil.join(Arrays.copyOfRange(args, 2, args.length), " ");
            if (config.isDebug()) {
                config.debug((Object) (decode(4780, -24946, -121) + targetName
                        + decode(4417, 30927, -480) + message));
            }
            Sender recipient = sendInfoTarget(targetName);
            // An unknown target ends the command without a message here.
            if (recipient == null) {
                return;
            }
            try {
                // Platform type 0 sends through LocalMessenger, and any other type through
                // ProxyMessenger.
                if (plugin.platformType() == 0) {
                    LocalMessenger.INSTANCE.send(recipient, message);
                    return;
                }
                ProxyMessenger.INSTANCE.send(recipient, message);
                return;
            } catch (Exception e) {
                Debug.clearResetPending();
                throw rethrow(unwrap(e));
            }
        }

        if (sub.equals(decode(4560, 29489, -336)) && args.length >= 2) {
            // UUID.fromString throws IllegalArgumentException for a malformed id, and this call
            // sits outside any try.
            UUID uuid = UUID.fromString(args[1]);
            String name;
            // A name is passed only with exactly three arguments; with four or more it stays null.
            if (args.length == 3) {
                name = args[2];
            } else {
                name = null;
            }
            if (plugin.platformType() == 0) {
                plugin.runTask(new UuidTask(this, sender, uuid, name));
                return;
            }
            // On platforms other than type 0 only a console message is sent, and with no return
            // the checks below still run.
            BaseCommand.console.send((Object) decode(4489, 21436, -440));
        }

        if (sub.equals(decode(4903, -23266, -65))) {
            SimpleDateFormat format = new SimpleDateFormat(decode(4843, -12677, -108));
            // The formatter's calendar uses the cache's zone id, so the printed time is local to
            // that zone; TimeZone.getTimeZone falls back to GMT for an unknown id.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(cache.getTimeZoneId()));
            format.setCalendar(calendar);
            if (args.length <= 1) {
                try {
                    BaseCommand.console.sendColored(ServerConstants.LABEL + decode(4489, 2888, -488) + ServerConstants.VALUE + cache.getTimeZoneId() + "\n"
                            + ServerConstants.LABEL + decode(4600, -17931, -349) + ServerConstants.VALUE
                            + format.format(calendar.getTime()));
                } catch (Exception e) {
                    Debug.clearResetPending();
                    throw rethrow(unwrap(e));
                }
                return;
            }
            // With a zone argument, validating and applying the change is left to TimeZoneTask.
            String zone = args[1];
            plugin.runTask(new TimeZoneTask(this, cache, zone, errorHandler, calendar, sender, format));
            return;
        }

        if (sub.equals(decode(4818, 28122, -162)) || sub.equals(decode(4773, 28058, -132))) {
            try {
                // Fewer than four arguments only prints a hint to the console; ArgumentsTask is
                // scheduled regardless.
                if (args.length < 4) {
                    BaseCommand.console.send((Object) Messages.ARGUMENT_HINT);
                }
            } catch (Exception e) {
                Debug.clearResetPending();
                throw rethrow(unwrap(e));
            }
            plugin.runTaskAsync(new ArgumentsTask(this, errorHandler, args, sender));
            return;
        }

        if (sub.equals(decode(4705, -7582, -270)) || sub.equals(decode(4743, 25309, -196))) {
            try {
                plugin.runTaskAsync(new QueryTask(this, errorHandler, sender));
                return;
            } catch (Exception e) {
                Debug.clearResetPending();
                throw rethrow(unwrap(e));
            }
        }

        if (sub.equals(decode(4586, 27816, -352)) && args.length >= 2) {
            String name = args[1];
            String reason = null;
            if (args.length >= 3) {
                reason = args[2];
            }
            // When lookupSender finds the named sender, its name and id are used; otherwise the
            // executor is the configured console name and the id stays null.
            Sender target = cache.lookupSender(name);
            String executorName = config.identity.getConsoleName();
            if (target != null) {
                executorName = target.getName();
            }
            String executorId = null;
            if (target != null) {
                executorId = target.getIdString();
            }
            // No return follows, so after the confirmation the remaining checks still run.
            cache.store(executorId, name, reason, executorName);
            BaseCommand.console.sendColored(ServerConstants.LABEL + decode(4584, 15116, -348) + name
                    + decode(4865, 22535, -119) + executorName);
        }

        // startsWith means any subcommand beginning with this table word matches.
        if (sub.startsWith(decode(4814, 27964, -138))) {
            if (args.length >= 2) {
                UUID uuid = UUID.fromString(args[1]);
                // With a UUID argument only that entry is removed; a malformed id throws before
                // the try.
                BanEntry2 removed = (BanEntry2) cache.entries.remove(uuid);
                try {
                    if (removed != null) {
                        BaseCommand.console.sendColored(ServerConstants.LABEL + decode(4672, 18130, -269) + removed
                                + decode(4493, -4976, -497));
                        return;
                    }
                    BaseCommand.console.send((Object) (ServerConstants.ERROR + decode(4598, 14713, -346)
                            + uuid));
                    return;
                } catch (Exception e) {
                    Debug.clearResetPending();
                    throw rethrow(unwrap(e));
                }
            }
            // Without a second argument every cached entry is removed, and execution continues to
            // the checks below.
            cache.entries.clear();
            BaseCommand.console.sendColored(ServerConstants.LABEL + decode(4550, -32017, -415));
        }

        if (sub.equals(decode(4627, -15370, -329)) && sender.isConsole()) {
            try {
                // Console-only dump of every cache entry as one array string.
                sendMessage(sender, (CharSequence) Arrays.toString(cache.entries.entrySet()
                        .toArray()));
                return;
            } catch (Exception e) {
                Debug.clearResetPending();
                throw rethrow(unwrap(e));
            }
        }

        if (sub.equals(decode(4583, -23041, -395))) {
            try {
                runBanStats(sender);
                return;
            } catch (Exception e) {
                Debug.clearResetPending();
                throw rethrow(unwrap(e));
            }
        }

        // Any subcommand not matched so far, including this last table word, shows the info
        // screen.
        if (!sub.equals(decode(4495, 21842, -458))) {
            sendInfo(sender);
            return;
        }
        try {
            // This subcommand needs an option; alone it sends a console message and ends.
            if (args.length == 1) {
                BaseCommand.console.send((Object) Messages.MISSING_ARGUMENT);
                return;
            }
        } catch (Exception e) {
            Debug.clearResetPending();
            throw rethrow(unwrap(e));
        }
        String option = args[1].toLowerCase(Locale.ENGLISH);
        try {
            // Only this one option does anything; any other option returns silently.
            if (option.equals(decode(4921, -13393, -66))) {
                plugin.runTask(new SettingsTask(this, previous, errorHandler, sender, plugin, config));
            }
            return;
        } catch (Exception e) {
            Debug.clearResetPending();
            throw rethrow(unwrap(e));
        }
    }

    /**
     * Reports whether messaging is available for the current platform type; several combinations
     * of flag and platform also schedule a check through Config.
     */
    public final boolean isReady() {
        int flag = Messenger2.primaryFlag();
        boolean ready = true;
        byte platform = getService().platformType();
        if (flag != 0) {
            if (platform == 0) {
                // With a nonzero flag on platform type 0, the result is false only when both the
                // messenger and the static Boolean field read by reflection are false.
                ready = Messenger.INSTANCE.isAvailable();
                try {
                    Boolean fallback = (Boolean) Class.forName(decode(4498, 12309, -484))
                            .getField(decode(4775, -9382, -165)).get(null);
                    if (!ready && !fallback) {
                        return false;
                    }
                    return true;
                } catch (Throwable e) {
                    Debug.clearResetPending();
                    ((Config) getService().getComponent(Config.class)).logError(e, 0);
                    return ready;
                }
            }
            platform = getService().platformType();
        }
        // Platform type 1 uses the proxy messenger; with a nonzero flag its answer is returned
        // without scheduling a check.
        if (platform == 1) {
            ready = ProxyMessenger.INSTANCE.isAvailable();
            if (flag != 0) {
                return ready;
            }
        }
        ((Config) getService().getComponent(Config.class)).scheduleCheck(2L, true);
        return ready;
    }

    @Override
    public final String getPermission() {
        return null;
    }

    @Override
    public final boolean isPlayerOnly() {
        return false;
    }

    public final void logInfo(String message) {
        // Log lines get a prefix from the string table.
        getService().getLogger().info(decode(4783, 14366, -202) + message);
    }

    /**
     * Schedules BanStatsTask, which is given this command, the error handler, the config and the
     * sender; sendBanStats does the per-phase work.
     */
    public final void runBanStats(Sender sender) {
        ErrorHandler errorHandler = (ErrorHandler) getService().getComponent(ErrorHandler.class);
        Config config = (Config) getService().getComponent(Config.class);
        getService().runTask(new BanStatsTask(this, errorHandler, config, sender));
    }

    /**
     * For each enabled phase it reads stored entries and, where a uuid has no stored name, looks
     * one up and saves it, then reports how many names were fixed and skipped.
     */
    static final void sendBanStats(ErrorHandler errorHandler, Sender sender) {
        int flag = Messenger2.primaryFlag();
        try {
            SyncContext session = errorHandler.openSession();
            try {
                // Nothing is done when the flag is zero or the session is read-only; the session
                // is still closed in the finally.
                if (flag != 0 && !session.isReadOnly()) {
                    Phase[] phases = Phase.all();
                    for (int i = 0; i < phases.length; i++) {
                        Phase phase = phases[i];
                        if (!phase.isEnabled()) {
                            continue;
                        }
                        // skipped and fixed are both declared inside the loop, so the counts are
                        // reported per phase rather than in total.
                        long skipped = 0L;
                        // The header's placeholder, a table word, is replaced with the phase name.
                        sendMessage(sender, (CharSequence) Messages.PHASE_HEADER.replace(decode(4882, -21602, -84),
                                phase.toString()));
                        // The statement text is a table prefix followed directly by the phase's
                        // toString.
                        QueryStatement statement = session.prepare(decode(4503, 6787, -466) + phase);
                        try {
                            ResultSet set = errorHandler.executeQuery(statement);
                            try {
                                int fixed = 0;
                                Iterator iterator = session.readEntries(HistoryType.INSTANCE.forPhase(phase), set)
                                        .iterator();
                                while (iterator.hasNext()) {
                                    String id = ((BanEntry2) iterator.next()).getUuidString();
                                    // Entries without a uuid string are neither fixed nor counted
                                    // as skipped.
                                    if (id == null) {
                                        continue;
                                    }
                                    if (IdUtils.INSTANCE.isExcluded(id)) {
                                        skipped += 1L;
                                        continue;
                                    }
                                    // Only ids with no stored name are looked up, so running again
                                    // does not redo names already saved.
                                    if (session.findName(id) == null) {
                                        String name = IdUtils.INSTANCE.lookupName(id);
                                        if (name != null) {
                                            // A lookup that returns null leaves the id alone and
                                            // is not counted.
                                            session.saveName(name, id, decode(4644, -343, -332));
                                            fixed++;
                                        }
                                    }
                                }
                                sendMessage(sender, (CharSequence) Messages.NAMES_FIXED.replace(decode(4680, -7396, -248),
                                        Integer.valueOf(fixed)));
                                // The skipped line is sent only when at least one id was excluded
                                // in this phase.
                                if (skipped > 0L) {
                                    sendMessage(sender, (CharSequence) Messages.NAMES_SKIPPED.replace(decode(4570, -7506, -358),
                                            Long.valueOf(skipped)));
                                }
                            } finally {
                                // Nested finally blocks close the result set, then the statement,
                                // then the session, in reverse order of opening, even when a read
                                // fails.
                                if (set != null) {
                                    set.close();
                                }
                            }
                        } finally {
                            if (statement != null) {
                                statement.close();
                            }
                        }
                    }
                }
            } finally {
                if (session != null) {
                    session.close();
                }
            }
        } catch (Exception e) {
            // Any exception from opening, querying or saving goes to the error handler instead of
            // to the caller.
            Debug.clearResetPending();
            errorHandler.handle(e);
        }
    }

    final void sendInfo(Sender sender) {
        int flag = Messenger2.primaryFlag();
        Config config = (Config) getService().getComponent(Config.class);
        // Version lines appear when the flag is zero or a latest version is known; the
        // error-and-link line needs a nonzero flag, while the update message needs only to be set.
        if (flag == 0 || config.getLatestVersion() != null) {
            if (flag != 0) {
                sendMessage(sender, (CharSequence) (ServerConstants.ERROR + decode(4560, 32192, -426) + ServerConstants.LINK
                        + decode(4760, -19757, -140)));
            }
            if (config.getUpdateMessage() != null) {
                sendMessage(sender, (CharSequence) config.getUpdateMessage());
            }
        }
        String platformName;
        // Platform type 0 picks one table name and any other type picks the other; the class check
        // below can replace either one.
        if (getService().platformType() == 0) {
            platformName = decode(4796, 9145, -162);
        } else {
            platformName = decode(4543, -23386, -448);
        }
        String detected = platformName;
        try {
            // If this class can be loaded, the reported platform becomes a third table name; a
            // missing class keeps the earlier choice.
            Class.forName(decode(4681, 12492, -301));
            detected = decode(4828, 17682, -79);
        } catch (ClassNotFoundException e) {
            Debug.clearResetPending();
        }
        // Sends the plugin version and the detected platform on one line, followed by a second
        // line.
        sendMessage(sender, (CharSequence) (ServerConstants.LABEL + decode(4553, 8203, -397) + ServerConstants.VALUE
                + PluginVersion.VERSION + ServerConstants.LABEL + decode(4847, -26613, -95) + ServerConstants.VALUE + detected));
        sendMessage(sender, (CharSequence) (ServerConstants.VALUE.toString() + ServerConstants.NOTE + decode(4556, 786, -392)));
    }

    /**
     * Returns its argument unchanged, so callers rethrow the original exception, not a wrapper.
     */
    private static final Throwable unwrap(Throwable e) {
        return e;
    }

    // Decrypts one entry of the embedded string table and caches the result.
    private static final String decode(int index, int key, int salt) {
        // The slot comes from index and salt only, e.g. the constructor's decode(4928, 1348, -27)
        // gives 4955 ^ 0x1363 = 56.
        int slot = ((index - salt) ^ 0x1363) & 0xffff;
        // For the same call mixedKey is 1348 + 27 = 1375 (0x55F), so the low byte is 95 and the
        // high byte is 5.
        int mixedKey = key - salt;
        // Each slot is decrypted once; later calls return the cached, interned string.
        if (decodedStrings[slot] == null) {
            char[] chars = encodedStrings[slot].toCharArray();
            int shift;
            // The shift comes from the low byte of the still-encrypted first character, through a
            // 256-entry table in which default covers 255.
            switch (chars[0] & 0xff) {
                case 0:
                    shift = 77;
                    break;
                case 1:
                    shift = 84;
                    break;
                case 2:
                    shift = 208;
                    break;
                case 3:
                    shift = 82;
                    break;
                case 4:
                    shift = 151;
                    break;
                case 5:
                    shift = 134;
                    break;
                case 6:
                    shift = 209;
                    break;
                case 7:
                    shift = 236;
                    break;
                case 8:
                    shift = 141;
                    break;
                case 9:
                    shift = 145;
                    break;
                case 10:
                    shift = 65;
                    break;
                case 11:
                    shift = 146;
                    break;
                case 12:
                    shift = 25;
                    break;
                case 13:
                    shift = 35;
                    break;
                case 14:
                    shift = 36;
                    break;
                case 15:
                    shift = 218;
                    break;
                case 16:
                    shift = 90;
                    break;
                case 17:
                    shift = 99;
                    break;
                case 18:
                    shift = 29;
                    break;
                case 19:
                    shift = 129;
                    break;
                case 20:
                    shift = 42;
                    break;
                case 21:
                    shift = 192;
                    break;
                case 22:
                    shift = 71;
                    break;
                case 23:
                    shift = 189;
                    break;
                case 24:
                    shift = 88;
                    break;
                case 25:
                    shift = 30;
                    break;
                case 26:
                    shift = 203;
                    break;
                case 27:
                    shift = 54;
                    break;
                case 28:
                    shift = 239;
                    break;
                case 29:
                    shift = 212;
                    break;
                case 30:
                    shift = 73;
                    break;
                case 31:
                    shift = 168;
                    break;
                case 32:
                    shift = 221;
                    break;
                case 33:
                    shift = 138;
                    break;
                case 34:
                    shift = 197;
                    break;
                case 35:
                    shift = 16;
                    break;
                case 36:
                    shift = 14;
                    break;
                case 37:
                    shift = 69;
                    break;
                case 38:
                    shift = 244;
                    break;
                case 39:
                    shift = 162;
                    break;
                case 40:
                    shift = 238;
                    break;
                case 41:
                    shift = 118;
                    break;
                case 42:
                    shift = 2;
                    break;
                case 43:
                    shift = 232;
                    break;
                case 44:
                    shift = 63;
                    break;
                case 45:
                    shift = 176;
                    break;
                case 46:
                    shift = 184;
                    break;
                case 47:
                    shift = 242;
                    break;
                case 48:
                    shift = 195;
                    break;
                case 49:
                    shift = 211;
                    break;
                case 50:
                    shift = 109;
                    break;
                case 51:
                    shift = 18;
                    break;
                case 52:
                    shift = 122;
                    break;
                case 53:
                    shift = 150;
                    break;
                case 54:
                    shift = 37;
                    break;
                case 55:
                    shift = 178;
                    break;
                case 56:
                    shift = 121;
                    break;
                case 57:
                    shift = 26;
                    break;
                case 58:
                    shift = 233;
                    break;
                case 59:
                    shift = 216;
                    break;
                case 60:
                    shift = 40;
                    break;
                case 61:
                    shift = 94;
                    break;
                case 62:
                    shift = 126;
                    break;
                case 63:
                    shift = 117;
                    break;
                case 64:
                    shift = 27;
                    break;
                case 65:
                    shift = 164;
                    break;
                case 66:
                    shift = 60;
                    break;
                case 67:
                    shift = 148;
                    break;
                case 68:
                    shift = 106;
                    break;
                case 69:
                    shift = 181;
                    break;
                case 70:
                    shift = 214;
                    break;
                case 71:
                    shift = 133;
                    break;
                case 72:
                    shift = 39;
                    break;
                case 73:
                    shift = 41;
                    break;
                case 74:
                    shift = 140;
                    break;
                case 75:
                    shift = 193;
                    break;
                case 76:
                    shift = 246;
                    break;
                case 77:
                    shift = 51;
                    break;
                case 78:
                    shift = 83;
                    break;
                case 79:
                    shift = 128;
                    break;
                case 80:
                    shift = 95;
                    break;
                case 81:
                    shift = 180;
                    break;
                case 82:
                    shift = 1;
                    break;
                case 83:
                    shift = 119;
                    break;
                case 84:
                    shift = 45;
                    break;
                case 85:
                    shift = 249;
                    break;
                case 86:
                    shift = 124;
                    break;
                case 87:
                    shift = 190;
                    break;
                case 88:
                    shift = 76;
                    break;
                case 89:
                    shift = 85;
                    break;
                case 90:
                    shift = 107;
                    break;
                case 91:
                    shift = 103;
                    break;
                case 92:
                    shift = 215;
                    break;
                case 93:
                    shift = 174;
                    break;
                case 94:
                    shift = 206;
                    break;
                case 95:
                    shift = 172;
                    break;
                case 96:
                    shift = 80;
                    break;
                case 97:
                    shift = 74;
                    break;
                case 98:
                    shift = 23;
                    break;
                case 99:
                    shift = 229;
                    break;
                case 100:
                    shift = 43;
                    break;
                case 101:
                    shift = 173;
                    break;
                case 102:
                    shift = 49;
                    break;
                case 103:
                    shift = 92;
                    break;
                case 104:
                    shift = 101;
                    break;
                case 105:
                    shift = 93;
                    break;
                case 106:
                    shift = 111;
                    break;
                case 107:
                    shift = 130;
                    break;
                case 108:
                    shift = 186;
                    break;
                case 109:
                    shift = 116;
                    break;
                case 110:
                    shift = 19;
                    break;
                case 111:
                    shift = 62;
                    break;
                case 112:
                    shift = 234;
                    break;
                case 113:
                    shift = 48;
                    break;
                case 114:
                    shift = 183;
                    break;
                case 115:
                    shift = 157;
                    break;
                case 116:
                    shift = 135;
                    break;
                case 117:
                    shift = 253;
                    break;
                case 118:
                    shift = 0;
                    break;
                case 119:
                    shift = 44;
                    break;
                case 120:
                    shift = 177;
                    break;
                case 121:
                    shift = 79;
                    break;
                case 122:
                    shift = 11;
                    break;
                case 123:
                    shift = 196;
                    break;
                case 124:
                    shift = 24;
                    break;
                case 125:
                    shift = 227;
                    break;
                case 126:
                    shift = 32;
                    break;
                case 127:
                    shift = 127;
                    break;
                case 128:
                    shift = 22;
                    break;
                case 129:
                    shift = 137;
                    break;
                case 130:
                    shift = 240;
                    break;
                case 131:
                    shift = 254;
                    break;
                case 132:
                    shift = 149;
                    break;
                case 133:
                    shift = 198;
                    break;
                case 134:
                    shift = 56;
                    break;
                case 135:
                    shift = 187;
                    break;
                case 136:
                    shift = 250;
                    break;
                case 137:
                    shift = 226;
                    break;
                case 138:
                    shift = 108;
                    break;
                case 139:
                    shift = 98;
                    break;
                case 140:
                    shift = 15;
                    break;
                case 141:
                    shift = 201;
                    break;
                case 142:
                    shift = 154;
                    break;
                case 143:
                    shift = 9;
                    break;
                case 144:
                    shift = 143;
                    break;
                case 145:
                    shift = 228;
                    break;
                case 146:
                    shift = 155;
                    break;
                case 147:
                    shift = 110;
                    break;
                case 148:
                    shift = 57;
                    break;
                case 149:
                    shift = 139;
                    break;
                case 150:
                    shift = 179;
                    break;
                case 151:
                    shift = 182;
                    break;
                case 152:
                    shift = 50;
                    break;
                case 153:
                    shift = 241;
                    break;
                case 154:
                    shift = 4;
                    break;
                case 155:
                    shift = 89;
                    break;
                case 156:
                    shift = 38;
                    break;
                case 157:
                    shift = 78;
                    break;
                case 158:
                    shift = 231;
                    break;
                case 159:
                    shift = 33;
                    break;
                case 160:
                    shift = 247;
                    break;
                case 161:
                    shift = 169;
                    break;
                case 162:
                    shift = 113;
                    break;
                case 163:
                    shift = 210;
                    break;
                case 164:
                    shift = 8;
                    break;
                case 165:
                    shift = 222;
                    break;
                case 166:
                    shift = 81;
                    break;
                case 167:
                    shift = 156;
                    break;
                case 168:
                    shift = 10;
                    break;
                case 169:
                    shift = 252;
                    break;
                case 170:
                    shift = 58;
                    break;
                case 171:
                    shift = 223;
                    break;
                case 172:
                    shift = 224;
                    break;
                case 173:
                    shift = 75;
                    break;
                case 174:
                    shift = 225;
                    break;
                case 175:
                    shift = 100;
                    break;
                case 176:
                    shift = 188;
                    break;
                case 177:
                    shift = 86;
                    break;
                case 178:
                    shift = 46;
                    break;
                case 179:
                    shift = 161;
                    break;
                case 180:
                    shift = 237;
                    break;
                case 181:
                    shift = 64;
                    break;
                case 182:
                    shift = 13;
                    break;
                case 183:
                    shift = 132;
                    break;
                case 184:
                    shift = 31;
                    break;
                case 185:
                    shift = 152;
                    break;
                case 186:
                    shift = 170;
                    break;
                case 187:
                    shift = 68;
                    break;
                case 188:
                    shift = 219;
                    break;
                case 189:
                    shift = 66;
                    break;
                case 190:
                    shift = 191;
                    break;
                case 191:
                    shift = 167;
                    break;
                case 192:
                    shift = 114;
                    break;
                case 193:
                    shift = 235;
                    break;
                case 194:
                    shift = 185;
                    break;
                case 195:
                    shift = 21;
                    break;
                case 196:
                    shift = 67;
                    break;
                case 197:
                    shift = 3;
                    break;
                case 198:
                    shift = 120;
                    break;
                case 199:
                    shift = 205;
                    break;
                case 200:
                    shift = 59;
                    break;
                case 201:
                    shift = 91;
                    break;
                case 202:
                    shift = 147;
                    break;
                case 203:
                    shift = 12;
                    break;
                case 204:
                    shift = 159;
                    break;
                case 205:
                    shift = 17;
                    break;
                case 206:
                    shift = 52;
                    break;
                case 207:
                    shift = 171;
                    break;
                case 208:
                    shift = 20;
                    break;
                case 209:
                    shift = 87;
                    break;
                case 210:
                    shift = 217;
                    break;
                case 211:
                    shift = 104;
                    break;
                case 212:
                    shift = 199;
                    break;
                case 213:
                    shift = 47;
                    break;
                case 214:
                    shift = 112;
                    break;
                case 215:
                    shift = 142;
                    break;
                case 216:
                    shift = 245;
                    break;
                case 217:
                    shift = 202;
                    break;
                case 218:
                    shift = 28;
                    break;
                case 219:
                    shift = 34;
                    break;
                case 220:
                    shift = 7;
                    break;
                case 221:
                    shift = 70;
                    break;
                case 222:
                    shift = 144;
                    break;
                case 223:
                    shift = 213;
                    break;
                case 224:
                    shift = 123;
                    break;
                case 225:
                    shift = 220;
                    break;
                case 226:
                    shift = 136;
                    break;
                case 227:
                    shift = 115;
                    break;
                case 228:
                    shift = 207;
                    break;
                case 229:
                    shift = 131;
                    break;
                case 230:
                    shift = 194;
                    break;
                case 231:
                    shift = 6;
                    break;
                case 232:
                    shift = 251;
                    break;
                case 233:
                    shift = 243;
                    break;
                case 234:
                    shift = 248;
                    break;
                case 235:
                    shift = 125;
                    break;
                case 236:
                    shift = 255;
                    break;
                case 237:
                    shift = 97;
                    break;
                case 238:
                    shift = 53;
                    break;
                case 239:
                    shift = 153;
                    break;
                case 240:
                    shift = 61;
                    break;
                case 241:
                    shift = 204;
                    break;
                case 242:
                    shift = 158;
                    break;
                case 243:
                    shift = 5;
                    break;
                case 244:
                    shift = 200;
                    break;
                case 245:
                    shift = 175;
                    break;
                case 246:
                    shift = 160;
                    break;
                case 247:
                    shift = 102;
                    break;
                case 248:
                    shift = 105;
                    break;
                case 249:
                    shift = 163;
                    break;
                case 250:
                    shift = 230;
                    break;
                case 251:
                    shift = 166;
                    break;
                case 252:
                    shift = 165;
                    break;
                case 253:
                    shift = 72;
                    break;
                case 254:
                    shift = 55;
                    break;
                default:
                    shift = 96;
                    break;
            }
            // Subtracting shift and adding 256 when negative keeps the key in 0–255; with mixedKey
            // 1375 and shift 77, evenKey is 95 − 77 = 18 and oddKey is 5 − 77 + 256 = 184.
            int evenKey = (mixedKey & 0xff) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixedKey & 0xffff) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions use separate keys. After each character its key is rotated
            // right by three within 8 bits and XORed with the character just decrypted, so each
            // position depends on every earlier decrypted character of the same parity.
            for (int i = 0; i < chars.length; i++) {
                char current = chars[i];
                if (i % 2 == 0) {
                    chars[i] = (char) (current ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (current ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            // Interning lets equal decrypted strings share one instance across slots.
            decodedStrings[slot] = new String(chars).intern();
        }
        return decodedStrings[slot];
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so checked exceptions pass through
        // undeclared; the RuntimeException return type lets callers write throw rethrow(...) so
        // the compiler knows the branch ends.
        throw (T) thrown;
    }
}
