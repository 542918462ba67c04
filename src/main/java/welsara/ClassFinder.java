/*
 * Finds classes in a directory tree or a jar file, loads them by name, and creates instances of
 * the concrete subtypes of a given class. scanPackage produces class names either from a recursive
 * directory walk (collectClassNames) or from the jar's entries. It keeps the last result in three
 * cache fields keyed by location and package. findSubtypes loads those names and filters them, and
 * instantiateFiltered then filters by annotations and calls a matching constructor. Every load
 * failure goes through handleLoadError, whose result decides whether a pass stops or skips the
 * class; message text comes from a table the static initializer fills and decodeString reads
 * lazily.
 */
package welsara;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

final class ClassFinder {
    /**
     * When true, scanPackage reuses and stores its last result. setCacheEnabled(false) also
     * discards whatever is stored.
     */
    private transient boolean cacheEnabled;
    // When set, load errors other than VM and I/O errors are ignored without output.
    private transient boolean printErrors;
    /**
     * When true, scanPackage, findSubtypes and instantiateFiltered each print their elapsed time
     * in milliseconds to standard output.
     */
    private transient boolean verbose;
    /**
     * Read once at the start of each instantiateFiltered call, so a change made during a call
     * takes effect only on the next one.
     */
    private transient boolean useLegacyAnnotations;
    /**
     * Location (directory or jar path) of the cached scan. It is compared with equals together
     * with cachedPath before the cache is reused.
     */
    private transient String cachedPackage;
    /**
     * Package prefix of the cached scan in slash form, because scanPackage converts the prefix
     * before comparing it.
     */
    private transient String cachedPath;
    /**
     * The list last returned by scanPackage. Every caller that hits the cache receives this same
     * instance, so changing it changes later results.
     */
    private transient List cachedClasses;
    /**
     * Host used only for Priority filtering in instantiateFiltered. It may be null, in which case
     * Priority annotations are not checked.
     */
    private final transient PluginHost context;

    /**
     * Starts with caching on, printErrors on, verbose off and legacy annotation mode on.
     */
    public ClassFinder(PluginHost context) {
        this.cacheEnabled = true;
        this.printErrors = true;
        this.verbose = false;
        this.useLegacyAnnotations = true;
        this.context = context;
        // Installs a four-slot FlowToken array only when getState returns null; otherwise this
        // constructor leaves the existing state untouched.
        if (FlowToken.getState() == null) {
            FlowToken.setTokens(new FlowToken[4]);
        }
    }

    /**
     * Returns the filesystem path of the jar or directory the class was loaded from. toURI
     * followed by getPath decodes escapes such as %20 into spaces.
     */
    public static final String getCodeSourcePath(Class clazz) {
        URL url = null;
        try {
            // url is declared outside the try so the error message can include it.
            url = clazz.getProtectionDomain().getCodeSource().getLocation();
            return url.toURI().getPath();
        } catch (URISyntaxException ex) {
            ex.printStackTrace();
            throw new AssertionError(decodeString(-10649, 18658, -51) + url);
        }
    }

    public final void loadClasses(String packagePath) {
        // Goes through scanPackage, so with caching on, a repeated call for the same location
        // loads from the stored list instead of rescanning.
        for (String clazz : (List<String>) this.scanPackage(packagePath, "")) {
            try {
                // forName also runs each class's static initializer, so any side effects of those
                // classes happen here.
                Class.forName(clazz);
            } catch (Throwable ex) {
                // A true result (a VM error or an IOException) ends the whole pass. Any other
                // failure skips only this class.
                if (this.handleLoadError(clazz, ex)) break;
            }
        }
    }

    /**
     * Depth-first walk that appends one name per matching file to list and returns that same list.
     * packagePath is the prefix built up from the enclosing directory names.
     */
    public final List collectClassNames(File file, List list, String packagePath) {
        File[] files = file.listFiles();
        // listFiles gives null when file is not a directory or cannot be read; the list is then
        // returned with nothing added.
        if (files == null) {
            return list;
        }
        int n = files.length;
        int n2 = 0;
        do {
            if (n2 >= n) return list;
            File child = files[n2];
            // Skipping a child whose path equals the parent's keeps the recursion from re-entering
            // the same directory.
            if (child.isDirectory() && !child.getPath().equals(file.getPath())) {
                // Each subdirectory name extends the prefix, so files deeper in the tree carry the
                // names of their enclosing directories.
                String subPackage = packagePath.equals("") ? child.getName() : packagePath + "" + child.getName();
                this.collectClassNames(child, list, subPackage);
            } else if (child.getName().endsWith(decodeString(-11057, -26833, -454))) {
                String fileName = child.getName();
                // Drops the last six characters of the file name before the prefix is joined to
                // it.
                String className = fileName.substring(0, fileName.length() - 6);
                list.add(packagePath + "" + className);
            }
            ++n2;
        } while (true);
    }

