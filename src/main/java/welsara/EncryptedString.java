/*
 * Wraps a String as a CharSequence and supplies static helpers that expand placeholder tokens and
 * build strings of the form resolved text, separator, then a value. Every literal they use
 * (tokens, separators, suffixes, error messages) comes from a 26-slot table that the static
 * initializer unpacks and decodeString decodes and caches on first use. The static keys array is
 * shared state whose contents this class never reads; only whether it is null is tested, and that
 * decides whether argument checks and the extra suffix tests run. resolve pulls a style from the
 * ConfigHolder service and head/tail values from the Cache service to pick its replacements. The
 * CharSequence methods work on the raw value, while toString returns it resolved.
 */
package welsara;

/**
 * Immutable holder of one raw string; length, charAt and subSequence report on that raw text, so
 * length() can differ from toString().length() once resolve has replaced tokens.
 */
public final class EncryptedString implements CharSequence {

    /**
     * Mode flag shared by every static helper: a null value skips the argument checks, makes
     * resolve return its input untouched and narrows isValidFormat to one suffix. The static
     * initializer sets it to a two-slot array, appendWithCheck may swap in a three-slot array, and
     * setKeys can store anything, null included.
     */
    private static transient Settings[] keys;

    /**
     * Encoded table entries in the order the static initializer unpacked them; decodeString
     * indexes it by a computed id, and a null or empty slot decodes to the empty string.
     */
    private static final transient String[] encoded;

    /**
     * Cache parallel to encoded: a slot stays null until decodeString first decodes that id, then
     * holds the interned result for every later call.
     */
    private static final transient String[] decoded;

    /**
     * Raw, unresolved text; resolve is applied to it only in toString.
     */
    private final transient String value;

    // Unpacks the string table
    static {
        // Spins until character 9 of the fully qualified class name is 'n'; in
        // "welsara.EncryptedString" index 9 is the 'n' after 'E', so the loop exits at once, but
        // moving or renaming the class would hang class initialization here.
        while (EncryptedString.class.getName().charAt(9) != 'n') {
        }
        // Holds at most 26 unpacked entries; a 27th chunk would throw
        // ArrayIndexOutOfBoundsException at count++.
        final String[] chunks = new String[26];
        int count = 0;
        // Puts keys into its non-null mode before any helper can run, so every check gated on keys
        // is active by default.
        setKeys(new Settings[2]);
        // Per-position XOR values, cycled with index % 7 and combined with the current mask.
        final int[] rotation = new int[]{2, 40, 30, 74, 117, 114, 65};
        String blob = "";
        int blobLength = "".length();
        // The first chunk has a fixed length of 7; pos starts at -1 because every pass increments
        // it before reading, which for later chunks also steps over the one-character length
        // prefix.
        int chunkLength = 7;
        int pos = -1;
        int mask = 86;
        boolean lastBlob = false;
        // Walks the current blob chunk by chunk and then switches once to the second blob; an
        // empty blob never enters the loop and leaves every slot null.
        while (blobLength > 0) {
            pos++;
            // Takes chunkLength characters starting at pos; a length prefix that runs past the end
            // of the blob throws StringIndexOutOfBoundsException.
            final char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
            int index = 0;
            do {
                // Each character is XORed with mask ^ rotation[index % 7]; for the first character
                // of a first-blob chunk that is 86 ^ 2 = 84.
                chars[index] = (char) (chars[index] ^ (mask ^ rotation[index % 7]));
                index++;
            } while (index < chars.length);
            chunks[count++] = new String(chars);
            // Moves pos to the character just after this chunk, which when present is the next
            // chunk's length.
            pos += chunkLength;
            if (pos < blobLength) {
                // The length-prefix character's code is the next chunk length, and continue lets
                // the pos++ at the loop top skip over it.
                chunkLength = blob.charAt(pos);
                continue;
            }
            if (lastBlob)
                break;
            // Switches to the second blob, which starts with a two-character chunk and the mask
            // 103; lastBlob makes the next exhaustion end the loop instead of switching again.
            blob = "";
            blobLength = "".length();
            chunkLength = 2;
            pos = -1;
            mask = 103;
            lastBlob = true;
        }
        // Entries are stored in unpack order, so the id that decodeString computes must match this
        // order.
        encoded = chunks;
        decoded = new String[26];
        // Spins until the class name length times 16 is 368, which holds for the 23 characters of
        // "welsara.EncryptedString"; a name of any other length would hang initialization.
        while (EncryptedString.class.getName().length() << 4 != 368) {
        }
    }

    /**
     * Private so that instances come only from wrap.
     */
    private EncryptedString(final String value) {
        this.value = value;
    }

    public static final int lengthOf(final String str) {
        return str.length();
    }

    public final int lengthOfValue() {
        return lengthOf(this.value);
    }

