/*
 * Gathers static factories that wrap JDBC objects. wrapConnection places a Connection, its pool
 * entry, a list, a monitor, a time and two flags into a new dY, which is returned as a
 * ConnectionDelegate. The other methods need such a delegate: plain, callable and prepared
 * statements are each wrapped with the delegate they came from, and result sets are wrapped with
 * both the delegate and the StatementProxy that produced them. Every call creates a new wrapper
 * and keeps no shared state.
 */
package welsara;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

final class StatementFactory {
   protected static transient String tag = "";
   protected static transient String tag0 = "";

   static final ConnectionDelegate wrapConnection(ConnectionEntry entry, Connection connection, TypedArrayList list, ConnectionMonitor monitor, long time, boolean firstFlag, boolean secondFlag) {
      // The arguments go to the dY constructor in the order they were received.
      return new dY(entry, connection, list, monitor, time, firstFlag, secondFlag);
   }

   static final Statement wrapStatement(ConnectionDelegate connection, Statement statement) {
      return new ProxiedStatement(connection, statement);
   }

   static final CallableStatement wrapCallable(ConnectionDelegate connection, CallableStatement statement) {
      return new ProxiedCallableStatement(connection, statement);
   }

   static final PreparedStatement wrapPrepared(ConnectionDelegate connection, PreparedStatement statement) {
      return new ProxiedPreparedStatement(connection, statement);
   }

   static final ResultSet wrapResultSet(ConnectionDelegate connection, StatementProxy statement, ResultSet set) {
      // The result-set wrapper receives both the delegate and the StatementProxy, so it holds
      // references to both its connection and its statement.
      return new ProxiedResultSet(connection, statement, set);
   }

   static {
      while(StatementFactory.class.getName().charAt(3) != 's') {
      }

      while(!StatementFactory.class.getSimpleName().equals("") && (StatementFactory.class.getModifiers() & 8) != 0) {
      }
   }
}