    /**
     * Returns the class names found under packagePath, which is either a directory or a jar file.
     * For jars, only entries whose names start with the package prefix in slash form are kept; the
     * directory walk does not use the prefix.
     */
    public final List scanPackage(String packagePath, String packageWithDotStyle) {
        long startTime = System.nanoTime();
        // Converts the package to the slash form used by jar entry names, so a.b becomes a/b.
        String packageWithSlashStyle = packageWithDotStyle.replace('.', '/');
        // A cache hit needs a stored list and both keys equal. The stored list is returned as is,
        // without copying.
        if (this.cacheEnabled && this.cachedClasses != null && packageWithSlashStyle.equals(this.cachedPath) && packagePath.equals(this.cachedPackage)) {
            return this.cachedClasses;
        }
        // The directory branch replaces this variable with the list collectClassNames returns,
        // which is this same instance.
        List classNames = new ArrayList<String>();
        File file = new File(packagePath);
        JarInputStream jarContents = null;
        try {
            // A missing file makes FileInputStream throw, and the catch below then leaves
            // classNames empty.
            if (file.isDirectory()) {
                classNames = this.collectClassNames(file, classNames, "");
            } else {
                jarContents = new JarInputStream(new FileInputStream(file));
                while (true) {
                    JarEntry entry;
                    // getNextJarEntry returns null after the last entry, which ends the loop.
                    if ((entry = jarContents.getNextJarEntry()) == null) break;
                    String entryName = entry.getName();
                    if (!entryName.startsWith(packageWithSlashStyle)) continue;
                    if (!entryName.endsWith(decodeString(-11013, -26789, -410))) continue;
                    // Slashes become dots and six trailing characters are cut, turning the entry's
                    // path into a dotted class name.
                    String str = entryName.replace('/', '.');
                    classNames.add(str.substring(0, str.length() - 6));
                }
            }
        } catch (Exception ex) {
            Debug.clearResetPending();
            ex.printStackTrace();
        } finally {
            // The jar stream, and with it the FileInputStream it wraps, is closed on every path; a
            // failed close is only printed.
            if (jarContents != null) {
                try {
                    jarContents.close();
                } catch (IOException ex2) {
                    Debug.clearResetPending();
                    ex2.printStackTrace();
                }
            }
        }
        // Results are stored even after a failed read, so a later call with the same keys gets the
        // partial list without rescanning.
        if (this.cacheEnabled) {
            this.cachedPackage = packagePath;
            this.cachedPath = packageWithSlashStyle;
            this.cachedClasses = classNames;
        }
        if (this.verbose) {
            // Dividing nanoseconds by 1000 twice gives milliseconds; for example, 2,500,000 ns
            // becomes 2.5 before formatDecimal formats it.
            System.out.println(decodeString(-10897, -9938, -291) + DecimalFormats.formatDecimal((double) (System.nanoTime() - startTime) / 1000.0 / 1000.0) + decodeString(-10636, 30282, -29));
        }
        return classNames;
    }

