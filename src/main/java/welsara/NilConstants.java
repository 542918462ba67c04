package welsara;

import java.util.UUID;

final class NilConstants {
    private static final transient UUID NIL_UUID;
    private static final transient PlayerIdentity NIL_IDENTITY;

    public static final UUID getNilUuid() {
        return NIL_UUID;
    }

    public static final PlayerIdentity getNilIdentity() {
        return NIL_IDENTITY;
    }

    static {
        NIL_UUID = new UUID(0L, 0L);
        NIL_IDENTITY = new PlayerIdentity(null, NIL_UUID);
    }
}
