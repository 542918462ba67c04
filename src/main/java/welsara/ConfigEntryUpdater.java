/*
 * Looks up a config node through a CommandSender2, using the path held in the key reference. When
 * the node passes the prefix check, its value is copied into the target reference and its key
 * replaces the path. Otherwise Debug's reset flag is cleared and an Abort is thrown. apply casts
 * its argument and returns Unit.INSTANCE.
 */
package welsara;

final class ConfigEntryUpdater extends AbstractLambda implements Callback2 {
    protected final transient Ref2 key;
    protected final transient Ref2 target;
    protected static transient String empty = "";

    static {
        while (ConfigEntryUpdater.class.getName().charAt(5) != 'a') {
        }
        while (!ConfigEntryUpdater.class.getName().endsWith("") && (ConfigEntryUpdater.class.getModifiers() & 8) != 0 && (ConfigEntryUpdater.class.getModifiers() & 1) == 0) {
        }
    }

    @Override
    public final Object apply(final Object o) {
        this.loadFrom((CommandSender2)o);
        return Unit.INSTANCE;
    }

    public final void loadFrom(final CommandSender2 commandSender2) {
        try {
            // The decoder state chooses the prefix: at zero the value is tested against itself,
            // and otherwise against "#".
            final int state = StringDecoder.getState();
            final String path = (String)this.key.value;
            if (path == null) {
                Asserts.throwNpe();
            }
            final ConfigNode node = commandSender2.getNode(path);
            if (state == 0 || node != null) {
                final String value = node.getValue();
                String prefix = value;
                if (state != 0) {
                    if (value == null) {
                        Asserts.throwNpe();
                    }
                    prefix = "#";
                }
                // Only a value that does not start with the prefix is copied, and key is written
                // after target, so the path read above is overwritten by the node's own key.
                if (!PatternUtil.startsWith(value, prefix, false, 2, (Object)null)) {
                    this.target.value = node.getValue();
                    this.key.value = node.getKey();
                    return;
                }
            }
            // The reset flag is cleared after the Abort is built and before it is thrown, on every
            // path that fails the checks.
            final Abort abort = new Abort();
            Debug.clearResetPending();
            throw abort;
        }
        catch (final Throwable thrown) {
            // Every caught throwable, Abort included, is rethrown unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    ConfigEntryUpdater(final Ref2 key, final Ref2 target) {
        super(1);
        this.key = key;
        this.target = target;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
