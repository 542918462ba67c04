/*
 * Wraps a driver ResultSet so that getStatement returns the pooled StatementProxy and not the
 * driver's statement. Every other method apart from unwrap and isWrapperFor passes straight to the
 * driver set, with its arguments, results and SQLExceptions unchanged. The connection and
 * statement are fixed by the constructor. Column values, metadata, streams and LOBs come back as
 * the driver's own objects, and close closes only the driver set. The usual cursor rules apply:
 * move with next or a positioning call before reading, and update only on an updatable set.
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
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * A result set of a pooled connection; getStatement gives the pooled statement.
 */
final class ProxiedResultSet implements ResultSet {
    /**
     * The pooled connection the set came from, fixed at construction.
     */
    protected final ConnectionDelegate connection;
    /**
     * What getStatement returns, so code that walks from the set to its statement stays on the
     * pooled proxy.
     */
    protected final StatementProxy statement;
    /**
     * The driver result set that receives every forwarded call.
     */
    private final ResultSet set;

    /**
     * Nothing is checked here; a null set would fail only at the first forwarded call, with a
     * NullPointerException.
     */
    ProxiedResultSet(ConnectionDelegate connection, StatementProxy statement, ResultSet set) {
        this.connection = connection;
        this.statement = statement;
        this.set = set;
    }

    /**
     * Returns the proxy held here instead of asking the driver, so set.getStatement() is never
     * called and this path never hands out the raw statement.
     */
    public Statement getStatement() throws SQLException {
        return this.statement;
    }

