/*
 * Wraps a JDBC PreparedStatement and forwards each PreparedStatement, Statement and Wrapper call
 * declared here to it, with the same arguments, return values and SQLExceptions. Every method goes
 * through getStatement(), which reads the single final field set once in the constructor, so the
 * wrapped statement cannot be swapped after construction. All forwarding methods are final except
 * close(), which is also the only one that changes exception handling: it rethrows any failure
 * without declaring SQLException. The class is abstract, so an instance can only come from a
 * subclass.
 */
package welsara;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLType;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

abstract class PreparedStatementDelegate implements PreparedStatement {
   /**
    * The wrapped statement is never reassigned, and the constructor does not check it, so a null
    * value first shows up as a NullPointerException on the first forwarded call.
    */
   private final PreparedStatement statement;

   /**
    * Stores the reference as given; the statement must remain usable for as long as forwarded
    * calls are made through this wrapper.
    */
   public PreparedStatementDelegate(PreparedStatement statement) {
      this.statement = statement;
   }

   /**
    * Every forwarding method reads the delegate through this accessor rather than the field, and
    * being final it always returns the constructor's argument.
    */
   public final PreparedStatement getStatement() {
      return this.statement;
   }
/**
 * Returns the wrapped statement's ResultSet itself, not a wrapper around it, so code holding the
 * result works directly with the underlying driver object.
 */
public final ResultSet executeQuery() throws SQLException {
      ResultSet result = this.getStatement().executeQuery();
      return result;
   }

   public final int executeUpdate() throws SQLException {
      return this.getStatement().executeUpdate();
   }

   /**
    * Parameter indexes follow JDBC and start at 1; no range check is made here, and the index goes
    * to the wrapped statement exactly as given.
    */
   public final void setNull(int parameterIndex, int sqlType) throws SQLException {
      this.getStatement().setNull(parameterIndex, sqlType);
   }

   public final void setBoolean(int parameterIndex, boolean x) throws SQLException {
      this.getStatement().setBoolean(parameterIndex, x);
   }

   public final void setByte(int parameterIndex, byte x) throws SQLException {
      this.getStatement().setByte(parameterIndex, x);
   }

   public final void setShort(int parameterIndex, short x) throws SQLException {
      this.getStatement().setShort(parameterIndex, x);
   }

   public final void setInt(int parameterIndex, int x) throws SQLException {
      this.getStatement().setInt(parameterIndex, x);
   }

   public final void setLong(int parameterIndex, long x) throws SQLException {
      this.getStatement().setLong(parameterIndex, x);
   }

   public final void setFloat(int parameterIndex, float x) throws SQLException {
      this.getStatement().setFloat(parameterIndex, x);
   }

   public final void setDouble(int parameterIndex, double x) throws SQLException {
      this.getStatement().setDouble(parameterIndex, x);
   }

   public final void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {
      this.getStatement().setBigDecimal(parameterIndex, x);
   }

   public final void setString(int parameterIndex, String x) throws SQLException {
      this.getStatement().setString(parameterIndex, x);
   }

   public final void setBytes(int parameterIndex, byte[] x) throws SQLException {
      this.getStatement().setBytes(parameterIndex, x);
   }

   public final void setDate(int parameterIndex, Date x) throws SQLException {
      this.getStatement().setDate(parameterIndex, x);
   }

   public final void setTime(int parameterIndex, Time x) throws SQLException {
      this.getStatement().setTime(parameterIndex, x);
   }

   public final void setTimestamp(int parameterIndex, Timestamp x) throws SQLException {
      this.getStatement().setTimestamp(parameterIndex, x);
   }

   /**
    * This int-length setter and the long-length and no-length overloads further down each forward
    * to the matching overload on the wrapped statement, so the caller's choice of overload is
    * kept.
    */
   public final void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException {
      this.getStatement().setAsciiStream(parameterIndex, x, length);
   }

   /**
    * Must still be implemented because PreparedStatement declares it; the deprecation marker
    * matches the interface, and the call is forwarded like any other.
    */
   @Deprecated
   public final void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException {
      this.getStatement().setUnicodeStream(parameterIndex, x, length);
   }

   public final void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException {
      this.getStatement().setBinaryStream(parameterIndex, x, length);
   }

