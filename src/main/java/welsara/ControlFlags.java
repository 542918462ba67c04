package welsara;

/**
 * Flow flags of the pool threads; null means the normal path.
 */
final class ControlFlags {
    private ControlFlags() {
    }

    static String[] current() {
        return null;
    }
}