    /**
     * Positioning calls other than next need a scrollable set, and the driver throws on
     * TYPE_FORWARD_ONLY; absolute(1) is the first row and absolute(-1) the last.
     */
    public boolean absolute(int a) throws SQLException { return set.absolute(a); }
    public void afterLast() throws SQLException { set.afterLast(); }
    public void beforeFirst() throws SQLException { set.beforeFirst(); }
    public void cancelRowUpdates() throws SQLException { set.cancelRowUpdates(); }
    public void clearWarnings() throws SQLException { set.clearWarnings(); }
    /**
     * Closes the driver set only; the statement and connection fields stay as they are and nothing
     * tells them.
     */
    public void close() throws SQLException { set.close(); }
    /**
     * Removes the current row from the set and from the database; it fails while on the insert
     * row.
     */
    public void deleteRow() throws SQLException { set.deleteRow(); }
    /**
     * Maps a column label to its 1-based index, the same index the int getters take, e.g.
     * findColumn("id") is 1 when id is the first column.
     */
    public int findColumn(String a) throws SQLException { return set.findColumn(a); }
    /**
     * first and last need a scrollable set and return false when the set is empty.
     */
    public boolean first() throws SQLException { return set.first(); }
    /**
     * Getters with a String read by column label and those with an int by 1-based column index;
     * both read the current row, so a getter before the first next fails.
     */
    public Array getArray(String a) throws SQLException { return set.getArray(a); }
    public Array getArray(int a) throws SQLException { return set.getArray(a); }
    /**
     * Stream getters return the driver's stream; read it fully before reading another column or
     * moving the cursor, since the driver may close it then.
     */
    public InputStream getAsciiStream(String a) throws SQLException { return set.getAsciiStream(a); }
    public InputStream getAsciiStream(int a) throws SQLException { return set.getAsciiStream(a); }
    public BigDecimal getBigDecimal(String a) throws SQLException { return set.getBigDecimal(a); }
    /**
     * The extra int is a scale: getBigDecimal(2, 3) returns column 2 with three digits after the
     * decimal point.
     */
    public BigDecimal getBigDecimal(String a, int b) throws SQLException { return set.getBigDecimal(a, b); }
    public BigDecimal getBigDecimal(int a) throws SQLException { return set.getBigDecimal(a); }
    public BigDecimal getBigDecimal(int a, int b) throws SQLException { return set.getBigDecimal(a, b); }
    public InputStream getBinaryStream(String a) throws SQLException { return set.getBinaryStream(a); }
    public InputStream getBinaryStream(int a) throws SQLException { return set.getBinaryStream(a); }
    public Blob getBlob(String a) throws SQLException { return set.getBlob(a); }
    public Blob getBlob(int a) throws SQLException { return set.getBlob(a); }
    /**
     * Primitive getters give false, 0 or 0.0 for SQL NULL; call wasNull right after to tell NULL
     * from a real zero.
     */
    public boolean getBoolean(String a) throws SQLException { return set.getBoolean(a); }
    public boolean getBoolean(int a) throws SQLException { return set.getBoolean(a); }
    public byte getByte(String a) throws SQLException { return set.getByte(a); }
    public byte getByte(int a) throws SQLException { return set.getByte(a); }
    public byte[] getBytes(String a) throws SQLException { return set.getBytes(a); }
    public byte[] getBytes(int a) throws SQLException { return set.getBytes(a); }
    public Reader getCharacterStream(String a) throws SQLException { return set.getCharacterStream(a); }
    public Reader getCharacterStream(int a) throws SQLException { return set.getCharacterStream(a); }
    public Clob getClob(String a) throws SQLException { return set.getClob(a); }
    public Clob getClob(int a) throws SQLException { return set.getClob(a); }
    /**
     * getConcurrency and getType report whether the driver allows updates and scrolling, which
     * decides whether the update and positioning methods below can succeed.
     */
    public int getConcurrency() throws SQLException { return set.getConcurrency(); }
    public String getCursorName() throws SQLException { return set.getCursorName(); }
    /**
     * The Calendar overloads make the driver use that calendar's time zone when building the
     * value; the others use the default zone.
     */
    public Date getDate(String a) throws SQLException { return set.getDate(a); }
    public Date getDate(String a, Calendar b) throws SQLException { return set.getDate(a, b); }
    public Date getDate(int a) throws SQLException { return set.getDate(a); }
    public Date getDate(int a, Calendar b) throws SQLException { return set.getDate(a, b); }
    public double getDouble(String a) throws SQLException { return set.getDouble(a); }
    public double getDouble(int a) throws SQLException { return set.getDouble(a); }
    public int getFetchDirection() throws SQLException { return set.getFetchDirection(); }
    /**
     * Fetch size is only a hint to the driver for how many rows to pull per round trip; 0 leaves
     * the choice to the driver.
     */
    public int getFetchSize() throws SQLException { return set.getFetchSize(); }
    public float getFloat(String a) throws SQLException { return set.getFloat(a); }
    public float getFloat(int a) throws SQLException { return set.getFloat(a); }
    public int getHoldability() throws SQLException { return set.getHoldability(); }
    public int getInt(String a) throws SQLException { return set.getInt(a); }
    public int getInt(int a) throws SQLException { return set.getInt(a); }
    public long getLong(String a) throws SQLException { return set.getLong(a); }
    public long getLong(int a) throws SQLException { return set.getLong(a); }
    /**
     * The metadata comes from the driver and describes the driver set's columns, which are the
     * columns this wrapper reads.
     */
    public ResultSetMetaData getMetaData() throws SQLException { return set.getMetaData(); }
    public Reader getNCharacterStream(String a) throws SQLException { return set.getNCharacterStream(a); }
    public Reader getNCharacterStream(int a) throws SQLException { return set.getNCharacterStream(a); }
    public NClob getNClob(String a) throws SQLException { return set.getNClob(a); }
    public NClob getNClob(int a) throws SQLException { return set.getNClob(a); }
    public String getNString(String a) throws SQLException { return set.getNString(a); }
    public String getNString(int a) throws SQLException { return set.getNString(a); }
    /**
     * The Class overloads ask the driver to convert to that type; the Map overloads supply a type
     * map for user-defined types.
     */
    public <T> T getObject(String a, Class<T> b) throws SQLException { return set.getObject(a, b); }
    public <T> T getObject(int a, Class<T> b) throws SQLException { return set.getObject(a, b); }
    public Object getObject(String a) throws SQLException { return set.getObject(a); }
    public Object getObject(String a, Map<String, Class<?>> b) throws SQLException { return set.getObject(a, b); }
    public Object getObject(int a) throws SQLException { return set.getObject(a); }
    public Object getObject(int a, Map<String, Class<?>> b) throws SQLException { return set.getObject(a, b); }
    public Ref getRef(String a) throws SQLException { return set.getRef(a); }
    public Ref getRef(int a) throws SQLException { return set.getRef(a); }
    /**
     * The current row number counted from 1, or 0 when there is no current row, as before the
     * first row or after the last.
     */
    public int getRow() throws SQLException { return set.getRow(); }
    public RowId getRowId(String a) throws SQLException { return set.getRowId(a); }
    public RowId getRowId(int a) throws SQLException { return set.getRowId(a); }
    public SQLXML getSQLXML(String a) throws SQLException { return set.getSQLXML(a); }
    public SQLXML getSQLXML(int a) throws SQLException { return set.getSQLXML(a); }
    public short getShort(String a) throws SQLException { return set.getShort(a); }
    public short getShort(int a) throws SQLException { return set.getShort(a); }
    public String getString(String a) throws SQLException { return set.getString(a); }
    public String getString(int a) throws SQLException { return set.getString(a); }
    public Time getTime(String a) throws SQLException { return set.getTime(a); }
    public Time getTime(String a, Calendar b) throws SQLException { return set.getTime(a, b); }
    public Time getTime(int a) throws SQLException { return set.getTime(a); }
    public Time getTime(int a, Calendar b) throws SQLException { return set.getTime(a, b); }
    public Timestamp getTimestamp(String a) throws SQLException { return set.getTimestamp(a); }
    public Timestamp getTimestamp(String a, Calendar b) throws SQLException { return set.getTimestamp(a, b); }
    public Timestamp getTimestamp(int a) throws SQLException { return set.getTimestamp(a); }
    public Timestamp getTimestamp(int a, Calendar b) throws SQLException { return set.getTimestamp(a, b); }
    public int getType() throws SQLException { return set.getType(); }
    public URL getURL(String a) throws SQLException { return set.getURL(a); }
    public URL getURL(int a) throws SQLException { return set.getURL(a); }
    public InputStream getUnicodeStream(String a) throws SQLException { return set.getUnicodeStream(a); }
    public InputStream getUnicodeStream(int a) throws SQLException { return set.getUnicodeStream(a); }
    /**
     * The warnings are the driver set's own, and clearWarnings empties that same chain.
     */
    public SQLWarning getWarnings() throws SQLException { return set.getWarnings(); }
    /**
     * Inserting takes moveToInsertRow, one update call per column, then insertRow, then
     * moveToCurrentRow to return to the row held before.
     */
    public void insertRow() throws SQLException { set.insertRow(); }
    /**
     * isBeforeFirst and isAfterLast return false for an empty set, so they cannot tell an empty
     * set from a position on a row.
     */
    public boolean isAfterLast() throws SQLException { return set.isAfterLast(); }
    public boolean isBeforeFirst() throws SQLException { return set.isBeforeFirst(); }
    /**
     * Reports the driver set's state, so it turns true after close here or after the driver closes
     * the set itself.
     */
    public boolean isClosed() throws SQLException { return set.isClosed(); }
    public boolean isFirst() throws SQLException { return set.isFirst(); }
    public boolean isLast() throws SQLException { return set.isLast(); }
    public boolean last() throws SQLException { return set.last(); }
    /**
     * Has an effect only while the cursor is on the insert row.
     */
    public void moveToCurrentRow() throws SQLException { set.moveToCurrentRow(); }
    public void moveToInsertRow() throws SQLException { set.moveToInsertRow(); }
    /**
     * Returns false once the cursor is past the last row; an empty set returns false on the first
     * call.
     */
    public boolean next() throws SQLException { return set.next(); }
    public boolean previous() throws SQLException { return set.previous(); }
    /**
     * refreshRow reloads the current row from the database and drops pending updates;
     * cancelRowUpdates drops them without reloading, and both must come before updateRow.
     */
    public void refreshRow() throws SQLException { set.refreshRow(); }
    /**
     * Moves by a count of rows from the current one: relative(-1) is the row before, and
     * relative(0) stays put.
     */
    public boolean relative(int a) throws SQLException { return set.relative(a); }
    /**
     * rowDeleted, rowInserted and rowUpdated report changes only as far as the driver detects
     * them.
     */
    public boolean rowDeleted() throws SQLException { return set.rowDeleted(); }
    public boolean rowInserted() throws SQLException { return set.rowInserted(); }
    public boolean rowUpdated() throws SQLException { return set.rowUpdated(); }
    /**
     * The direction is a hint, FETCH_FORWARD, FETCH_REVERSE or FETCH_UNKNOWN, that the driver may
     * ignore.
     */
    public void setFetchDirection(int a) throws SQLException { set.setFetchDirection(a); }
    public void setFetchSize(int a) throws SQLException { set.setFetchSize(a); }
    /**
     * Update methods change the current or insert row in memory only; nothing reaches the database
     * until updateRow or insertRow.
     */
    public void updateArray(String a, Array b) throws SQLException { set.updateArray(a, b); }
    public void updateArray(int a, Array b) throws SQLException { set.updateArray(a, b); }
    public void updateAsciiStream(String a, InputStream b) throws SQLException { set.updateAsciiStream(a, b); }
    /**
     * The trailing int or long is the stream length, counted in bytes for ascii and binary streams
     * and in characters for readers.
     */
    public void updateAsciiStream(String a, InputStream b, int c) throws SQLException { set.updateAsciiStream(a, b, c); }
    public void updateAsciiStream(String a, InputStream b, long c) throws SQLException { set.updateAsciiStream(a, b, c); }
    public void updateAsciiStream(int a, InputStream b) throws SQLException { set.updateAsciiStream(a, b); }
    public void updateAsciiStream(int a, InputStream b, int c) throws SQLException { set.updateAsciiStream(a, b, c); }
    public void updateAsciiStream(int a, InputStream b, long c) throws SQLException { set.updateAsciiStream(a, b, c); }
    public void updateBigDecimal(String a, BigDecimal b) throws SQLException { set.updateBigDecimal(a, b); }
    public void updateBigDecimal(int a, BigDecimal b) throws SQLException { set.updateBigDecimal(a, b); }
    public void updateBinaryStream(String a, InputStream b) throws SQLException { set.updateBinaryStream(a, b); }
    public void updateBinaryStream(String a, InputStream b, int c) throws SQLException { set.updateBinaryStream(a, b, c); }
    public void updateBinaryStream(String a, InputStream b, long c) throws SQLException { set.updateBinaryStream(a, b, c); }
    public void updateBinaryStream(int a, InputStream b) throws SQLException { set.updateBinaryStream(a, b); }
    public void updateBinaryStream(int a, InputStream b, int c) throws SQLException { set.updateBinaryStream(a, b, c); }
    public void updateBinaryStream(int a, InputStream b, long c) throws SQLException { set.updateBinaryStream(a, b, c); }
    public void updateBlob(String a, Blob b) throws SQLException { set.updateBlob(a, b); }
    public void updateBlob(String a, InputStream b) throws SQLException { set.updateBlob(a, b); }
    public void updateBlob(String a, InputStream b, long c) throws SQLException { set.updateBlob(a, b, c); }
    public void updateBlob(int a, Blob b) throws SQLException { set.updateBlob(a, b); }
    public void updateBlob(int a, InputStream b) throws SQLException { set.updateBlob(a, b); }
    public void updateBlob(int a, InputStream b, long c) throws SQLException { set.updateBlob(a, b, c); }
    public void updateBoolean(String a, boolean b) throws SQLException { set.updateBoolean(a, b); }
    public void updateBoolean(int a, boolean b) throws SQLException { set.updateBoolean(a, b); }
    public void updateByte(String a, byte b) throws SQLException { set.updateByte(a, b); }
    public void updateByte(int a, byte b) throws SQLException { set.updateByte(a, b); }
    public void updateBytes(String a, byte[] b) throws SQLException { set.updateBytes(a, b); }
    public void updateBytes(int a, byte[] b) throws SQLException { set.updateBytes(a, b); }
    public void updateCharacterStream(String a, Reader b) throws SQLException { set.updateCharacterStream(a, b); }
    public void updateCharacterStream(String a, Reader b, int c) throws SQLException { set.updateCharacterStream(a, b, c); }
    public void updateCharacterStream(String a, Reader b, long c) throws SQLException { set.updateCharacterStream(a, b, c); }
    public void updateCharacterStream(int a, Reader b) throws SQLException { set.updateCharacterStream(a, b); }
    public void updateCharacterStream(int a, Reader b, int c) throws SQLException { set.updateCharacterStream(a, b, c); }
    public void updateCharacterStream(int a, Reader b, long c) throws SQLException { set.updateCharacterStream(a, b, c); }
    public void updateClob(String a, Clob b) throws SQLException { set.updateClob(a, b); }
    public void updateClob(String a, Reader b) throws SQLException { set.updateClob(a, b); }
    public void updateClob(String a, Reader b, long c) throws SQLException { set.updateClob(a, b, c); }
    public void updateClob(int a, Clob b) throws SQLException { set.updateClob(a, b); }
    public void updateClob(int a, Reader b) throws SQLException { set.updateClob(a, b); }
    public void updateClob(int a, Reader b, long c) throws SQLException { set.updateClob(a, b, c); }
    public void updateDate(String a, Date b) throws SQLException { set.updateDate(a, b); }
    public void updateDate(int a, Date b) throws SQLException { set.updateDate(a, b); }
    public void updateDouble(String a, double b) throws SQLException { set.updateDouble(a, b); }
    public void updateDouble(int a, double b) throws SQLException { set.updateDouble(a, b); }
    public void updateFloat(String a, float b) throws SQLException { set.updateFloat(a, b); }
    public void updateFloat(int a, float b) throws SQLException { set.updateFloat(a, b); }
    public void updateInt(String a, int b) throws SQLException { set.updateInt(a, b); }
    public void updateInt(int a, int b) throws SQLException { set.updateInt(a, b); }
    public void updateLong(String a, long b) throws SQLException { set.updateLong(a, b); }
    public void updateLong(int a, long b) throws SQLException { set.updateLong(a, b); }
    public void updateNCharacterStream(String a, Reader b) throws SQLException { set.updateNCharacterStream(a, b); }
    public void updateNCharacterStream(String a, Reader b, long c) throws SQLException { set.updateNCharacterStream(a, b, c); }
    public void updateNCharacterStream(int a, Reader b) throws SQLException { set.updateNCharacterStream(a, b); }
    public void updateNCharacterStream(int a, Reader b, long c) throws SQLException { set.updateNCharacterStream(a, b, c); }
    public void updateNClob(String a, NClob b) throws SQLException { set.updateNClob(a, b); }
    public void updateNClob(String a, Reader b) throws SQLException { set.updateNClob(a, b); }
    public void updateNClob(String a, Reader b, long c) throws SQLException { set.updateNClob(a, b, c); }
    /**
     * The NClob and NString variants handle national character data for drivers that keep it apart
     * from ordinary strings.
     */
    public void updateNClob(int a, NClob b) throws SQLException { set.updateNClob(a, b); }
    public void updateNClob(int a, Reader b) throws SQLException { set.updateNClob(a, b); }
    public void updateNClob(int a, Reader b, long c) throws SQLException { set.updateNClob(a, b, c); }
    public void updateNString(String a, String b) throws SQLException { set.updateNString(a, b); }
    public void updateNString(int a, String b) throws SQLException { set.updateNString(a, b); }
    /**
     * Sets the column to SQL NULL in the pending row.
     */
    public void updateNull(String a) throws SQLException { set.updateNull(a); }
    public void updateNull(int a) throws SQLException { set.updateNull(a); }
    public void updateObject(String a, Object b) throws SQLException { set.updateObject(a, b); }
    /**
     * Here c is the scale for DECIMAL and NUMERIC values or the length for streams, e.g.
     * updateObject(1, value, 2) keeps two decimal places.
     */
    public void updateObject(String a, Object b, int c) throws SQLException { set.updateObject(a, b, c); }
    public void updateObject(int a, Object b) throws SQLException { set.updateObject(a, b); }
    public void updateObject(int a, Object b, int c) throws SQLException { set.updateObject(a, b, c); }
    public void updateRef(String a, Ref b) throws SQLException { set.updateRef(a, b); }
    public void updateRef(int a, Ref b) throws SQLException { set.updateRef(a, b); }
    /**
     * Writes the pending changes of the current row to the database; it fails while on the insert
     * row.
     */
    public void updateRow() throws SQLException { set.updateRow(); }
    public void updateRowId(String a, RowId b) throws SQLException { set.updateRowId(a, b); }
    public void updateRowId(int a, RowId b) throws SQLException { set.updateRowId(a, b); }
    public void updateSQLXML(String a, SQLXML b) throws SQLException { set.updateSQLXML(a, b); }
    public void updateSQLXML(int a, SQLXML b) throws SQLException { set.updateSQLXML(a, b); }
    public void updateShort(String a, short b) throws SQLException { set.updateShort(a, b); }
    public void updateShort(int a, short b) throws SQLException { set.updateShort(a, b); }
    public void updateString(String a, String b) throws SQLException { set.updateString(a, b); }
    public void updateString(int a, String b) throws SQLException { set.updateString(a, b); }
    public void updateTime(String a, Time b) throws SQLException { set.updateTime(a, b); }
    public void updateTime(int a, Time b) throws SQLException { set.updateTime(a, b); }
    public void updateTimestamp(String a, Timestamp b) throws SQLException { set.updateTimestamp(a, b); }
    public void updateTimestamp(int a, Timestamp b) throws SQLException { set.updateTimestamp(a, b); }
    /**
     * True if the last column read was SQL NULL, whether it was read through this wrapper or on
     * the driver set, since both use the same cursor.
     */
    public boolean wasNull() throws SQLException { return set.wasNull(); }

    /**
     * Returns the driver set itself when it is an instance of iface and otherwise asks the
     * driver's unwrap; this wrapper is not matched first, so unwrap(ResultSet.class) yields the
     * driver set.
     */
    public <T> T unwrap(Class<T> iface) throws SQLException {
        return iface.isInstance(this.set) ? iface.cast(this.set) : this.set.unwrap(iface);
    }

    /**
     * Makes the same test as unwrap: true when the driver set is an iface or wraps one.
     */
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return iface.isInstance(this.set) || this.set.isWrapperFor(iface);
    }
}
