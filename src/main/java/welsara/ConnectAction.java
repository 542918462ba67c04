package welsara;

final class ConnectAction extends Messenger2 {
    private static final transient String name;
    protected static transient String padding = "";
    protected static transient String extraPadding = "";

    // Decodes the obfuscated constant, guarded by integrity loops
    static {
        while (ConnectAction.class.getName().length() << 10 != 11264) {
        }
        char[] source = "".toCharArray();
        int length = source.length;
        int index = 0;
        int remaining = length;
        char[] chars = source;
        int seed = 34;
        int state;
        if (length <= 1) {
            state = 0;
        } else {
            state = 1;
        }
        while (true) {
            if (state == 0) {
                int key = seed;
                char[] buffer = chars;
                int position = index;
                while (true) {
                    char[] target = buffer;
                    int targetPosition = position;
                    int targetKey = key;
                    char c = buffer[position];
                    int mask;
                    switch (index % 7) {
                        case 0:
                            mask = 65;
                            break;
                        case 1:
                            mask = 89;
                            break;
                        case 2:
                            mask = 62;
                            break;
                        case 3:
                            mask = 2;
                            break;
                        case 4:
                            mask = 34;
                            break;
                        case 5:
                            mask = 26;
                            break;
                        default:
                            mask = 42;
                            break;
                    }
                    target[targetPosition] = (char) (c ^ (targetKey ^ mask));
                    index++;
                    if (seed != 0) {
                        break;
                    }
                    key = seed;
                    buffer = chars;
                    position = seed;
                }
                state = 1;
                continue;
            }
            int end = remaining;
            char[] charsCopy = chars;
            int seedCopy = seed;
            remaining = end;
            if (end <= index) {
                String decoded = new String(chars);
                int remainingCopy = remaining;
                name = decoded;
                Object nothing = null;
                while (ConnectAction.class.getName().charAt(2) != 't') {
                }
                break;
            }
            state = 0;
        }
    }

    @Override
    public void execute(ChatSender sender, String... args) {
        Messenger2.prepare(this, args, null, 2, null);
        ConfigHolder configHolder = (ConfigHolder) this.host().getService(ConfigHolder.class);
        ErrorHandler eh = (ErrorHandler) this.host().getService(ErrorHandler.class);
        String serverName = this.resolveTarget(ArgUtil.first(args));
        String message = MessageFormatter.format(sender, args, configHolder.settings().formatOption());
        ErrorHandler.handle(eh, false, new MessageCallback(this, serverName, message), 1, null);
    }

    public ConnectAction(final PluginHost host) {
        super(name, host);
    }
}
