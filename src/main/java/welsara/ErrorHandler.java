package welsara;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The database manager: it connects through the connection pool with the database settings of the plugin's
 * configuration, opens sessions, runs queries and updates, and runs submitted work with a session.
 */
public class ErrorHandler extends AbstractPluginModule {
   private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
      Thread thread = new Thread(task, "welsara-database");
      thread.setDaemon(true);
      return thread;
   });
   private volatile QueueWorker pool;

   public ErrorHandler(PluginHost host) {
      super(host);
   }

   @Override
   public void initialize() {
      Throwable error = this.connect();
      if (error != null) {
         this.host.getLogger().warning("No database: " + error);
      }
   }

   @Override
   public void refresh() {
      this.disconnect();
      this.worker.shutdown();
   }

   /** Opens the pool from the settings database.url, .user, .password and .pool-size; returns the error when it cannot, else null. */
   public Throwable connect() {
      try {
         ConfigSection settings = this.host.getStorage();
         this.pool = new QueueWorker(settings.getString("database.url", ""), settings.getString("database.user", ""),
               settings.getString("database.password", ""), settings.getInt("database.pool-size", 4));
         return null;
      } catch (Exception e) {
         return e;
      }
   }

   public void disconnect() {
      QueueWorker open = this.pool;
      this.pool = null;
      if (open != null) {
         open.close();
      }
   }

   private Connection connection() throws SQLException {
      QueueWorker open = this.pool;
      if (open == null) {
         throw new SQLException("Not connected to a database");
      }
      return open.getConnection();
   }

   /** Opens a session on a connection of the pool; closing the session gives the connection back. */
   public CommandSender2 open() {
      try {
         return new NullSqlStore(this.host, this.connection());
      } catch (SQLException e) {
         throw new IllegalStateException(e);
      }
   }

   /** Runs the query as it is written; the result stays open until the query is closed. */
   public ResultSet queryDirect(ParsedQuery query) {
      return this.execute(query, query.getSql());
   }

   /** Runs the query with its text resolved by EncryptedString. */
   public Object queryFormatted(ParsedQuery query) {
      return this.execute(query, EncryptedString.resolve(query.getSql()));
   }

   private ResultSet execute(ParsedQuery query, String sql) {
      try {
         return query.prepare(this.connection(), sql).executeQuery();
      } catch (SQLException e) {
         query.close();
         throw new IllegalStateException(e);
      }
   }

   /** Runs an update and closes the query; returns the count of rows changed. */
   public int update(ParsedQuery query) {
      try {
         return query.prepare(this.connection(), query.getSql()).executeUpdate();
      } catch (SQLException e) {
         throw new IllegalStateException(e);
      } finally {
         query.close();
      }
   }

   /** Runs the task on the database thread with a session it opens and closes. */
   public Future<?> submit(Callback2 task) {
      return this.worker.submit(() -> {
         try (CommandSender2 session = this.open()) {
            task.transform(session);
         }
      });
   }

   /** The state the session and close tasks read first; no state is kept. */
   public static String current() {
      return null;
   }

   /** The only action of iH's task; nothing else is known of it, so it does nothing. */
   public static void release(ErrorHandler owner) {
   }
}
