/*
 * Wraps a JDBC Connection so that failing calls are reported through handleException. Each method
 * runs its operation inside a try block and throws whatever handleException gives back for the
 * caught SQLException. Statement and call creation, auto-commit, commit, both rollbacks,
 * read-only, catalog, isolation level, network timeout and isClosed go through the
 * ConnectionDelegate versions via super. The other methods call the delegate field directly and
 * bypass the superclass. The two setClientInfo methods have no try block, so their exceptions
 * reach the caller unchanged.
 */
package welsara;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.sql.Wrapper;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * The class and all its methods are final. Changing which path a method takes decides whether the
 * ConnectionDelegate override runs for that call.
 */
public final class dY extends ConnectionDelegate implements Connection, AutoCloseable, Wrapper {
   protected static transient String cacheA = "";
   protected static transient String cacheB = "";

   /**
    * Hands every argument unchanged to the ConnectionDelegate constructor; this class declares no
    * instance fields of its own.
    */
   protected dY(ConnectionEntry entry, Connection connection, TypedArrayList list, ConnectionMonitor task, long time, boolean flag, boolean secondFlag) {
      super(entry, connection, list, task, time, flag, secondFlag);
   }

   /**
    * Returns what the ConnectionDelegate override returns; every createStatement, prepareStatement
    * and prepareCall overload follows this same super path.
    */
   public final Statement createStatement() throws SQLException {
      try {
         return super.createStatement();
      } catch (SQLException e) {
         // Writing throw handleException(e) passes the caller the value handleException returns
         // for e, and tells Java that this path never reaches the end without a return.
         throw handleException(e);
      }
   }

