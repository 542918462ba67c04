/*
 * Handles a command that stores a past time for a database entry. It finds the node by key, splits
 * args[1] into an amount and a unit name, and subtracts that duration from the sender's current
 * time. The result is stored under the node's id. Every path ends by throwing through
 * Messenger2.decoder.throwWrapped, with either the usage message or the formatted updated message,
 * so execute never returns normally.
 */
package welsara;

final class DurationCommandTask extends AbstractLambda implements Callback2 {
    protected final transient Database repository;
    protected final transient String key;
    protected final transient String[] args;
    protected static transient String empty = "";
    protected static transient String numericCode = "29139";

    static {
        while (DurationCommandTask.class.getSimpleName().length() + 318 != 320) {
        }
        while (!DurationCommandTask.class.getName().startsWith("welsara.") && (DurationCommandTask.class.getModifiers() & 1) == 0) {
        }
    }

    @Override
    public final Object apply(final Object o) {
        this.execute((CommandSender2)o);
        return Unit.INSTANCE;
    }

    public final void execute(final CommandSender2 commandSender2) {
        final ConfigNode node = this.repository.find(this.key);
        // When flags is non-null and args does not have exactly two entries, n stays -1; with
        // fewer than two args that -1 is what gets stored.
        double n = -1.0;
        final String[] flags = Options.flags();
        final long now = commandSender2.currentTime();
        if (flags == null || this.args.length == 2) {
            final String s = this.args[1];
            // args[1] is read twice. Removing the secondary pattern's matches leaves the text
            // parsed as a double, and removing the primary pattern's matches leaves the unit name.
            final Double amount = PatternUtil.toDoubleOrNull(Messenger2.decoder.getSecondary().pattern().matcher((CharSequence)s).replaceAll(""));
            if (flags != null && amount == null) {
                Messenger2.decoder.throwWrapped((Object)Messages.usage);
                throw null;
            }
            final String unitName = Messenger2.decoder.getPrimary().pattern().matcher((CharSequence)s).replaceAll("");
            final DurationUnit unit;
            if (flags == null || (unit = DurationUnit.lookup.parse(unitName)) == null) {
                Messenger2.decoder.throwWrapped((Object)Messages.usage);
                throw null;
            }
            // For example, with now at 10000 ms and a unit that turns the amount into 3000 ms, n
            // is 7000.
            n = now - unit.toMillis(amount);
        }
        StringDecoder decoder = Messenger2.decoder;
        final int argCount = this.args.length;
        if (flags != null) {
            if (argCount > 2) {
                decoder.throwWrapped((Object)Messages.usage);
                throw null;
            }
            // The cast to long truncates any fractional milliseconds in n toward zero.
            commandSender2.put(node.getId(), (long)n);
            decoder = Messenger2.decoder;
        }
        // The success message is also delivered by a throw. Each throw null after throwWrapped
        // means the path still ends in an exception even if throwWrapped were to return.
        decoder.throwWrapped((Object)Formatter.format((CharSequence)Messages.updated, node));
        throw null;
    }

    DurationCommandTask(final Database repository, final String key, final String... args) {
        super(1);
        this.repository = repository;
        this.key = key;
        this.args = args;
    }
}