    /**
     * Loads every name from scanPackage and keeps the concrete classes assignable to parentClass,
     * excluding parentClass itself. Results follow the scan order.
     */
    public final List findSubtypes(String packagePath, String packageWithDotStyle, Class parentClass) {
        long startTime = System.nanoTime();
        ArrayList subtypes = new ArrayList();
        // With caching on, this may be the shared cached list, and it is only iterated here, never
        // modified.
        List classNames = this.scanPackage(packagePath, packageWithDotStyle);
        Iterator iterator = classNames.iterator();
        do {
            if (!iterator.hasNext()) {
                // Timing is printed only when the names run out normally, not after a fatal break.
                if (!this.verbose) return subtypes;
                System.out.println(decodeString(-10818, -2736, -214) + DecimalFormats.formatDecimal((double) (System.nanoTime() - startTime) / 1000.0 / 1000.0) + decodeString(-10875, 30043, -268));
                return subtypes;
            }
            String className = (String)iterator.next();
            try {
                // forName initializes the class, so the static initializers of every scanned class
                // run even when the class is rejected below.
                Class<?> clazz = Class.forName(className);
                int modifiers = clazz.getModifiers();
                // A class is skipped if it is not a subtype, is abstract, is an interface, or is
                // parentClass itself.
                if (!parentClass.isAssignableFrom(clazz)) continue;
                if (Modifier.isAbstract(modifiers)) continue;
                if (Modifier.isInterface(modifiers)) continue;
                if (clazz == parentClass) continue;
                subtypes.add(clazz);
            } catch (Throwable ex) {
                Debug.clearResetPending();
                // A non-fatal error skips this class. A fatal one breaks out, and the subtypes
                // found so far are returned without the timing output.
                if (!this.handleLoadError(className, ex)) continue;
                break;
            }
        } while (true);
        return subtypes;
    }

    public final List instantiateAll(Class parentClass, Class[] constructorParamTypes, Object ... constructorParams) {
        // Scans the jar or directory that parentClass itself was loaded from, as resolved by
        // getCodeSourcePath.
        return this.instantiateFiltered(ClassFinder.getCodeSourcePath(parentClass), "", parentClass, constructorParamTypes, constructorParams);
    }

    /**
     * constructorParamTypes selects the constructor and constructorParams are passed to it, so the
     * two must agree in count and type. Each class that fails is reported to standard error and
     * left out of the result.
     */
    public final List instantiateFiltered(String packagePath, String packageWithDotStyle, Class parentClass, Class[] constructorParamTypes, Object ... constructorParams) {
        // host and the mode flag are read once, so the filters stay the same for the whole pass.
        PluginHost host = this.context;
        boolean useLegacyCon = this.useLegacyAnnotations;
        long startTime = System.nanoTime();
        // Scanning and subtype filtering run first, so with verbose on their timings print before
        // this method's.
        List subtypes = this.findSubtypes(packagePath, packageWithDotStyle, parentClass);
        ArrayList<Object> instances = new ArrayList<Object>();
        Constructor<?> constructor = null;
        Iterator iterator = subtypes.iterator();
        do {
            // When the subtypes run out the pass ends, and the instances are returned in subtype
            // order.
            if (!iterator.hasNext()) {
                if (!this.verbose) return instances;
                System.out.println(decodeString(-10816, -8005, -211) + DecimalFormats.formatDecimal((double) (System.nanoTime() - startTime) / 1000.0 / 1000.0) + decodeString(-10744, 30174, -137));
                return instances;
            }
            Class<?> clazz = (Class<?>)iterator.next();
            Ignore anIgnore = clazz.getAnnotation(Ignore.class);
            // A class carrying Ignore is never instantiated, whatever its other annotations.
            if (anIgnore != null) continue;
            // Without legacy mode only classes carrying the registration marker are instantiated.
            if (!useLegacyCon && clazz.getAnnotation(AutoRegister.class) == null) continue;
            Priority priority = clazz.getAnnotation(Priority.class);
            // When there is both a Priority annotation and a host, the class is kept only if its
            // version equals the host's platformType. Without a host the annotation has no effect.
            if (priority != null && host != null && priority.version() != host.platformType()) continue;
            try {
                try {
                    // getDeclaredConstructor finds a constructor of any access that is declared on
                    // the class itself. A non-public one is made accessible so newInstance can
                    // call it.
                    constructor = clazz.getDeclaredConstructor(constructorParamTypes);
                    if (!Modifier.isPublic(constructor.getModifiers())) {
                        constructor.setAccessible(true);
                    }
                } catch (Throwable ex) {
                    Debug.clearResetPending();
                    // On failure this falls back to getConstructor, which looks only at public
                    // constructors. If that also throws, the outer catch reports the class.
                    constructor = clazz.getConstructor(constructorParamTypes);
                }
                if (constructor == null) {
                    // Reports the missing constructor with the class name and the requested
                    // parameter types.
                    throw new NoSuchMethodException(decodeString(-11048, 5457, -447) + clazz.getName() + decodeString(-10864, 26678, -267) + Arrays.toString(constructorParamTypes));
                }
                // newInstance wraps any exception thrown by the constructor body in an
                // InvocationTargetException, which the catch below reports like any other failure.
                instances.add(constructor.newInstance(constructorParams));
            } catch (Throwable ex) {
                Debug.clearResetPending();
                // Prints the class name followed by the parameter types of the constructor
                // variable, or null when it holds none.
                System.err.println(clazz.getName() + decodeString(-10625, -28110, -26) + (constructor == null ? null : Arrays.toString(constructor.getParameterTypes())));
                ex.printStackTrace();
            }
        } while (true);
    }

