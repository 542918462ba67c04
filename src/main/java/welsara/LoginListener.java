/*
 * Screens players as they connect, through Bukkit's asynchronous pre-login event and the later
 * login event. On pre-login, processPreLogin ignores events that are already denied and refuses to
 * act when the plugin is neither running nor ready. It then rejects names over 16 characters and
 * requires a UUID before passing the player's data to a PreLoginTask through the TaskRunner.
 * queueLogEntry denies an event with a kick message from the MessageSender and, if logging is
 * enabled, queues a LogEntryTask. On an allowed login, the player's name, UUID and address are
 * recorded unless the player passes the permission check. All handlers share the three services
 * looked up once in the constructor, and every message text comes from decryptString's lazily
 * filled cache.
 */
package welsara;

import java.net.InetAddress;
import java.util.UUID;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.player.PlayerLoginEvent;

/**
 * Registered as a listener. Each handler reads the shared service fields and writes none of them,
 * so the only state held per event is in locals and the scheduled tasks.
 */
public final class LoginListener implements EventListener {

    /**
     * The MessageSender service. It records logins and builds kick messages. The transient
     * modifier leaves these fields out of Java serialization.
     */
    private final transient MessageSender database;
    /**
     * The Config service. Handlers read it for debug levels, log-entry settings and error
     * reporting, and processPreLogin takes one snapshot of it per event.
     */
    private final transient Config logger;
    private final transient TaskRunner scheduler;

    /**
     * Used to wrap senders, look up services, check whether the plugin is running or ready, and
     * write to the server log.
     */
    private final transient PluginContext plugin;

    public final MessageSender getDatabase() {
        return this.database;
    }

    /**
     * Returns the Config service held in the logger field. The timing branches call this getter
     * rather than the field.
     */
    public final Config getLogger() {
        return this.logger;
    }

    public final TaskRunner getScheduler() {
        return this.scheduler;
    }

    /**
     * LOW priority runs this handler early, ahead of handlers at NORMAL and above. Timing happens
     * only when debug level 1 is on, so the usual path is a plain call with no clock reads.
     */
    @org.bukkit.event.EventHandler(priority = EventPriority.LOW)
    public final void onPlayerPreLogin(AsyncPlayerPreLoginEvent event) {
        if (this.logger.isDebugEnabled(1)) {
            long measureStart = System.nanoTime();
            processPreLogin(event);
            long elapsed = System.nanoTime() - measureStart;
            // Nanoseconds become milliseconds through two divisions by 1000, so an elapsed time of
            // 2,500,000 ns gives 2.5, which formatDecimal then turns into text.
            double millis = (double) elapsed / 1000.0 / 1000.0;
            this.getLogger().debug((Object) (decryptString(16874, -15589, -52) + DecimalFormats.formatDecimal(millis) + decryptString(16700, -23515, -217)));
        } else {
            processPreLogin(event);
        }
    }

    /**
     * Does the same measurement as the debug branch of onPlayerPreLogin, but always logs the time
     * whatever the debug level. It reaches processPreLogin through the static accessor.
     */
    private final void processPreLoginTimed(AsyncPlayerPreLoginEvent event) {
        long measureStart = System.nanoTime();
        access$processPreLogin(this, event);
        double millis = (System.nanoTime() - measureStart) / 1000.0 / 1000.0;
        this.getLogger().debug((Object) (decryptString(16842, -15621, -84) + DecimalFormats.formatDecimal(millis) + decryptString(16847, -23368, -70)));
    }

