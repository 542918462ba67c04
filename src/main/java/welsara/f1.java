/*
 * Provides one shared instance whose toString returns a text built during class initialization,
 * plus a static boolean flag and an inverted view of it. The initializer clears the flag and
 * transforms each character of a stored char array in place by XOR with a fixed key and a
 * position-dependent mask. It then builds the text from the array, and only after that creates
 * INSTANCE, so the instance never exists before text is assigned.
 */
package welsara;

final class f1 {
    protected static final transient f1 INSTANCE;
    private static transient boolean flag;
    private static final transient String text;

    static {
        // Spins for as long as the class name check fails
        while (!f1.class.getName().endsWith(".f1")) {
        }
        setFlag(false);
        // Decodes the stored text with a rotating XOR key
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int total = length;
        char[] data = chars;
        // key stays 76 for the whole loop, so the inner loop always breaks after transforming a
        // single character.
        int key = 76;
        int more;
        // more picks the next step: 0 transforms the character at index, and 1 checks whether
        // index has reached total. A one-character array starts by transforming; any other length
        // starts by checking.
        if (length == 1) {
            more = 0;
        } else {
            more = 1;
        }
        while (true) {
            if (more == 0) {
                int keyCopy = key;
                char[] source = data;
                int pos = index;
                while (true) {
                    char[] target = source;
                    int pos2 = pos;
                    int key2 = keyCopy;
                    char ch = source[pos];
                    int mask;
                    // The mask cycles with index over seven positions. For example, index 9 gives
                    // 9 % 7 = 2 and mask 65, so that character is XORed with 76 ^ 65 = 13.
                    switch (index % 7) {
                        case 0:
                            mask = 122;
                            break;
                        case 1:
                            mask = 122;
                            break;
                        case 2:
                            mask = 65;
                            break;
                        case 3:
                            mask = 97;
                            break;
                        case 4:
                            mask = 114;
                            break;
                        case 5:
                            mask = 83;
                            break;
                        default:
                            mask = 71;
                            break;
                    }
                    target[pos2] = (char) (ch ^ (key2 ^ mask));
                    index++;
                    if (key != 0) {
                        break;
                    }
                    keyCopy = key;
                    source = data;
                    pos = key;
                }
                more = 1;
                continue;
            }
            int limit = total;
            char[] source = data;
            int pos = key;
            total = limit;
            // Once index reaches the array length every character has been transformed exactly
            // once, so the array becomes the text and the loop ends.
            if (limit <= index) {
                String decoded = new String(data);
                int pos2 = total;
                text = decoded;
                INSTANCE = new f1();
                Object o = null;
                while (f1.class.getName().length() << 11 != 20480) {
                }
                break;
            }
            more = 0;
        }
    }

    @Override
    public final String toString() {
        return text;
    }

    private f1() {
    }

    public static final void setFlag(boolean flag) {
        f1.flag = flag;
    }

    public static final boolean getFlag() {
        return flag;
    }

    /**
     * Returns the inverse of the flag; because the initializer clears it, this is true until
     * setFlag(true) is called.
     */
    public static final boolean isEnabled() {
        boolean flag = getFlag();
        try {
            if (!flag) {
                return true;
            }
            return false;
        } catch (CastFailure m) {
            throw passThrough(m);
        }
    }

    private static final CastFailure passThrough(CastFailure m) {
        return m;
    }
}
