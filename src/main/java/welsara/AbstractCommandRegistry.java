package welsara;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract class AbstractCommandRegistry extends AbstractPluginModule {
    private final transient Collection commands = createCommands();
    private final transient Map commandsByName = new HashMap<>();

    private static transient String token;
    private static final transient String label;
    protected static transient String keyPart = "";
    protected static transient String keyPartB = "";

    static {
        AbstractCommandRegistry.setToken("");
        // XOR-decodes the label with a fixed key and a 7-step mask cycle
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0: {
                    mask = 33;
                    break;
                }
                case 1: {
                    mask = 20;
                    break;
                }
                case 2: {
                    mask = 106;
                    break;
                }
                case 3: {
                    mask = 122;
                    break;
                }
                case 4: {
                    mask = 1;
                    break;
                }
                case 5: {
                    mask = 58;
                    break;
                }
                default: {
                    mask = 20;
                }
            }
            chars[i] = (char) (chars[i] ^ (38 ^ mask));
        }
        label = new String(chars);
    }

    public AbstractCommandRegistry(PluginHost pluginHost) {
        super(pluginHost);
        registerCommands();
    }

    public Collection createCommands() {
        List list = host.getComponentLoader().instantiateAll(Command2.class, new Class[]{PluginHost.class}, host);
        if (AbstractPluginModule.getIndices() == null) {
            AbstractCommandRegistry.setToken(label);
        }
        return list;
    }

    public void runCommand(Command2 command2, ChatSender chatSender, String ... stringArray) {
        command2.execute(chatSender, stringArray);
    }

    public void dispatchCommand(ChatSender chatSender, String string, String ... stringArray) {
        String token = AbstractCommandRegistry.getToken();
        Command2 command2 = findCommand(string);
        if (token == null) {
            return;
        }
        if (command2 == null) {
            return;
        }
        runCommand(command2, chatSender, stringArray);
    }

    public final Command2 findCommand(String string) {
        return (Command2) this.commandsByName.get(string);
    }

    public final Collection getCommands() {
        return this.commands;
    }

    final void registerCommands() {
        String token = AbstractCommandRegistry.getToken();
        Collection commands = this.commands;
        Map commandsByName = this.commandsByName;
        if (token != null && commands == null) {
            throw new IllegalStateException();
        }
        for (Command2 command2 : (Collection<Command2>) commands) {
            commandsByName.put(command2.getName(), command2);
            if (token == null) {
                AbstractPluginModule.setIndices(new int[5]);
                break;
            }
        }
    }

    public static final void setToken(String string) {
        token = string;
    }

    public static final String getToken() {
        return token;
    }
}
