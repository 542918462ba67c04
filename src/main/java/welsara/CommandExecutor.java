package welsara;

import java.util.List;

interface CommandExecutor {
    boolean ready = true;

    void execute(Messenger2 messenger, ConfigNode node, String[] args, CharSequence input, CommandSender2 sender, List results);
}
