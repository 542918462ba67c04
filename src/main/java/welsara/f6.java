package welsara;

import java.util.HashMap;

public final class f6
extends ThreadLocal {
    static {
        while (f6.class.getName().charAt(8) != 'f') {
        }
        Object o = null;
        // Spins for as long as the class name check fails
        while (f6.class.getSimpleName().length() != 2) {
        }
    }

    @Override
    protected final HashMap initialValue() {
        return new HashMap();
    }

    f6() {
    }
}
