/*
 * Supplies the server's online players as a Player array, either read straight from Bukkit or
 * fetched through Messenger.service and held briefly in a per-thread cache. getPlayers picks the
 * path: when Messenger.service is available and Guard.check() is non-null it reads Bukkit at once;
 * when the cache is chosen it reuses a weakly held array younger than 60 ms; otherwise it submits
 * playerFetcher and waits for it. getOnlinePlayers handles both shapes of the Bukkit API, using a
 * method found by reflection at class load when that method does not return a Collection. The
 * player count and the ChatSender wrappers both come from the cached path.
 */
package welsara;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

final class PlayerListSource extends PlayerSource {

    /**
     * Per-thread store whose get() yields the PlayerListCache that getPlayers reads and refills,
     * so each thread keeps its own timestamp and weak array.
     */
    private final transient ThreadLocal threadCache;
    /**
     * Shared zero-length array, returned for empty results and passed to toArray so that the copy
     * is typed as Player[].
     */
    private static final transient Player[] EMPTY_PLAYERS;
    /**
     * Task submitted to Messenger.service on the uncached path of getPlayers.
     */
    private static final transient Callable playerFetcher;
    private static transient Method onlinePlayersMethod;
    /**
     * Set once in the static initializer and true only when onlinePlayersMethod was kept.
     */
    private static final boolean reflectionEnabled;
    protected static transient String label = "";
    protected static transient String label2 = "";

    public PlayerListSource(PluginHost host) {
        super(host);
        threadCache = new WeakThreadLocal(this);
    }

    @Override
    public final void tick() {
    }