    /**
     * MONITOR runs after all other priorities, so the result checked below is the one the server
     * will apply.
     */
    @EventHandler(priority = EventPriority.MONITOR) // Run last
    public final void onPlayerLogin(
            PlayerLoginEvent event
    ) {
        // A login that is already denied is left untouched and never recorded.
        if (event.getResult()
                != PlayerLoginEvent.Result.ALLOWED) return;

        // Wraps the Bukkit player in the plugin's sender type, the form Flags.hasPermission takes.
        CommandSender2 player = this.plugin.wrapSender(event.getPlayer());
        // If Flags.hasPermission accepts the wrapped sender for these two permission strings, the
        // method returns before the address is read, so no login is recorded for that player.
        if (Flags.hasPermission(
                player,
                new String[]{decryptString(16575, -4064, -337), decryptString(16486, -21739, -438)},
                true
        )) {
            return;
        }

        InetAddress addr = event.getAddress();
        String name = player.getName();

        if (addr != null) {
            database.recordLogin(name, player.getUniqueId(), addr.getHostAddress());
            return;
        }

        // The same log-entry setting that controls the warning in processPreLogin decides whether
        // this warning is skipped.
        if (this.logger.getLogEntry().isWarningSuppressed()) return;

        // The warning gives the event's class name and the player name, which is closed by the
        // trailing parenthesis.
        this.plugin.getLogger().warning(event.getClass().getSimpleName()
                + decryptString(16435, -28993, -486) + name + ')');
    }

        /**
         * Denies the given event with a kick message built from the ban entry and the check, then
         * optionally queues a log task. The event is taken as a plain Object and passed straight
         * to Messenger. Code outside this class reaches it only through access$queueLogEntry.
         */
        private final void queueLogEntry(
            Object event,
            String uuid,
            String name,
            String addr,
            BanEntry result,
            LoginCheck sender
    ) {
        // The check's time is read once and passed to buildKickMessage as the issue time shown in
        // the message.
        long issuedAt = sender.getTime();

        // Under the Kotlin $default convention, mask 28 (binary 11100) marks the third, fourth and
        // fifth parameters as defaulted. The null, false and null given for them are therefore
        // replaced by the declared defaults, and only the event and the message are used.
        Messenger.disallow$default(Messenger.INSTANCE,
                event,
                database.buildKickMessage(
                        result,
                        name,
                        uuid,
                        addr,
                        issuedAt,
                        sender
                ),
                null,
                false,
                null,
                28,
                null
        );
        // The LogEntryTask is created only when logging is enabled, and it is handed to the
        // scheduler rather than run inline.
        if (this.logger.getLogEntry().isLoggingEnabled()) {
            this.scheduler.execute(new LogEntryTask(
                    result,
                    name,
                    uuid,
                    addr
            ));
        }
    }

