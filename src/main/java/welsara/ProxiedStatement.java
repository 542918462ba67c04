/*
 * Binds a plain JDBC statement to its connection delegate, adding nothing to StatementProxy.
 */
package welsara;

import java.sql.Statement;

final class ProxiedStatement extends StatementProxy {
    ProxiedStatement(ConnectionDelegate connection, Statement statement) {
        super(connection, statement);
    }
}