    /**
     * Delegates through lengthOfValue and lengthOf, so the count is of the raw value, not the
     * resolved one.
     */
    @Override
    public final int length() {
        return this.lengthOfValue();
    }

    public static final char charIn(final String str, final int index) {
        return str.charAt(index);
    }

    public final char charOf(final int index) {
        return charIn(this.value, index);
    }

    /**
     * Reads from the raw value; an index outside it throws StringIndexOutOfBoundsException from
     * String.charAt.
     */
    @Override
    public final char charAt(final int index) {
        return this.charOf(index);
    }

    public static final CharSequence subSequenceOf(final String str, final int start, final int end) {
        return str.subSequence(start, end);
    }

    /**
     * Slices the raw value with String.subSequence, so the result is a plain String and not
     * another wrapper.
     */
    @Override
    public final CharSequence subSequence(final int start, final int end) {
        return subSequenceOf(this.value, start, end);
    }

    /**
     * The only instance method that resolves tokens; it reads the services again on every call, so
     * its result can change when the config or cache changes.
     */
    @Override
    public final String toString() {
        return resolve(this.value);
    }

    /**
     * Expands placeholder tokens in resource using the configured style and the Cache head/tail
     * values, then returns the new string; the input is never modified.
     */
    public static final String resolve(final String resource) {
        String resource2 = resource;

        try {
            // With keys null, nothing is expanded and not even the services are looked up.
            if (keys == null)
                return resource2;

            // Asks PatternUtil whether the text holds '{'; without it there is no token to expand,
            // so the lookups and replacements below are skipped.
            if (!PatternUtil.contains((CharSequence) resource2, '{', false, 2, null))
                return resource2;
        } catch (final IllegalArgumentException illArg) {
            // Calls Debug.clearResetPending before rethrowing the same IllegalArgumentException;
            // the same pattern repeats in the other catch blocks that name it.
            Debug.clearResetPending();
            throw illArg;
        }

        // Both services are looked up by class on every call that reaches here; nothing is cached
        // between calls.
        final ConfigHolder holder = (ConfigHolder) Settings.handler.getService(ConfigHolder.class);
        final Cache cache = (Cache) Settings.handler.getService(Cache.class);
        // The style string selects which replacement texts are used below.
        final String color = holder.config().style();

        // Default to empty, so when the style does not match, the two tokens below are removed
        // rather than left in place.
        var prefix = "";
        var suffix = "";

        try {
            // Prefix and suffix are set only when the style equals this table entry, compared with
            // Asserts.areEqual.
            if (Asserts.areEqual((Object) color, (Object) decodeString(-27893, -30844, -24))) {
                prefix = decodeString(-28097, 3062, -254);
                suffix = decodeString(-27930, 22341, -62);
            }
        } catch (final IllegalArgumentException illArg) {
            Debug.clearResetPending();
            throw illArg;
        }

        // Replaces every occurrence of the first token with prefix and then of the second with
        // suffix; because the calls run in sequence, a prefix that contained the second token
        // would have it replaced as well.
        resource2 = resource2.replace(decodeString(-27900, 14448, -34), prefix).replace(decodeString(-28297, 584, -443), suffix);

        final String replacement;
        try {
            // Picks one of two table entries according to whether the style equals a further
            // entry.
            replacement = Asserts.areEqual((Object) color, (Object) decodeString(-27887, 4313, -42)) ? decodeString(-27904, -9283, -51) : decodeString(-27987, -14661, -130);
        } catch (final IllegalArgumentException illArg) {
            Debug.clearResetPending();
            throw illArg;
        }

        // The last replacement becomes cache.head, a literal '?', then cache.tail, as built by
        // StringBuilder; with head "a" and tail "b" the token becomes "a?b". These replacements
        // run after the prefix/suffix ones, so they also act on any tokens those texts introduced.
        resource2 = resource2.replace(decodeString(-28142, 28492, -277), replacement).replace(decodeString(-28335, -3993, -494),
                new StringBuilder().append(cache.head).append('?').append(cache.tail).toString());

        return resource2;
    }

    /**
     * True when str ends with one table entry, as reported by PatternUtil.endsWith.
     */
    public static final boolean endsWithMarker(final String str) {
        return PatternUtil.endsWith(str, decodeString(-28153, -3186, -297), false, 2, null);
    }

    /**
     * Tests str against up to five table suffixes, stopping at the first match.
     */
    public static final boolean isValidFormat(final String str) {
        try {
            final boolean first = PatternUtil.endsWith(str, decodeString(-27856, -20685, -7), false, 2, null);
            // With keys null, only the first suffix counts.
            if (keys == null)
                return first;
            // Short-circuit OR: the later suffixes are tested only while no earlier one has
            // matched.
            return first
                    || PatternUtil.endsWith(str, decodeString(-28022, -10755, -167), false, 2, null)
                    || PatternUtil.endsWith(str, decodeString(-28368, -9409, -496), false, 2, null)
                    || PatternUtil.endsWith(str, decodeString(-28312, 4968, -460), false, 2, null)
                    || PatternUtil.endsWith(str, decodeString(-28073, 24660, -225), false, 2, null);
        } catch (final IllegalArgumentException illArg) {
            Debug.clearResetPending();
            throw illArg;
        }
    }

