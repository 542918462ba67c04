/*
 * Wraps a driver CallableStatement for a pooled connection and passes its out-parameter reads,
 * registerOutParameter calls and named-parameter setters straight to it. The constructor hands the
 * same driver object to WrappedCallableStatement and also keeps it here as call, so the
 * superclass's methods and these act on one statement: out parameters registered here are seen
 * when that statement is executed. No method in this file converts, wraps or checks a value;
 * arguments go in and results and SQLExceptions come out unchanged. Callers register out
 * parameters, execute, then read them and check wasNull.
 */
package welsara;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * A callable statement of a pooled connection.
 */
final class ProxiedCallableStatement extends WrappedCallableStatement {
    /**
     * The same object the superclass receives, kept typed as CallableStatement so the
     * out-parameter and named-parameter methods can be called on it without a cast.
     */
    private final CallableStatement call;

    /**
     * Nothing in this constructor checks the statement, so a null one would fail only later, with
     * a NullPointerException at the first forwarded call.
     */
    ProxiedCallableStatement(ConnectionDelegate connection, CallableStatement statement) {
        super(connection, statement);
        this.call = statement;
    }

    /**
     * Getters taking a String read an out parameter by its name, and those taking an int use the
     * 1-based parameter index, so getArray(1) reads the first placeholder.
     */
    public Array getArray(String a) throws SQLException { return call.getArray(a); }
    public Array getArray(int a) throws SQLException { return call.getArray(a); }
    public BigDecimal getBigDecimal(String a) throws SQLException { return call.getBigDecimal(a); }
    public BigDecimal getBigDecimal(int a) throws SQLException { return call.getBigDecimal(a); }
    /**
     * The extra int is a scale: getBigDecimal(2, 3) asks the driver for parameter 2 with three
     * digits after the decimal point.
     */
    public BigDecimal getBigDecimal(int a, int b) throws SQLException { return call.getBigDecimal(a, b); }
    /**
     * Blob, Clob and the other object results are the driver's own objects, returned with no
     * pooled wrapper around them.
     */
    public Blob getBlob(String a) throws SQLException { return call.getBlob(a); }
    public Blob getBlob(int a) throws SQLException { return call.getBlob(a); }
    /**
     * Primitive getters give false, 0 or 0.0 for an SQL NULL parameter; only a wasNull call right
     * after the read tells that apart from a real zero.
     */
    public boolean getBoolean(String a) throws SQLException { return call.getBoolean(a); }
    public boolean getBoolean(int a) throws SQLException { return call.getBoolean(a); }
    public byte getByte(String a) throws SQLException { return call.getByte(a); }
    public byte getByte(int a) throws SQLException { return call.getByte(a); }
    public byte[] getBytes(String a) throws SQLException { return call.getBytes(a); }
    public byte[] getBytes(int a) throws SQLException { return call.getBytes(a); }
    public Reader getCharacterStream(String a) throws SQLException { return call.getCharacterStream(a); }
    public Reader getCharacterStream(int a) throws SQLException { return call.getCharacterStream(a); }
    public Clob getClob(String a) throws SQLException { return call.getClob(a); }
    public Clob getClob(int a) throws SQLException { return call.getClob(a); }
    /**
     * The Calendar overloads let the driver use that calendar's time zone to build the value; the
     * plain overloads use the JVM's default zone.
     */
    public Date getDate(String a) throws SQLException { return call.getDate(a); }
    public Date getDate(String a, Calendar b) throws SQLException { return call.getDate(a, b); }
    public Date getDate(int a) throws SQLException { return call.getDate(a); }
    public Date getDate(int a, Calendar b) throws SQLException { return call.getDate(a, b); }
    public double getDouble(String a) throws SQLException { return call.getDouble(a); }
    public double getDouble(int a) throws SQLException { return call.getDouble(a); }
    public float getFloat(String a) throws SQLException { return call.getFloat(a); }
    public float getFloat(int a) throws SQLException { return call.getFloat(a); }
    public int getInt(String a) throws SQLException { return call.getInt(a); }
    public int getInt(int a) throws SQLException { return call.getInt(a); }
    public long getLong(String a) throws SQLException { return call.getLong(a); }
    public long getLong(int a) throws SQLException { return call.getLong(a); }
    public Reader getNCharacterStream(String a) throws SQLException { return call.getNCharacterStream(a); }
    public Reader getNCharacterStream(int a) throws SQLException { return call.getNCharacterStream(a); }
    public NClob getNClob(String a) throws SQLException { return call.getNClob(a); }
    public NClob getNClob(int a) throws SQLException { return call.getNClob(a); }
    public String getNString(String a) throws SQLException { return call.getNString(a); }
    public String getNString(int a) throws SQLException { return call.getNString(a); }
    /**
     * The Class overloads ask the driver to convert the parameter to that type; the Map overloads
     * pass a type map for user-defined SQL types.
     */
    public <T> T getObject(String a, Class<T> b) throws SQLException { return call.getObject(a, b); }
    public <T> T getObject(int a, Class<T> b) throws SQLException { return call.getObject(a, b); }
    public Object getObject(String a) throws SQLException { return call.getObject(a); }
    public Object getObject(String a, Map<String, Class<?>> b) throws SQLException { return call.getObject(a, b); }
    public Object getObject(int a) throws SQLException { return call.getObject(a); }
    public Object getObject(int a, Map<String, Class<?>> b) throws SQLException { return call.getObject(a, b); }
    public Ref getRef(String a) throws SQLException { return call.getRef(a); }
    public Ref getRef(int a) throws SQLException { return call.getRef(a); }
    public RowId getRowId(String a) throws SQLException { return call.getRowId(a); }
    public RowId getRowId(int a) throws SQLException { return call.getRowId(a); }
    public SQLXML getSQLXML(String a) throws SQLException { return call.getSQLXML(a); }
    public SQLXML getSQLXML(int a) throws SQLException { return call.getSQLXML(a); }
    public short getShort(String a) throws SQLException { return call.getShort(a); }
    public short getShort(int a) throws SQLException { return call.getShort(a); }
    public String getString(String a) throws SQLException { return call.getString(a); }
    public String getString(int a) throws SQLException { return call.getString(a); }
    public Time getTime(String a) throws SQLException { return call.getTime(a); }
    public Time getTime(String a, Calendar b) throws SQLException { return call.getTime(a, b); }
    public Time getTime(int a) throws SQLException { return call.getTime(a); }
    public Time getTime(int a, Calendar b) throws SQLException { return call.getTime(a, b); }
    public Timestamp getTimestamp(String a) throws SQLException { return call.getTimestamp(a); }
    public Timestamp getTimestamp(String a, Calendar b) throws SQLException { return call.getTimestamp(a, b); }
    public Timestamp getTimestamp(int a) throws SQLException { return call.getTimestamp(a); }
    public Timestamp getTimestamp(int a, Calendar b) throws SQLException { return call.getTimestamp(a, b); }
    public URL getURL(String a) throws SQLException { return call.getURL(a); }
    public URL getURL(int a) throws SQLException { return call.getURL(a); }
    /**
     * Registration must come before execution; b is a java.sql.Types code, and because super holds
     * the same statement, executing through it sees these registrations.
     */
    public void registerOutParameter(String a, int b) throws SQLException { call.registerOutParameter(a, b); }
    /**
     * The String overloads carry the SQL type name that user-named and REF types need.
     */
    public void registerOutParameter(String a, int b, String c) throws SQLException { call.registerOutParameter(a, b, c); }
    /**
     * Here c is the scale for NUMERIC or DECIMAL out parameters, e.g. registerOutParameter(1,
     * Types.DECIMAL, 2) for two decimal places.
     */
    public void registerOutParameter(String a, int b, int c) throws SQLException { call.registerOutParameter(a, b, c); }
    public void registerOutParameter(int a, int b) throws SQLException { call.registerOutParameter(a, b); }
    public void registerOutParameter(int a, int b, String c) throws SQLException { call.registerOutParameter(a, b, c); }
    public void registerOutParameter(int a, int b, int c) throws SQLException { call.registerOutParameter(a, b, c); }
    /**
     * Setters here bind by parameter name; the trailing int or long is the stream length in bytes,
     * and the overload without one lets the driver read to the end.
     */
    public void setAsciiStream(String a, InputStream b) throws SQLException { call.setAsciiStream(a, b); }
    public void setAsciiStream(String a, InputStream b, int c) throws SQLException { call.setAsciiStream(a, b, c); }
    public void setAsciiStream(String a, InputStream b, long c) throws SQLException { call.setAsciiStream(a, b, c); }
    public void setBigDecimal(String a, BigDecimal b) throws SQLException { call.setBigDecimal(a, b); }
    public void setBinaryStream(String a, InputStream b) throws SQLException { call.setBinaryStream(a, b); }
    public void setBinaryStream(String a, InputStream b, int c) throws SQLException { call.setBinaryStream(a, b, c); }
    public void setBinaryStream(String a, InputStream b, long c) throws SQLException { call.setBinaryStream(a, b, c); }
    /**
     * The InputStream forms send the stream's bytes as the Blob; a length tells the driver how
     * many bytes to take.
     */
    public void setBlob(String a, Blob b) throws SQLException { call.setBlob(a, b); }
    public void setBlob(String a, InputStream b) throws SQLException { call.setBlob(a, b); }
    public void setBlob(String a, InputStream b, long c) throws SQLException { call.setBlob(a, b, c); }
    public void setBoolean(String a, boolean b) throws SQLException { call.setBoolean(a, b); }
    public void setByte(String a, byte b) throws SQLException { call.setByte(a, b); }
    public void setBytes(String a, byte[] b) throws SQLException { call.setBytes(a, b); }
    /**
     * Character streams and Clob readers work like the byte streams above, with lengths counted in
     * characters.
     */
    public void setCharacterStream(String a, Reader b) throws SQLException { call.setCharacterStream(a, b); }
    public void setCharacterStream(String a, Reader b, int c) throws SQLException { call.setCharacterStream(a, b, c); }
    public void setCharacterStream(String a, Reader b, long c) throws SQLException { call.setCharacterStream(a, b, c); }
    public void setClob(String a, Clob b) throws SQLException { call.setClob(a, b); }
    public void setClob(String a, Reader b) throws SQLException { call.setClob(a, b); }
    public void setClob(String a, Reader b, long c) throws SQLException { call.setClob(a, b, c); }
    public void setDate(String a, Date b) throws SQLException { call.setDate(a, b); }
    public void setDate(String a, Date b, Calendar c) throws SQLException { call.setDate(a, b, c); }
    public void setDouble(String a, double b) throws SQLException { call.setDouble(a, b); }
    public void setFloat(String a, float b) throws SQLException { call.setFloat(a, b); }
    public void setInt(String a, int b) throws SQLException { call.setInt(a, b); }
    public void setLong(String a, long b) throws SQLException { call.setLong(a, b); }
    /**
     * The N variants bind national character data, for drivers that keep it apart from ordinary
     * strings.
     */
    public void setNCharacterStream(String a, Reader b) throws SQLException { call.setNCharacterStream(a, b); }
    public void setNCharacterStream(String a, Reader b, long c) throws SQLException { call.setNCharacterStream(a, b, c); }
    public void setNClob(String a, NClob b) throws SQLException { call.setNClob(a, b); }
    public void setNClob(String a, Reader b) throws SQLException { call.setNClob(a, b); }
    public void setNClob(String a, Reader b, long c) throws SQLException { call.setNClob(a, b, c); }
    public void setNString(String a, String b) throws SQLException { call.setNString(a, b); }
    /**
     * The int is a java.sql.Types code; the three-argument form adds the type name needed for
     * user-defined and REF parameters.
     */
    public void setNull(String a, int b) throws SQLException { call.setNull(a, b); }
    public void setNull(String a, int b, String c) throws SQLException { call.setNull(a, b, c); }
    /**
     * setObject lets the driver map the Java type; c picks the target Types code and d the scale,
     * so setObject(name, 1.5, Types.DECIMAL, 2) binds 1.50.
     */
    public void setObject(String a, Object b) throws SQLException { call.setObject(a, b); }
    public void setObject(String a, Object b, int c) throws SQLException { call.setObject(a, b, c); }
    public void setObject(String a, Object b, int c, int d) throws SQLException { call.setObject(a, b, c, d); }
    public void setRowId(String a, RowId b) throws SQLException { call.setRowId(a, b); }
    public void setSQLXML(String a, SQLXML b) throws SQLException { call.setSQLXML(a, b); }
    public void setShort(String a, short b) throws SQLException { call.setShort(a, b); }
    public void setString(String a, String b) throws SQLException { call.setString(a, b); }
    public void setTime(String a, Time b) throws SQLException { call.setTime(a, b); }
    public void setTime(String a, Time b, Calendar c) throws SQLException { call.setTime(a, b, c); }
    public void setTimestamp(String a, Timestamp b) throws SQLException { call.setTimestamp(a, b); }
    public void setTimestamp(String a, Timestamp b, Calendar c) throws SQLException { call.setTimestamp(a, b, c); }
    public void setURL(String a, URL b) throws SQLException { call.setURL(a, b); }
    /**
     * Reports whether the last out parameter read, through this wrapper or on the driver statement
     * directly, was SQL NULL; it must follow that read.
     */
    public boolean wasNull() throws SQLException { return call.wasNull(); }
}
