/*
 * Holds four boolean flags with value-based equality, hashing and cloning. Both equals and
 * hashCode first call Settings.getIds, and equals switches on its result. Any runtime exception
 * inside their try blocks triggers Debug.clearResetPending before it is rethrown unchanged. Class
 * initialization builds the clone failure message by XORing each character of a stored array with
 * a fixed key and a position-dependent mask.
 */
package welsara;

public final class f7 implements Cloneable {
    private transient boolean alpha = false;
    private transient boolean gamma = false;
    private transient boolean delta = false;
    private transient boolean beta = false;
    private static final transient String text;

    static {
        while (f7.class.getName().length() << 8 != 2560) {
        }
        // Decodes the stored text with a rotating XOR key
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int total = length;
        char[] data = chars;
        // key stays 65, so each pass of the inner loop transforms exactly one character before
        // breaking out.
        int key = 65;
        int more;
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
                    // For example, index 3 gives mask 60, so that character is XORed with 65 ^ 60
                    // = 125.
                    switch (index % 7) {
                        case 0:
                            mask = 93;
                            break;
                        case 1:
                            mask = 1;
                            break;
                        case 2:
                            mask = 127;
                            break;
                        case 3:
                            mask = 60;
                            break;
                        case 4:
                            mask = 43;
                            break;
                        case 5:
                            mask = 11;
                            break;
                        default:
                            mask = 95;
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
            // When index reaches the length every character has been transformed in place, and the
            // array becomes the text.
            if (limit <= index) {
                String decoded = new String(data);
                int pos2 = total;
                text = decoded;
                Object o = null;
                while (f7.class.getName().charAt(7) != '.') {
                }
                break;
            }
            more = 0;
        }
    }

    public final boolean getGamma() {
        return this.gamma;
    }

    public final boolean getDelta() {
        return this.delta;
    }

    @Override
    public final int hashCode() {
        // hashCode does not use the returned ids, so the hash depends only on the four flags.
        Settings.getIds();
        try {
            int delta = this.delta ? 1 : 0;
            int beta = this.beta ? 1 : 0;
            int alpha = this.alpha ? 1 : 0;
            int gamma = this.gamma ? 1 : 0;
            // Each flag contributes 0 or 1. For example, delta and gamma set with beta and alpha
            // clear gives 3 * (7 * (13 * 17 + 0) + 1) = 3 * 1548 = 4644.
            return 3 * (7 * (13 * (17 * delta + beta) + alpha) + gamma);
        } catch (RuntimeException runtimeException) {
            Debug.clearResetPending();
            throw f7.passThrough(runtimeException);
        }
    }

    @Override
    public final boolean equals(Object object) {
        int[] ids = Settings.getIds();
        // Without ids, any argument that is not an f7, null included, returns false before the
        // cast is reached.
        if (ids == null) {
            if (!(object instanceof f7)) {
                return false;
            }
        }
        f7 flagSet = (f7) object;
        try {
            // While the ids are set only the delta flag is compared
            if (ids != null) {
                return flagSet.delta == this.delta;
            }
            // Without ids, all four flags must match, which is consistent with hashCode combining
            // the same four flags.
            if (flagSet.delta == this.delta && flagSet.beta == this.beta && flagSet.alpha == this.alpha && flagSet.gamma == this.gamma) return true;
            return false;
        } catch (RuntimeException runtimeException) {
            Debug.clearResetPending();
            throw f7.passThrough(runtimeException);
        }
    }

    @Override
    public final Object clone() {
        try {
            // Because the class implements Cloneable, Object.clone copies the four flags field by
            // field. The checked exception is wrapped in a RuntimeException whose message is the
            // text built at initialization.
            return super.clone();
        } catch (CloneNotSupportedException cloneNotSupportedException) {
            throw new RuntimeException(text, cloneNotSupportedException);
        }
    }

    private static final RuntimeException passThrough(RuntimeException e) {
        return e;
    }
}