        /**
         * Does the pre-login work for one event. Each early return leaves the event's result
         * unchanged, except the long-name branch, which denies it. The slow part is scheduled as a
         * PreLoginTask.
         */
        private final void processPreLogin(
            AsyncPlayerPreLoginEvent event
    ) {
        try {
            // Respects a denial set by an earlier handler, so no work or logging happens for
            // players who are already refused.
            if (event.getLoginResult() != AsyncPlayerPreLoginEvent.Result.ALLOWED) {
                return;
            }

            // Both flags must be false for this branch. It logs at severe level and returns
            // without denying the event, so the player is let in without the rest of the checks.
            if (!plugin.isRunning() && !plugin.isReady()) {
                this.plugin.getLogger().severe(decryptString(16719, 8219, -208) + event.getClass().getSimpleName() + decryptString(16589, -11243, -327));

                // A second severe line is written only when DebugMode is enabled.
                if (!DebugMode.isEnabled()) {
                    return;
                }
                this.plugin.getLogger().severe(decryptString(16611, -26860, -302));
                return;
            }

            // The service and a single config snapshot are captured here, so the scheduled task
            // receives these same objects even if the fields are read again later.
            MessageSender database = this.database;
            Config config = this.logger.snapshot();
            LogEntry logEntry = config.getLogEntry();
            String name = event.getName();

            // The limit is 16 characters. For a 17-character name, the name is logged as a warning
            // and the event is denied with a formatted message that ends with the length 17. Mask
            // 12 (binary 1100) defaults the third and fourth arguments and keeps the explicit
            // fifth string.
            if (name.length() > 16) {
                this.plugin.getLogger().warning(decryptString(16502, 8665, -421) + name + decryptString(16725, 23502, -194));
                Messenger.disallow$default(Messenger.INSTANCE, event, (CharSequence) CharStripper.format(WelsaRaBukkitPlugin.FORMAT_MAIN, decryptString(16580, -3391, -334) + WelsaRaBukkitPlugin.FORMAT_TEXT + decryptString(16567, -29130, -358) + WelsaRaBukkitPlugin.FORMAT_MAIN + decryptString(16878, 20799, -42) + WelsaRaBukkitPlugin.FORMAT_VALUE + WelsaRaBukkitPlugin.FORMAT_EMPHASIS + name.length()), null, false, decryptString(16865, 3344, -50), 12, null);
                return;
            }

            UUID uuid = event.getUniqueId();
            // A missing UUID throws NullPointerException, which the LoginException catch below
            // does not handle, so it propagates out of the handler.
            if (uuid == null) {
                throw new NullPointerException(event.getClass().getSimpleName() + decryptString(16671, -13973, -251) + name + ')');
            }

            InetAddress address = event.getAddress();

            String addrString;
            // With no address, the warning is written unless suppressed, and processing continues
            // with a null address string, which the task must accept.
            if (address == null) {
                if (!logEntry.isWarningSuppressed()) {
                    this.plugin.getLogger().warning(event.getClass().getSimpleName() + decryptString(16602, -28826, -319) + name + ')');
                }
                addrString = null;
            } else {
                addrString = address.getHostAddress();
            }

            // Mask 1 marks the first parameter as defaulted, so the false passed for it is
            // replaced by the declared default. The task gets the listener, the UUID, the config
            // snapshot, the address text (possibly null), the name, the event, the log settings
            // and the MessageSender.
            TaskRunner.schedule$default(this.scheduler, false, new PreLoginTask(this, uuid, config, addrString, name, event, logEntry, database), 1, null);
        } catch (LoginException ex) {
            // A LoginException is passed to Config's error reporting. Mask 2 defaults the second
            // parameter, so the 0 given for it is not used.
            Config.reportError$default(this.logger, ex, 0, 2, null);
        }
    }

    
    /**
     * The plugin must be assigned first, because the three service lookups below read this.plugin.
     */
    public LoginListener(PluginContext plugin) {
        super();
        this.plugin = plugin;

        // Each service is looked up and cast once, and every handler later reuses the same
        // instances.
        database = (MessageSender) this.plugin.getService(MessageSender.class);
        logger = (Config) this.plugin.getService(Config.class);
        scheduler = (TaskRunner) this.plugin.getService(TaskRunner.class);
    }

    /**
     * A static bridge that lets code outside this class run the private processPreLogin on a given
     * listener.
     */
    public static final void access$processPreLogin(LoginListener listener, AsyncPlayerPreLoginEvent event) {
        listener.processPreLogin(event);
    }

    /**
     * A static bridge to the private queueLogEntry, with the arguments passed through in the same
     * order.
     */
    public static final void access$queueLogEntry(LoginListener listener, Object event, String uuid, String name, String addr, BanEntry result, LoginCheck sender) {
        listener.queueLogEntry(event, uuid, name, addr, result, sender);
    }

