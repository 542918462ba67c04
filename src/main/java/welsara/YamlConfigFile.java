/*
 * Wraps a Bukkit YamlConfiguration as a resource handler that loads a YAML file, answers typed
 * lookups on it and writes it back. withFile creates the file and its parent folders, then hands a
 * FileInputStream to withStream, which swaps in a fresh configuration and fills it from the UTF-8
 * text gathered by loadFromReader. reset reloads from the stored file, and build saves to it
 * through withDirectory, which serialises the configuration and passes the text to writeFile. Load
 * and save failures are stored through setError rather than thrown, and the stored error is
 * cleared at the start of each attempt. The getters, set and getSection all read the yaml field,
 * so a load must run before any of them.
 */
package welsara;

import com.google.common.base.Charsets;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Collection;
import java.util.List;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

@Priority(version = 0)
final class YamlConfigFile extends AbstractResourceHandler {
    /**
     * Held configuration; withStream replaces it with a new instance on every load, so a section
     * handed out earlier by getSection still wraps the old instance after a reload.
     */
    private transient FileConfiguration yaml;

    protected static transient String blankStringA = "";
    protected static transient String blankStringB = "";
    protected static transient String blankStringC = "";

    /**
     * Only passes the host to the base handler; yaml stays null until withFile or withStream runs.
     */
    public YamlConfigFile(final PluginHost plugin) {
        super(plugin);
    }

