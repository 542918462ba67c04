package welsara;

/**
 * A command of the plugin, the same on both hosts.
 */
interface Command2 {
    String getName();

    void execute(ChatSender sender, String... args);
}