    // Decodes the packed string table read by decryptString.
    static {
        while (LoginListener.class.getName().length() != 11) {

        }
        // Fifteen slots, matching the size of decodedStrings, since decryptString indexes both
        // arrays with the same number.
        String[] table = new String[15];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        char partLength = '\u0017';
        int offset = -1;
        int key = 81;
        boolean secondPart = false;
        while (true) {
            // Each part starts one character past the offset. The pre-increment skips the length
            // character that comes before every part after the first.
            String part = packed.substring(++offset, offset + partLength);
            char[] chars = part.toCharArray();
            int index = 0;
            do {
                int mask;
                // Each character is XORed with the pass key combined with one of seven masks,
                // chosen by position modulo 7.
                switch (index % 7) {
                    case 0: mask = 124; break;
                    case 1: mask = 70; break;
                    case 2: mask = 22; break;
                    case 3: mask = 103; break;
                    case 4: mask = 53; break;
                    case 5: mask = 34; break;
                    default: mask = 19; break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            table[count++] = new String(chars);
            // After a part, the character at the new offset gives the length of the next part,
            // while data remains in the packed text.
            if ((offset += partLength) < packedLength) {
                partLength = packed.charAt(offset);
                continue;
            }
            // When the first packed text runs out, a second pass starts with its own text, first
            // length and key. The table keeps filling from the current count, and the loop ends
            // after the second pass.
            if (secondPart) {
                break;
            }
            packed = "";
            packedLength = packed.length();
            partLength = '\u001c';
            offset = -1;
            key = 63;
            secondPart = true;
        }
        // The raw table is published here, and decodedStrings starts with every slot null, which
        // marks a string as not yet decoded.
        encodedStrings = table;
        decodedStrings = new String[15];
        while (!LoginListener.class.getName().equals("")) {}
    }

    /**
     * Returns the cached text for a table slot. The slot comes from the first and third arguments,
     * while the second and third seed the two key bytes. For example, 16874 and -52 give 16926
     * (0x421E), and 0x421E ^ 0x4219 gives slot 7.
     */
    private static final String decryptString(int keyMaterial1, int keyMaterial2, int keyMaterial3) {
        int seedLo = keyMaterial1 - keyMaterial3;
        int seedHi = keyMaterial2 - keyMaterial3;
        int stringIndex = (seedLo ^ 0x4219) & 0xFFFF;
        // Decoding happens only on the first request for a slot, and later calls return the cached
        // string.
        if (decodedStrings[stringIndex] == null) {
            char[] chars = encodedStrings[stringIndex].toCharArray();
            int shift;
            // The low byte of the first encoded character picks a value from this 256-entry table,
            // and the default arm covers 0xFF.
            switch (chars[0] & 0xFF) {
                case 0x0: shift = 0xD2; break;
                case 0x1: shift = 0xBD; break;
                case 0x2: shift = 0xFF; break;
                case 0x3: shift = 0xF9; break;
                case 0x4: shift = 0x26; break;
                case 0x5: shift = 0xA1; break;
                case 0x6: shift = 0x01; break;
                case 0x7: shift = 0xA8; break;
                case 0x8: shift = 0x71; break;
                case 0x9: shift = 0x68; break;
                case 0xA: shift = 0xD6; break;
                case 0xB: shift = 0x80; break;
                case 0xC: shift = 0xBB; break;
                case 0xD: shift = 0x59; break;
                case 0xE: shift = 0xE0; break;
                case 0xF: shift = 0x39; break;
                case 0x10: shift = 0xA0; break;
                case 0x11: shift = 0x3C; break;
                case 0x12: shift = 0xDB; break;
                case 0x13: shift = 0x55; break;
                case 0x14: shift = 0x83; break;
                case 0x15: shift = 0x2E; break;
                case 0x16: shift = 0x9C; break;
                case 0x17: shift = 0x42; break;
                case 0x18: shift = 0xE5; break;
                case 0x19: shift = 0x4D; break;
                case 0x1A: shift = 0x21; break;
                case 0x1B: shift = 0x54; break;
                case 0x1C: shift = 0xE9; break;
                case 0x1D: shift = 0xC8; break;
                case 0x1E: shift = 0xDE; break;
                case 0x1F: shift = 0x7D; break;
                case 0x20: shift = 0xD8; break;
                case 0x21: shift = 0x1D; break;
                case 0x22: shift = 0x11; break;
                case 0x23: shift = 0x78; break;
                case 0x24: shift = 0xB7; break;
                case 0x25: shift = 0x5C; break;
                case 0x26: shift = 0x24; break;
                case 0x27: shift = 0x02; break;
                case 0x28: shift = 0xCC; break;
                case 0x29: shift = 0xC4; break;
                case 0x2A: shift = 0x50; break;
                case 0x2B: shift = 0x9E; break;
                case 0x2C: shift = 0x9D; break;
                case 0x2D: shift = 0x29; break;
                case 0x2E: shift = 0xC7; break;
                case 0x2F: shift = 0xE8; break;
                case 0x30: shift = 0x66; break;
                case 0x31: shift = 0x33; break;
                case 0x32: shift = 0xFA; break;
                case 0x33: shift = 0x36; break;
                case 0x34: shift = 0x56; break;
                case 0x35: shift = 0x98; break;
                case 0x36: shift = 0xE7; break;
                case 0x37: shift = 0x70; break;
                case 0x38: shift = 0x5E; break;
                case 0x39: shift = 0x0E; break;
                case 0x3A: shift = 0x0C; break;
                case 0x3B: shift = 0x6F; break;
                case 0x3C: shift = 0xCA; break;
                case 0x3D: shift = 0x82; break;
                case 0x3E: shift = 0xEA; break;
                case 0x3F: shift = 0x8E; break;
                case 0x40: shift = 0xF6; break;
                case 0x41: shift = 0x69; break;
                case 0x42: shift = 0x28; break;
                case 0x43: shift = 0x49; break;
                case 0x44: shift = 0x6A; break;
                case 0x45: shift = 0x1B; break;
                case 0x46: shift = 0xAD; break;
                case 0x47: shift = 0x9F; break;
                case 0x48: shift = 0xD0; break;
                case 0x49: shift = 0xFC; break;
                case 0x4A: shift = 0xA7; break;
                case 0x4B: shift = 0x6E; break;
                case 0x4C: shift = 0xA9; break;
                case 0x4D: shift = 0x14; break;
                case 0x4E: shift = 0x91; break;
                case 0x4F: shift = 0x34; break;
                case 0x50: shift = 0xC6; break;
                case 0x51: shift = 0x73; break;
                case 0x52: shift = 0xDA; break;
                case 0x53: shift = 0xB5; break;
                case 0x54: shift = 0x62; break;
                case 0x55: shift = 0x40; break;
                case 0x56: shift = 0x5D; break;
                case 0x57: shift = 0xEC; break;
                case 0x58: shift = 0x90; break;
                case 0x59: shift = 0xF5; break;
                case 0x5A: shift = 0x85; break;
                case 0x5B: shift = 0x10; break;
                case 0x5C: shift = 0x45; break;
                case 0x5D: shift = 0xF1; break;
                case 0x5E: shift = 0x1E; break;
                case 0x5F: shift = 0xD5; break;
                case 0x60: shift = 0x43; break;
                case 0x61: shift = 0x30; break;
                case 0x62: shift = 0x4E; break;
                case 0x63: shift = 0xA3; break;
                case 0x64: shift = 0x8D; break;
                case 0x65: shift = 0x03; break;
                case 0x66: shift = 0x4F; break;
                case 0x67: shift = 0xC9; break;
                case 0x68: shift = 0x8B; break;
                case 0x69: shift = 0x89; break;
                case 0x6A: shift = 0xAE; break;
                case 0x6B: shift = 0xB3; break;
                case 0x6C: shift = 0x31; break;
                case 0x6D: shift = 0xDC; break;
                case 0x6E: shift = 0xA5; break;
                case 0x6F: shift = 0x4A; break;
                case 0x70: shift = 0x4B; break;
                case 0x71: shift = 0x3E; break;
                case 0x72: shift = 0x6C; break;
                case 0x73: shift = 0x35; break;
                case 0x74: shift = 0xE6; break;
                case 0x75: shift = 0x65; break;
                case 0x76: shift = 0x61; break;
                case 0x77: shift = 0x37; break;
                case 0x78: shift = 0x97; break;
                case 0x79: shift = 0xA4; break;
                case 0x7A: shift = 0xE3; break;
                case 0x7B: shift = 0xFD; break;
                case 0x7C: shift = 0x1F; break;
                case 0x7D: shift = 0xBF; break;
                case 0x7E: shift = 0x5F; break;
                case 0x7F: shift = 0x41; break;
                case 0x80: shift = 0x87; break;
                case 0x81: shift = 0xDF; break;
                case 0x82: shift = 0xBA; break;
                case 0x83: shift = 0x7E; break;
                case 0x84: shift = 0x53; break;
                case 0x85: shift = 0xBC; break;
                case 0x86: shift = 0xF4; break;
                case 0x87: shift = 0xE1; break;
                case 0x88: shift = 0x7F; break;
                case 0x89: shift = 0xAB; break;
                case 0x8A: shift = 0xF8; break;
                case 0x8B: shift = 0x51; break;
                case 0x8C: shift = 0xC1; break;
                case 0x8D: shift = 0x27; break;
                case 0x8E: shift = 0x52; break;
                case 0x8F: shift = 0x2C; break;
                case 0x90: shift = 0x8F; break;
                case 0x91: shift = 0x5A; break;
                case 0x92: shift = 0xAA; break;
                case 0x93: shift = 0x99; break;
                case 0x94: shift = 0x79; break;
                case 0x95: shift = 0x0D; break;
                case 0x96: shift = 0xCF; break;
                case 0x97: shift = 0xF0; break;
                case 0x98: shift = 0xDD; break;
                case 0x99: shift = 0x13; break;
                case 0x9A: shift = 0xCB; break;
                case 0x9B: shift = 0xC2; break;
                case 0x9C: shift = 0xD7; break;
                case 0x9D: shift = 0xED; break;
                case 0x9E: shift = 0x6D; break;
                case 0x9F: shift = 0x25; break;
                case 0xA0: shift = 0x57; break;
                case 0xA1: shift = 0xBE; break;
                case 0xA2: shift = 0x67; break;
                case 0xA3: shift = 0x74; break;
                case 0xA4: shift = 0x84; break;
                case 0xA5: shift = 0xEF; break;
                case 0xA6: shift = 0xC0; break;
                case 0xA7: shift = 0x2B; break;
                case 0xA8: shift = 0x0A; break;
                case 0xA9: shift = 0x16; break;
                case 0xAA: shift = 0xA2; break;
                case 0xAB: shift = 0x2D; break;
                case 0xAC: shift = 0x3F; break;
                case 0xAD: shift = 0x08; break;
                case 0xAE: shift = 0xB1; break;
                case 0xAF: shift = 0x76; break;
                case 0xB0: shift = 0x5B; break;
                case 0xB1: shift = 0xF3; break;
                case 0xB2: shift = 0x8A; break;
                case 0xB3: shift = 0x4C; break;
                case 0xB4: shift = 0xC5; break;
                case 0xB5: shift = 0x77; break;
                case 0xB6: shift = 0x8C; break;
                case 0xB7: shift = 0xB0; break;
                case 0xB8: shift = 0x88; break;
                case 0xB9: shift = 0x1A; break;
                case 0xBA: shift = 0x81; break;
                case 0xBB: shift = 0x7B; break;
                case 0xBC: shift = 0x3D; break;
                case 0xBD: shift = 0x19; break;
                case 0xBE: shift = 0x9B; break;
                case 0xBF: shift = 0x64; break;
                case 0xC0: shift = 0x3A; break;
                case 0xC1: shift = 0x0B; break;
                case 0xC2: shift = 0x38; break;
                case 0xC3: shift = 0x07; break;
                case 0xC4: shift = 0xA6; break;
                case 0xC5: shift = 0x1C; break;
                case 0xC6: shift = 0x58; break;
                case 0xC7: shift = 0x60; break;
                case 0xC8: shift = 0xD9; break;
                case 0xC9: shift = 0x72; break;
                case 0xCA: shift = 0x48; break;
                case 0xCB: shift = 0x7A; break;
                case 0xCC: shift = 0x2A; break;
                case 0xCD: shift = 0x04; break;
                case 0xCE: shift = 0xE2; break;
                case 0xCF: shift = 0xFB; break;
                case 0xD0: shift = 0xFE; break;
                case 0xD1: shift = 0x6B; break;
                case 0xD2: shift = 0x0F; break;
                case 0xD3: shift = 0x18; break;
                case 0xD4: shift = 0x93; break;
                case 0xD5: shift = 0xB9; break;
                case 0xD6: shift = 0x96; break;
                case 0xD7: shift = 0x86; break;
                case 0xD8: shift = 0xAF; break;
                case 0xD9: shift = 0x22; break;
                case 0xDA: shift = 0x95; break;
                case 0xDB: shift = 0xB8; break;
                case 0xDC: shift = 0x75; break;
                case 0xDD: shift = 0x23; break;
                case 0xDE: shift = 0xEB; break;
                case 0xDF: shift = 0x46; break;
                case 0xE0: shift = 0xCE; break;
                case 0xE1: shift = 0x32; break;
                case 0xE2: shift = 0xCD; break;
                case 0xE3: shift = 0x47; break;
                case 0xE4: shift = 0xB4; break;
                case 0xE5: shift = 0xD1; break;
                case 0xE6: shift = 0x09; break;
                case 0xE7: shift = 0xB6; break;
                case 0xE8: shift = 0xAC; break;
                case 0xE9: shift = 0x3B; break;
                case 0xEA: shift = 0x15; break;
                case 0xEB: shift = 0xD3; break;
                case 0xEC: shift = 0x44; break;
                case 0xED: shift = 0x06; break;
                case 0xEE: shift = 0xB2; break;
                case 0xEF: shift = 0x20; break;
                case 0xF0: shift = 0x7C; break;
                case 0xF1: shift = 0x92; break;
                case 0xF2: shift = 0x94; break;
                case 0xF3: shift = 0x2F; break;
                case 0xF4: shift = 0xEE; break;
                case 0xF5: shift = 0xF2; break;
                case 0xF6: shift = 0x17; break;
                case 0xF7: shift = 0xC3; break;
                case 0xF8: shift = 0x00; break;
                case 0xF9: shift = 0x9A; break;
                case 0xFA: shift = 0x12; break;
                case 0xFB: shift = 0xD4; break;
                case 0xFC: shift = 0x05; break;
                case 0xFD: shift = 0xF7; break;
                case 0xFE: shift = 0x63; break;
                default: shift = 0xE4; break;
            }
            int mask1 = shift;
            // The low and high bytes of seedHi each have the table value subtracted, with 256
            // added back to keep the result in the range 0 to 255.
            int byteLo = (seedHi & 0xFF) - mask1;
            if (byteLo < 0) byteLo += 256;
            int byteHi = ((seedHi & 0xFFFF) >>> 8) - mask1;
            if (byteHi < 0) byteHi += 256;
            // Even positions use byteLo and odd positions use byteHi. After each character, its
            // key byte is rotated left by 5 within 8 bits and XORed with the decoded character, so
            // each output depends on the ones before it at the same parity.
            for (int i = 0; i < chars.length; i++) {
                switch (i % 2) {
                    case 0:
                        chars[i] = (char) (chars[i] ^ byteLo);
                        byteLo = ((byteLo << 5 | byteLo >>> 3) ^ chars[i]) & 0xFF;
                        break;
                    default:
                        chars[i] = (char) (chars[i] ^ byteHi);
                        byteHi = ((byteHi << 5 | byteHi >>> 3) ^ chars[i]) & 0xFF;
                        break;
                }
            }
            // Interning makes repeated decodes of the same text share one String instance.
            decodedStrings[stringIndex] = new String(chars).intern();
        }
        return decodedStrings[stringIndex];
    }

    /**
     * Filled once by the static initializer and only read afterward.
     */
    private static final String[] encodedStrings;
    /**
     * A cache that runs parallel to encodedStrings. A slot stays null until decryptString first
     * decodes it.
     */
    private static final String[] decodedStrings;

}
