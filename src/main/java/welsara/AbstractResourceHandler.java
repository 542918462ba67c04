package welsara;

import com.google.common.base.Charsets;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;

abstract class AbstractResourceHandler
implements ConfigSection
{
    protected transient PluginHost options;
    private transient File file;
    private transient Throwable error;
    private transient String header;
    private static transient String[] resources;
    private static final transient String[] encodedStrings;
    private static final transient String[] decodedCache;
    protected static transient String emptyText = "";

    public AbstractResourceHandler(final PluginHost options) {
        this.header = "";
        this.options = options;
    }

    public static final InputStream openResource(final String name) {
        final String[] guard = AbstractResourceHandler.resources;
        if (name == null) {
            throw new NullPointerException(decodeString(-8695, -25900, 0));
        }
        final URL url = AbstractResourceHandler.class.getClassLoader().getResource(name);
        // the null check only applies while the guard array is unset
        if (guard == null && url == null) {
            return null;
        }
        try {
            final URLConnection connection = url.openConnection();
            connection.setUseCaches(false);
            return connection.getInputStream();
        }
        catch (IOException exception) {
            Debug.clearResetPending();
            return null;
        }
    }

    public static final String readResourceText(final String name) {
        try {
            final String[] guard = AbstractResourceHandler.resources;
            if (guard == null && name == null) {
                final NullPointerException exception = new NullPointerException(decodeString(-278144, 589152, 5));
                Debug.clearResetPending();
                throw exception;
            }
            final InputStream stream = openResource(name);
            try {
                if (stream == null) {
                    return "";
                }
                final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream));
                try {
                    final StringBuilder sb = new StringBuilder();
                    final String lineSeparator = System.lineSeparator();
                    while (true) {
                        final String line = bufferedReader.readLine();
                        if (line == null) {
                            break;
                        }
                        if (guard != null) {
                            return line;
                        }
                        // reading stops at the first line without the prefix
                        if (!line.startsWith("")) {
                            break;
                        }
                        if (line.contains(decodeString(-139088, -90448, 4))) {
                            continue;
                        }
                        sb.append(line).append(lineSeparator);
                    }
                    return sb.toString();
                }
                finally {
                    bufferedReader.close();
                }
            }
            finally {
                // the null check only applies while the guard array is unset
                if (guard != null || stream != null) {
                    stream.close();
                }
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final void extractResource(final File directory, final String path, final boolean overwrite) {
        try {
            final String[] guard = AbstractResourceHandler.resources;
            if (directory == null) {
                final NullPointerException exception = new NullPointerException(decodeString(-69552, 241680, 3));
                Debug.clearResetPending();
                throw exception;
            }
            if (guard == null && path == null) {
                final NullPointerException exception = new NullPointerException(decodeString(-1112576, 2356608, 7));
                Debug.clearResetPending();
                throw exception;
            }
            final InputStream stream = openResource(path);
            try {
                if (guard != null || stream == null) {
                    return;
                }
                final File target = new File(directory, path);
                final int lastIndex = path.lastIndexOf(47);
                final File parent = new File(directory, path.substring(0, (lastIndex >= 0) ? lastIndex : 0));
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                if (target.exists() && !overwrite) {
                    return;
                }
                final FileOutputStream fileOutputStream = new FileOutputStream(target);
                try {
                    final byte[] buffer = new byte[1024];
                    int read;
                    while ((read = stream.read(buffer)) > 0) {
                        try {
                            fileOutputStream.write(buffer, 0, read);
                        }
                        catch (Throwable thrown) {
                            Debug.clearResetPending();
                            throw thrown;
                        }
                    }
                }
                finally {
                    fileOutputStream.close();
                }
            }
            finally {
                // the null check only applies while the guard array is unset
                if (guard != null || stream != null) {
                    stream.close();
                }
            }
        }
        catch (Throwable thrown) {
            Debug.clearResetPending();
            throw rethrow(thrown);
        }
    }

    public static final String stripCommentLines(final String text) {
        final String lineSeparator = System.lineSeparator();
        final String[] guard = AbstractResourceHandler.resources;
        final StringBuilder sb = new StringBuilder();
        final String[] split = text.split(decodeString(-139136, -86224, 4));
        boolean leading = true;
        // matching lines are dropped only until the first line is kept
        for (final String line : split) {
            if (guard != null) {
                return text;
            }
            if (leading && line.startsWith("") && !line.contains(decodeString(-34772, -22612, 2))) {
                continue;
            }
            leading = false;
            sb.append(line).append(lineSeparator);
        }
        return sb.toString();
    }

    public final AbstractResourceHandler throwIfFailed() {
        final String[] guard = AbstractResourceHandler.resources;
        if (guard != null) {
            return this;
        }
        if (this.error == null) {
            return this;
        }
        throw new RuntimeException(this.error);
    }

    public boolean hasResource(final String name) {
        return this.get(name) != null;
    }

    @Override
    public boolean hasEntry(final String name) {
        return this.get(name) != null;
    }

    public abstract AbstractResourceHandler withFile(final File file);

    public abstract AbstractResourceHandler withStream(final InputStream stream);

    public abstract AbstractResourceHandler reset();

    public abstract AbstractResourceHandler build();

    public abstract AbstractResourceHandler withDirectory(final File directory);

    public final AbstractResourceHandler setHeader(final String header) {
        this.header = header;
        return this;
    }

    public final void writeFile(final File file, final String text) {
        try {
            final OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), Charsets.UTF_8);
            try {
                outputStreamWriter.write(String.valueOf(this.getHeader()) + stripCommentLines(text));
                outputStreamWriter.flush();
            }
            finally {
                outputStreamWriter.close();
            }
            try {
                if (AbstractPluginModule.getState() == null) {
                    setResources(new String[5]);
                }
            }
            catch (NullPointerException exception) {
                Debug.clearResetPending();
                throw exception;
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final File getFile() {
        return this.file;
    }

    public final void setFile(final File file) {
        this.file = file;
    }

    public final Throwable getError() {
        return this.error;
    }

    public final void setError(final Throwable error) {
        this.error = error;
    }

    public final String getHeader() {
        return this.header;
    }

    public static final void setResources(final String... resources) {
        AbstractResourceHandler.resources = resources;
    }

    public static final String[] getResources() {
        return AbstractResourceHandler.resources;
    }

    static {
        while (!AbstractResourceHandler.class.getName().equals("") && (AbstractResourceHandler.class.getModifiers() & 8) != 0
                && (AbstractResourceHandler.class.getModifiers() & 0x1000) != 0) {}
        final String[] decoded = new String[5];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        setResources((String[]) null);
        int segmentLength = 5;
        int offset = -1;
        int seed = 115;
        boolean lastPart = false;
        // decodes the string table used by decodeString
        while (dataLength > 0) {
            offset++;
            final char[] chars = data.substring(offset, offset + segmentLength).toCharArray();
            int index = 0;
            do {
                final int mask;
                switch (index % 7) {
                    case 0: {
                        mask = 50;
                        break;
                    }
                    case 1: {
                        mask = 116;
                        break;
                    }
                    case 2: {
                        mask = 91;
                        break;
                    }
                    case 3: {
                        mask = 80;
                        break;
                    }
                    case 4: {
                        mask = 122;
                        break;
                    }
                    case 5: {
                        mask = 28;
                        break;
                    }
                    default: {
                        mask = 6;
                        break;
                    }
                }
                chars[index] = (char) (chars[index] ^ (seed ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars);
            if ((offset += segmentLength) < dataLength) {
                segmentLength = data.charAt(offset);
                continue;
            }
            if (lastPart) {
                break;
            }
            data = "";
            dataLength = "".length();
            segmentLength = 25;
            offset = -1;
            seed = 121;
            lastPart = true;
        }
        encodedStrings = decoded;
        decodedCache = new String[5];
        while (!AbstractResourceHandler.class.getSimpleName().endsWith("")) {}
    }
    
    private static final String decodeString(final int id, final int key, final int shift) {
        final int shiftedId = id >> shift;
        final int shiftedKey = key >> shift & 0xFFFF;
        final int index = (shiftedId ^ 0xFFFFDE08) & 0xFFFF;
        if (AbstractResourceHandler.decodedCache[index] != null) {
            return AbstractResourceHandler.decodedCache[index];
        }
        if (encodedStrings[index] == null || encodedStrings[index].isEmpty()) return "";
        final char[] charArray = AbstractResourceHandler.encodedStrings[index].toCharArray();
        int base = 0;
        switch (charArray[0] & 0xFF) {
            case '\0': {
                base = 49;
                break;
            }
            case '\u0001': {
                base = 18;
                break;
            }
            case '\u0002': {
                base = 210;
                break;
            }
            case '\u0003': {
                base = 160;
                break;
            }
            case '\u0004': {
                base = 53;
                break;
            }
            case '\u0005': {
                base = 91;
                break;
            }
            case '\u0006': {
                base = 117;
                break;
            }
            case '\u0007': {
                base = 103;
                break;
            }
            case '\b': {
                base = 221;
                break;
            }
            case '\t': {
                base = 187;
                break;
            }
            case '\n': {
                base = 19;
                break;
            }
            case '\u000b': {
                base = 175;
                break;
            }
            case '\f': {
                base = 109;
                break;
            }
            case '\r': {
                base = 249;
                break;
            }
            case '\u000e': {
                base = 211;
                break;
            }
            case '\u000f': {
                base = 152;
                break;
            }
            case '\u0010': {
                base = 122;
                break;
            }
            case '\u0011': {
                base = 143;
                break;
            }
            case '\u0012': {
                base = 55;
                break;
            }
            case '\u0013': {
                base = 2;
                break;
            }
            case '\u0014': {
                base = 1;
                break;
            }
            case '\u0015': {
                base = 248;
                break;
            }
            case '\u0016': {
                base = 215;
                break;
            }
            case '\u0017': {
                base = 111;
                break;
            }
            case '\u0018': {
                base = 242;
                break;
            }
            case '\u0019': {
                base = 213;
                break;
            }
            case '\u001a': {
                base = 107;
                break;
            }
            case '\u001b': {
                base = 139;
                break;
            }
            case '\u001c': {
                base = 240;
                break;
            }
            case '\u001d': {
                base = 123;
                break;
            }
            case '\u001e': {
                base = 239;
                break;
            }
            case '\u001f': {
                base = 227;
                break;
            }
            case ' ': {
                base = 52;
                break;
            }
            case '!': {
                base = 131;
                break;
            }
            case '\"': {
                base = 173;
                break;
            }
            case '#': {
                base = 188;
                break;
            }
            case '$': {
                base = 144;
                break;
            }
            case '%': {
                base = 114;
                break;
            }
            case '&': {
                base = 31;
                break;
            }
            case '\'': {
                base = 90;
                break;
            }
            case '(': {
                base = 104;
                break;
            }
            case ')': {
                base = 130;
                break;
            }
            case '*': {
                base = 155;
                break;
            }
            case '+': {
                base = 241;
                break;
            }
            case ',': {
                base = 133;
                break;
            }
            case '-': {
                base = 46;
                break;
            }
            case '.': {
                base = 132;
                break;
            }
            case '/': {
                base = 231;
                break;
            }
            case '0': {
                base = 181;
                break;
            }
            case '1': {
                base = 138;
                break;
            }
            case '2': {
                base = 151;
                break;
            }
            case '3': {
                base = 93;
                break;
            }
            case '4': {
                base = 177;
                break;
            }
            case '5': {
                base = 84;
                break;
            }
            case '6': {
                base = 29;
                break;
            }
            case '7': {
                base = 119;
                break;
            }
            case '8': {
                base = 185;
                break;
            }
            case '9': {
                base = 237;
                break;
            }
            case ':': {
                base = 198;
                break;
            }
            case ';': {
                base = 14;
                break;
            }
            case '<': {
                base = 174;
                break;
            }
            case '=': {
                base = 11;
                break;
            }
            case '>': {
                base = 112;
                break;
            }
            case '?': {
                base = 209;
                break;
            }
            case '@': {
                base = 69;
                break;
            }
            case 'A': {
                base = 125;
                break;
            }
            case 'B': {
                base = 61;
                break;
            }
            case 'C': {
                base = 15;
                break;
            }
            case 'D': {
                base = 189;
                break;
            }
            case 'E': {
                base = 59;
                break;
            }
            case 'F': {
                base = 255;
                break;
            }
            case 'G': {
                base = 70;
                break;
            }
            case 'H': {
                base = 56;
                break;
            }
            case 'I': {
                base = 150;
                break;
            }
            case 'J': {
                base = 218;
                break;
            }
            case 'K': {
                base = 98;
                break;
            }
            case 'L': {
                base = 40;
                break;
            }
            case 'M': {
                base = 244;
                break;
            }
            case 'N': {
                base = 34;
                break;
            }
            case 'O': {
                base = 202;
                break;
            }
            case 'P': {
                base = 201;
                break;
            }
            case 'Q': {
                base = 137;
                break;
            }
            case 'R': {
                base = 228;
                break;
            }
            case 'S': {
                base = 36;
                break;
            }
            case 'T': {
                base = 28;
                break;
            }
            case 'U': {
                base = 87;
                break;
            }
            case 'V': {
                base = 141;
                break;
            }
            case 'W': {
                base = 78;
                break;
            }
            case 'X': {
                base = 193;
                break;
            }
            case 'Y': {
                base = 250;
                break;
            }
            case 'Z': {
                base = 33;
                break;
            }
            case '[': {
                base = 190;
                break;
            }
            case '\\': {
                base = 224;
                break;
            }
            case ']': {
                base = 153;
                break;
            }
            case '^': {
                base = 162;
                break;
            }
            case '_': {
                base = 217;
                break;
            }
            case '`': {
                base = 235;
                break;
            }
            case 'a': {
                base = 16;
                break;
            }
            case 'b': {
                base = 178;
                break;
            }
            case 'c': {
                base = 158;
                break;
            }
            case 'd': {
                base = 60;
                break;
            }
            case 'e': {
                base = 134;
                break;
            }
            case 'f': {
                base = 216;
                break;
            }
            case 'g': {
                base = 159;
                break;
            }
            case 'h': {
                base = 129;
                break;
            }
            case 'i': {
                base = 79;
                break;
            }
            case 'j': {
                base = 75;
                break;
            }
            case 'k': {
                base = 113;
                break;
            }
            case 'l': {
                base = 220;
                break;
            }
            case 'm': {
                base = 167;
                break;
            }
            case 'n': {
                base = 5;
                break;
            }
            case 'o': {
                base = 95;
                break;
            }
            case 'p': {
                base = 97;
                break;
            }
            case 'q': {
                base = 54;
                break;
            }
            case 'r': {
                base = 140;
                break;
            }
            case 's': {
                base = 20;
                break;
            }
            case 't': {
                base = 110;
                break;
            }
            case 'u': {
                base = 195;
                break;
            }
            case 'v': {
                base = 246;
                break;
            }
            case 'w': {
                base = 145;
                break;
            }
            case 'x': {
                base = 180;
                break;
            }
            case 'y': {
                base = 83;
                break;
            }
            case 'z': {
                base = 47;
                break;
            }
            case '{': {
                base = 204;
                break;
            }
            case '|': {
                base = 66;
                break;
            }
            case '}': {
                base = 142;
                break;
            }
            case '~': {
                base = 85;
                break;
            }
            case '\u007f': {
                base = 64;
                break;
            }
            case '\u0080': {
                base = 88;
                break;
            }
            case '\u0081': {
                base = 74;
                break;
            }
            case '\u0082': {
                base = 120;
                break;
            }
            case '\u0083': {
                base = 82;
                break;
            }
            case '\u0084': {
                base = 238;
                break;
            }
            case '\u0085': {
                base = 192;
                break;
            }
            case '\u0086': {
                base = 0;
                break;
            }
            case '\u0087': {
                base = 105;
                break;
            }
            case '\u0088': {
                base = 136;
                break;
            }
            case '\u0089': {
                base = 252;
                break;
            }
            case '\u008a': {
                base = 184;
                break;
            }
            case '\u008b': {
                base = 17;
                break;
            }
            case '\u008c': {
                base = 170;
                break;
            }
            case '\u008d': {
                base = 148;
                break;
            }
            case '\u008e': {
                base = 3;
                break;
            }
            case '\u008f': {
                base = 251;
                break;
            }
            case '\u0090': {
                base = 154;
                break;
            }
            case '\u0091': {
                base = 199;
                break;
            }
            case '\u0092': {
                base = 232;
                break;
            }
            case '\u0093': {
                base = 67;
                break;
            }
            case '\u0094': {
                base = 212;
                break;
            }
            case '\u0095': {
                base = 106;
                break;
            }
            case '\u0096': {
                base = 42;
                break;
            }
            case '\u0097': {
                base = 38;
                break;
            }
            case '\u0098': {
                base = 182;
                break;
            }
            case '\u0099': {
                base = 51;
                break;
            }
            case '\u009a': {
                base = 208;
                break;
            }
            case '\u009b': {
                base = 27;
                break;
            }
            case '\u009c': {
                base = 57;
                break;
            }
            case '\u009d': {
                base = 222;
                break;
            }
            case '\u009e': {
                base = 50;
                break;
            }
            case '\u009f': {
                base = 58;
                break;
            }
            case '\u00a0': {
                base = 194;
                break;
            }
            case '\u00a1': {
                base = 226;
                break;
            }
            case '\u00a2': {
                base = 8;
                break;
            }
            case '\u00a3': {
                base = 35;
                break;
            }
            case '\u00a4': {
                base = 254;
                break;
            }
            case '\u00a5': {
                base = 135;
                break;
            }
            case '\u00a6': {
                base = 165;
                break;
            }
            case '\u00a7': {
                base = 126;
                break;
            }
            case '\u00a8': {
                base = 176;
                break;
            }
            case '\u00a9': {
                base = 236;
                break;
            }
            case '\u00aa': {
                base = 7;
                break;
            }
            case '\u00ab': {
                base = 92;
                break;
            }
            case '\u00ac': {
                base = 234;
                break;
            }
            case '\u00ad': {
                base = 62;
                break;
            }
            case '\u00ae': {
                base = 156;
                break;
            }
            case '\u00af': {
                base = 6;
                break;
            }
            case '\u00b0': {
                base = 13;
                break;
            }
            case '\u00b1': {
                base = 247;
                break;
            }
            case '\u00b2': {
                base = 63;
                break;
            }
            case '\u00b3': {
                base = 45;
                break;
            }
            case '\u00b4': {
                base = 81;
                break;
            }
            case '\u00b5': {
                base = 21;
                break;
            }
            case '\u00b6': {
                base = 37;
                break;
            }
            case '\u00b7': {
                base = 171;
                break;
            }
            case '\u00b8': {
                base = 94;
                break;
            }
            case '\u00b9': {
                base = 23;
                break;
            }
            case '\u00ba': {
                base = 179;
                break;
            }
            case '\u00bb': {
                base = 243;
                break;
            }
            case '\u00bc': {
                base = 10;
                break;
            }
            case '\u00bd': {
                base = 233;
                break;
            }
            case '\u00be': {
                base = 41;
                break;
            }
            case '\u00bf': {
                base = 207;
                break;
            }
            case '\u00c0': {
                base = 191;
                break;
            }
            case '\u00c1': {
                base = 86;
                break;
            }
            case '\u00c2': {
                base = 89;
                break;
            }
            case '\u00c3': {
                base = 73;
                break;
            }
            case '\u00c4': {
                base = 157;
                break;
            }
            case '\u00c5': {
                base = 101;
                break;
            }
            case '\u00c6': {
                base = 197;
                break;
            }
            case '\u00c7': {
                base = 77;
                break;
            }
            case '\u00c8': {
                base = 203;
                break;
            }
            case '\u00c9': {
                base = 80;
                break;
            }
            case '\u00ca': {
                base = 214;
                break;
            }
            case '\u00cb': {
                base = 200;
                break;
            }
            case '\u00cc': {
                base = 229;
                break;
            }
            case '\u00cd': {
                base = 172;
                break;
            }
            case '\u00ce': {
                base = 68;
                break;
            }
            case '\u00cf': {
                base = 12;
                break;
            }
            case '\u00d0': {
                base = 186;
                break;
            }
            case '\u00d1': {
                base = 99;
                break;
            }
            case '\u00d2': {
                base = 30;
                break;
            }
            case '\u00d3': {
                base = 206;
                break;
            }
            case '\u00d4': {
                base = 230;
                break;
            }
            case '\u00d5': {
                base = 39;
                break;
            }
            case '\u00d6': {
                base = 245;
                break;
            }
            case '\u00d7': {
                base = 253;
                break;
            }
            case '\u00d8': {
                base = 48;
                break;
            }
            case '\u00d9': {
                base = 9;
                break;
            }
            case '\u00da': {
                base = 96;
                break;
            }
            case '\u00db': {
                base = 44;
                break;
            }
            case '\u00dc': {
                base = 127;
                break;
            }
            case '\u00dd': {
                base = 166;
                break;
            }
            case '\u00de': {
                base = 223;
                break;
            }
            case '\u00df': {
                base = 169;
                break;
            }
            case '\u00e0': {
                base = 147;
                break;
            }
            case '\u00e1': {
                base = 164;
                break;
            }
            case '\u00e2': {
                base = 26;
                break;
            }
            case '\u00e3': {
                base = 25;
                break;
            }
            case '\u00e4': {
                base = 183;
                break;
            }
            case '\u00e5': {
                base = 71;
                break;
            }
            case '\u00e6': {
                base = 24;
                break;
            }
            case '\u00e7': {
                base = 108;
                break;
            }
            case '\u00e8': {
                base = 4;
                break;
            }
            case '\u00e9': {
                base = 168;
                break;
            }
            case '\u00ea': {
                base = 116;
                break;
            }
            case '\u00eb': {
                base = 115;
                break;
            }
            case '\u00ec': {
                base = 65;
                break;
            }
            case '\u00ed': {
                base = 161;
                break;
            }
            case '\u00ee': {
                base = 128;
                break;
            }
            case '\u00ef': {
                base = 100;
                break;
            }
            case '\u00f0': {
                base = 72;
                break;
            }
            case '\u00f1': {
                base = 121;
                break;
            }
            case '\u00f2': {
                base = 225;
                break;
            }
            case '\u00f3': {
                base = 219;
                break;
            }
            case '\u00f4': {
                base = 43;
                break;
            }
            case '\u00f5': {
                base = 205;
                break;
            }
            case '\u00f6': {
                base = 124;
                break;
            }
            case '\u00f7': {
                base = 146;
                break;
            }
            case '\u00f8': {
                base = 196;
                break;
            }
            case '\u00f9': {
                base = 102;
                break;
            }
            case '\u00fa': {
                base = 76;
                break;
            }
            case '\u00fb': {
                base = 118;
                break;
            }
            case '\u00fc': {
                base = 149;
                break;
            }
            case '\u00fd': {
                base = 32;
                break;
            }
            case '\u00fe': {
                base = 22;
                break;
            }
            default: {
                base = 163;
                break;
            }
        }
        int evenKey = (shiftedKey & 0xFF) - base;
        if (evenKey < 0) {
            evenKey += 256;
        }
        int oddKey = ((shiftedKey & 0xFFFF) >>> 8) - base;
        if (oddKey < 0) {
            oddKey += 256;
        }
        int position = 0;
        while (position < charArray.length) {
            final char c = charArray[position];
            if (position % 2 == 0) {
                charArray[position] = (char)(c ^ evenKey);
                evenKey = ((evenKey << 5 | evenKey >>> 3) ^ charArray[position]) & 0xFF;
            }
            else {
                charArray[position] = (char)(c ^ oddKey);
                oddKey = ((oddKey << 5 | oddKey >>> 3) ^ charArray[position]) & 0xFF;
            }
            ++position;
        }
        AbstractResourceHandler.decodedCache[index] = new String(charArray).intern();
        return AbstractResourceHandler.decodedCache[index];
    }
    
    // lets checked exceptions pass without being declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
