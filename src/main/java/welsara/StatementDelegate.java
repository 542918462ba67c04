/*
 * Implements PreparedStatement over a driver statement held in a field, passing each parameter
 * setter and metadata call straight through. Only the three execute methods catch driver
 * SQLExceptions, hand them to handleException from StatementProxy and throw what it returns.
 * executeQuery also passes its ResultSet through wrap before returning it. The class is declared
 * abstract, so it is used only through subclasses.
 */
package welsara;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * A prepared statement of a pooled connection, see StatementProxy.
 */
abstract class StatementDelegate extends StatementProxy implements PreparedStatement {
    /**
     * Kept typed as PreparedStatement so the forwarding calls need no cast; it is the same object
     * given to the superclass.
     */
    protected final PreparedStatement statement;

    protected StatementDelegate(ConnectionDelegate connection, PreparedStatement statement) {
        // The superclass receives the same driver statement, so both layers act on one statement.
        super(connection, statement);
        this.statement = statement;
    }

    /**
     * The exception thrown is whatever handleException returns, so that method decides what the
     * caller sees on failure.
     */
    public boolean execute() throws SQLException { try { return statement.execute(); } catch (SQLException e) { throw handleException(e); } }
    /**
     * The driver ResultSet goes through wrap before the caller gets it; when executeQuery throws,
     * wrap is never reached.
     */
    public ResultSet executeQuery() throws SQLException { try { return wrap(statement.executeQuery()); } catch (SQLException e) { throw handleException(e); } }
    /**
     * The driver's update count is returned unchanged.
     */
    public int executeUpdate() throws SQLException { try { return statement.executeUpdate(); } catch (SQLException e) { throw handleException(e); } }

    /**
     * From here on, calls skip handleException, so driver exceptions reach the caller exactly as
     * thrown.
     */
    public void addBatch() throws SQLException { statement.addBatch(); }
    public void clearParameters() throws SQLException { statement.clearParameters(); }
    /**
     * Metadata is returned as the driver gives it, not passed through wrap like query results.
     */
    public ResultSetMetaData getMetaData() throws SQLException { return statement.getMetaData(); }
    public ParameterMetaData getParameterMetaData() throws SQLException { return statement.getParameterMetaData(); }
    /**
     * Parameter indexes are 1-based under JDBC and are forwarded without any check here.
     */
    public void setArray(int a, Array b) throws SQLException { statement.setArray(a, b); }
    public void setAsciiStream(int a, InputStream b) throws SQLException { statement.setAsciiStream(a, b); }
    /**
     * The int and long length overloads each go to the matching driver overload, so the driver
     * applies its own limits.
     */
    public void setAsciiStream(int a, InputStream b, int c) throws SQLException { statement.setAsciiStream(a, b, c); }
    public void setAsciiStream(int a, InputStream b, long c) throws SQLException { statement.setAsciiStream(a, b, c); }
    public void setBigDecimal(int a, BigDecimal b) throws SQLException { statement.setBigDecimal(a, b); }
    public void setBinaryStream(int a, InputStream b) throws SQLException { statement.setBinaryStream(a, b); }
    public void setBinaryStream(int a, InputStream b, int c) throws SQLException { statement.setBinaryStream(a, b, c); }
    public void setBinaryStream(int a, InputStream b, long c) throws SQLException { statement.setBinaryStream(a, b, c); }
    public void setBlob(int a, Blob b) throws SQLException { statement.setBlob(a, b); }
    public void setBlob(int a, InputStream b) throws SQLException { statement.setBlob(a, b); }
    public void setBlob(int a, InputStream b, long c) throws SQLException { statement.setBlob(a, b, c); }
    public void setBoolean(int a, boolean b) throws SQLException { statement.setBoolean(a, b); }
    public void setByte(int a, byte b) throws SQLException { statement.setByte(a, b); }
    public void setBytes(int a, byte[] b) throws SQLException { statement.setBytes(a, b); }
    public void setCharacterStream(int a, Reader b) throws SQLException { statement.setCharacterStream(a, b); }
    public void setCharacterStream(int a, Reader b, int c) throws SQLException { statement.setCharacterStream(a, b, c); }
    public void setCharacterStream(int a, Reader b, long c) throws SQLException { statement.setCharacterStream(a, b, c); }
    public void setClob(int a, Clob b) throws SQLException { statement.setClob(a, b); }
    public void setClob(int a, Reader b) throws SQLException { statement.setClob(a, b); }
    public void setClob(int a, Reader b, long c) throws SQLException { statement.setClob(a, b, c); }
    public void setDate(int a, Date b) throws SQLException { statement.setDate(a, b); }
    public void setDate(int a, Date b, Calendar c) throws SQLException { statement.setDate(a, b, c); }
    public void setDouble(int a, double b) throws SQLException { statement.setDouble(a, b); }
    public void setFloat(int a, float b) throws SQLException { statement.setFloat(a, b); }
    public void setInt(int a, int b) throws SQLException { statement.setInt(a, b); }
    public void setLong(int a, long b) throws SQLException { statement.setLong(a, b); }
    public void setNCharacterStream(int a, Reader b) throws SQLException { statement.setNCharacterStream(a, b); }
    public void setNCharacterStream(int a, Reader b, long c) throws SQLException { statement.setNCharacterStream(a, b, c); }
    public void setNClob(int a, NClob b) throws SQLException { statement.setNClob(a, b); }
    public void setNClob(int a, Reader b) throws SQLException { statement.setNClob(a, b); }
    public void setNClob(int a, Reader b, long c) throws SQLException { statement.setNClob(a, b, c); }
    public void setNString(int a, String b) throws SQLException { statement.setNString(a, b); }
    /**
     * The type code b is a java.sql.Types constant, passed unchanged.
     */
    public void setNull(int a, int b) throws SQLException { statement.setNull(a, b); }
    public void setNull(int a, int b, String c) throws SQLException { statement.setNull(a, b, c); }
    public void setObject(int a, Object b) throws SQLException { statement.setObject(a, b); }
    public void setObject(int a, Object b, int c) throws SQLException { statement.setObject(a, b, c); }
    /**
     * Under JDBC, c is the target SQL type and d the scale, both forwarded as given.
     */
    public void setObject(int a, Object b, int c, int d) throws SQLException { statement.setObject(a, b, c, d); }
    public void setRef(int a, Ref b) throws SQLException { statement.setRef(a, b); }
    public void setRowId(int a, RowId b) throws SQLException { statement.setRowId(a, b); }
    public void setSQLXML(int a, SQLXML b) throws SQLException { statement.setSQLXML(a, b); }
    public void setShort(int a, short b) throws SQLException { statement.setShort(a, b); }
    public void setString(int a, String b) throws SQLException { statement.setString(a, b); }
    public void setTime(int a, Time b) throws SQLException { statement.setTime(a, b); }
    public void setTime(int a, Time b, Calendar c) throws SQLException { statement.setTime(a, b, c); }
    public void setTimestamp(int a, Timestamp b) throws SQLException { statement.setTimestamp(a, b); }
    public void setTimestamp(int a, Timestamp b, Calendar c) throws SQLException { statement.setTimestamp(a, b, c); }
    public void setURL(int a, URL b) throws SQLException { statement.setURL(a, b); }
    /**
     * Forwarded like the other stream setters; any driver exception reaches the caller directly.
     */
    public void setUnicodeStream(int a, InputStream b, int c) throws SQLException { statement.setUnicodeStream(a, b, c); }
}