    /**
     * Returns true when the caller should stop the pass, which happens for any
     * VirtualMachineError, such as OutOfMemoryError, or an IOException. Every other throwable
     * returns false, so the caller skips just that class.
     */
    public final boolean handleLoadError(String fileName, Throwable ex) {
        if (ex instanceof VirtualMachineError || ex instanceof IOException) {
            ex.printStackTrace();
            return true;
        }
        // With printErrors true the method returns at once without output. The file name and the
        // full cause chain go to standard error only when printErrors is false.
        if (this.printErrors) return false;
        System.err.print(decodeString(-10970, -3487, -368) + fileName);
        System.err.println(ClassFinder.getStackTraceString(ex));
        return false;
    }

    public final void setCacheEnabled(boolean enabled) {
        // Turning caching off clears all three cache fields, so turning it back on starts with an
        // empty cache.
        this.cacheEnabled = enabled;
        if (!enabled) {
            this.cachedPackage = null;
            this.cachedPath = null;
            this.cachedClasses = null;
        }
    }

    /**
     * Renders ex and its whole cause chain into one string via printCauseChain.
     */
    private static final String getStackTraceString(Throwable ex) {
        StringWriter sw = null;
        try {
            sw = new StringWriter();
            ClassFinder.printCauseChain(ex, sw);
            String string = sw.toString();
            return string;
        } finally {
            // StringWriter.close has no effect, so the text already read by toString is complete.
            // The catch exists only because close declares IOException.
            if (sw != null) {
                try {
                    sw.close();
                } catch (IOException ex2) {
                    Debug.clearResetPending();
                }
            }
        }
    }

    /**
     * Writes each throwable in the chain, then each of its stack frames on its own line with a
     * prefix, and a separator before each cause.
     */
    private static final void printCauseChain(Throwable ex, StringWriter sw) {
        PrintWriter pw = null;
        try {
            pw = new PrintWriter(sw);
            while (ex != null) {
                pw.println(ex);
                StackTraceElement[] stackTrace = ex.getStackTrace();
                int n = stackTrace.length;
                int n2 = 0;
                while (n2 < n) {
                    StackTraceElement strTraceEle = stackTrace[n2];
                    pw.println(decodeString(-10749, 7679, -149) + strTraceEle);
                    ++n2;
                }
                // Moving to getCause ends the loop at the first throwable that has no cause.
                ex = ex.getCause();
                // The separator is written only when another cause follows, so the output never
                // ends with one.
                if (ex == null) continue;
                pw.print(decodeString(-10720, 31152, -112));
            }
        } finally {
            if (pw != null) {
                // Closing the PrintWriter also closes sw, which can still be read afterwards
                // because a closed StringWriter keeps its content.
                pw.close();
            }
        }
    }

