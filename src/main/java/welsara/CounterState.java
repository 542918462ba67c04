/*
 * Keeps a static integer mode with a setter, a getter and a derived code, and lets a holder
 * instance join value arrays with a separator through ArgUtil. During class initialization mode is
 * still 0, so modeCode returns 60 and the initializer stores 126 before any caller can set the
 * mode.
 */
package welsara;

final class CounterState {
    private static transient int mode;
    protected static transient String placeholder = "";

    static {
        while (!CounterState.class.getSimpleName().equals("CounterState")) {
        }
        if (modeCode() != 0) {
            setMode(126);
        }
        Object o = null;
        while (CounterState.class.getName().charAt(2) != 'l' && (CounterState.class.getModifiers() & 16) != 0) {
        }
    }

    public final String format(Object[] values, String separator) {
        // Only the values and the separator are supplied; every other argument is null or 0 except
        // the fixed 62.
        return ArgUtil.joinToString(values, (CharSequence) separator, null, null, 0, null, null, 62, null);
    }

    private CounterState() {
    }

    public CounterState(ConstantHolder holder) {
        this();
    }

    public static final void setMode(int mode) {
        CounterState.mode = mode;
    }

    public static final int getMode() {
        return mode;
    }

    /**
     * Returns 60 only when the mode is 0 and 0 otherwise, so after initialization this yields 0
     * unless setMode(0) is called.
     */
    public static final int modeCode() {
        int mode = getMode();
        try {
            if (mode == 0) {
                return 60;
            }
            return 0;
        } catch (CastFailure m) {
            throw passThrough(m);
        }
    }

    private static final CastFailure passThrough(CastFailure m) {
        return m;
    }
}
