package welsara;

@Ignore
final class cJ extends Messenger2 {
    private final transient CommandHandler handler;
    private static final transient String name;
    protected static transient String padding = "";

    // Decodes the obfuscated constant, guarded by integrity loops
    static {
        while (!cJ.class.getName().startsWith("")) {
        }
        char[] source = "".toCharArray();
        int length = source.length;
        int index = 0;
        int remaining = length;
        char[] chars = source;
        int seed = 54;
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
                            mask = 95;
                            break;
                        case 1:
                            mask = 102;
                            break;
                        case 2:
                            mask = 7;
                            break;
                        case 3:
                            mask = 1;
                            break;
                        case 4:
                            mask = 122;
                            break;
                        case 5:
                            mask = 97;
                            break;
                        default:
                            mask = 91;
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
                while (!cJ.class.getName().equals("welsara.cJ") && (cJ.class.getModifiers() & 1) == 0) {
                }
                break;
            }
            state = 0;
        }
    }

    @Override
    public String getCommandName() {
        return name;
    }

    @Override
    public void execute(ChatSender sender, String... args) {
        this.handler.handle(sender, this.getName(), args);
    }

    public cJ(final String name, final CommandHandler handler, final PluginHost host) {
        super(name, host);
        this.handler = handler;
    }
}