    // Decodes one entry of the encrypted string table on first use and caches it.
    private static final String decodeString(int start, int index, int seed) {
        // Both arguments are offset by seed. start then picks the table slot, and index supplies
        // the two starting keys.
        int startsSeed = start - seed;
        int indexxSeed = index - seed;
        // An XOR with a fixed constant followed by a 16-bit mask gives the slot number, so the
        // computed slot lies between 0 and 65535.
        int thisString = (startsSeed ^ 0xffffd691) & 0xffff;
        // Decoded entries are cached, so each slot is decoded once and later calls return the same
        // interned string.
        if (decodedStrings[thisString] != null) return decodedStrings[thisString];
        // A missing or empty entry yields an empty string and is not cached.
        if (encodedStrings[thisString] == null || encodedStrings[thisString].isEmpty()) return "";
        char[] thisStringDecoded = encodedStrings[thisString].toCharArray();
        int table = 0;
        // The low byte of the first character selects a table value through this switch; a first
        // byte of 255 reaches the default.
        switch (thisStringDecoded[(int)0] & 255) {
            case 0: {
                table = 244;
                break;
            }
            case 1: {
                table = 86;
                break;
            }
            case 2: {
                table = 208;
                break;
            }
            case 3: {
                table = 51;
                break;
            }
            case 4: {
                table = 198;
                break;
            }
            case 5: {
                table = 191;
                break;
            }
            case 6: {
                table = 45;
                break;
            }
            case 7: {
                table = 115;
                break;
            }
            case 8: {
                table = 236;
                break;
            }
            case 9: {
                table = 231;
                break;
            }
            case 10: {
                table = 89;
                break;
            }
            case 11: {
                table = 132;
                break;
            }
            case 12: {
                table = 11;
                break;
            }
            case 13: {
                table = 210;
                break;
            }
            case 14: {
                table = 152;
                break;
            }
            case 15: {
                table = 162;
                break;
            }
            case 16: {
                table = 213;
                break;
            }
            case 17: {
                table = 119;
                break;
            }
            case 18: {
                table = 91;
                break;
            }
            case 19: {
                table = 52;
                break;
            }
            case 20: {
                table = 133;
                break;
            }
            case 21: {
                table = 4;
                break;
            }
            case 22: {
                table = 7;
                break;
            }
            case 23: {
                table = 218;
                break;
            }
            case 24: {
                table = 245;
                break;
            }
            case 25: {
                table = 190;
                break;
            }
            case 26: {
                table = 123;
                break;
            }
            case 27: {
                table = 41;
                break;
            }
            case 28: {
                table = 0;
                break;
            }
            case 29: {
                table = 249;
                break;
            }
            case 30: {
                table = 87;
                break;
            }
            case 31: {
                table = 108;
                break;
            }
            case 32: {
                table = 186;
                break;
            }
            case 33: {
                table = 55;
                break;
            }
            case 34: {
                table = 254;
                break;
            }
            case 35: {
                table = 129;
                break;
            }
            case 36: {
                table = 3;
                break;
            }
            case 37: {
                table = 24;
                break;
            }
            case 38: {
                table = 154;
                break;
            }
            case 39: {
                table = 151;
                break;
            }
            case 40: {
                table = 15;
                break;
            }
            case 41: {
                table = 1;
                break;
            }
            case 42: {
                table = 73;
                break;
            }
            case 43: {
                table = 81;
                break;
            }
            case 44: {
                table = 64;
                break;
            }
            case 45: {
                table = 48;
                break;
            }
            case 46: {
                table = 17;
                break;
            }
            case 47: {
                table = 155;
                break;
            }
            case 48: {
                table = 38;
                break;
            }
            case 49: {
                table = 94;
                break;
            }
            case 50: {
                table = 26;
                break;
            }
            case 51: {
                table = 90;
                break;
            }
            case 52: {
                table = 199;
                break;
            }
            case 53: {
                table = 60;
                break;
            }
            case 54: {
                table = 159;
                break;
            }
            case 55: {
                table = 18;
                break;
            }
            case 56: {
                table = 62;
                break;
            }
            case 57: {
                table = 228;
                break;
            }
            case 58: {
                table = 224;
                break;
            }
            case 59: {
                table = 37;
                break;
            }
            case 60: {
                table = 14;
                break;
            }
            case 61: {
                table = 16;
                break;
            }
            case 62: {
                table = 179;
                break;
            }
            case 63: {
                table = 177;
                break;
            }
            case 64: {
                table = 85;
                break;
            }
            case 65: {
                table = 63;
                break;
            }
            case 66: {
                table = 101;
                break;
            }
            case 67: {
                table = 106;
                break;
            }
            case 68: {
                table = 232;
                break;
            }
            case 69: {
                table = 78;
                break;
            }
            case 70: {
                table = 182;
                break;
            }
            case 71: {
                table = 141;
                break;
            }
            case 72: {
                table = 242;
                break;
            }
            case 73: {
                table = 169;
                break;
            }
            case 74: {
                table = 105;
                break;
            }
            case 75: {
                table = 58;
                break;
            }
            case 76: {
                table = 43;
                break;
            }
            case 77: {
                table = 120;
                break;
            }
            case 78: {
                table = 197;
                break;
            }
            case 79: {
                table = 113;
                break;
            }
            case 80: {
                table = 83;
                break;
            }
            case 81: {
                table = 221;
                break;
            }
            case 82: {
                table = 175;
                break;
            }
            case 83: {
                table = 149;
                break;
            }
            case 84: {
                table = 107;
                break;
            }
            case 85: {
                table = 215;
                break;
            }
            case 86: {
                table = 196;
                break;
            }
            case 87: {
                table = 128;
                break;
            }
            case 88: {
                table = 13;
                break;
            }
            case 89: {
                table = 187;
                break;
            }
            case 90: {
                table = 74;
                break;
            }
            case 91: {
                table = 194;
                break;
            }
            case 92: {
                table = 220;
                break;
            }
            case 93: {
                table = 207;
                break;
            }
            case 94: {
                table = 145;
                break;
            }
            case 95: {
                table = 109;
                break;
            }
            case 96: {
                table = 142;
                break;
            }
            case 97: {
                table = 166;
                break;
            }
            case 98: {
                table = 36;
                break;
            }
            case 99: {
                table = 226;
                break;
            }
            case 100: {
                table = 131;
                break;
            }
            case 101: {
                table = 251;
                break;
            }
            case 102: {
                table = 9;
                break;
            }
            case 103: {
                table = 125;
                break;
            }
            case 104: {
                table = 234;
                break;
            }
            case 105: {
                table = 54;
                break;
            }
            case 106: {
                table = 53;
                break;
            }
            case 107: {
                table = 102;
                break;
            }
            case 108: {
                table = 219;
                break;
            }
            case 109: {
                table = 34;
                break;
            }
            case 110: {
                table = 243;
                break;
            }
            case 111: {
                table = 174;
                break;
            }
            case 112: {
                table = 84;
                break;
            }
            case 113: {
                table = 222;
                break;
            }
            case 114: {
                table = 59;
                break;
            }
            case 115: {
                table = 205;
                break;
            }
            case 116: {
                table = 122;
                break;
            }
            case 117: {
                table = 170;
                break;
            }
            case 118: {
                table = 240;
                break;
            }
            case 119: {
                table = 44;
                break;
            }
            case 120: {
                table = 116;
                break;
            }
            case 121: {
                table = 185;
                break;
            }
            case 122: {
                table = 157;
                break;
            }
            case 123: {
                table = 28;
                break;
            }
            case 124: {
                table = 12;
                break;
            }
            case 125: {
                table = 10;
                break;
            }
            case 126: {
                table = 178;
                break;
            }
            case 127: {
                table = 70;
                break;
            }
            case 128: {
                table = 255;
                break;
            }
            case 129: {
                table = 158;
                break;
            }
            case 130: {
                table = 114;
                break;
            }
            case 131: {
                table = 75;
                break;
            }
            case 132: {
                table = 252;
                break;
            }
            case 133: {
                table = 8;
                break;
            }
            case 134: {
                table = 216;
                break;
            }
            case 135: {
                table = 66;
                break;
            }
            case 136: {
                table = 56;
                break;
            }
            case 137: {
                table = 72;
                break;
            }
            case 138: {
                table = 88;
                break;
            }
            case 139: {
                table = 202;
                break;
            }
            case 140: {
                table = 33;
                break;
            }
            case 141: {
                table = 71;
                break;
            }
            case 142: {
                table = 235;
                break;
            }
            case 143: {
                table = 134;
                break;
            }
            case 144: {
                table = 68;
                break;
            }
            case 145: {
                table = 180;
                break;
            }
            case 146: {
                table = 40;
                break;
            }
            case 147: {
                table = 79;
                break;
            }
            case 148: {
                table = 22;
                break;
            }
            case 149: {
                table = 217;
                break;
            }
            case 150: {
                table = 32;
                break;
            }
            case 151: {
                table = 167;
                break;
            }
            case 152: {
                table = 172;
                break;
            }
            case 153: {
                table = 97;
                break;
            }
            case 154: {
                table = 111;
                break;
            }
            case 155: {
                table = 248;
                break;
            }
            case 156: {
                table = 195;
                break;
            }
            case 157: {
                table = 137;
                break;
            }
            case 158: {
                table = 65;
                break;
            }
            case 159: {
                table = 98;
                break;
            }
            case 160: {
                table = 214;
                break;
            }
            case 161: {
                table = 201;
                break;
            }
            case 162: {
                table = 31;
                break;
            }
            case 163: {
                table = 146;
                break;
            }
            case 164: {
                table = 19;
                break;
            }
            case 165: {
                table = 117;
                break;
            }
            case 166: {
                table = 69;
                break;
            }
            case 167: {
                table = 100;
                break;
            }
            case 168: {
                table = 160;
                break;
            }
            case 169: {
                table = 206;
                break;
            }
            case 170: {
                table = 211;
                break;
            }
            case 171: {
                table = 183;
                break;
            }
            case 172: {
                table = 200;
                break;
            }
            case 173: {
                table = 103;
                break;
            }
            case 174: {
                table = 126;
                break;
            }
            case 175: {
                table = 5;
                break;
            }
            case 176: {
                table = 153;
                break;
            }
            case 177: {
                table = 181;
                break;
            }
            case 178: {
                table = 130;
                break;
            }
            case 179: {
                table = 110;
                break;
            }
            case 180: {
                table = 139;
                break;
            }
            case 181: {
                table = 143;
                break;
            }
            case 182: {
                table = 49;
                break;
            }
            case 183: {
                table = 250;
                break;
            }
            case 184: {
                table = 104;
                break;
            }
            case 185: {
                table = 121;
                break;
            }
            case 186: {
                table = 237;
                break;
            }
            case 187: {
                table = 27;
                break;
            }
            case 188: {
                table = 136;
                break;
            }
            case 189: {
                table = 184;
                break;
            }
            case 190: {
                table = 230;
                break;
            }
            case 191: {
                table = 227;
                break;
            }
            case 192: {
                table = 96;
                break;
            }
            case 193: {
                table = 61;
                break;
            }
            case 194: {
                table = 223;
                break;
            }
            case 195: {
                table = 57;
                break;
            }
            case 196: {
                table = 225;
                break;
            }
            case 197: {
                table = 6;
                break;
            }
            case 198: {
                table = 118;
                break;
            }
            case 199: {
                table = 124;
                break;
            }
            case 200: {
                table = 92;
                break;
            }
            case 201: {
                table = 156;
                break;
            }
            case 202: {
                table = 140;
                break;
            }
            case 203: {
                table = 204;
                break;
            }
            case 204: {
                table = 241;
                break;
            }
            case 205: {
                table = 25;
                break;
            }
            case 206: {
                table = 30;
                break;
            }
            case 207: {
                table = 165;
                break;
            }
            case 208: {
                table = 246;
                break;
            }
            case 209: {
                table = 192;
                break;
            }
            case 210: {
                table = 193;
                break;
            }
            case 211: {
                table = 163;
                break;
            }
            case 212: {
                table = 144;
                break;
            }
            case 213: {
                table = 188;
                break;
            }
            case 214: {
                table = 238;
                break;
            }
            case 215: {
                table = 93;
                break;
            }
            case 216: {
                table = 42;
                break;
            }
            case 217: {
                table = 148;
                break;
            }
            case 218: {
                table = 46;
                break;
            }
            case 219: {
                table = 135;
                break;
            }
            case 220: {
                table = 80;
                break;
            }
            case 221: {
                table = 138;
                break;
            }
            case 222: {
                table = 112;
                break;
            }
            case 223: {
                table = 173;
                break;
            }
            case 224: {
                table = 29;
                break;
            }
            case 225: {
                table = 203;
                break;
            }
            case 226: {
                table = 239;
                break;
            }
            case 227: {
                table = 20;
                break;
            }
            case 228: {
                table = 35;
                break;
            }
            case 229: {
                table = 164;
                break;
            }
            case 230: {
                table = 176;
                break;
            }
            case 231: {
                table = 77;
                break;
            }
            case 232: {
                table = 212;
                break;
            }
            case 233: {
                table = 127;
                break;
            }
            case 234: {
                table = 99;
                break;
            }
            case 235: {
                table = 171;
                break;
            }
            case 236: {
                table = 150;
                break;
            }
            case 237: {
                table = 50;
                break;
            }
            case 238: {
                table = 82;
                break;
            }
            case 239: {
                table = 209;
                break;
            }
            case 240: {
                table = 233;
                break;
            }
            case 241: {
                table = 76;
                break;
            }
            case 242: {
                table = 189;
                break;
            }
            case 243: {
                table = 23;
                break;
            }
            case 244: {
                table = 21;
                break;
            }
            case 245: {
                table = 2;
                break;
            }
            case 246: {
                table = 253;
                break;
            }
            case 247: {
                table = 95;
                break;
            }
            case 248: {
                table = 229;
                break;
            }
            case 249: {
                table = 168;
                break;
            }
            case 250: {
                table = 67;
                break;
            }
            case 251: {
                table = 161;
                break;
            }
            case 252: {
                table = 47;
                break;
            }
            case 253: {
                table = 247;
                break;
            }
            case 254: {
                table = 39;
                break;
            }
            default: {
                table = 147;
            }
        }
        // The first key starts as the low byte of index minus the table value, wrapped into
        // 0..255. For example, a low byte of 10 and a table value of 200 give -190, which becomes
        // 66.
        int ib = indexxSeed & 255;
        int shift = 0;
        if ((shift = ib - table) < 0) {
            shift += 256;
        }
        // The second key comes from the high byte of the low 16 bits of index, wrapped the same
        // way.
        int b = (indexxSeed & '\uffff') >>> 8;
        int shift2 = 0;
        if ((shift2 = b - table) < 0) {
            shift2 += 256;
        }
        int i = 0;
        // Even positions use the first key and odd positions the second. After each character, its
        // key is rotated right by 3 within 8 bits and XORed with the decoded character, so each
        // character depends on the earlier ones of the same parity.
        while (i < thisStringDecoded.length) {
            if (i % 2 == 0) {
                thisStringDecoded[i] = (char) (thisStringDecoded[i] ^ shift);
                shift = ((shift >>> 3 | shift << 5) ^ thisStringDecoded[i]) & 255;
            } else {
                thisStringDecoded[i] = (char) (thisStringDecoded[i] ^ shift2);
                shift2 = ((shift2 >>> 3 | shift2 << 5) ^ thisStringDecoded[i]) & 255;
            }
            ++i;
        }
        // intern makes equal decoded strings share a single instance.
        decodedStrings[thisString] = new String(thisStringDecoded).intern();
        return decodedStrings[thisString];
    }

