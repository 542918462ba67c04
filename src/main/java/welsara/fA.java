/*
 * Wraps another ItemSource so that its iterator can be obtained at most once. The wrapped source
 * sits in an AtomicReference, and iterator atomically swaps it for null, so among repeated or
 * concurrent callers only one receives the wrapped iterator. Every other call, and any call made
 * while AbstractLambda.getValues returns null, throws IllegalStateException. Its message is built
 * during class initialization by XORing each character of a stored array with a fixed key and a
 * position-dependent mask.
 */
package welsara;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

final class fA implements ItemSource {
    private final transient AtomicReference ref;
    private static final transient String text;
    protected static transient String valueA = "60195";
    protected static transient String valueB = "";

    static {
        // Spins for as long as the class name check fails
        while (fA.class.getSimpleName().charAt(1) != 'A') {
        }
        // Decodes the stored text with a rotating XOR key
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int total = length;
        char[] data = chars;
        // key is fixed at 124. For example, index 4 uses mask 25, so that character is XORed with
        // 124 ^ 25 = 101.
        int key = 124;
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
                    switch (index % 7) {
                        case 0:
                            mask = 92;
                            break;
                        case 1:
                            mask = 67;
                            break;
                        case 2:
                            mask = 70;
                            break;
                        case 3:
                            mask = 80;
                            break;
                        case 4:
                            mask = 25;
                            break;
                        case 5:
                            mask = 121;
                            break;
                        default:
                            mask = 98;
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
            // index reaching the length means every character has been transformed once, so the
            // text is built from the array.
            if (limit <= index) {
                String decoded = new String(data);
                int pos2 = total;
                text = decoded;
                Object o = null;
                while (!fA.class.getName().startsWith("welsara")) {
                }
                break;
            }
            more = 0;
        }
    }

    @Override
    public final Iterator iterator() {
        try {
            AbstractLambda[] values = AbstractLambda.getValues();
            // If getValues returns null the reference is left untouched, so a later call can still
            // take the wrapped source.
            if (values != null) {
                // The wrapped source can be taken only once
                ItemSource itemSource = (ItemSource) this.ref.getAndSet(null);
                // A null here means an earlier call already took the source, or the constructor
                // was given null.
                if (itemSource != null) {
                    return itemSource.iterator();
                }
            }
            throw (Throwable) new IllegalStateException(text);
        } catch (Throwable throwable) {
            // sneakyThrow casts to an unchecked type parameter, so the IllegalStateException, or
            // anything thrown by the wrapped iterator call, propagates as is. It is not wrapped
            // and needs no checked-exception declaration.
            throw fA.sneakyThrow(throwable);
        }
    }

    public fA(ItemSource supplier) {
        // The reference starts out holding the supplier, and only iterator clears it.
        this.ref = new AtomicReference(supplier);
    }

    private static final IllegalStateException passThrough(IllegalStateException illegalStateException) {
        return illegalStateException;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