   /**
    * Clears parameter values on the wrapped statement only; this wrapper keeps no copy of
    * parameters, so nothing else needs resetting.
    */
   public final void clearParameters() throws SQLException {
      this.getStatement().clearParameters();
   }

   /**
    * Here targetSqlType is a java.sql.Types int constant; the SQLType overloads near the end
    * forward the typed variant instead.
    */
   public final void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {
      this.getStatement().setObject(parameterIndex, x, targetSqlType);
   }

   public final void setObject(int parameterIndex, Object x) throws SQLException {
      this.getStatement().setObject(parameterIndex, x);
   }

   public final boolean execute() throws SQLException {
      return this.getStatement().execute();
   }

   /**
    * Adds the wrapped statement's current parameter set to its batch; executeBatch later returns
    * one update count per added entry, in the order added.
    */
   public final void addBatch() throws SQLException {
      this.getStatement().addBatch();
   }

   public final void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException {
      this.getStatement().setCharacterStream(parameterIndex, reader, length);
   }

   public final void setRef(int parameterIndex, Ref x) throws SQLException {
      this.getStatement().setRef(parameterIndex, x);
   }

   public final void setBlob(int parameterIndex, Blob x) throws SQLException {
      this.getStatement().setBlob(parameterIndex, x);
   }

   public final void setClob(int parameterIndex, Clob x) throws SQLException {
      this.getStatement().setClob(parameterIndex, x);
   }

   public final void setArray(int parameterIndex, Array x) throws SQLException {
      this.getStatement().setArray(parameterIndex, x);
   }

   /**
    * Result-set metadata comes straight from the wrapped statement and, under JDBC, may be null
    * when the driver cannot describe the result before execution.
    */
   public final ResultSetMetaData getMetaData() throws SQLException {
      ResultSetMetaData result = this.getStatement().getMetaData();
      return result;
   }

   public final void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException {
      this.getStatement().setDate(parameterIndex, x, cal);
   }

   public final void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException {
      this.getStatement().setTime(parameterIndex, x, cal);
   }

   public final void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException {
      this.getStatement().setTimestamp(parameterIndex, x, cal);
   }

   public final void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException {
      this.getStatement().setNull(parameterIndex, sqlType, typeName);
   }

   public final void setURL(int parameterIndex, URL x) throws SQLException {
      this.getStatement().setURL(parameterIndex, x);
   }

   public final ParameterMetaData getParameterMetaData() throws SQLException {
      ParameterMetaData result = this.getStatement().getParameterMetaData();
      return result;
   }

   public final void setRowId(int parameterIndex, RowId x) throws SQLException {
      this.getStatement().setRowId(parameterIndex, x);
   }

   public final void setNString(int parameterIndex, String value) throws SQLException {
      this.getStatement().setNString(parameterIndex, value);
   }

   public final void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException {
      this.getStatement().setNCharacterStream(parameterIndex, value, length);
   }

   public final void setNClob(int parameterIndex, NClob value) throws SQLException {
      this.getStatement().setNClob(parameterIndex, value);
   }

   public final void setClob(int parameterIndex, Reader reader, long length) throws SQLException {
      this.getStatement().setClob(parameterIndex, reader, length);
   }

   public final void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException {
      this.getStatement().setBlob(parameterIndex, inputStream, length);
   }

