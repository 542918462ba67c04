/*
 * Runs one storage connection check as a task and reports the result to a chat sender. run() reads
 * a flow mode once; in mode zero it may log session details, prepares and resets the error
 * handler, opens a command sender and sends an unavailable, success or error message based on the
 * storage connection status. The sender is closed on both the normal and the failing path.
 * Exceptions end up in the error handler, and other throwables leave run() unchecked. Log texts
 * come from a per-slot cache that unwrapDecoded fills lazily from a table built once in the static
 * initializer.
 */
package welsara;

final class TaskRunner implements Runnable {
    /**
     * Compared by identity with secondaryLog in run(); the diagnostic logging runs only when both
     * fields hold the very same object.
     */
    protected final transient LogEntry primaryLog;
    protected final transient LogEntry secondaryLog;
    /**
     * Used for info and debug logging, for the debug-enabled flag and to reach the storage whose
     * connection status is reported.
     */
    protected final transient ConfigHolder sink;
    /**
     * Passed to the LogEntry and Formatter2 built for the diagnostic log lines.
     */
    protected final transient PluginHost session;
    /**
     * Called in a fixed order by run(): prepare, reset, open, and handle for any exception that
     * reaches the outer catch.
     */
    protected final transient ErrorHandler state;
    /**
     * Target of every Messenger2.send call, so all user-facing outcomes go here.
     */
    protected final transient ChatSender handler;
    protected final transient WelsaRaCommand context;

    /**
     * Filled once by the static initializer with one entry per chunk; unwrapDecoded reads it by
     * slot and never writes it.
     */
    private static final transient String[] encryptedStrings;

    /**
     * Cache parallel to encryptedStrings; a slot stays null until unwrapDecoded first decodes it,
     * then holds the interned result.
     */
    private static final transient String[] decryptedStrings;

    protected static transient String emptyText = "";

