package welsara;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

final class BanCheckTask extends AbstractLambda implements Callback2 {
    protected final transient DataStore store;
    protected final transient PluginHost services;
    protected final transient ChatSender sender;
    protected final transient String[] entries;
    protected final transient ErrorHandler errorHandler;
    private static transient String[] encoded;
    private static transient String[] decoded;
    protected static transient String marker = "";

    static {
        while (BanCheckTask.class.getName().charAt(0) != 'l' && (BanCheckTask.class.getModifiers() & 8) != 0
                && (BanCheckTask.class.getModifiers() & 1) == 0) {}
        String[] table = new String[19];
        int count = 0;
        String data = "";
        int dataLength = ""
                .length();
        char chunkLength = '\u0002';
        int offset = -1;
        readChunks: while (true) {
            int key = 70;
            offset++;
            String chunk = data.substring(offset, offset + chunkLength);
            int stage = -1;
            while (true) {
                int currentStage = stage;
                char[] chars = chunk.toCharArray();
                int end = chars.length;
                int index = 0;
                int chunkKey = key;
                int checkEnd;
                if (end <= 1) {
                    checkEnd = 0;
                } else {
                    checkEnd = 1;
                }
                while (true) {
                    if (checkEnd != 0) {
                        if (end <= index) {
                            String value = new String(chars);
                            switch (currentStage) {
                                case 0:
                                    {
                                        table[count++] = value;
                                        if ((offset += chunkLength) < dataLength) {
                                            chunkLength = data.charAt(offset);
                                            break;
                                        }
                                        encoded = table;
                                        decoded = new String[19];
                                        while (BanCheckTask.class.getName().length() << 9 != 5632) {}
                                        break readChunks;
                                    }
                                default:
                                    table[count++] = value;
                                    if ((offset += chunkLength) < dataLength) {
                                        chunkLength = data.charAt(offset);
                                        continue readChunks;
                                    }
                                    data = "";
                                    dataLength = ""
                                            .length();
                                    chunkLength = '\u0006';
                                    offset = -1;
                                    break;
                            }
                            key = 118;
                            offset++;
                            chunk = data.substring(offset, offset + chunkLength);
                            stage = 0;
                            break;
                        }
                        checkEnd = 0;
                        continue;
                    }
                    int stepKey = chunkKey;
                    char[] target = chars;
                    int at = index;
                    while (true) {
                        char original = target[at];
                        int mask;
                        switch (index % 7) {
                            case 0:
                                mask = 28;
                                break;
                            case 1:
                                mask = 81;
                                break;
                            case 2:
                                mask = 37;
                                break;
                            case 3:
                                mask = 73;
                                break;
                            case 4:
                                mask = 4;
                                break;
                            case 5:
                                mask = 52;
                                break;
                            default:
                                mask = 34;
                                break;
                        }
                        target[at] = (char) (original ^ (stepKey ^ mask));
                        index++;
                        if (chunkKey != 0) {
                            checkEnd = 1;
                            break;
                        }
                        stepKey = chunkKey;
                        target = chars;
                        at = chunkKey;
                    }
                }
            }
        }
    }

    @Override
    public final Object invoke(Object argument) {
        execute((CommandSender) argument);
        return Unit.INSTANCE;
    }