   public final void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
      this.getStatement().setNClob(parameterIndex, reader, length);
   }

   public final void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException {
      this.getStatement().setSQLXML(parameterIndex, xmlObject);
   }

   /**
    * scaleOrLength is passed through unchanged; its meaning depends on targetSqlType under JDBC
    * rules.
    */
   public final void setObject(int parameterIndex, Object x, int targetSqlType, int scaleOrLength) throws SQLException {
      this.getStatement().setObject(parameterIndex, x, targetSqlType, scaleOrLength);
   }

   public final void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException {
      this.getStatement().setAsciiStream(parameterIndex, x, length);
   }

   public final void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException {
      this.getStatement().setBinaryStream(parameterIndex, x, length);
   }

   public final void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException {
      this.getStatement().setCharacterStream(parameterIndex, reader, length);
   }

   public final void setAsciiStream(int parameterIndex, InputStream x) throws SQLException {
      this.getStatement().setAsciiStream(parameterIndex, x);
   }

   public final void setBinaryStream(int parameterIndex, InputStream x) throws SQLException {
      this.getStatement().setBinaryStream(parameterIndex, x);
   }

   public final void setCharacterStream(int parameterIndex, Reader reader) throws SQLException {
      this.getStatement().setCharacterStream(parameterIndex, reader);
   }

   public final void setNCharacterStream(int parameterIndex, Reader value) throws SQLException {
      this.getStatement().setNCharacterStream(parameterIndex, value);
   }

   public final void setClob(int parameterIndex, Reader reader) throws SQLException {
      this.getStatement().setClob(parameterIndex, reader);
   }

   public final void setBlob(int parameterIndex, InputStream inputStream) throws SQLException {
      this.getStatement().setBlob(parameterIndex, inputStream);
   }

   public final void setNClob(int parameterIndex, Reader reader) throws SQLException {
      this.getStatement().setNClob(parameterIndex, reader);
   }

   public final void setObject(int parameterIndex, Object x, SQLType targetSqlType, int scaleOrLength) throws SQLException {
      this.getStatement().setObject(parameterIndex, x, targetSqlType, scaleOrLength);
   }

   public final void setObject(int parameterIndex, Object x, SQLType targetSqlType) throws SQLException {
      this.getStatement().setObject(parameterIndex, x, targetSqlType);
   }

   /**
    * Returns the update count as a long, for counts that can exceed the int range of
    * executeUpdate().
    */
   public final long executeLargeUpdate() throws SQLException {
      return this.getStatement().executeLargeUpdate();
   }

   /**
    * Raw-SQL Statement methods are forwarded like the rest; whether a prepared statement accepts
    * them is decided by the wrapped statement.
    */
   public final ResultSet executeQuery(String sql) throws SQLException {
      ResultSet result = this.getStatement().executeQuery(sql);
      return result;
   }

   public final int executeUpdate(String sql) throws SQLException {
      return this.getStatement().executeUpdate(sql);
   }

   /**
    * Unlike the other methods, close() is not final and declares no checked exception, so callers
    * need not handle SQLException here. Any Throwable from the wrapped close, SQLException
    * included, still reaches the caller unchanged through sneakyThrow; the leading throw keyword
    * tells the compiler this path never completes normally, although sneakyThrow itself throws
    * before it could return.
    */
   public void close() {
      try {
         this.getStatement().close();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final int getMaxFieldSize() throws SQLException {
      return this.getStatement().getMaxFieldSize();
   }

   public final void setMaxFieldSize(int max) throws SQLException {
      this.getStatement().setMaxFieldSize(max);
   }

   public final int getMaxRows() throws SQLException {
      return this.getStatement().getMaxRows();
   }

   public final void setMaxRows(int max) throws SQLException {
      this.getStatement().setMaxRows(max);
   }

   public final void setEscapeProcessing(boolean enable) throws SQLException {
      this.getStatement().setEscapeProcessing(enable);
   }

   public final int getQueryTimeout() throws SQLException {
      return this.getStatement().getQueryTimeout();
   }

   /**
    * Seconds are forwarded unchanged; under JDBC a value of 0 means no time limit.
    */
   public final void setQueryTimeout(int seconds) throws SQLException {
      this.getStatement().setQueryTimeout(seconds);
   }

   /**
    * Cancel is forwarded straight through; no lock or state in this wrapper stands between it and
    * an execution running on another thread.
    */
   public final void cancel() throws SQLException {
      this.getStatement().cancel();
   }

   /**
    * Warnings come from the wrapped statement's chain; clearWarnings below empties that same
    * chain.
    */
   public final SQLWarning getWarnings() throws SQLException {
      SQLWarning result = this.getStatement().getWarnings();
      return result;
   }

   public final void clearWarnings() throws SQLException {
      this.getStatement().clearWarnings();
   }

   public final void setCursorName(String name) throws SQLException {
      this.getStatement().setCursorName(name);
   }

   public final boolean execute(String sql) throws SQLException {
      return this.getStatement().execute(sql);
   }

   public final ResultSet getResultSet() throws SQLException {
      ResultSet result = this.getStatement().getResultSet();
      return result;
   }

   public final int getUpdateCount() throws SQLException {
      return this.getStatement().getUpdateCount();
   }

   public final boolean getMoreResults() throws SQLException {
      return this.getStatement().getMoreResults();
   }

   public final void setFetchDirection(int direction) throws SQLException {
      this.getStatement().setFetchDirection(direction);
   }

   public final int getFetchDirection() throws SQLException {
      return this.getStatement().getFetchDirection();
   }

   /**
    * The row count is only a hint to the wrapped driver; this wrapper stores no copy, so
    * getFetchSize always reports the wrapped statement's value.
    */
   public final void setFetchSize(int rows) throws SQLException {
      this.getStatement().setFetchSize(rows);
   }

   public final int getFetchSize() throws SQLException {
      return this.getStatement().getFetchSize();
   }

   public final int getResultSetConcurrency() throws SQLException {
      return this.getStatement().getResultSetConcurrency();
   }

   public final int getResultSetType() throws SQLException {
      return this.getStatement().getResultSetType();
   }

   public final void addBatch(String sql) throws SQLException {
      this.getStatement().addBatch(sql);
   }

   public final void clearBatch() throws SQLException {
      this.getStatement().clearBatch();
   }

   /**
    * Runs all batched commands on the wrapped statement and returns its int array of counts
    * unchanged, in the order the commands were added.
    */
   public final int[] executeBatch() throws SQLException {
      return this.getStatement().executeBatch();
   }

   /**
    * Returns the wrapped statement's own Connection, not a wrapper around it.
    */
   public final Connection getConnection() throws SQLException {
      Connection result = this.getStatement().getConnection();
      return result;
   }

   /**
    * current takes a Statement constant such as CLOSE_CURRENT_RESULT, telling the wrapped
    * statement what to do with result sets that are still open.
    */
   public final boolean getMoreResults(int current) throws SQLException {
      return this.getStatement().getMoreResults(current);
   }

   public final ResultSet getGeneratedKeys() throws SQLException {
      ResultSet result = this.getStatement().getGeneratedKeys();
      return result;
   }

   public final int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException {
      return this.getStatement().executeUpdate(sql, autoGeneratedKeys);
   }

   /**
    * The varargs column indexes or names are passed on as the same array, so the caller's array
    * reaches the wrapped statement directly.
    */
   public final int executeUpdate(String sql, int... columnIndexes) throws SQLException {
      return this.getStatement().executeUpdate(sql, columnIndexes);
   }

   public final int executeUpdate(String sql, String... columnNames) throws SQLException {
      return this.getStatement().executeUpdate(sql, columnNames);
   }

   public final boolean execute(String sql, int autoGeneratedKeys) throws SQLException {
      return this.getStatement().execute(sql, autoGeneratedKeys);
   }

   public final boolean execute(String sql, int... columnIndexes) throws SQLException {
      return this.getStatement().execute(sql, columnIndexes);
   }

   public final boolean execute(String sql, String... columnNames) throws SQLException {
      return this.getStatement().execute(sql, columnNames);
   }

   public final int getResultSetHoldability() throws SQLException {
      return this.getStatement().getResultSetHoldability();
   }

   /**
    * Closed state is read from the wrapped statement on each call, so closing it through
    * getStatement() is reflected here as well.
    */
   public final boolean isClosed() throws SQLException {
      return this.getStatement().isClosed();
   }

   public final void setPoolable(boolean poolable) throws SQLException {
      this.getStatement().setPoolable(poolable);
   }

   public final boolean isPoolable() throws SQLException {
      return this.getStatement().isPoolable();
   }

   public final void closeOnCompletion() throws SQLException {
      this.getStatement().closeOnCompletion();
   }

   public final boolean isCloseOnCompletion() throws SQLException {
      return this.getStatement().isCloseOnCompletion();
   }

   public final long getLargeUpdateCount() throws SQLException {
      return this.getStatement().getLargeUpdateCount();
   }

   /**
    * Unwrapping is answered only by the wrapped statement, so a request for this wrapper's own
    * class is decided by the wrapped statement rather than by this object; the result is cast to T
    * unchecked.
    */
   public final <T> T unwrap(Class<T> iface) throws SQLException {
      T result = (T) this.getStatement().unwrap(iface);
      return result;
   }

   /**
    * Like unwrap, this answers from the wrapped statement alone; this wrapper's own type is not
    * considered.
    */
   public final boolean isWrapperFor(Class<?> iface) throws SQLException {
      return this.getStatement().isWrapperFor(iface);
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original Throwable is thrown as is; T is
      // inferred as an unchecked type at the call in close(), which is why no throws clause is
      // needed there. The RuntimeException return type is never produced and only lets callers
      // write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
