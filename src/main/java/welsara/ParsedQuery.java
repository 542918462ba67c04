package welsara;

import java.io.Closeable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/** An SQL text and the values bound to its placeholders, in order; closing it closes its statement and connection. */
final class ParsedQuery implements Closeable {
   private final String sql;
   private final List<Object> values = new ArrayList<>();
   private PreparedStatement statement;
   private Connection connection;

   ParsedQuery(String sql) {
      this.sql = sql;
   }

   public String getSql() {
      return this.sql;
   }

   public ParsedQuery bind(String value) {
      this.values.add(value);
      return this;
   }

   public ParsedQuery bind(long value) {
      this.values.add(value);
      return this;
   }

   public ParsedQuery bind(boolean value) {
      this.values.add(value);
      return this;
   }

   /** Prepares the SQL text on the connection with the bound values; the query then holds both. */
   PreparedStatement prepare(Connection connection, String sql) throws SQLException {
      this.close();
      this.connection = connection;
      this.statement = connection.prepareStatement(sql);
      for (int i = 0; i < this.values.size(); i++) {
         this.statement.setObject(i + 1, this.values.get(i));
      }
      return this.statement;
   }

   @Override
   public void close() {
      try {
         if (this.statement != null) {
            this.statement.close();
         }
         if (this.connection != null) {
            this.connection.close();
         }
      } catch (SQLException e) {
         throw new IllegalStateException(e);
      } finally {
         this.statement = null;
         this.connection = null;
      }
   }
}
