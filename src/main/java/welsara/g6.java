/*
 * A task that runs one database command on behalf of a chat sender. The constructor captures the
 * command context, an ErrorHandler that supplies connections, the raw argument array and the
 * sender. When run, it reads TaskState.mode(), opens a CommandSender2 through database.open() and
 * executes it with the second, third and fourth arguments. It then messages the sender, and the
 * finally block closes the connection whether execute succeeds or throws.
 */
package welsara;

final class g6 implements Runnable
{
    protected final transient ErrorHandler database;
    protected final transient String[] args;
    protected final transient ChatSender sender;
    protected final transient WelsaRaCommand context;
    protected static transient String emptyText = "";
    protected static transient String codeNumber = "10000";
    protected static transient String suffixText = "";
    
    static {
        while (g6.class.getSimpleName().charAt(0) != 'g') {}
        Object o = null;
        while (!g6.class.getName().endsWith("")) {}
    }
    
    /**
     * Only references are stored; args is not copied, so later changes to the caller's array are
     * seen by run.
     */
    g6(final WelsaRaCommand context, final ErrorHandler database, final String[] args, final ChatSender sender) {
        this.context = context;
        this.database = database;
        this.args = args;
        this.sender = sender;
    }
    
    @Override
    public final void run() {
        // The mode is read before the connection is opened, and the finally block uses it to
        // choose how to guard close().
        final int mode = TaskState.mode();
        final CommandSender2 connection = this.database.open();
        try {
            // args must hold at least four elements, since indices 1 to 3 are read and args[0] is
            // ignored here; a shorter array throws ArrayIndexOutOfBoundsException.
            connection.execute(this.args[1], this.args[2], this.args[3]);
            // This is reached only if execute returns normally, so a thrown exception skips the
            // COMPLETED message but still closes the connection.
            Messenger2.send(this.sender, Messages.COMPLETED);
        }
        finally {
            // the null check is only made in mode 0
            if (mode != 0 || connection != null) {
                connection.close();
            }
        }
    }
}
