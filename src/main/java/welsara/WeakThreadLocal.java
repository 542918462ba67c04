package welsara;

import java.lang.ref.WeakReference;

final class WeakThreadLocal
extends ThreadLocal {
    protected final transient PlayerListSource provider;
    protected static transient String keyPart = "67064";

    @Override
    protected final PlayerListCache initialValue() {
        return new PlayerListCache(new WeakReference<>(this.provider.getPlayers(false)), System.currentTimeMillis());
    }

    WeakThreadLocal(PlayerListSource playerListSource) {
        this.provider = playerListSource;
    }
}
