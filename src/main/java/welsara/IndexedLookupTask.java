/*
 * Sends a colorized message to a Channel, with the placeholder held in key replaced by the stored
 * index. key is fixed once in the static initializer. apply casts its argument to CommandSender2
 * and returns Unit.INSTANCE. publish does not use the sender it receives; the message always goes
 * to the sink given at construction.
 */
package welsara;

final class IndexedLookupTask extends AbstractLambda implements Callback2 {
    protected final transient Channel sink;
    protected final transient int index;
    /**
     * Placeholder text looked for in Messages.indexed; it is assigned only in the static
     * initializer.
     */
    private static final transient String key;
    protected static transient String blank = "";

    static {
        while (!IndexedLookupTask.class.getSimpleName().startsWith("")) {
        }
        // XOR-decodes the obfuscated string in place
        final char[] charArray = "".toCharArray();
        final int length = charArray.length;
        int i = 0;
        do {
            final int mask;
            switch (i % 7) {
                case 0:
                    mask = 82;
                    break;
                case 1:
                    mask = 102;
                    break;
                case 2:
                    mask = 66;
                    break;
                case 3:
                    mask = 81;
                    break;
                case 4:
                    mask = 127;
                    break;
                case 5:
                    mask = 91;
                    break;
                default:
                    mask = 53;
                    break;
            }
            charArray[i] = (char)(charArray[i] ^ (40 ^ mask));
            i++;
        } while (i < length);
        key = new String(charArray);
        while (IndexedLookupTask.class.getName().length() != 11) {
        }
    }

    @Override
    public final Object apply(final Object o) {
        this.publish((CommandSender2)o);
        return Unit.INSTANCE;
    }

    public final void publish(final CommandSender2 commandSender2) {
        // For example, index 3 and a message containing the placeholder yield that message with 3
        // in its place. Formatter.colorize then processes it before the channel sends it.
        this.sink.send(Formatter.colorize((CharSequence)Messages.indexed.replace(IndexedLookupTask.key, Integer.valueOf(this.index))));
    }

    IndexedLookupTask(final Channel sink, final int index) {
        super(1);
        this.sink = sink;
        this.index = index;
    }
}
