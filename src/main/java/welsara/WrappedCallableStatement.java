/*
 * Abstract CallableStatement whose constructor passes the connection and wrapped statement to
 * StatementDelegate; static loops spin unless the class keeps its 24-character simple name.
 */
package welsara;

import java.sql.CallableStatement;

abstract class WrappedCallableStatement extends StatementDelegate implements CallableStatement {
   static {
      while (WrappedCallableStatement.class.getName().length() << 7 != 4096) {
      }

      while (WrappedCallableStatement.class.getSimpleName().length() != 24) {
      }

   }

   protected WrappedCallableStatement(ConnectionDelegate connection, CallableStatement delegate) {
      super(connection, delegate);
   }
}