    /**
     * Builds resolve(str), then a table separator, then clean; with keys set, an empty str or
     * clean is refused with an IllegalArgumentException carrying a table message.
     */
    public static final String appendChecked(final String str, final CharSequence clean) {
        try {
            final CharSequence[] params = new CharSequence[]{(CharSequence) str, clean};

            // Runs the checks only in the non-null keys mode; a null argument here throws
            // NullPointerException from length().
            if (keys != null) {
                // Checks str before clean and throws at the first empty one, so an empty str wins
                // over an empty clean.
                for (CharSequence param : params) {
                    if (param.length() > 0)
                        continue;

                    String message = decodeString(-28291, 22847, -433);
                    throw new IllegalArgumentException(message.toString());
                }
            }

            // str is resolved but clean is appended raw, so any tokens in clean are left as they
            // are.
            final String resolved = resolve(str);
            StringBuilder builder = new StringBuilder();
            builder.append(resolved);
            // The separator differs between the append helpers; each one reads its own table
            // entry.
            builder.append(decodeString(-28339, 13662, -497));
            builder.append(clean);
            // passThrough returns its argument as it is, so the built string is the result.
            final String finalStr = passThrough(builder.toString());

            return finalStr;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Same flow as appendChecked, with its own separator and error message entries.
     */
    public static final String appendSafe(final String str, final CharSequence clean) {
        try {
            final CharSequence[] params = new CharSequence[]{(CharSequence) str, clean};

            if (keys != null) {
                for (CharSequence param : params) {
                    if (param.length() > 0)
                        continue;

                    String message = decodeString(-28138, 23000, -280);
                    throw new IllegalArgumentException(message.toString());
                }
            }

            // Only str is resolved; clean goes in verbatim.
            final String resolved = resolve(str);
            StringBuilder builder = new StringBuilder();
            builder.append(resolved);
            // The separator is read from the table on every call; decodeString returns the cached
            // copy after the first call.
            builder.append(decodeString(-28261, 13740, -419));
            builder.append(clean);
            final String finalStr = passThrough(builder.toString());

            return finalStr;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Like appendChecked, but also runs requireSeparator on clean and wraps clean between two
     * table entries, producing resolved, opening entry, clean, closing entry.
     */
    public static final String appendRequired(final String str, final CharSequence clean) {
        try {
            final CharSequence[] params = new CharSequence[]{(CharSequence) str, clean};

            if (keys != null) {
                for (CharSequence param : params) {
                    if (param.length() > 0)
                        continue;

                    String message = decodeString(-28242, 22896, -384);
                    throw new IllegalArgumentException(message.toString());
                }

                // Called only after both arguments are known to be non-empty; it throws if clean
                // holds a space, '=', '>', '<' or ','.
                requireSeparator(str, clean);
            }

            final String resolved = resolve(str);
            StringBuilder resolvedStr = new StringBuilder();
            resolvedStr.append(resolved);
            // Written before clean, paired with the closing entry appended after it.
            resolvedStr.append(decodeString(-28166, -161, -299));
            resolvedStr.append(clean);
            // Closing entry; appendRequired and appendWithCheck are the two helpers that append
            // one after clean.
            resolvedStr.append(decodeString(-27958, -21283, -111));
            final String finalStr = passThrough(resolvedStr.toString());

            return finalStr;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Like appendChecked, but with keys set, clean must also hold '=' (checked by requireEquals)
     * before it is appended after its own separator.
     */
    public static final String appendNonBlank(final String str, final CharSequence clean) {
        try {
            final CharSequence[] params = new CharSequence[]{(CharSequence) str, clean};

            if (keys != null) {
                for (CharSequence param : params) {
                    if (param.length() > 0)
                        continue;

                    String message = decodeString(-27946, 23192, -88);
                    throw new IllegalArgumentException(message.toString());
                }

                // Throws unless clean contains '='; this runs after the emptiness checks, so an
                // empty clean fails there first with a different message.
                requireEquals(str, clean);
            }

            final String resolved = resolve(str);
            StringBuilder resolvedStr = new StringBuilder();
            resolvedStr.append(resolved);
            resolvedStr.append(decodeString(-28297, 14519, -426));
            resolvedStr.append(clean);
            final String finalStr = passThrough(resolvedStr.toString());

            return finalStr;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Like appendChecked, but with keys set, clean must contain a space (checked by requireSpace).
     */
    public static final String appendIfAbsent(final String str, final CharSequence clean) {
        try {
            final CharSequence[] params = new CharSequence[]{(CharSequence) str, clean};

            if (keys != null) {
                for (CharSequence param : params) {
                    if (param.length() > 0)
                        continue;

                    String message = decodeString(-28300, 22838, -442);
                    throw new IllegalArgumentException(message.toString());
                }

                // Throws unless clean holds at least one space.
                requireSpace(str, clean);
            }

            final String resolved = resolve(str);
            StringBuilder resolvedStr = new StringBuilder();
            resolvedStr.append(resolved);
            resolvedStr.append(decodeString(-28117, 3662, -266));
            resolvedStr.append(clean);
            final String finalStr = passThrough(resolvedStr.toString());

            return finalStr;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Like appendChecked, with clean checked by requireSeparator before it is appended after its
     * own separator.
     */
    public static final String appendAssigned(final String str, final CharSequence clean) {
        try {
            final CharSequence[] params = new CharSequence[]{(CharSequence) str, clean};

            if (keys != null) {
                for (CharSequence param : params) {
                    if (param.length() > 0)
                        continue;

                    String message = decodeString(-28217, 22921, -359);
                    throw new IllegalArgumentException(message.toString());
                }

                // Refuses clean when it holds a space, '=', '>', '<' or ','.
                requireSeparator(str, clean);
            }

            final String resolved = resolve(str);
            StringBuilder resolvedStr = new StringBuilder();
            resolvedStr.append(resolved);
            resolvedStr.append(decodeString(-28355, 29640, -485));
            resolvedStr.append(clean);
            final String finalStr = passThrough(resolvedStr.toString());

            return finalStr;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Like appendRequired, with its own entries, and it may also replace the shared keys array
     * after building the result.
     */
    public static final String appendWithCheck(final String str, final CharSequence clean) {
        try {
            final CharSequence[] params = new CharSequence[]{(CharSequence) str, clean};

            if (keys != null) {
                for (CharSequence param : params) {
                    if (param.length() > 0)
                        continue;

                    String message = decodeString(-28018, 23120, -160);
                    throw new IllegalArgumentException(message.toString());
                }

                requireSeparator(str, clean);
            }

            try {
                final String resolved = resolve(str);
                StringBuilder resolvedStr = new StringBuilder();
                resolvedStr.append(resolved);
                resolvedStr.append(decodeString(-28282, 9517, -438));
                resolvedStr.append(clean);
                resolvedStr.append(decodeString(-27902, 22735, -56));
                final String finalStr = passThrough(resolvedStr.toString());

                // Runs after finalStr is built, so the swap affects only later calls; since the
                // new array is also non-null, the checks stay in their enabled mode.
                if (Settings.getNames() != null) {
                    setKeys(new Settings[3]);
                }

                return finalStr;
            } catch (final IllegalArgumentException illArg) {
                Debug.clearResetPending();
                throw illArg;
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Builds resolve(str), a table separator, then value; with keys set, an empty str is refused.
     */
    public static final String appendLong(final String str, final long value) {
        try {
            final CharSequence[] params = new CharSequence[]{(CharSequence) str};

            if (keys != null) {
                for (CharSequence param : params) {
                    if (param.length() > 0)
                        continue;

                    String message = decodeString(-27936, 23202, -78);
                    throw new IllegalArgumentException(message.toString());
                }
            }

            final String resolved = resolve(str);
            StringBuilder builder = new StringBuilder();
            builder.append(resolved);
            builder.append(decodeString(-27984, 5892, -134));
            // StringBuilder.append(long) writes the value in decimal, so -42 becomes "-42".
            builder.append(value);
            final String finalStr = passThrough(builder.toString());

            return finalStr;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    // Rejects values containing a space, '=', '>', '<' or ','
    public static final void requireSeparator(final String str, final CharSequence separator) {
        try {
            // A space always counts; the other four characters are checked only when keys is
            // non-null.
            var found = PatternUtil.contains(separator, ' ', false, 2, null);

            // With keys null, this block is skipped and the method always throws, whatever
            // separator holds; the callers here invoke it only when keys is non-null.
            if (keys != null) {
                found = found
                        || PatternUtil.contains(separator, '=', false, 2, null)
                        || PatternUtil.contains(separator, '>', false, 2, null)
                        || PatternUtil.contains(separator, '<', false, 2, null)
                        || PatternUtil.contains(separator, ',', false, 2, null);
                // Returns normally only when none of the five characters were found.
                if (!found)
                    return;
            }

            // Reached when a forbidden character is present or when keys is null.
            String message = decodeString(-28273, 22865, -415);
            throw new IllegalArgumentException(message.toString());
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Opposite polarity to requireSeparator: it passes only when separator does contain a space,
     * and it always throws when keys is null.
     */
    public static final void requireSpace(final String str, final CharSequence separator) {
        try {
            // A single space anywhere is enough; "a b" passes and "ab" throws.
            boolean found = PatternUtil.contains(separator, ' ', false, 2, null);

            if (keys != null) {
                if (found)
                    return;
            }

            // Reached when there is no space or when keys is null.
            String message = decodeString(-27947, 23191, -89);
            throw new IllegalArgumentException(message.toString());
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Passes only when separator contains '=', so "k=v" passes and "kv" throws; it always throws
     * when keys is null.
     */
    public static final void requireEquals(final String str, final CharSequence separator) {
        try {
            // One '=' anywhere is enough, leading or trailing included.
            boolean found = PatternUtil.contains(separator, '=', false, 2, null);

            if (keys != null) {
                if (found)
                    return;
            }

            String message = decodeString(-28278, 22860, -420);
            throw new IllegalArgumentException(message.toString());
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Returns its argument as it is; every append helper sends its result through here.
     */
    public static final String passThrough(final String str) {
        return str;
    }

    /**
     * Maps null to 0 and otherwise uses String.hashCode, so a wrapper around null still hashes
     * without throwing.
     */
    public static final int hashOf(final String str) {
        try {
            return str != null ? str.hashCode() : 0;
        } catch (final IllegalArgumentException illArg) {
            throw illArg;
        }
    }

    /**
     * The only way to create an instance; str is stored as given and is not resolved.
     */
    public static final EncryptedString wrap(final String str) {
        return new EncryptedString(str);
    }

    /**
     * Shared body of equals: with keys set, two wrappers are equal when their raw values match
     * under Asserts.areEqual; any non-wrapper is unequal.
     */
    public static final boolean equalsValue(final String str, final Object other) {
        final boolean isWrapper = other instanceof EncryptedString;
        // With keys null, the result is only the type check, so any two wrappers compare equal in
        // that mode.
        if (keys == null)
            return isWrapper;
        // Compares raw values, not resolved ones, matching hashCode, which also uses the raw
        // value.
        if (isWrapper) {
            var other2 = ((EncryptedString) other).getValue();
            return Asserts.areEqual((Object) str, (Object) other2);
        } else
            return false;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Uses the raw value, so wrappers with equal raw text hash alike even when their resolved
     * forms would differ.
     */
    @Override
    public final int hashCode() {
        return hashOf(this.value);
    }

    @Override
    public final boolean equals(final Object other) {
        return equalsValue(this.value, other);
    }

    /**
     * Replaces the shared array that every static helper consults; passing null turns off the
     * argument checks and the expansion in resolve.
     */
    public static final void setKeys(final Settings... arr) {
        keys = (Settings[]) arr;
    }

    /**
     * Returns the shared array itself, so a caller can write into its slots.
     */
    public static final Settings[] getKeys() {
        return keys;
    }

    // Decodes one entry of the string table on first use and caches it
    private static final String decodeString(final int string, final int salt, final int index) {

        // Only string - index decides which entry is returned; e.g. decodeString(-27893, -30844,
        // -24) gives -27869 here.
        final int addNeeded = string - index;

        // Only salt - index feeds the decoding keys; for the call above that is -30844 + 24 =
        // -30820.
        final int sum = salt - index;

        // XORs with 0xffff9337 and keeps 16 bits: -27869 is 0x9323 in its low 16 bits, and 0x9323
        // ^ 0x9337 = 0x14, so id is 20. Any id of 26 or more throws ArrayIndexOutOfBoundsException
        // at the lookup below.
        final int id = (addNeeded ^ 0xffff9337) & 0xffff;

        // A missing or empty entry decodes to "" and leaves the cache slot untouched.
        if (encoded[id] == null || encoded[id].isEmpty()) return "";
        // Decodes only on a cache miss; after that, each call returns the stored string.
        if (decoded[id] == null) {
            // Works on a copy, so the encoded table keeps its contents.
            final char[] encodedChars = encoded[id].toCharArray();

            final int key;
            // The low byte of the first, still encoded character selects a per-entry key from a
            // 256-way mapping; cases 0 to 254 are listed and byte 255 falls to the default.
            switch (encodedChars[0] & 0xFF) {
                case 0:
                    key = 170;
                    break;
                case 1:
                    key = 247;
                    break;
                case 2:
                    key = 51;
                    break;
                case 3:
                    key = 22;
                    break;
                case 4:
                    key = 156;
                    break;
                case 5:
                    key = 59;
                    break;
                case 6:
                    key = 11;
                    break;
                case 7:
                    key = 2;
                    break;
                case 8:
                    key = 127;
                    break;
                case 9:
                    key = 223;
                    break;
                case 10:
                    key = 200;
                    break;
                case 11:
                    key = 58;
                    break;
                case 12:
                    key = 90;
                    break;
                case 13:
                    key = 30;
                    break;
                case 14:
                    key = 173;
                    break;
                case 15:
                    key = 124;
                    break;
                case 16:
                    key = 187;
                    break;
                case 17:
                    key = 121;
                    break;
                case 18:
                    key = 253;
                    break;
                case 19:
                    key = 74;
                    break;
                case 20:
                    key = 168;
                    break;
                case 21:
                    key = 20;
                    break;
                case 22:
                    key = 113;
                    break;
                case 23:
                    key = 67;
                    break;
                case 24:
                    key = 230;
                    break;
                case 25:
                    key = 135;
                    break;
                case 26:
                    key = 244;
                    break;
                case 27:
                    key = 16;
                    break;
                case 28:
                    key = 241;
                    break;
                case 29:
                    key = 169;
                    break;
                case 30:
                    key = 33;
                    break;
                case 31:
                    key = 10;
                    break;
                case 32:
                    key = 126;
                    break;
                case 33:
                    key = 7;
                    break;
                case 34:
                    key = 13;
                    break;
                case 35:
                    key = 70;
                    break;
                case 36:
                    key = 207;
                    break;
                case 37:
                    key = 86;
                    break;
                case 38:
                    key = 180;
                    break;
                case 39:
                    key = 14;
                    break;
                case 40:
                    key = 62;
                    break;
                case 41:
                    key = 188;
                    break;
                case 42:
                    key = 212;
                    break;
                case 43:
                    key = 15;
                    break;
                case 44:
                    key = 26;
                    break;
                case 45:
                    key = 48;
                    break;
                case 46:
                    key = 36;
                    break;
                case 47:
                    key = 174;
                    break;
                case 48:
                    key = 3;
                    break;
                case 49:
                    key = 79;
                    break;
                case 50:
                    key = 237;
                    break;
                case 51:
                    key = 0;
                    break;
                case 52:
                    key = 178;
                    break;
                case 53:
                    key = 145;
                    break;
                case 54:
                    key = 88;
                    break;
                case 55:
                    key = 107;
                    break;
                case 56:
                    key = 225;
                    break;
                case 57:
                    key = 23;
                    break;
                case 58:
                    key = 165;
                    break;
                case 59:
                    key = 193;
                    break;
                case 60:
                    key = 195;
                    break;
                case 61:
                    key = 216;
                    break;
                case 62:
                    key = 101;
                    break;
                case 63:
                    key = 133;
                    break;
                case 64:
                    key = 150;
                    break;
                case 65:
                    key = 252;
                    break;
                case 66:
                    key = 49;
                    break;
                case 67:
                    key = 69;
                    break;
                case 68:
                    key = 17;
                    break;
                case 69:
                    key = 63;
                    break;
                case 70:
                    key = 162;
                    break;
                case 71:
                    key = 111;
                    break;
                case 72:
                    key = 84;
                    break;
                case 73:
                    key = 181;
                    break;
                case 74:
                    key = 99;
                    break;
                case 75:
                    key = 97;
                    break;
                case 76:
                    key = 185;
                    break;
                case 77:
                    key = 8;
                    break;
                case 78:
                    key = 232;
                    break;
                case 79:
                    key = 255;
                    break;
                case 80:
                    key = 105;
                    break;
                case 81:
                    key = 219;
                    break;
                case 82:
                    key = 226;
                    break;
                case 83:
                    key = 41;
                    break;
                case 84:
                    key = 102;
                    break;
                case 85:
                    key = 112;
                    break;
                case 86:
                    key = 31;
                    break;
                case 87:
                    key = 144;
                    break;
                case 88:
                    key = 183;
                    break;
                case 89:
                    key = 60;
                    break;
                case 90:
                    key = 198;
                    break;
                case 91:
                    key = 29;
                    break;
                case 92:
                    key = 46;
                    break;
                case 93:
                    key = 40;
                    break;
                case 94:
                    key = 114;
                    break;
                case 95:
                    key = 194;
                    break;
                case 96:
                    key = 206;
                    break;
                case 97:
                    key = 73;
                    break;
                case 98:
                    key = 202;
                    break;
                case 99:
                    key = 52;
                    break;
                case 100:
                    key = 157;
                    break;
                case 101:
                    key = 42;
                    break;
                case 102:
                    key = 205;
                    break;
                case 103:
                    key = 149;
                    break;
                case 104:
                    key = 50;
                    break;
                case 105:
                    key = 214;
                    break;
                case 106:
                    key = 93;
                    break;
                case 107:
                    key = 245;
                    break;
                case 108:
                    key = 147;
                    break;
                case 109:
                    key = 201;
                    break;
                case 110:
                    key = 217;
                    break;
                case 111:
                    key = 87;
                    break;
                case 112:
                    key = 4;
                    break;
                case 113:
                    key = 189;
                    break;
                case 114:
                    key = 251;
                    break;
                case 115:
                    key = 132;
                    break;
                case 116:
                    key = 18;
                    break;
                case 117:
                    key = 239;
                    break;
                case 118:
                    key = 71;
                    break;
                case 119:
                    key = 19;
                    break;
                case 120:
                    key = 175;
                    break;
                case 121:
                    key = 171;
                    break;
                case 122:
                    key = 249;
                    break;
                case 123:
                    key = 39;
                    break;
                case 124:
                    key = 9;
                    break;
                case 125:
                    key = 80;
                    break;
                case 126:
                    key = 191;
                    break;
                case 127:
                    key = 47;
                    break;
                case 128:
                    key = 218;
                    break;
                case 129:
                    key = 129;
                    break;
                case 130:
                    key = 208;
                    break;
                case 131:
                    key = 106;
                    break;
                case 132:
                    key = 154;
                    break;
                case 133:
                    key = 166;
                    break;
                case 134:
                    key = 64;
                    break;
                case 135:
                    key = 55;
                    break;
                case 136:
                    key = 227;
                    break;
                case 137:
                    key = 34;
                    break;
                case 138:
                    key = 118;
                    break;
                case 139:
                    key = 199;
                    break;
                case 140:
                    key = 177;
                    break;
                case 141:
                    key = 103;
                    break;
                case 142:
                    key = 158;
                    break;
                case 143:
                    key = 25;
                    break;
                case 144:
                    key = 57;
                    break;
                case 145:
                    key = 5;
                    break;
                case 146:
                    key = 161;
                    break;
                case 147:
                    key = 24;
                    break;
                case 148:
                    key = 228;
                    break;
                case 149:
                    key = 75;
                    break;
                case 150:
                    key = 211;
                    break;
                case 151:
                    key = 209;
                    break;
                case 152:
                    key = 109;
                    break;
                case 153:
                    key = 56;
                    break;
                case 154:
                    key = 167;
                    break;
                case 155:
                    key = 236;
                    break;
                case 156:
                    key = 130;
                    break;
                case 157:
                    key = 98;
                    break;
                case 158:
                    key = 234;
                    break;
                case 159:
                    key = 159;
                    break;
                case 160:
                    key = 243;
                    break;
                case 161:
                    key = 32;
                    break;
                case 162:
                    key = 138;
                    break;
                case 163:
                    key = 44;
                    break;
                case 164:
                    key = 119;
                    break;
                case 165:
                    key = 37;
                    break;
                case 166:
                    key = 246;
                    break;
                case 167:
                    key = 231;
                    break;
                case 168:
                    key = 38;
                    break;
                case 169:
                    key = 45;
                    break;
                case 170:
                    key = 222;
                    break;
                case 171:
                    key = 143;
                    break;
                case 172:
                    key = 72;
                    break;
                case 173:
                    key = 220;
                    break;
                case 174:
                    key = 83;
                    break;
                case 175:
                    key = 140;
                    break;
                case 176:
                    key = 66;
                    break;
                case 177:
                    key = 122;
                    break;
                case 178:
                    key = 6;
                    break;
                case 179:
                    key = 117;
                    break;
                case 180:
                    key = 196;
                    break;
                case 181:
                    key = 78;
                    break;
                case 182:
                    key = 91;
                    break;
                case 183:
                    key = 146;
                    break;
                case 184:
                    key = 203;
                    break;
                case 185:
                    key = 215;
                    break;
                case 186:
                    key = 148;
                    break;
                case 187:
                    key = 35;
                    break;
                case 188:
                    key = 238;
                    break;
                case 189:
                    key = 179;
                    break;
                case 190:
                    key = 248;
                    break;
                case 191:
                    key = 131;
                    break;
                case 192:
                    key = 153;
                    break;
                case 193:
                    key = 172;
                    break;
                case 194:
                    key = 184;
                    break;
                case 195:
                    key = 242;
                    break;
                case 196:
                    key = 125;
                    break;
                case 197:
                    key = 110;
                    break;
                case 198:
                    key = 186;
                    break;
                case 199:
                    key = 134;
                    break;
                case 200:
                    key = 163;
                    break;
                case 201:
                    key = 53;
                    break;
                case 202:
                    key = 81;
                    break;
                case 203:
                    key = 100;
                    break;
                case 204:
                    key = 152;
                    break;
                case 205:
                    key = 139;
                    break;
                case 206:
                    key = 27;
                    break;
                case 207:
                    key = 28;
                    break;
                case 208:
                    key = 96;
                    break;
                case 209:
                    key = 92;
                    break;
                case 210:
                    key = 250;
                    break;
                case 211:
                    key = 190;
                    break;
                case 212:
                    key = 89;
                    break;
                case 213:
                    key = 182;
                    break;
                case 214:
                    key = 176;
                    break;
                case 215:
                    key = 1;
                    break;
                case 216:
                    key = 155;
                    break;
                case 217:
                    key = 94;
                    break;
                case 218:
                    key = 76;
                    break;
                case 219:
                    key = 229;
                    break;
                case 220:
                    key = 235;
                    break;
                case 221:
                    key = 77;
                    break;
                case 222:
                    key = 213;
                    break;
                case 223:
                    key = 43;
                    break;
                case 224:
                    key = 120;
                    break;
                case 225:
                    key = 137;
                    break;
                case 226:
                    key = 61;
                    break;
                case 227:
                    key = 128;
                    break;
                case 228:
                    key = 54;
                    break;
                case 229:
                    key = 210;
                    break;
                case 230:
                    key = 151;
                    break;
                case 231:
                    key = 65;
                    break;
                case 232:
                    key = 204;
                    break;
                case 233:
                    key = 141;
                    break;
                case 234:
                    key = 136;
                    break;
                case 235:
                    key = 108;
                    break;
                case 236:
                    key = 82;
                    break;
                case 237:
                    key = 95;
                    break;
                case 238:
                    key = 224;
                    break;
                case 239:
                    key = 85;
                    break;
                case 240:
                    key = 164;
                    break;
                case 241:
                    key = 254;
                    break;
                case 242:
                    key = 240;
                    break;
                case 243:
                    key = 21;
                    break;
                case 244:
                    key = 68;
                    break;
                case 245:
                    key = 160;
                    break;
                case 246:
                    key = 221;
                    break;
                case 247:
                    key = 116;
                    break;
                case 248:
                    key = 104;
                    break;
                case 249:
                    key = 12;
                    break;
                case 250:
                    key = 115;
                    break;
                case 251:
                    key = 123;
                    break;
                case 252:
                    key = 142;
                    break;
                case 253:
                    key = 197;
                    break;
                case 254:
                    key = 192;
                    break;
                default:
                    key = 233;
                    break;
            }

            // Low byte of sum; for -30820 (0x879C as 16 bits) this is 156.
            final int high = sum & 255;
            final int rotIndex = 255;
            // Subtracts the key modulo 256 by adding 256 when the difference is negative; e.g. 10
            // - 30 = -20 becomes 236.
            int firstPassLow = high - key;
            if (firstPassLow < 0) {
                firstPassLow += (rotIndex + 1);
            }
            // Bits 8 to 15 of sum seed the second stream; for -30820 that is 135.
            final int doubleLow = sum & 65535;
            final int highShift = (doubleLow >>> 8);
            // Same modulo-256 subtraction of the key, applied to the high byte.
            int secondPassHigh = (highShift - key);
            if (secondPassHigh < 0) {
                secondPassHigh += (rotIndex + 1);
            }

            // Even positions use the first stream and odd positions the second, so the two bytes
            // of sum drive alternating characters.
            int pos = 0;
            while (pos < encodedChars.length) {
                final int remainder = pos % 2;
                if (remainder == 0) {
                    // XOR with the current stream byte recovers the character; this overwrites the
                    // copy in place.
                    encodedChars[pos] = ((char) (encodedChars[pos] ^ firstPassLow));

                    final int temp = firstPassLow;
                    // temp >>> 3 combined with temp << 5 and masked to 8 bits is an 8-bit rotate
                    // right by 3; for 200 the OR gives 0x1919, whose low byte is 25.
                    final int lowR = temp >>> 3;
                    final int lowWrap = temp << 5;
                    final int rotatedLow = lowR | lowWrap;
                    firstPassLow = rotatedLow;
                    // Mixes in the character just decoded, so each stream byte depends on every
                    // earlier character at its parity; continuing the example with 'A' (0x41),
                    // 0x1919 ^ 0x41 = 0x1958.
                    firstPassLow ^= encodedChars[pos];
                    // Keeps the stream within 0..255; the example ends at 0x58, which is 88.
                    firstPassLow &= rotIndex;
                } else {
                    // Odd positions are decoded the same way with the second stream.
                    encodedChars[pos] = ((char) (encodedChars[pos] ^ secondPassHigh));

                    final int temp = secondPassHigh;
                    final int tempR = temp >>> 3;
                    final int wrapBits = temp << 5;
                    final int rotatedHigh = tempR | wrapBits;
                    secondPassHigh = rotatedHigh;
                    // Feeds back the decoded odd character, mirroring the even branch.
                    secondPassHigh ^= encodedChars[pos];
                    secondPassHigh &= rotIndex;
                }

                pos++;
            }

            // Interning makes equal decoded entries share one String instance; the store is not
            // synchronized, so two threads missing the cache together may both decode the same id.
            decoded[id] = new String(encodedChars).intern();
        }

        // Returns the cached entry, which is the value just stored on the first call for an id.
        return decoded[id];
    }

}
