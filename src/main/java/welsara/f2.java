/*
 * Bundles a command, an error handler and a chat sender into a Runnable. Running it sends ban
 * statistics through WelsaRaCommand.sendBanStats with the error handler and sender; run does not
 * use the stored command.
 */
package welsara;

final class f2 implements Runnable {
    protected final transient WelsaRaCommand handler;
    protected final transient ChatSender session;
    protected final transient ErrorHandler request;
    protected static transient String placeholder;

    static {
        placeholder = "";
        while (!f2.class.getName().endsWith("")) {
        }
        Object o = null;
        // Spins for as long as the class name check fails
        while (f2.class.getSimpleName().length() != 2 && (f2.class.getModifiers() & 1) == 0) {
        }
    }

    f2(WelsaRaCommand sub, ErrorHandler request, ChatSender sender) {
        this.handler = sub;
        this.request = request;
        this.session = sender;
    }

    @Override
    public final void run() {
        WelsaRaCommand.sendBanStats(request, session);
    }
}
