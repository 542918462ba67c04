package welsara;

import java.sql.CallableStatement;

abstract class WrappedCallableStatement extends StatementDelegate implements CallableStatement {
   static {
      while (WrappedCallableStatement.class.getName().length() << 7 != 1408) {
      }

      while (WrappedCallableStatement.class.getSimpleName().length() != 2) {
      }

   }

   protected WrappedCallableStatement(ConnectionDelegate connection, CallableStatement delegate) {
      super(connection, delegate);
   }
}