    public final void execute(CommandSender commandSender) {
        try {
            int state = Messenger.getState();
            MessageSender messageSender = (MessageSender) this.services.getService(MessageSender.class);
            int flag = state;
            Config config = (Config) this.services.getService(Config.class);
            try {
                if (WelsaRaCommand.class.getDeclaredField("").get(null) == null) {
                    throw (Throwable) new NullPointerException();
                }
            } catch (Exception error) {
                Debug.clearResetPending();
                return;
            }
            ValueRef executorName = new ValueRef();
            executorName.value = Flags.nameOf(this.sender);
            String executorUuid = Platform.messenger.getUuid(this.sender);
            ArrayList args = new ArrayList<>();
            boolean silent = false;
            boolean hidden = false;
            boolean flagsEnded = false;
            String[] entries = this.entries;
            int entryCount = entries.length;
            int index = 0;
            // leading flags are consumed, everything else is collected into args
            while (index < entryCount) {
                String entry = entries[index];
                String token = entry;
                l2: {
                    l3: {
                        l4: {
                            boolean matched;
                            l5: {
                                Exception error;
                                try {
                                    matched = flagsEnded;
                                    if (flag == 0) {
                                        break l5;
                                    }
                                    try {
                                        if (!matched) {
                                            matched = StringOps.startsWith(token, "", false, 2, null);
                                            break l5;
                                        }
                                        break l4;
                                    } catch (Exception failure) {
                                        error = failure;
                                    }
                                } catch (Exception failure) {
                                    Debug.clearResetPending();
                                    try {
                                        throw passThrough(failure);
                                    } catch (Exception rethrown) {
                                        error = rethrown;
                                    }
                                }
                                Debug.clearResetPending();
                                throw passThrough(error);
                            }
                            l6: {
                                Exception error;
                                try {
                                    if (flag == 0) {
                                        break l6;
                                    }
                                    try {
                                        if (matched) {
                                            matched = !Checks.equal((Object) token, "");
                                            break l6;
                                        }
                                        break l4;
                                    } catch (Exception failure) {
                                        error = failure;
                                    }
                                } catch (Exception failure) {
                                    Debug.clearResetPending();
                                    try {
                                        throw passThrough(failure);
                                    } catch (Exception rethrown) {
                                        error = rethrown;
                                    }
                                }
                                Debug.clearResetPending();
                                throw passThrough(error);
                            }
                            l7: {
                                Exception error;
                                try {
                                    if (flag == 0) {
                                        break l7;
                                    }
                                    try {
                                        if (matched) {
                                            matched = Checks.equal((Object) token, (Object) decode(15262, 30678, -313));
                                            break l7;
                                        }
                                        break l4;
                                    } catch (Exception failure) {
                                        error = failure;
                                    }
                                } catch (Exception failure) {
                                    Debug.clearResetPending();
                                    try {
                                        throw passThrough(failure);
                                    } catch (Exception rethrown) {
                                        error = rethrown;
                                    }
                                }
                                Debug.clearResetPending();
                                throw passThrough(error);
                            }
                            l8: {
                                l9: {
                                    try {
                                        if (flag == 0) {
                                            break l8;
                                        }
                                        if (!matched) {
                                            break l9;
                                        }
                                    } catch (Exception error) {
                                        Debug.clearResetPending();
                                        throw passThrough(error);
                                    }
                                    flagsEnded = true;
                                    if (flag != 0) {
                                        break l3;
                                    }
                                }
                                token = StringOps.strip(token, new char[]{});
                                matched = Checks.equal((Object) token, "");
                            }
                            boolean found;
                            l10: {
                                Exception error;
                                l11: {
                                    l12: {
                                        Exception failure;
                                        l13: {
                                            l14: {
                                                Exception rethrown;
                                                l15: {
                                                    Exception nested;
                                                    l16: {
                                                        Exception outer;
                                                        l17: {
                                                            Exception inner;
                                                            try {
                                                                if (flag == 0) {
                                                                    break l12;
                                                                }
                                                                try {
                                                                    if (!matched) {
                                                                        try {
                                                                            matched = Checks.equal((Object) token,
                                                                                    (Object) decode(15110, 8163, -448));
                                                                            if (flag != 0) {
                                                                                try {
                                                                                    if (!matched) {
                                                                                        try {
                                                                                            found = Checks.equal((Object) token,
                                                                                                    (Object) (decode(15254, 30682, -315) + Messages.silentSuffix));
                                                                                            if (flag != 0) {
                                                                                                try {
                                                                                                if (found) {
                                                                                                break l14;
                                                                                                }
                                                                                                break l11;
                                                                                                } catch (Exception raised) {
                                                                                                failure = raised;
                                                                                                break l13;
                                                                                                }
                                                                                            }
                                                                                            break l10;
                                                                                        } catch (Exception raised) {
                                                                                            rethrown = raised;
                                                                                            break l15;
                                                                                        }
                                                                                    }
                                                                                    break l14;
                                                                                } catch (Exception raised) {
                                                                                    nested = raised;
                                                                                    break l16;
                                                                                }
                                                                            }
                                                                            break l12;
                                                                        } catch (Exception raised) {
                                                                            outer = raised;
                                                                            break l17;
                                                                        }
                                                                    }
                                                                    break l14;
                                                                } catch (Exception raised) {
                                                                    inner = raised;
                                                                }
                                                            } catch (Exception raised) {
                                                                Debug.clearResetPending();
                                                                try {
                                                                    throw passThrough(raised);
                                                                } catch (Exception wrapped) {
                                                                    inner = wrapped;
                                                                }
                                                            }
                                                            Debug.clearResetPending();
                                                            try {
                                                                throw passThrough(inner);
                                                            } catch (Exception raised) {
                                                                outer = raised;
                                                            }
                                                        }
                                                        Debug.clearResetPending();
                                                        try {
                                                            throw passThrough(outer);
                                                        } catch (Exception inner) {
                                                            nested = inner;
                                                        }
                                                    }
                                                    Debug.clearResetPending();
                                                    try {
                                                        throw passThrough(nested);
                                                    } catch (Exception outer) {
                                                        rethrown = outer;
                                                    }
                                                }
                                                Debug.clearResetPending();
                                                try {
                                                    throw passThrough(rethrown);
                                                } catch (Exception nested) {
                                                    failure = nested;
                                                    break l13;
                                                }
                                            }
                                            try {
                                                matched = Flags.hasAny(this.sender,
                                                        new String[]{decode(15341, 19425, -242), decode(15299, -26851, -269)},
                                                        false, 2, null);
                                                break l12;
                                            } catch (Exception rethrown) {
                                                failure = rethrown;
                                            }
                                        }
                                        Debug.clearResetPending();
                                        throw passThrough(failure);
                                    }
                                    try {
                                        if (flag == 0) {
                                            silent = matched;
                                        } else if (matched) {
                                            matched = true;
                                            silent = matched;
                                        }
                                    } catch (Exception failure) {
                                        Debug.clearResetPending();
                                        throw passThrough(failure);
                                    }
                                    try {
                                        if (flag != 0) {
                                            break l3;
                                        }
                                    } catch (Exception failure) {
                                        error = failure;
                                        Debug.clearResetPending();
                                        throw passThrough(error);
                                    }
                                }
                                try {
                                    found = Checks.equal((Object) token, (Object) decode(15354, 6146, -223));
                                    break l10;
                                } catch (Exception failure) {
                                    error = failure;
                                }
                                Debug.clearResetPending();
                                throw passThrough(error);
                            }
                            int result;
                            l18: {
                                Exception error;
                                l19: {
                                    l20: {
                                        l21: {
                                            Exception failure;
                                            l22: {
                                                Exception rethrown;
                                                try {
                                                    if (flag == 0) {
                                                        break l20;
                                                    }
                                                    try {
                                                        if (!found) {
                                                            try {
                                                                result = Checks.equal((Object) token,
                                                                        (Object) (decode(15199, 30627, -370) + Messages.publicSuffix)) ? 1
                                                                        : 0;
                                                                if (flag != 0) {
                                                                    if (result != 0) {
                                                                        break l21;
                                                                    }
                                                                    break l19;
                                                                }
                                                                break l18;
                                                            } catch (Exception nested) {
                                                                failure = nested;
                                                                break l22;
                                                            }
                                                        }
                                                        break l21;
                                                    } catch (Exception nested) {
                                                        rethrown = nested;
                                                    }
                                                } catch (Exception nested) {
                                                    Debug.clearResetPending();
                                                    try {
                                                        throw passThrough(nested);
                                                    } catch (Exception outer) {
                                                        rethrown = outer;
                                                    }
                                                }
                                                Debug.clearResetPending();
                                                try {
                                                    throw passThrough(rethrown);
                                                } catch (Exception nested) {
                                                    failure = nested;
                                                }
                                            }
                                            Debug.clearResetPending();
                                            throw passThrough(failure);
                                        }
                                        found = false;
                                    }
                                    silent = found;
                                    try {
                                        if (flag != 0) {
                                            break l3;
                                        }
                                    } catch (Exception failure) {
                                        error = failure;
                                        Debug.clearResetPending();
                                        throw passThrough(error);
                                    }
                                }
                                try {
                                    result = token.length();
                                    break l18;
                                } catch (Exception failure) {
                                    error = failure;
                                }
                                Debug.clearResetPending();
                                throw passThrough(error);
                            }
                            l23: {
                                Exception error;
                                l24: {
                                    l25: {
                                        Exception failure;
                                        try {
                                            if (flag == 0) {
                                                break l23;
                                            }
                                            try {
                                                if (result == 1) {
                                                    if (Checks.equal((Object) token, "")) {
                                                        break l25;
                                                    }
                                                    break l3;
                                                }
                                                break l24;
                                            } catch (Exception rethrown) {
                                                failure = rethrown;
                                            }
                                        } catch (Exception rethrown) {
                                            Debug.clearResetPending();
                                            try {
                                                throw passThrough(rethrown);
                                            } catch (Exception nested) {
                                                failure = nested;
                                            }
                                        }
                                        Debug.clearResetPending();
                                        throw passThrough(failure);
                                    }
                                    ChatSender issuer = this.sender;
                                    String permission = decode(15134, 28855, -436);
                                    try {
                                        if (flag == 0) {
                                            break l2;
                                        }
                                        if (!Flags.has(issuer, permission, true)) {
                                            break l3;
                                        }
                                    } catch (Exception rethrown) {
                                        Debug.clearResetPending();
                                        throw passThrough(rethrown);
                                    }
                                    silent = true;
                                    hidden = true;
                                    try {
                                        if (flag != 0) {
                                            break l3;
                                        }
                                    } catch (Exception rethrown) {
                                        error = rethrown;
                                        Debug.clearResetPending();
                                        throw passThrough(error);
                                    }
                                }
                                try {
                                    result = StringOps.startsWith(token, decode(15126, 29742, -447), false, 2, null) ? 1 : 0;
                                    break l23;
                                } catch (Exception failure) {
                                    error = failure;
                                }
                                Debug.clearResetPending();
                                throw passThrough(error);
                            }
                            l26: {
                                Exception error;
                                l27: {
                                    l28: {
                                        try {
                                            if (flag == 0) {
                                                break l26;
                                            }
                                            if (result == 0) {
                                                break l28;
                                            }
                                        } catch (Exception failure) {
                                            Debug.clearResetPending();
                                            throw passThrough(failure);
                                        }
                                        ChatSender issuer = this.sender;
                                        String permission = decode(15172, -6959, -404);
                                        Exception rethrown;
                                        try {
                                            result = Flags.has(issuer, permission, true) ? 1 : 0;
                                            if (flag == 0) {
                                                break l26;
                                            }
                                            try {
                                                if (result != 0) {
                                                    try {
                                                        executorName.value = StringOps.substringAfter(token, decode(15328, 29944, -245), null, 2, null);
                                                        if (flag != 0) {
                                                            break l3;
                                                        }
                                                    } catch (Exception nested) {
                                                        error = nested;
                                                        break l27;
                                                    }
                                                }
                                                break l28;
                                            } catch (Exception nested) {
                                                rethrown = nested;
                                            }
                                        } catch (Exception nested) {
                                            Debug.clearResetPending();
                                            try {
                                                throw passThrough(nested);
                                            } catch (Exception outer) {
                                                rethrown = outer;
                                            }
                                        }
                                        Debug.clearResetPending();
                                        try {
                                            throw passThrough(rethrown);
                                        } catch (Exception nested) {
                                            error = nested;
                                            break l27;
                                        }
                                    }
                                    try {
                                        result = StringOps.startsWith(token, decode(15438, -21451, -140), false, 2, null) ? 1 : 0;
                                        break l26;
                                    } catch (Exception failure) {
                                        error = failure;
                                    }
                                }
                                Debug.clearResetPending();
                                throw passThrough(error);
                            }
                            l29: {
                                if (result != 0) {
                                    ChatSender issuer = this.sender;
                                    String permission = decode(15485, -6646, -91);
                                    l30: {
                                        try {
                                            if (flag == 0) {
                                                break l30;
                                            }
                                            if (!Flags.has(issuer, permission, true)) {
                                                break l29;
                                            }
                                        } catch (Exception failure) {
                                            Debug.clearResetPending();
                                            throw passThrough(failure);
                                        }
                                        executorUuid = UuidFormat.normalize(StringOps.substringAfter(token, decode(15297, -21592, -281), null, 2, null));
                                    }
                                    if (flag != 0) {
                                        break l3;
                                    }
                                }
                            }
                            Collection collection = (Collection) args;
                            collection.add(entry);
                            if (flag != 0) {
                                break l3;
                            }
                        }
                        Collection collection = (Collection) args;
                        collection.add(entry);
                    }
                    index++;
                }
                if (flag == 0) {
                    break;
                }
            }
            Messenger messenger = Platform.messenger;
            boolean noArgs = args.isEmpty();
            CharSequence usage = (CharSequence) Messages.usage;
            l31: {
                try {
                    if (flag == 0 || !noArgs) {
                        break l31;
                    }
                } catch (Exception error) {
                    Debug.clearResetPending();
                    throw passThrough(error);
                }
                messenger.throwWrapped((Object) usage);
                throw null;
            }
            long now = commandSender.currentTime();
            int size = args.size();
            String joined;
            l32: {
                try {
                    if (size == 1) {
                        joined = "";
                        break l32;
                    }
                } catch (Exception error) {
                    Debug.clearResetPending();
                    throw passThrough(error);
                }
                Collection collection = (Collection) args;
                Object[] array;
                try {
                    array = collection.toArray(new String[0]);
                    if (array == null) {
                        throw new CastException(decode(15276, -17123, -305));
                    }
                } catch (Exception error) {
                    Debug.clearResetPending();
                    throw passThrough(error);
                }
                joined = ArrayOps.joinToString(ArrayOps.copyOfRange(array, 1, size), (CharSequence) " ", null, null, 0, null, null, 62, null);
            }
            String reason = joined;
            String resolved;
            l33: {
                l34: {
                    try {
                        resolved = reason;
                        if (flag == 0) {
                            break l33;
                        }
                        if (!StringOps.contains((CharSequence) resolved, (CharSequence) decode(15319, -28979, -263), false, 2, null)) {
                            break l34;
                        }
                    } catch (Exception error) {
                        Debug.clearResetPending();
                        throw passThrough(error);
                    }
                    ChatSender issuer = this.sender;
                    String permission = decode(15122, -7009, -454);
                    boolean lacking;
                    try {
                        lacking = Flags.has(issuer, permission, true);
                        if (flag != 0) {
                            lacking = !lacking;
                        }
                    } catch (Exception failure) {
                        Debug.clearResetPending();
                        throw passThrough(failure);
                    }
                    try {
                        if (lacking) {
                            Platform.messenger.throwWrapped((Object) Messages.reasonDenied);
                            throw null;
                        }
                    } catch (Exception failure) {
                        Debug.clearResetPending();
                        throw passThrough(failure);
                    }
                }
                resolved = this.store.resolveName((String) ListOps.first((List) args));
            }
            String targetName = resolved;
            ChatSender target = this.store.findOnline(targetName);
            l35: {
                ChatSender candidate;
                try {
                    candidate = target;
                    if (flag != 0) {
                        if (candidate == null) {
                            break l35;
                        }
                        candidate = target;
                    }
                } catch (Exception error) {
                    Debug.clearResetPending();
                    throw passThrough(error);
                }
                boolean exempt;
                l36: {
                    try {
                        exempt = candidate.isOnline();
                        if (flag == 0) {
                            break l36;
                        }
                        if (!exempt) {
                            break l35;
                        }
                    } catch (Exception error) {
                        Debug.clearResetPending();
                        throw passThrough(error);
                    }
                    exempt = messageSender.isExempt(target, HistoryType.BAN);
                }
                l37: {
                    l38: {
                        l39: {
                            Exception error;
                            try {
                                if (flag == 0) {
                                    break l39;
                                }
                                try {
                                    if (!exempt) {
                                        exempt = config.settings().checkExemptions();
                                        break l39;
                                    }
                                    break l38;
                                } catch (Exception failure) {
                                    error = failure;
                                }
                            } catch (Exception failure) {
                                Debug.clearResetPending();
                                try {
                                    throw passThrough(failure);
                                } catch (Exception rethrown) {
                                    error = rethrown;
                                }
                            }
                            Debug.clearResetPending();
                            throw passThrough(error);
                        }
                        if (!exempt) {
                            break l37;
                        }
                        String permission = decode(15399, 10688, -173);
                        boolean hasExemptPermission;
                        l40: {
                            try {
                                hasExemptPermission = Flags.has(target, permission, true);
                                if (flag == 0) {
                                    break l40;
                                }
                                if (hasExemptPermission) {
                                    break l38;
                                }
                            } catch (Exception error) {
                                Debug.clearResetPending();
                                throw passThrough(error);
                            }
                            String otherPermission = decode(15512, -16958, -47);
                            hasExemptPermission = Flags.has(target, otherPermission, true);
                        }
                        if (!hasExemptPermission) {
                            break l37;
                        }
                    }
                    // the target is protected unless the issuer may override it
                    Messenger notifier = Platform.messenger;
                    boolean canOverride = MessageSender.canOverride(this.sender, HistoryType.BAN);
                    boolean blocked;
                    try {
                        blocked = canOverride;
                        if (flag != 0) {
                            blocked = !blocked;
                        }
                    } catch (Exception error) {
                        Debug.clearResetPending();
                        throw passThrough(error);
                    }
                    try {
                        if (flag == 0 || !blocked) {
                            break l37;
                        }
                    } catch (Exception error) {
                        Debug.clearResetPending();
                        throw passThrough(error);
                    }
                    notifier.throwWrapped((Object) Messages.exempt.format(decode(15329, -14291, -245), target.getName()));
                    throw null;
                }
                Punishment punishment = new Punishment(HistoryType.BAN, target.getUuid(), target.getIp(), reason, executorUuid, (String) executorName.value, now, 0L, "", ServerScope.INSTANCE.originOf(this.sender, this.services), silent,
                        false, false);
                punishment.id = commandSender.lastId(HistoryType.BAN.getTable()) + 1L;
                String kickMessage = messageSender.formatKick(punishment, target, now, commandSender);
                CharSequence broadcast = Placeholders.withPlayer(Placeholders.withEntry((CharSequence) Messages.banBroadcast, punishment), target);
                l41: {
                    l42: {
                        try {
                            if (flag == 0) {
                                break l41;
                            }
                            if (!target.isOnline()) {
                                break l42;
                            }
                        } catch (Exception error) {
                            Debug.clearResetPending();
                            throw passThrough(error);
                        }
                        messageSender.kick(target, (CharSequence) kickMessage);
                        ChatSender issuer = this.sender;
                        Platform.messenger.send(issuer, broadcast);
                    }
                    this.store.dispatch(punishment, hidden, target, null, this.sender);
                }
                String text = reason;
                Locale locale = Locale.ENGLISH;
                String lowered;
                l43: {
                    l44: {
                        Exception error;
                        try {
                            lowered = text;
                            if (flag == 0) {
                                break l43;
                            }
                            try {
                                if (lowered == null) {
                                    throw new CastException(decode(15556, 21033, -23));
                                }
                                break l44;
                            } catch (Exception failure) {
                                error = failure;
                            }
                        } catch (Exception failure) {
                            Debug.clearResetPending();
                            try {
                                throw passThrough(failure);
                            } catch (Exception rethrown) {
                                error = rethrown;
                            }
                        }
                        Debug.clearResetPending();
                        throw passThrough(error);
                    }
                    lowered = lowered.toLowerCase(locale);
                }
                // reasons containing a blocked word are refused
                String[] blockedWords = config.settings().blockedWords();
                int wordCount = blockedWords.length;
                int wordIndex = 0;
                boolean containsBlocked;
                while (true) {
                    if (wordIndex < wordCount) {
                        String word = blockedWords[wordIndex];
                        l46: {
                            l47: {
                                Exception error;
                                l48: {
                                    Exception failure;
                                    try {
                                        if (flag == 0) {
                                            break l46;
                                        }
                                        try {
                                            containsBlocked = StringOps.contains((CharSequence) lowered, (CharSequence) word, false, 2, null);
                                            if (flag != 0) {
                                                try {
                                                    if (containsBlocked) {
                                                        containsBlocked = true;
                                                        break;
                                                    }
                                                    break l47;
                                                } catch (Exception rethrown) {
                                                    error = rethrown;
                                                    break l48;
                                                }
                                            }
                                            break;
                                        } catch (Exception rethrown) {
                                            failure = rethrown;
                                        }
                                    } catch (Exception rethrown) {
                                        Debug.clearResetPending();
                                        try {
                                            throw passThrough(rethrown);
                                        } catch (Exception nested) {
                                            failure = nested;
                                        }
                                    }
                                    Debug.clearResetPending();
                                    try {
                                        throw passThrough(failure);
                                    } catch (Exception rethrown) {
                                        error = rethrown;
                                    }
                                }
                                Debug.clearResetPending();
                                throw passThrough(error);
                            }
                            wordIndex++;
                        }
                        if (flag != 0) {
                            continue;
                        }
                    }
                    containsBlocked = false;
                    break;
                }
                if (containsBlocked) {
                    l49: {
                        try {
                            if (flag == 0 || !config.isDebug(1)) {
                                break l49;
                            }
                        } catch (Exception error) {
                            Debug.clearResetPending();
                            throw passThrough(error);
                        }
                        config.debug((Object) (decode(15259, 2612, -312) + reason + '"'));
                    }
                    Messenger notifier = Platform.messenger;
                    notifier.throwWrapped((Object) "");
                    throw null;
                }
                try {
                    commandSender.insert(punishment);
                } catch (Exception error) {
                    Debug.clearResetPending();
                    this.errorHandler.handle((Throwable) error);
                }
                EntryEvents.INSTANCE.fireAdded(this.services, punishment);
                return;
            }
            // the target is not online: use the stored record instead
            WelsaRaCommand command = (WelsaRaCommand) this.services.getRegistry().get(decode(15201, 31854, -379));
            try {
                if (command == null) {
                    Checks.throwNpe();
                }
            } catch (Exception error) {
                Debug.clearResetPending();
                throw passThrough(error);
            }
            boolean enabled = command.isEnabled();
            PlayerRecord record = this.store.lookupOffline(targetName, enabled);
            BanCheckTask task;
            l50: {
                boolean allowed;
                l51: {
                    l52: {
                        String recordName;
                        String recordUuid;
                        l53: {
                            l54: {
                                l55: {
                                    Exception error;
                                    try {
                                        if (record == null) {
                                            break l52;
                                        }
                                        try {
                                            recordName = recordUuid = record.getName();
                                            if (flag != 0) {
                                                if (recordUuid == null) {
                                                    break l55;
                                                }
                                                break l54;
                                            }
                                            break l53;
                                        } catch (Exception failure) {
                                            error = failure;
                                        }
                                    } catch (Exception failure) {
                                        Debug.clearResetPending();
                                        try {
                                            throw passThrough(failure);
                                        } catch (Exception rethrown) {
                                            error = rethrown;
                                        }
                                    }
                                    Debug.clearResetPending();
                                    throw passThrough(error);
                                }
                                Checks.throwNpe();
                            }
                            recordUuid = record.getUuid();
                        }
                        try {
                            if (recordUuid == null) {
                                Checks.throwNpe();
                            }
                        } catch (Exception error) {
                            Debug.clearResetPending();
                            throw passThrough(error);
                        }
                        try {
                            allowed = messageSender.isExemptOffline(recordName, recordUuid, HistoryType.BAN);
                            if (flag == 0) {
                                break l51;
                            }
                            if (!allowed) {
                                break l52;
                            }
                        } catch (Exception error) {
                            Debug.clearResetPending();
                            throw passThrough(error);
                        }
                        Messenger notifier = Platform.messenger;
                        boolean canOverride = MessageSender.canOverride(this.sender, HistoryType.BAN);
                        boolean blocked;
                        try {
                            blocked = canOverride;
                            if (flag != 0) {
                                blocked = !blocked;
                            }
                        } catch (Exception error) {
                            Debug.clearResetPending();
                            throw passThrough(error);
                        }
                        try {
                            if (flag == 0 || !blocked) {
                                break l52;
                            }
                        } catch (Exception error) {
                            Debug.clearResetPending();
                            throw passThrough(error);
                        }
                        notifier.throwWrapped((Object) Messages.exempt.format(decode(15429, -14191, -145), record.getName()));
                        throw null;
                    }
                    try {
                        task = this;
                        if (flag == 0) {
                            break l50;
                        }
                        allowed = task.errorHandler.hasProxy();
                    } catch (Exception error) {
                        Debug.clearResetPending();
                        throw passThrough(error);
                    }
                }
                if (!allowed) {
                    Platform.messenger.throwWrapped((Object) Messages.playerNotFound);
                    throw null;
                }
                task = this;
            }
            ChatSender issuer = task.sender;
            String permission = decode(15430, -31503, -127);
            if (Flags.has(issuer, permission, true)) {
                // ask the proxy to resolve the player; the callback times out after 400 ticks
                ProxyMessenger proxy = (ProxyMessenger) this.services.getService(ProxyMessenger.class);
                ProxyLookupCallback callback = new ProxyLookupCallback(this, targetName, proxy, executorName);
                proxy.register((Listener) callback);
                char separator = ProxyMessenger.FORMAT.separator();
                commandSender.sendMessage(Channel.LOOKUP,
                        (CharSequence) (executorUuid + separator + (String) executorName.value + separator + targetName + separator + reason + separator + CommandSender.FLAGS.encode(silent) + separator + CommandSender.FLAGS.encode(hidden)));
                Scheduler.runLater((Listener) callback, 400L);
                Platform.messenger.throwWrapped((Object) Messages.lookupPending.format(decode(15107, -14513, -467), targetName));
                throw null;
            }
            Platform.messenger.throwWrapped((Object) Messages.playerNotFound);
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    BanCheckTask(DataStore store, PluginHost services, ChatSender sender, String[] entries, ErrorHandler errorHandler) {
        super(1);
        this.store = store;
        this.services = services;
        this.sender = sender;
        this.entries = entries;
        this.errorHandler = errorHandler;
    }

    private static final Exception passThrough(Exception error) {
        return error;
    }

    private static final String decode(int id, int seed, int salt) {
        int slotSeed = id - salt;
        int keySeed = seed - salt;
        int slot = (slotSeed ^ 0x3cd7) & 0xffff;
        if (BanCheckTask.decoded[slot] == null) {
            char[] chars = encoded[slot].toCharArray();
            int shift;
            switch (chars[0] & 0xff) {
                case 0: shift = 178; break;
                case 1: shift = 201; break;
                case 2: shift = 235; break;
                case 3: shift = 6; break;
                case 4: shift = 199; break;
                case 5: shift = 240; break;
                case 6: shift = 192; break;
                case 7: shift = 153; break;
                case 8: shift = 127; break;
                case 9: shift = 147; break;
                case 10: shift = 239; break;
                case 11: shift = 211; break;
                case 12: shift = 101; break;
                case 13: shift = 92; break;
                case 14: shift = 254; break;
                case 15: shift = 39; break;
                case 16: shift = 227; break;
                case 17: shift = 106; break;
                case 18: shift = 14; break;
                case 19: shift = 52; break;
                case 20: shift = 59; break;
                case 21: shift = 26; break;
                case 22: shift = 65; break;
                case 23: shift = 155; break;
                case 24: shift = 224; break;
                case 25: shift = 7; break;
                case 26: shift = 125; break;
                case 27: shift = 237; break;
                case 28: shift = 104; break;
                case 29: shift = 124; break;
                case 30: shift = 82; break;
                case 31: shift = 86; break;
                case 32: shift = 163; break;
                case 33: shift = 30; break;
                case 34: shift = 226; break;
                case 35: shift = 25; break;
                case 36: shift = 190; break;
                case 37: shift = 105; break;
                case 38: shift = 137; break;
                case 39: shift = 207; break;
                case 40: shift = 81; break;
                case 41: shift = 112; break;
                case 42: shift = 98; break;
                case 43: shift = 15; break;
                case 44: shift = 202; break;
                case 45: shift = 157; break;
                case 46: shift = 37; break;
                case 47: shift = 113; break;
                case 48: shift = 191; break;
                case 49: shift = 220; break;
                case 50: shift = 238; break;
                case 51: shift = 244; break;
                case 52: shift = 209; break;
                case 53: shift = 12; break;
                case 54: shift = 151; break;
                case 55: shift = 66; break;
                case 56: shift = 119; break;
                case 57: shift = 27; break;
                case 58: shift = 64; break;
                case 59: shift = 225; break;
                case 60: shift = 176; break;
                case 61: shift = 250; break;
                case 62: shift = 173; break;
                case 63: shift = 149; break;
                case 64: shift = 79; break;
                case 65: shift = 213; break;
                case 66: shift = 140; break;
                case 67: shift = 31; break;
                case 68: shift = 128; break;
                case 69: shift = 85; break;
                case 70: shift = 183; break;
                case 71: shift = 228; break;
                case 72: shift = 182; break;
                case 73: shift = 80; break;
                case 74: shift = 55; break;
                case 75: shift = 117; break;
                case 76: shift = 111; break;
                case 77: shift = 62; break;
                case 78: shift = 72; break;
                case 79: shift = 161; break;
                case 80: shift = 74; break;
                case 81: shift = 4; break;
                case 82: shift = 247; break;
                case 83: shift = 32; break;
                case 84: shift = 28; break;
                case 85: shift = 196; break;
                case 86: shift = 57; break;
                case 87: shift = 139; break;
                case 88: shift = 95; break;
                case 89: shift = 71; break;
                case 90: shift = 179; break;
                case 91: shift = 187; break;
                case 92: shift = 100; break;
                case 93: shift = 126; break;
                case 94: shift = 20; break;
                case 95: shift = 53; break;
                case 96: shift = 45; break;
                case 97: shift = 218; break;
                case 98: shift = 223; break;
                case 99: shift = 23; break;
                case 100: shift = 131; break;
                case 101: shift = 164; break;
                case 102: shift = 206; break;
                case 103: shift = 8; break;
                case 104: shift = 35; break;
                case 105: shift = 246; break;
                case 106: shift = 93; break;
                case 107: shift = 61; break;
                case 108: shift = 132; break;
                case 109: shift = 42; break;
                case 110: shift = 10; break;
                case 111: shift = 146; break;
                case 112: shift = 133; break;
                case 113: shift = 33; break;
                case 114: shift = 90; break;
                case 115: shift = 36; break;
                case 116: shift = 152; break;
                case 117: shift = 138; break;
                case 118: shift = 108; break;
                case 119: shift = 60; break;
                case 120: shift = 13; break;
                case 121: shift = 130; break;
                case 122: shift = 24; break;
                case 123: shift = 174; break;
                case 124: shift = 134; break;
                case 125: shift = 89; break;
                case 126: shift = 248; break;
                case 127: shift = 167; break;
                case 128: shift = 77; break;
                case 129: shift = 135; break;
                case 130: shift = 221; break;
                case 131: shift = 29; break;
                case 132: shift = 2; break;
                case 133: shift = 214; break;
                case 134: shift = 156; break;
                case 135: shift = 142; break;
                case 136: shift = 234; break;
                case 137: shift = 102; break;
                case 138: shift = 96; break;
                case 139: shift = 54; break;
                case 140: shift = 193; break;
                case 141: shift = 219; break;
                case 142: shift = 123; break;
                case 143: shift = 47; break;
                case 144: shift = 141; break;
                case 145: shift = 160; break;
                case 146: shift = 210; break;
                case 147: shift = 251; break;
                case 148: shift = 46; break;
                case 149: shift = 216; break;
                case 150: shift = 249; break;
                case 151: shift = 172; break;
                case 152: shift = 43; break;
                case 153: shift = 200; break;
                case 154: shift = 34; break;
                case 155: shift = 166; break;
                case 156: shift = 171; break;
                case 157: shift = 70; break;
                case 158: shift = 154; break;
                case 159: shift = 78; break;
                case 160: shift = 170; break;
                case 161: shift = 67; break;
                case 162: shift = 118; break;
                case 163: shift = 50; break;
                case 164: shift = 68; break;
                case 165: shift = 175; break;
                case 166: shift = 245; break;
                case 167: shift = 107; break;
                case 168: shift = 38; break;
                case 169: shift = 229; break;
                case 170: shift = 148; break;
                case 171: shift = 252; break;
                case 172: shift = 0; break;
                case 173: shift = 217; break;
                case 174: shift = 103; break;
                case 175: shift = 205; break;
                case 176: shift = 56; break;
                case 177: shift = 136; break;
                case 178: shift = 215; break;
                case 179: shift = 44; break;
                case 180: shift = 41; break;
                case 181: shift = 1; break;
                case 182: shift = 116; break;
                case 183: shift = 5; break;
                case 184: shift = 203; break;
                case 185: shift = 159; break;
                case 186: shift = 9; break;
                case 187: shift = 18; break;
                case 188: shift = 185; break;
                case 189: shift = 115; break;
                case 190: shift = 75; break;
                case 191: shift = 88; break;
                case 192: shift = 150; break;
                case 193: shift = 162; break;
                case 194: shift = 169; break;
                case 195: shift = 242; break;
                case 196: shift = 180; break;
                case 197: shift = 122; break;
                case 198: shift = 58; break;
                case 199: shift = 17; break;
                case 200: shift = 99; break;
                case 201: shift = 121; break;
                case 202: shift = 253; break;
                case 203: shift = 198; break;
                case 204: shift = 158; break;
                case 205: shift = 144; break;
                case 206: shift = 48; break;
                case 207: shift = 69; break;
                case 208: shift = 222; break;
                case 209: shift = 230; break;
                case 210: shift = 19; break;
                case 211: shift = 204; break;
                case 212: shift = 91; break;
                case 213: shift = 188; break;
                case 214: shift = 189; break;
                case 215: shift = 16; break;
                case 216: shift = 120; break;
                case 217: shift = 114; break;
                case 218: shift = 3; break;
                case 219: shift = 208; break;
                case 220: shift = 194; break;
                case 221: shift = 22; break;
                case 222: shift = 236; break;
                case 223: shift = 186; break;
                case 224: shift = 197; break;
                case 225: shift = 63; break;
                case 226: shift = 76; break;
                case 227: shift = 233; break;
                case 228: shift = 94; break;
                case 229: shift = 21; break;
                case 230: shift = 165; break;
                case 231: shift = 212; break;
                case 232: shift = 255; break;
                case 233: shift = 145; break;
                case 234: shift = 168; break;
                case 235: shift = 231; break;
                case 236: shift = 110; break;
                case 237: shift = 97; break;
                case 238: shift = 143; break;
                case 239: shift = 243; break;
                case 240: shift = 195; break;
                case 241: shift = 241; break;
                case 242: shift = 184; break;
                case 243: shift = 232; break;
                case 244: shift = 49; break;
                case 245: shift = 11; break;
                case 246: shift = 129; break;
                case 247: shift = 181; break;
                case 248: shift = 109; break;
                case 249: shift = 87; break;
                case 250: shift = 73; break;
                case 251: shift = 177; break;
                case 252: shift = 83; break;
                case 253: shift = 51; break;
                case 254: shift = 40; break;
                default: shift = 84; break;
            }
            int base = shift;
            int evenKey = (keySeed & 0xff) - base;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((keySeed & 0xffff) >>> 8) - base;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int pos = 0; pos < chars.length; pos++) {
                int parity = pos % 2;
                int at = pos;
                char ch = chars[at];
                if (parity == 0) {
                    chars[at] = (char) (ch ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[pos]) & 0xff;
                } else {
                    chars[at] = (char) (ch ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[pos]) & 0xff;
                }
            }
            BanCheckTask.decoded[slot] = new String(chars).intern();
        }
        return BanCheckTask.decoded[slot];
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
