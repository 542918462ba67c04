/*
 * Routes parsed SQL queries to the ErrorHandler service looked up from Settings.handler, choosing
 * between its formatted and direct query paths. It also runs updates that close the query
 * afterwards, and binds a BanEntry2's fields to a query. Whether EncryptedString.getKeys() returns
 * null changes both the routing in query and how many values bindParameters binds. Each caught
 * ControlException calls Debug.clearResetPending() before it is rethrown. A static int state,
 * changed through setState, decides which of two status codes getStatusCode returns.
 */
package welsara;

import java.io.Closeable;
import java.sql.ResultSet;
import java.sql.SQLException;

final class SqlHelper {

    /**
     * Without keys, the formatted path is taken only when the SQL ends with the EncryptedString
     * marker. With keys, a null or marked SQL goes direct, and any other SQL goes formatted only
     * when isValidFormat accepts it.
     */
    public static final ResultSet query(ParsedQuery query) {
        Settings[] keys = EncryptedString.getKeys();
        ErrorHandler errorHandler = (ErrorHandler) Settings.handler.getService(ErrorHandler.class);

        String query_string;
        try {
            query_string = query.getSql();
        } catch (ControlException e) {
            Debug.clearResetPending();
            throw e;
        }
        if (keys != null) {
            if (query_string == null) {
                return errorHandler.queryDirect(query);
            }
            // getSql is called again, so the marker and format checks below use this second result
            // rather than the first.
            query_string = query.getSql();
        }

        boolean isSelectForUpdate;
        try {
            isSelectForUpdate = EncryptedString.endsWithMarker(query_string);
        } catch (ControlException e) {
            Debug.clearResetPending();
            throw e;
        }

        // Without keys the marker check alone picks the formatted query.
        boolean useFormatted = isSelectForUpdate;
        if (keys != null) {
            if (isSelectForUpdate) {
                return errorHandler.queryDirect(query);
            }
            boolean emptyQuery;
            try {
                emptyQuery = !EncryptedString.isValidFormat(query.getSql());
            } catch (ControlException e) {
                Debug.clearResetPending();
                throw e;
            }
            useFormatted = !emptyQuery;
        }

        if (useFormatted) {
            return (ResultSet) errorHandler.queryFormatted(query);
        }
        return errorHandler.queryDirect(query);
    }

    /**
     * Skips all routing checks and always takes the direct path.
     */
    public static final ResultSet queryRows(ParsedQuery query) {
        ErrorHandler errorHandler = (ErrorHandler) Settings.handler.getService(ErrorHandler.class);
        ResultSet result = errorHandler.queryDirect(query);
        return result;
    }

    /**
     * Any throwable from update is recorded so that closeQuietly in finally receives it, or null
     * on success; the query is closed on both paths.
     */
    public static final int executeUpdate(ParsedQuery query) {
        Throwable _jb_runtimeException = null;
        try {
            ErrorHandler errorHandler = (ErrorHandler) Settings.handler.getService(ErrorHandler.class);
            Closeable tempCloseable_ParsedQuery = query;
            Throwable tempThrowable_ParsedQuery = null;
            int int0;
            try {
                int0 = errorHandler.update(query);
            } catch (Throwable closeable) {
                tempThrowable_ParsedQuery = closeable;
                Debug.clearResetPending();
                throw tempThrowable_ParsedQuery;
            } finally {
                Closeables2.closeQuietly(tempCloseable_ParsedQuery, tempThrowable_ParsedQuery);
            }
            return int0;
        } catch (Throwable runtimeException) {
            _jb_runtimeException = runtimeException;
            throw sneakyThrow(_jb_runtimeException);
        }
    }

    /**
     * Binds in a fixed sequence: target id, address, reason, actor id and name, creation and
     * expiry times, scope and origin, the silent, IP, active and wildcard flags, then extra for
     * EXTENDED entries. With keys that is thirteen values, or fourteen for EXTENDED; without keys
     * it is four or five. Returns the same query it was given.
     */
    public static final ParsedQuery bindParameters(ParsedQuery query, BanEntry2 entry) throws SQLException {
        // Without keys only the first value of each group is bound.
        Settings[] keys = EncryptedString.getKeys();

        for (String param : new String[]{entry.targetId, entry.address, entry.reason, entry.actorId, entry.actorName}) {
            try {
                query.bind(param);
            } catch (ControlException e) {
                Debug.clearResetPending();
                throw e;
            }
            if (keys == null)
                break;
        }

        for (long param : new long[]{entry.createdAt, entry.expiresAt}) {
            try {
                query.bind(param);
            } catch (ControlException e) {
                Debug.clearResetPending();
                throw e;
            }
            if (keys == null)
                break;
        }

        for (String param : new String[]{entry.scope, entry.origin}) {
            try {
                query.bind(param);
            } catch (ControlException e) {
                Debug.clearResetPending();
                throw e;
            }
            if (keys == null)
                break;
        }

        for (boolean param : new boolean[]{entry.silent, entry.ipBan, entry.isActive(), entry.wildcard}) {
            try {
                query.bind(param);
            } catch (ControlException e) {
                Debug.clearResetPending();
                throw e;
            }
            if (keys == null)
                break;
        }

        try {
            if (entry.type == HistoryType.EXTENDED)
                query.bind(entry.extra);
        } catch (ControlException e) {
            Debug.clearResetPending();
            throw e;
        }

        return query;
    }


    private static transient int state;

    protected static transient String tag = "123456";

    static {
        // Spins forever if this class is not in the expected package.
        while (!SqlHelper.class.getName().startsWith("welsara")) {
        }

        if (SqlHelper.getState() != 0) {
            SqlHelper.setState(1 * 37);
        }

        Object ar = null;

        // This check also needs the trailing dot, so a class whose package only begins with
        // welsara, such as welsaraX, still hangs here.
        while (!SqlHelper.class.getName().startsWith("welsara.")) {
        }

    }

    public static final void setState(final int state) {
        SqlHelper.state = state;
    }

    public static final int getState() {
        return SqlHelper.state;
    }

    /**
     * State 0 maps to NOT_INITALIZED_STATUS_CODE, and any other value, negatives included, maps to
     * SUCCESS_STATUS_CODE.
     */
    public static final int getStatusCode() {

        int statusCode;

        switch (SqlHelper.getState()) {
            case 0:
                statusCode = NOT_INITALIZED_STATUS_CODE;
                break;
            default:
                statusCode = SUCCESS_STATUS_CODE;
        }

        return statusCode;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * XOR with zero leaves the other operand unchanged, so this constant is zero and the next one
     * equals its hex literal.
     */
    static final int SUCCESS_STATUS_CODE = 0 ^ 0;
    static final int NOT_INITALIZED_STATUS_CODE = 0 ^ 0x2C;
}