    public final Player[] getPlayers(boolean cached) {
        try {
            int[] guard = Guard.check();
            boolean useCache;
            try {
                try {
                    // Service availability decides the path; any failure first calls
                    // Debug.clearResetPending and is then rethrown.
                    useCache = Messenger.service.isAvailable();
                } catch (CancellationException e) {
                    Debug.clearResetPending();
                    throw unwrap(e);
                }
                // With a guard present, an available service means Bukkit is read directly, and
                // the cached flag from the caller is used only when the service is unavailable.
                if (guard != null) {
                    if (useCache) {
                        return getOnlinePlayers();
                    }
                    useCache = cached;
                }
            } catch (Throwable t) {
                Debug.clearResetPending();
                throw t;
            }

            if (useCache) {
                try {
                    PlayerListCache cache = (PlayerListCache) threadCache.get();
                    long now = System.currentTimeMillis();
                    long lastUpdate = PlayerListCache.getTimestamp(cache);
                    // the cached list is reused for less than 60 ms
                    boolean fresh;
                    if (guard != null) {
                        // Example: with lastUpdate 1000, now 1059 is fresh and 1060 is stale, and
                        // a clock that moved backwards (now below lastUpdate) also counts as
                        // stale.
                        fresh = now >= lastUpdate && now - lastUpdate < 60L;
                    } else {
                        fresh = now < lastUpdate;
                    }
                    if (fresh) {
                        // The array is held only weakly, so it may already be collected; a null
                        // result falls through to a refetch.
                        Player[] cachedPlayers = (Player[]) PlayerListCache.getRef(cache).get();
                        if (guard == null || cachedPlayers != null) {
                            return cachedPlayers;
                        }
                    }

                    // Refetches through the uncached branch, then replaces the old reference and
                    // stamps it with now, so the next call within 60 ms reuses this array.
                    Player[] players = getPlayers(false);
                    PlayerListCache.getRef(cache).clear();
                    PlayerListCache.setRef(cache, new WeakReference(players));
                    PlayerListCache.setTimestamp(cache, now);
                    return players;
                } catch (Throwable t) {
                    Debug.clearResetPending();
                    throw t;
                }
            }

            try {
                // Blocks the calling thread until the submitted task returns its array.
                return (Player[]) Messenger.service.submit(playerFetcher).get();
            } catch (CancellationException e) {
                Debug.clearResetPending();
                try {
                    ((ConfigHolder) CommandExecutor.getService(ConfigHolder.class)).reportError(e, 0);
                    return EMPTY_PLAYERS;
                } catch (Throwable t) {
                    Debug.clearResetPending();
                    throw t;
                }
            } catch (Throwable t) {
                Debug.clearResetPending();
                throw t;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static final Player[] getOnlinePlayers() {
        try {
            int[] guard = Guard.check();
            Collection players;
            try {
                // older servers return Player[] instead of a Collection
                if (reflectionEnabled) {
                    // The reflected method is static, so it is invoked with a null receiver, and
                    // its result is cast directly to Player[].
                    return (Player[]) onlinePlayersMethod.invoke(null);
                }
                players = Bukkit.getOnlinePlayers();
                try {
                    if (guard != null && players.isEmpty()) {
                        return EMPTY_PLAYERS;
                    }
                } catch (Throwable t) {
                    Debug.clearResetPending();
                    throw unwrap(t);
                }
            } catch (Throwable t) {
                Debug.clearResetPending();
                throw t;
            }

            try {
                // Passing the zero-length array makes toArray allocate a Player[] of the
                // collection's size.
                return (Player[]) players.toArray(EMPTY_PLAYERS);
            } catch (Throwable t) {
                Debug.clearResetPending();
                throw t;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final int getPlayerCount() {
        // Uses the cached path, so repeated counts within 60 ms on one thread share one fetch.
        return getPlayers(true).length;
    }

    @Override
    public final ChatSender[] getPlayerWrappers() {
        try {
            int[] guard = Guard.check();
            Player[] players = getPlayers(true);
            int length = players.length;

            if (guard != null && length == 0) {
                return ChatSender.EMPTY;
            }

            ChatSender[] wrappers = new ChatSender[length];
            for (int index = 0; index < length; index++) {
                try {
                    if (guard == null) {
                        return wrappers;
                    }
                    // Each player is wrapped in order, so wrappers[i] corresponds to players[i].
                    wrappers[index] = CommandExecutor.wrapSender(players[index]);
                } catch (CancellationException e) {
                    Debug.clearResetPending();
                    throw unwrap(e);
                }
            }

            return wrappers;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void refresh() {
        CommandExecutor.refresh(this);
    }

    private static final Throwable unwrap(Throwable e) {
        return e;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        while (PlayerListSource.class.getSimpleName().charAt(0) != 'b'
                && (PlayerListSource.class.getModifiers() & 0x1000) != 0) {
        }

        // decodes the name of the Bukkit method looked up below
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        do {
            int key;
            switch (index % 7) {
                case 0:
                    key = 87;
                    break;
                case 1:
                    key = 23;
                    break;
                case 2:
                    key = 60;
                    break;
                case 3:
                    key = 73;
                    break;
                case 4:
                    key = 110;
                    break;
                case 5:
                    key = 50;
                    break;
                default:
                    key = 39;
                    break;
            }
            // Each char is XORed with 11 ^ key, and the key cycles through seven values by
            // position.
            chars[index] = (char) (chars[index] ^ (11 ^ key));
            index++;
        } while (index < length);

        String methodName = new String(chars);
        EMPTY_PLAYERS = new Player[0];
        playerFetcher = new OnlinePlayersTask();

        try {
            Method method = Bukkit.class.getMethod(methodName);
            try {
                // The method is kept only when its return type is not a supertype of Collection,
                // which matches the older Player[] form; otherwise Bukkit.getOnlinePlayers() is
                // used.
                if (!method.getReturnType().isAssignableFrom(Collection.class)) {
                    onlinePlayersMethod = method;
                } else {
                    onlinePlayersMethod = null;
                }
            } catch (Throwable t) {
                Debug.clearResetPending();
                throw unwrap(t);
            }
            reflectionEnabled = onlinePlayersMethod != null;
        } catch (Throwable t) {
            Debug.clearResetPending();
            // Any lookup failure, such as a missing method, is wrapped and thrown, which makes
            // class initialization fail.
            throw new RuntimeException(t);
        }

        while (!PlayerListSource.class.getName().endsWith("")) {
        }
    }

}
