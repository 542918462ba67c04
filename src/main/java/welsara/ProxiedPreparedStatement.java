/*
 * A prepared statement of a pooled connection; all its behavior comes from StatementDelegate.
 */
package welsara;

import java.sql.PreparedStatement;

final class ProxiedPreparedStatement extends StatementDelegate {
    ProxiedPreparedStatement(ConnectionDelegate connection, PreparedStatement statement) {
        super(connection, statement);
    }
}