   public final PreparedStatement prepareStatement(String sql) throws SQLException {
      try {
         return super.prepareStatement(sql);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final CallableStatement prepareCall(String sql) throws SQLException {
      try {
         return super.prepareCall(sql);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final String nativeSQL(String sql) throws SQLException {
      try {
         // nativeSQL goes straight to the delegate, so no ConnectionDelegate method runs here;
         // only its SQLException is routed through handleException.
         return this.delegate.nativeSQL(sql);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final void setAutoCommit(boolean autoCommit) throws SQLException {
      try {
         // The setter and the getter take different paths: this one runs the ConnectionDelegate
         // override, while getAutoCommit reads the wrapped connection directly.
         super.setAutoCommit(autoCommit);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final boolean getAutoCommit() throws SQLException {
      try {
         return this.delegate.getAutoCommit();
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final void commit() throws SQLException {
      try {
         // commit and both rollback forms go through super, so the ConnectionDelegate override
         // runs whenever a transaction ends.
         super.commit();
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final void rollback() throws SQLException {
      try {
         super.rollback();
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final boolean isClosed() {
      try {
         try {
            // The unreachable throw lets the SQLException catch below compile even if
            // super.isClosed() declares no checked exception; Java rejects a catch of a checked
            // exception that the try block cannot throw.
            if (false) {
               throw (SQLException) null;
            }

            return super.isClosed();
         } catch (SQLException e) {
            throw handleException(e);
         }
      } catch (Throwable thrown) {
         // Any Throwable, including whatever handleException yields, is thrown again unchanged
         // through rethrow, because isClosed declares no checked exceptions.
         throw rethrow(thrown);
      }
   }

   public final DatabaseMetaData getMetaData() throws SQLException {
      try {
         return super.getMetaData();
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final void setReadOnly(boolean readOnly) throws SQLException {
      try {
         super.setReadOnly(readOnly);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final boolean isReadOnly() throws SQLException {
      try {
         // Read-only state, catalog, isolation level, warnings, holdability and the other plain
         // getters read the wrapped connection directly.
         return this.delegate.isReadOnly();
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final void setCatalog(String catalog) throws SQLException {
      try {
         super.setCatalog(catalog);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final String getCatalog() throws SQLException {
      try {
         return this.delegate.getCatalog();
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final void setTransactionIsolation(int level) throws SQLException {
      try {
         // level is passed on unchecked; rejecting a value that is not a Connection.TRANSACTION_
         // constant is left to the layers below, and their SQLException comes back through
         // handleException.
         super.setTransactionIsolation(level);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final int getTransactionIsolation() throws SQLException {
      try {
         return this.delegate.getTransactionIsolation();
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final SQLWarning getWarnings() throws SQLException {
      try {
         return this.delegate.getWarnings();
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   /**
    * Clearing warnings acts on the wrapped connection only, bypassing the superclass.
    */
   public final void clearWarnings() throws SQLException {
      try {
         this.delegate.clearWarnings();
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
      try {
         return super.createStatement(resultSetType, resultSetConcurrency);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
      try {
         return super.prepareStatement(sql, resultSetType, resultSetConcurrency);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
      try {
         return super.prepareCall(sql, resultSetType, resultSetConcurrency);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final Map getTypeMap() throws SQLException {
      try {
         return this.delegate.getTypeMap();
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final void setTypeMap(Map map) throws SQLException {
      try {
         // setTypeMap, setHoldability, setSavepoint and releaseSavepoint change the wrapped
         // connection directly and bypass the ConnectionDelegate layer.
         this.delegate.setTypeMap(map);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final void setHoldability(int holdability) throws SQLException {
      try {
         this.delegate.setHoldability(holdability);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final int getHoldability() throws SQLException {
      try {
         return this.delegate.getHoldability();
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final Savepoint setSavepoint() throws SQLException {
      try {
         return this.delegate.setSavepoint();
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   /**
    * A named savepoint is created on the wrapped connection, with name passed as given.
    */
   public final Savepoint setSavepoint(String name) throws SQLException {
      try {
         return this.delegate.setSavepoint(name);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final void rollback(Savepoint savepoint) throws SQLException {
      try {
         // Unlike setSavepoint and releaseSavepoint, rolling back to a savepoint goes through
         // super, as the no-argument rollback does.
         super.rollback(savepoint);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final void releaseSavepoint(Savepoint savepoint) throws SQLException {
      try {
         this.delegate.releaseSavepoint(savepoint);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
      try {
         return super.createStatement(resultSetType, resultSetConcurrency, resultSetHoldability);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
      try {
         return super.prepareStatement(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
      try {
         return super.prepareCall(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException {
      try {
         return super.prepareStatement(sql, autoGeneratedKeys);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   /**
    * The varargs form still matches Connection's int[] parameter, so callers passing an array and
    * callers passing single indexes both land here.
    */
   public final PreparedStatement prepareStatement(String sql, int... columnIndexes) throws SQLException {
      try {
         return super.prepareStatement(sql, columnIndexes);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final PreparedStatement prepareStatement(String sql, String... columnNames) throws SQLException {
      try {
         return super.prepareStatement(sql, columnNames);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final Clob createClob() throws SQLException {
      try {
         return this.delegate.createClob();
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final Blob createBlob() throws SQLException {
      try {
         return this.delegate.createBlob();
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final NClob createNClob() throws SQLException {
      try {
         return this.delegate.createNClob();
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final SQLXML createSQLXML() throws SQLException {
      try {
         return this.delegate.createSQLXML();
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final boolean isValid(int timeout) throws SQLException {
      try {
         // isValid goes straight to the delegate; JDBC counts timeout in seconds, and 0 means no
         // limit.
         return this.delegate.isValid(timeout);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   /**
    * The method declares only SQLClientInfoException, so failures reach the caller as the delegate
    * threw them, without passing through handleException.
    */
   public final void setClientInfo(String name, String value) throws SQLClientInfoException {
      ((Connection)this.delegate).setClientInfo(name, value);
   }

   /**
    * This follows the same path as the name/value form: the whole Properties set is forwarded and
    * is not routed through handleException.
    */
   public final void setClientInfo(Properties properties) throws SQLClientInfoException {
      ((Connection)this.delegate).setClientInfo(properties);
   }

   public final String getClientInfo(String name) throws SQLException {
      try {
         return this.delegate.getClientInfo(name);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final Properties getClientInfo() throws SQLException {
      try {
         return this.delegate.getClientInfo();
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final Array createArrayOf(String typeName, Object... elements) throws SQLException {
      try {
         // The elements array is forwarded as given; matching its values to typeName is left to
         // the wrapped connection.
         return this.delegate.createArrayOf(typeName, elements);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final Struct createStruct(String typeName, Object... attributes) throws SQLException {
      try {
         return this.delegate.createStruct(typeName, attributes);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   /**
    * The schema is set and read on the wrapped connection directly, and both directions bypass the
    * superclass.
    */
   public final void setSchema(java.lang.String schema) throws java.sql.SQLException {
      try {
         this.delegate.setSchema(schema);
      } catch (java.sql.SQLException e) {
         throw handleException(e);
      }
   }

   public final java.lang.String getSchema() throws java.sql.SQLException {
      try {
         return this.delegate.getSchema();
      } catch (java.sql.SQLException e) {
         throw handleException(e);
      }
   }

   public final void abort(Executor executor) throws SQLException {
      try {
         // abort invokes no ConnectionDelegate method on this path; only the wrapped connection is
         // aborted.
         this.delegate.abort(executor);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException {
      try {
         // The network timeout is set through super in milliseconds, while getNetworkTimeout reads
         // the wrapped connection directly.
         super.setNetworkTimeout(executor, milliseconds);
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   public final int getNetworkTimeout() throws SQLException {
      try {
         return this.delegate.getNetworkTimeout();
      } catch (SQLException e) {
         throw handleException(e);
      }
   }

   // Throws a checked exception from a method that does not declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so no cast runs at runtime and the original
      // Throwable is thrown as is. The RuntimeException return type only lets callers write throw
      // rethrow(...), because the method never returns normally.
      throw (T) thrown;
   }

   static {
      while (dY.class.getName().charAt(6) != 'a') {
      }

      while(dY.class.getName().length() != 10) {
      }

      Object none = null;
   }
}