    @Override
    public final AbstractResourceHandler withFile(final File file){
        this.setError(null);
        // The file is stored before any check, so reset and build still target it even when
        // creating it fails below.
        this.setFile(file);
        // failures while preparing the file are not recorded as errors but passed on to the caller
        try {
            // getParentFile returns null for a bare name such as "config.yml", which lives in the
            // working directory and needs no folder.
            final File parent = file.getParentFile();
            // mkdirs also returns false for a folder that already exists, so the exists check
            // keeps an existing folder from counting as a failure.
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException(decodeString2(-804672,578272,5) + parent.getAbsolutePath());
            }
            // createNewFile returns false for an existing file, so the exists check guards it the
            // same way, and an existing file is left untouched.
            if (!file.exists() && !file.createNewFile()) {
                throw new IOException(decodeString2(-50290,-55384,1) + file.getAbsolutePath());
            }
        } catch (final IOException e) {
            // sneakyThrow never returns; it rethrows the IOException itself, unwrapped, and the
            // throw keyword here only tells the compiler that the method ends.
            throw YamlConfigFile.<RuntimeException>sneakyThrow(e);
        }
        try {
            // withStream catches its own failures and closes the stream through loadFromReader, so
            // only the FileInputStream constructor can throw into the catch below.
            this.withStream(new FileInputStream(file));
        } catch (final Exception e) {
            // A FileNotFoundException from the constructor, for example when the path is a
            // directory, is dropped: the error stays null and yaml keeps whatever it held before.
            if (!(e instanceof FileNotFoundException)) {
                this.setError(e);
            }
        }
        return this;
    }

    @Override
    public final AbstractResourceHandler reset() {
        // Repeats folder and file creation and reloads, so values changed with set since the last
        // build are discarded.
        return this.withFile(this.getFile());
    }

    @Override
    public final AbstractResourceHandler build() {
        // Saves to the file stored by withFile, which withDirectory receives as its write target.
        return this.withDirectory(getFile());
    }

    @Override
    public final AbstractResourceHandler withDirectory(final File file){
        this.setError(null);
        try {
            // saveToString renders the whole in-memory configuration, including unsaved changes
            // from set; a null yaml or a failing writeFile becomes the stored error instead of an
            // exception.
            this.writeFile(file,this.yaml.saveToString());
        } catch (final Exception e) {
            this.setError(e);
        }
        return this;
    }

    @Override
    public final ConfigSection getSection(final String path) {
        // Bukkit returns null when the path is missing or holds a plain value rather than a
        // section, and that null is passed on, so callers must check it.
        final ConfigurationSection section = this.yaml.getConfigurationSection(path);
        // The wrapper also receives this handler, not just the raw Bukkit section.
        return section == null ? null : new YamlConfigSection(this, section);
    }

    @Override
    public final Object get(String s) {
        return this.yaml.get(s);
    }

    @Override
    public final boolean getBoolean(String s) {
        // With no default given, a missing or non-boolean key yields false unless Bukkit defaults
        // supply a value.
        return this.yaml.getBoolean(s);
    }

    @Override
    public final boolean getBooleanOrDefault(String s, boolean defaults) {
        return this.yaml.getBoolean(s,defaults);
    }

    @Override
    public final int getInt(String s, int defaults) {
        return this.yaml.getInt(s,defaults);
    }

    @Override
    public final Collection getKeys(boolean b) {
        return this.yaml.getKeys(b);
    }

    @Override
    public final long getLong(String s, long defaults) {
        return this.yaml.getLong(s,defaults);
    }

    @Override
    public final String getString(String s, String s1) {
        return this.yaml.getString(s,s1);
    }

    @Override
    public final List getStringList(String s) {
        // Bukkit returns an empty list rather than null when the key is absent.
        return this.yaml.getStringList(s);
    }

    @Override
    public final boolean hasEntry(String s) {
        // isSet is true only for values present in this configuration, not for values that come
        // from Bukkit defaults.
        return this.yaml.isSet(s);
    }

    @Override
    public final AbstractResourceHandler set(final String key, final Object value) {
        // Changes stay in memory until build or withDirectory writes them; in Bukkit a null value
        // removes the key.
        this.yaml.set(key, value);
        return this;
    }

    @Override
    public final AbstractResourceHandler withStream(final InputStream is) {
        this.setError(null);
        try {
            // The new instance is assigned before parsing, so after a failed parse the handler no
            // longer holds the earlier values.
            this.yaml = new YamlConfiguration();
            // The charset is fixed to UTF-8, so the platform default encoding cannot change how
            // the file is read.
            this.loadFromReader(new InputStreamReader(is, Charsets.UTF_8));
        } catch (final Exception e) {
            this.setError(e);
        }
        return this;
    }

    /**
     * Reads every line and rejoins the lines with '\n', so Windows line endings are normalised and
     * a final newline is always present; "a\r\nb" becomes "a\nb\n" before parsing.
     */
    private final void loadFromReader(final Reader reader) throws IOException, InvalidConfigurationException {
        final StringBuilder builder = new StringBuilder();
        // An existing BufferedReader is reused instead of being wrapped twice; try-with-resources
        // closes it and the underlying stream even when reading fails.
        try (BufferedReader bufferedReader = (reader instanceof BufferedReader) ? (BufferedReader)reader : new BufferedReader(reader)) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line).append('\n');
            }
        }
        // Malformed YAML raises InvalidConfigurationException here, which withStream records as
        // the error.
        this.yaml.loadFromString(builder.toString());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Input entries that decodeString2 reads by index.
     */
    private static transient final String[] encodedStrings2;
    /**
     * Results cached by the same index, so each entry is worked out at most once.
     */
    private static transient final String[] decodedStrings;

    private static String decodeString2(final int m, final int h, final int l) {
        // Both arguments are shifted right by l before use; only the first shifted value picks the
        // index, and the resulting index must fall inside both arrays.
        final int k1 = m >> l; final int k2 = h >> l;
        final int id = (k1 ^ -25146) & 65535;
        if (decodedStrings[id] == null){
        // A missing or empty entry returns "" without caching, so the check repeats on every such
        // call.
        if (encodedStrings2[id] == null || encodedStrings2[id].isEmpty()) return "";
        final char[] cs = (encodedStrings2[id]).toCharArray();
        final int s;
        // The low byte of the first character selects a seed s from a fixed table that has one
        // case for each value from 0 to 254, with the default covering 255.
        switch(cs[0]&255){
            case 0: s = 231;break;
            case 1: s = 180;break;
            case 2: s = 142;break;
            case 3: s = 88;break;
            case 4: s = 184;break;
            case 5: s = 233;break;
            case 6: s = 96;break;
            case 7: s = 54;break;
            case 8: s = 90;break;
            case 9: s = 10;break;
            case 10: s = 4;break;
            case 11: s = 109;break;
            case 12: s = 199;break;
            case 13: s = 73;break;
            case 14: s = 133;break;
            case 15: s = 48;break;
            case 16: s = 167;break;
            case 17: s = 137;break;
            case 18: s = 102;break;
            case 19: s = 228;break;
            case 20: s = 129;break;
            case 21: s = 46;break;
            case 22: s = 1;break;
            case 23: s = 252;break;
            case 24: s = 24;break;
            case 25: s = 200;break;
            case 26: s = 52;break;
            case 27: s = 209;break;
            case 28: s = 153;break;
            case 29: s = 181;break;
            case 30: s = 164;break;
            case 31: s = 147;break;
            case 32: s = 61;break;
            case 33: s = 78;break;
            case 34: s = 207;break;
            case 35: s = 110;break;
            case 36: s = 185;break;
            case 37: s = 128;break;
            case 38: s = 101;break;
            case 39: s = 154;break;
            case 40: s = 238;break;
            case 41: s = 69;break;
            case 42: s = 89;break;
            case 43: s = 45;break;
            case 44: s = 41;break;
            case 45: s = 140;break;
            case 46: s = 250;break;
            case 47: s = 193;break;
            case 48: s = 255;break;
            case 49: s = 59;break;
            case 50: s = 135;break;
            case 51: s = 190;break;
            case 52: s = 40;break;
            case 53: s = 178;break;
            case 54: s = 186;break;
            case 55: s = 34;break;
            case 56: s = 201;break;
            case 57: s = 70;break;
            case 58: s = 204;break;
            case 59: s = 36;break;
            case 60: s = 37;break;
            case 61: s = 108;break;
            case 62: s = 56;break;
            case 63: s = 29;break;
            case 64: s = 198;break;
            case 65: s = 145;break;
            case 66: s = 171;break;
            case 67: s = 121;break;
            case 68: s = 229;break;
            case 69: s = 168;break;
            case 70: s = 124;break;
            case 71: s = 172;break;
            case 72: s = 189;break;
            case 73: s = 15;break;
            case 74: s = 173;break;
            case 75: s = 191;break;
            case 76: s = 93;break;
            case 77: s = 47;break;
            case 78: s = 111;break;
            case 79: s = 77;break;
            case 80: s = 175;break;
            case 81: s = 144;break;
            case 82: s = 18;break;
            case 83: s = 66;break;
            case 84: s = 234;break;
            case 85: s = 68;break;
            case 86: s = 208;break;
            case 87: s = 131;break;
            case 88: s = 161;break;
            case 89: s = 123;break;
            case 90: s = 237;break;
            case 91: s = 44;break;
            case 92: s = 242;break;
            case 93: s = 30;break;
            case 94: s = 58;break;
            case 95: s = 241;break;
            case 96: s = 97;break;
            case 97: s = 188;break;
            case 98: s = 222;break;
            case 99: s = 226;break;
            case 100: s = 82;break;
            case 101: s = 160;break;
            case 102: s = 74;break;
            case 103: s = 211;break;
            case 104: s = 215;break;
            case 105: s = 91;break;
            case 106: s = 159;break;
            case 107: s = 53;break;
            case 108: s = 134;break;
            case 109: s = 38;break;
            case 110: s = 195;break;
            case 111: s = 43;break;
            case 112: s = 162;break;
            case 113: s = 254;break;
            case 114: s = 149;break;
            case 115: s = 32;break;
            case 116: s = 247;break;
            case 117: s = 194;break;
            case 118: s = 236;break;
            case 119: s = 20;break;
            case 120: s = 28;break;
            case 121: s = 165;break;
            case 122: s = 158;break;
            case 123: s = 87;break;
            case 124: s = 12;break;
            case 125: s = 75;break;
            case 126: s = 79;break;
            case 127: s = 169;break;
            case 128: s = 95;break;
            case 129: s = 141;break;
            case 130: s = 227;break;
            case 131: s = 182;break;
            case 132: s = 25;break;
            case 133: s = 104;break;
            case 134: s = 243;break;
            case 135: s = 239;break;
            case 136: s = 202;break;
            case 137: s = 205;break;
            case 138: s = 92;break;
            case 139: s = 119;break;
            case 140: s = 156;break;
            case 141: s = 246;break;
            case 142: s = 118;break;
            case 143: s = 177;break;
            case 144: s = 55;break;
            case 145: s = 249;break;
            case 146: s = 26;break;
            case 147: s = 85;break;
            case 148: s = 64;break;
            case 149: s = 197;break;
            case 150: s = 21;break;
            case 151: s = 31;break;
            case 152: s = 251;break;
            case 153: s = 49;break;
            case 154: s = 27;break;
            case 155: s = 170;break;
            case 156: s = 112;break;
            case 157: s = 210;break;
            case 158: s = 14;break;
            case 159: s = 192;break;
            case 160: s = 57;break;
            case 161: s = 179;break;
            case 162: s = 76;break;
            case 163: s = 100;break;
            case 164: s = 187;break;
            case 165: s = 155;break;
            case 166: s = 81;break;
            case 167: s = 151;break;
            case 168: s = 126;break;
            case 169: s = 17;break;
            case 170: s = 120;break;
            case 171: s = 106;break;
            case 172: s = 232;break;
            case 173: s = 132;break;
            case 174: s = 157;break;
            case 175: s = 50;break;
            case 176: s = 42;break;
            case 177: s = 67;break;
            case 178: s = 225;break;
            case 179: s = 94;break;
            case 180: s = 99;break;
            case 181: s = 138;break;
            case 182: s = 224;break;
            case 183: s = 11;break;
            case 184: s = 86;break;
            case 185: s = 8;break;
            case 186: s = 105;break;
            case 187: s = 152;break;
            case 188: s = 9;break;
            case 189: s = 103;break;
            case 190: s = 0;break;
            case 191: s = 3;break;
            case 192: s = 248;break;
            case 193: s = 13;break;
            case 194: s = 84;break;
            case 195: s = 148;break;
            case 196: s = 163;break;
            case 197: s = 150;break;
            case 198: s = 216;break;
            case 199: s = 116;break;
            case 200: s = 107;break;
            case 201: s = 117;break;
            case 202: s = 80;break;
            case 203: s = 146;break;
            case 204: s = 213;break;
            case 205: s = 115;break;
            case 206: s = 127;break;
            case 207: s = 114;break;
            case 208: s = 176;break;
            case 209: s = 183;break;
            case 210: s = 23;break;
            case 211: s = 63;break;
            case 212: s = 221;break;
            case 213: s = 136;break;
            case 214: s = 122;break;
            case 215: s = 60;break;
            case 216: s = 39;break;
            case 217: s = 245;break;
            case 218: s = 253;break;
            case 219: s = 218;break;
            case 220: s = 219;break;
            case 221: s = 51;break;
            case 222: s = 2;break;
            case 223: s = 217;break;
            case 224: s = 223;break;
            case 225: s = 212;break;
            case 226: s = 230;break;
            case 227: s = 33;break;
            case 228: s = 72;break;
            case 229: s = 166;break;
            case 230: s = 244;break;
            case 231: s = 196;break;
            case 232: s = 125;break;
            case 233: s = 113;break;
            case 234: s = 16;break;
            case 235: s = 214;break;
            case 236: s = 174;break;
            case 237: s = 98;break;
            case 238: s = 220;break;
            case 239: s = 65;break;
            case 240: s = 203;break;
            case 241: s = 130;break;
            case 242: s = 206;break;
            case 243: s = 7;break;
            case 244: s = 143;break;
            case 245: s = 71;break;
            case 246: s = 240;break;
            case 247: s = 6;break;
            case 248: s = 5;break;
            case 249: s = 62;break;
            case 250: s = 235;break;
            case 251: s = 83;break;
            case 252: s = 19;break;
            case 253: s = 22;break;
            case 254: s = 35;break;
            default: s = 139;break;
        }
                // The two starting keys come from the low and high bytes of the second shifted
                // value minus s, wrapped into 0..255; a low byte of 10 with s of 20 gives -10,
                // then 246.
                int c1 = (k2 & 255) - s;
                if (c1 < 0) c1 = c1 + 256;
                int c2 = ((k2 & 65535) >>> 8) - s;
                if (c2 < 0) c2 = c2 + 256;
                // Even positions use key c1 and odd positions use c2; after each character its key
                // is rotated right by three bits within a byte and mixed with the character just
                // produced, so every output depends on the earlier ones at the same parity.
                for(int i=0;i<cs.length;++i){
                    if((i%2) == 0){
                        cs[i] = (char)(cs[i]^c1);c1 = (((c1>>>3)|(c1 << 5))^cs[i])&255;
                    }
                    else{
                        cs[i] = (char)(cs[i]^c2);c2 = (((c2>>>3)|(c2 << 5))^cs[i])&255;
                    }
                }
                // Interning lets equal results share one String instance before it is cached.
                decodedStrings[id] = new String(cs).intern();
        }
        return decodedStrings[id];
    }
    static{
        // splits the packed data into length-prefixed chunks and unmasks each of them
        final String[] strings = new String[2];
        // Counts filled slots in strings, which has room for two chunks.
        int count = 0;
        final String data = "";
        final int dataLength = "".length();
        // Only the first chunk length is fixed; each later length is read from the character that
        // follows the previous chunk.
        int chunkLength = 25;
        int offset = -1;
        while (dataLength > 0) {
            // Starting at -1 makes the first chunk begin at 0; on later passes the increment skips
            // the length character read at the end of the previous pass.
            offset++;
            final char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
            int index = 0;
            do {
                final int mask;
                // The seven masks repeat every seven characters, each combined with 64 before the
                // XOR.
                switch (index % 7) {
                    case 0: mask = 38;break;
                    case 1: mask = 101;break;
                    case 2: mask = 108;break;
                    case 3: mask = 35;break;
                    case 4: mask = 70;break;
                    case 5: mask = 120;break;
                    default: mask = 60;break;
                }
                chars[index] = (char)(chars[index] ^ (64 ^ mask));
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars);
            // The offset now points at the character after the chunk; if it lies inside the data,
            // that character becomes the next chunk's length.
            if ((offset += chunkLength) < dataLength) {
                chunkLength = data.charAt(offset);
                continue;
            }
            break;
        }
        encodedStrings2 = strings;
        // Sized to match encodedStrings2 so the cache shares its indexes.
        decodedStrings = new String[2];
        // the condition is always false, so this never loops
        while (!YamlConfigFile.class.getName().startsWith("")) {}
    }
}