    static {
        // Spins until the simple name has 11 characters. ClassFinder has 11, so the loop exits at
        // once, but renaming the class would make class initialization hang.
        while (ClassFinder.class.getSimpleName().length() != 11) {
        }
        // Builds the encrypted string table from two blocks of length-prefixed chunks.
        String[] strings = new String[12];
        // count is the next free slot in strings. index, chunkLength and key are reset when the
        // second block begins.
        int count = 0;
        String data = "";
        int dataLength = data.length();
        int chunkLength = 3;
        int index = -1;
        int key = 122;
        boolean lastBlock = false;
        // Each pass cuts a chunk of chunkLength characters starting at index, XORs every character
        // with key and a mask, stores the chunk, and reads the next chunk length from the
        // character right after it.
        while (dataLength > 0) {
            index++;
            // index starts at -1 and is incremented first, so the first chunk starts at 0. With
            // length 3, the next length is read at 3 and the next chunk starts at 4.
            char[] chars = data.substring(index, index + chunkLength).toCharArray();
            int pos = 0;
            do {
                int mask;
                // pos modulo 7 picks the mask, so the masks repeat every seven characters.
                switch (pos % 7) {
                    case 0:
                        mask = 32;
                        break;
                    case 1:
                        mask = 41;
                        break;
                    case 2:
                        mask = 76;
                        break;
                    case 3:
                        mask = 62;
                        break;
                    case 4:
                        mask = 42;
                        break;
                    case 5:
                        mask = 117;
                        break;
                    default:
                        mask = 65;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ (key ^ mask));
                pos++;
            } while (pos < chars.length);
            strings[count++] = new String(chars);
            index += chunkLength;
            // When characters remain, the one at index holds the next chunk's length; otherwise
            // the current block is finished.
            if (index < dataLength) {
                chunkLength = data.charAt(index);
                continue;
            }
            // After the second block the loop ends. After the first, it switches to the second
            // block with a new chunk length and key.
            if (lastBlock) {
                break;
            }
            data = "";
            dataLength = data.length();
            chunkLength = 12;
            index = -1;
            key = 45;
            lastBlock = true;
        }
        // Both tables are assigned only after filling. decodedStrings starts with all twelve slots
        // null, so decodeString decodes each entry on its first use.
        encodedStrings = strings;
        decodedStrings = new String[12];
        // Spins until the fully qualified name matches, so moving the class to another package or
        // renaming it would make initialization hang.
        while (!ClassFinder.class.getName().equals("welsara.ClassFinder")) {
        }
    }

    /**
     * Encoded entries indexed by slot, assigned once in the static initializer.
     */
    private static final transient String[] encodedStrings;
    /**
     * Per-slot cache of decoded strings, filled lazily by decodeString.
     */
    private static final transient String[] decodedStrings;
}