    static {
        // spins forever unless the class keeps its two-letter simple name
        while (TaskRunner.class.getSimpleName().length() != 2) {}
        // Room for two chunks, matching the size of the decryptedStrings cache and the two slots
        // that run() asks for.
        String[] decoded = new String[2];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        // The first chunk's length is fixed here; each later chunk's length is read from the
        // single char stored just before that chunk.
        char chunkLength = '\n';
        // Starts at -1 because the loop increments before reading: the first chunk covers
        // positions 0 to 9, and for later chunks the increment skips over the length char.
        int position = -1;
        // each chunk is prefixed by its length and XOR-masked per character
        while (true) {
            position++;
            char[] chunk = packed.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            // Makes the inner loop act like a do-while, so its body runs at least once even when
            // the chunk holds at most one char.
            boolean decodeFirst = chunk.length <= 1;
            while (decodeFirst || index < chunk.length) {
                decodeFirst = false;
                int mask;
                // The mask repeats every seven chars of a chunk, so for example index 8 uses the
                // same mask as index 1.
                switch (index % 7) {
                    case 0: mask = 70; break;
                    case 1: mask = 26; break;
                    case 2: mask = 65; break;
                    case 3: mask = 98; break;
                    case 4: mask = 29; break;
                    case 5: mask = 5; break;
                    default: mask = 87; break;
                }
                // Each char is XORed with the mask combined with 20, so applying the same step
                // again would restore the input.
                chunk[index] = (char) (chunk[index] ^ (20 ^ mask));
                index++;
            }
            decoded[count++] = new String(chunk);
            // Moves past the chunk just read; if data remains, the char at the new position is the
            // next chunk's length, and the increment at the loop top steps over it.
            if ((position += chunkLength) < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            break;
        }
        encryptedStrings = decoded;
        decryptedStrings = new String[2];
        // spins forever unless the class keeps its original qualified name length
        while (TaskRunner.class.getName().length() != 11) {}
    }

    /**
     * Stores the collaborators without checks; because the fields are final, one task is bound to
     * one set of them for its whole life.
     */
    TaskRunner(
            WelsaRaCommand context,
            LogEntry primaryLog,
            LogEntry secondaryLog,
            ConfigHolder sink,
            PluginHost session,
            ErrorHandler state,
            ChatSender handler) {
        this.context = context;
        this.primaryLog = primaryLog;
        this.secondaryLog = secondaryLog;
        this.sink = sink;
        this.session = session;
        this.state = state;
        this.handler = handler;
    }

    @Override
    public final void run() {
        try {
            // Read once, so every later branch sees the same value; any nonzero mode skips the
            // diagnostics, the prepare and reset calls and all messaging, but a sender is still
            // opened and closed.
            int flow = FlowGuard.mode();
            try {
                if (flow == 0) {
                    try {
                        // Reference comparison, not equals, so two distinct but equal log entries
                        // do not trigger this logging.
                        if (primaryLog == secondaryLog) {
                            sink.info(new LogEntry(session, session.details()));
                            sink.info(new Formatter2(session).format());

                            // Asks for slot 0: index = -15809 - (-130) = -15679, which is
                            // 0xffffc2c1 as a 32-bit int, and XOR with 0xffffc2c1 leaves 0.
                            sink.debug((Object) unwrapDecoded(-15809, 18762, -130));
                        }
                    } catch (Exception ex) {
                        // Called on every catch path in run() before the exception is rethrown or
                        // handed to the error handler.
                        Debug.clearResetPending();
                        // rethrown returns the same exception, so the original is thrown on to the
                        // outer handlers, which close the sender and then pass it to the error
                        // handler.
                        throw rethrown(ex);
                    }

                    // Both calls come before open(), so the sender is always opened from a
                    // prepared and reset handler in mode zero.
                    state.prepare();
                    state.reset();
                }

                // Opened outside the try that closes it, so if open() throws there is no sender to
                // close and the exception goes straight to the error handler.
                CommandSender2 sender = state.open();

                try {
                    if (flow == 0) {
                        try {
                            // A failed sender gets the unavailable message, and the storage status
                            // is then never read.
                            if (sender.failed()) {
                                Messenger2.send(handler, Messages.unavailable);
                            } else {

                                AbstractResourceHandler status = sink.storage().connectionStatus();

                                // The status is joined with string concatenation, so a null status
                                // still logs without calling a method on it.
                                if (sink.debugEnabled()) {
                                    sink.info((Object) (unwrapDecoded(-15980, -27460, -300) + status));
                                }

                                // Prints the stack trace only for a non-null status that carries
                                // an error; the user still gets the error message below.
                                if (status != null && status.error() != null) {
                                    status.error().printStackTrace();
                                }

                                // Success requires both a status and no error; a null status falls
                                // into the error message just like a status with an error.
                                if (status != null && status.error() == null) {
                                    Messenger2.send(handler, Messages.success);
                                } else {
                                    // The error detail is passed through the error format, and the
                                    // result is sent as a CharSequence.
                                    Messenger2.send(handler, (CharSequence) Messages.errorFormat.format(Messages.errorDetail));
                                }
                            }
                        } catch (Exception ex) {
                            Debug.clearResetPending();
                            throw rethrown(ex);
                        }
                    }
                } catch (Throwable failure) {
                    try {
                        if (sender != null) {
                            sender.close();
                        }
                    } catch (Exception closeFailure) {
                        Debug.clearResetPending();
                        throw rethrown(closeFailure);
                    }
                    throw failure;
                }

                // In mode zero a null sender returns here so that close() is not called on it.
                if (flow == 0 && sender == null) {
                    return;
                }
                // The only close on the success path; the failure path closes in the catch above
                // instead.
                sender.close();

            } catch (Exception ex) {
                Debug.clearResetPending();
                // Receives any exception from open, the messaging block or either close; Errors
                // are not caught here and go to the outer catch.
                state.handle(ex);
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; writing throw only tells the compiler that this path
            // ends.
            throw sneakyThrow(undeclared);
        }
    }

    private static final Exception rethrown(Exception e) {
        // Returns its argument unchanged, so the throw rethrown(ex) calls rethrow the exact
        // exception that was caught.
        return e;
    }

    // decodes and caches one of the encrypted strings
    private static final String unwrapDecoded(int id, int seed, int offset) {
        // The offset cancels out of both the index and the key seed; for the second call in run(),
        // -15980 - (-300) gives -15680.
        int index = id - offset;
        int keySeed = seed - offset;
        // -15680 is 0xffffc2c0, and XOR with 0xffffc2c1 gives slot 1; masking with 0xffff keeps
        // the slot non-negative.
        int slot = (index ^ 0xffffc2c1) & 0xffff;
        // Decoding happens once per slot; later calls return the cached string, so their seed
        // values have no effect.
        if (decryptedStrings[slot] == null) {
            char[] chars = encryptedStrings[slot].toCharArray();
            int key;
            // The key is chosen by the low byte of the first stored char; the mask limits this to
            // 0 to 255, so the default branch covers only 255.
            switch (chars[0] & 0xff) {
                case 0: key = 235; break;
                case 1: key = 10; break;
                case 2: key = 148; break;
                case 3: key = 49; break;
                case 4: key = 45; break;
                case 5: key = 150; break;
                case 6: key = 19; break;
                case 7: key = 65; break;
                case 8: key = 212; break;
                case 9: key = 43; break;
                case 10: key = 55; break;
                case 11: key = 69; break;
                case 12: key = 111; break;
                case 13: key = 228; break;
                case 14: key = 167; break;
                case 15: key = 46; break;
                case 16: key = 165; break;
                case 17: key = 79; break;
                case 18: key = 36; break;
                case 19: key = 162; break;
                case 20: key = 145; break;
                case 21: key = 225; break;
                case 22: key = 59; break;
                case 23: key = 210; break;
                case 24: key = 131; break;
                case 25: key = 127; break;
                case 26: key = 252; break;
                case 27: key = 3; break;
                case 28: key = 222; break;
                case 29: key = 243; break;
                case 30: key = 13; break;
                case 31: key = 66; break;
                case 32: key = 211; break;
                case 33: key = 41; break;
                case 34: key = 89; break;
                case 35: key = 157; break;
                case 36: key = 242; break;
                case 37: key = 57; break;
                case 38: key = 32; break;
                case 39: key = 11; break;
                case 40: key = 84; break;
                case 41: key = 138; break;
                case 42: key = 96; break;
                case 43: key = 237; break;
                case 44: key = 86; break;
                case 45: key = 4; break;
                case 46: key = 141; break;
                case 47: key = 152; break;
                case 48: key = 226; break;
                case 49: key = 180; break;
                case 50: key = 156; break;
                case 51: key = 113; break;
                case 52: key = 130; break;
                case 53: key = 241; break;
                case 54: key = 35; break;
                case 55: key = 63; break;
                case 56: key = 124; break;
                case 57: key = 201; break;
                case 58: key = 248; break;
                case 59: key = 108; break;
                case 60: key = 214; break;
                case 61: key = 39; break;
                case 62: key = 197; break;
                case 63: key = 60; break;
                case 64: key = 192; break;
                case 65: key = 8; break;
                case 66: key = 123; break;
                case 67: key = 109; break;
                case 68: key = 62; break;
                case 69: key = 163; break;
                case 70: key = 191; break;
                case 71: key = 20; break;
                case 72: key = 95; break;
                case 73: key = 238; break;
                case 74: key = 179; break;
                case 75: key = 92; break;
                case 76: key = 51; break;
                case 77: key = 105; break;
                case 78: key = 5; break;
                case 79: key = 44; break;
                case 80: key = 88; break;
                case 81: key = 61; break;
                case 82: key = 233; break;
                case 83: key = 98; break;
                case 84: key = 107; break;
                case 85: key = 97; break;
                case 86: key = 120; break;
                case 87: key = 22; break;
                case 88: key = 83; break;
                case 89: key = 219; break;
                case 90: key = 142; break;
                case 91: key = 29; break;
                case 92: key = 250; break;
                case 93: key = 27; break;
                case 94: key = 194; break;
                case 95: key = 181; break;
                case 96: key = 134; break;
                case 97: key = 128; break;
                case 98: key = 78; break;
                case 99: key = 94; break;
                case 100: key = 56; break;
                case 101: key = 75; break;
                case 102: key = 80; break;
                case 103: key = 223; break;
                case 104: key = 52; break;
                case 105: key = 154; break;
                case 106: key = 34; break;
                case 107: key = 255; break;
                case 108: key = 136; break;
                case 109: key = 251; break;
                case 110: key = 193; break;
                case 111: key = 67; break;
                case 112: key = 0; break;
                case 113: key = 161; break;
                case 114: key = 68; break;
                case 115: key = 70; break;
                case 116: key = 155; break;
                case 117: key = 26; break;
                case 118: key = 187; break;
                case 119: key = 209; break;
                case 120: key = 48; break;
                case 121: key = 93; break;
                case 122: key = 231; break;
                case 123: key = 90; break;
                case 124: key = 112; break;
                case 125: key = 101; break;
                case 126: key = 144; break;
                case 127: key = 119; break;
                case 128: key = 24; break;
                case 129: key = 31; break;
                case 130: key = 185; break;
                case 131: key = 117; break;
                case 132: key = 188; break;
                case 133: key = 183; break;
                case 134: key = 149; break;
                case 135: key = 232; break;
                case 136: key = 115; break;
                case 137: key = 126; break;
                case 138: key = 30; break;
                case 139: key = 71; break;
                case 140: key = 198; break;
                case 141: key = 247; break;
                case 142: key = 239; break;
                case 143: key = 137; break;
                case 144: key = 146; break;
                case 145: key = 177; break;
                case 146: key = 140; break;
                case 147: key = 64; break;
                case 148: key = 103; break;
                case 149: key = 12; break;
                case 150: key = 76; break;
                case 151: key = 159; break;
                case 152: key = 53; break;
                case 153: key = 122; break;
                case 154: key = 147; break;
                case 155: key = 129; break;
                case 156: key = 249; break;
                case 157: key = 246; break;
                case 158: key = 33; break;
                case 159: key = 104; break;
                case 160: key = 9; break;
                case 161: key = 85; break;
                case 162: key = 160; break;
                case 163: key = 254; break;
                case 164: key = 190; break;
                case 165: key = 230; break;
                case 166: key = 6; break;
                case 167: key = 215; break;
                case 168: key = 182; break;
                case 169: key = 184; break;
                case 170: key = 168; break;
                case 171: key = 224; break;
                case 172: key = 54; break;
                case 173: key = 200; break;
                case 174: key = 37; break;
                case 175: key = 220; break;
                case 176: key = 236; break;
                case 177: key = 81; break;
                case 178: key = 125; break;
                case 179: key = 102; break;
                case 180: key = 77; break;
                case 181: key = 205; break;
                case 182: key = 50; break;
                case 183: key = 38; break;
                case 184: key = 132; break;
                case 185: key = 74; break;
                case 186: key = 240; break;
                case 187: key = 196; break;
                case 188: key = 151; break;
                case 189: key = 170; break;
                case 190: key = 172; break;
                case 191: key = 25; break;
                case 192: key = 135; break;
                case 193: key = 213; break;
                case 194: key = 216; break;
                case 195: key = 23; break;
                case 196: key = 173; break;
                case 197: key = 47; break;
                case 198: key = 217; break;
                case 199: key = 186; break;
                case 200: key = 164; break;
                case 201: key = 14; break;
                case 202: key = 206; break;
                case 203: key = 118; break;
                case 204: key = 106; break;
                case 205: key = 174; break;
                case 206: key = 121; break;
                case 207: key = 178; break;
                case 208: key = 17; break;
                case 209: key = 116; break;
                case 210: key = 139; break;
                case 211: key = 169; break;
                case 212: key = 99; break;
                case 213: key = 16; break;
                case 214: key = 73; break;
                case 215: key = 202; break;
                case 216: key = 245; break;
                case 217: key = 158; break;
                case 218: key = 189; break;
                case 219: key = 91; break;
                case 220: key = 42; break;
                case 221: key = 87; break;
                case 222: key = 114; break;
                case 223: key = 175; break;
                case 224: key = 195; break;
                case 225: key = 143; break;
                case 226: key = 100; break;
                case 227: key = 40; break;
                case 228: key = 253; break;
                case 229: key = 2; break;
                case 230: key = 58; break;
                case 231: key = 72; break;
                case 232: key = 171; break;
                case 233: key = 229; break;
                case 234: key = 199; break;
                case 235: key = 1; break;
                case 236: key = 244; break;
                case 237: key = 110; break;
                case 238: key = 82; break;
                case 239: key = 28; break;
                case 240: key = 153; break;
                case 241: key = 227; break;
                case 242: key = 176; break;
                case 243: key = 204; break;
                case 244: key = 207; break;
                case 245: key = 203; break;
                case 246: key = 15; break;
                case 247: key = 208; break;
                case 248: key = 166; break;
                case 249: key = 21; break;
                case 250: key = 133; break;
                case 251: key = 18; break;
                case 252: key = 234; break;
                case 253: key = 7; break;
                case 254: key = 218; break;
                default: key = 221; break;
            }
            // The low byte of the seed minus the key, wrapped into 0 to 255; for slot 0 the seed
            // is 18762 + 130 = 18892 = 0x49CC, so this is 204 minus the key, plus 256 if negative.
            int evenKey = (keySeed & 0xff) - key;
            if (evenKey < 0)
                evenKey += 256;

            // Uses bits 8 to 15 of the seed; for 18892 that is 0x49 = 73, minus the same key,
            // again wrapped into 0 to 255.
            int oddKey = ((keySeed & 0xffff) >>> 8) - key;
            if (oddKey < 0)
                oddKey += 256;

            // Even and odd positions use separate keys, and each key is rotated and mixed with the
            // char just decoded, so a char depends on every earlier char of the same parity.
            for (int position = 0; position < chars.length; position++) {
                char c = chars[position];
                if (position % 2 == 0) {
                    chars[position] = (char) (c ^ evenKey);
                    // Right rotation by 3 within eight bits, XORed with the decoded char; the 0xff
                    // mask keeps the key a byte even when the char is wider.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
                } else {
                    chars[position] = (char) (c ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
                }
            }
            // Interned, so later callers get the shared instance for equal strings, and the cached
            // entry is never rewritten.
            decryptedStrings[slot] = new String(chars).intern();
        }
        return decryptedStrings[slot];
    }

    /**
     * At the call site T is inferred as RuntimeException, so checked throwables leave run()
     * without a throws clause; the cast is unchecked and adds no type test at runtime.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
