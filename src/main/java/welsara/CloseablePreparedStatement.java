/*
 * Wraps a PreparedStatement so that closing it also closes an extra Closeable, if one was given.
 */
package welsara;

import java.io.Closeable;
import java.sql.PreparedStatement;

public final class CloseablePreparedStatement extends PreparedStatementDelegate {
   private final Closeable closeable;

   public CloseablePreparedStatement(PreparedStatement ps, Closeable closeable) {
      super(ps);
      this.closeable = closeable;
   }

   @Override
   public final void close() {
      // The finally block closes the extra resource even when the statement's close throws. If
      // both throw, the resource's exception replaces the first. Whatever is thrown is rethrown
      // unchecked, since close() declares no exceptions.
      try {
         try {
            super.close();
         } finally {
            Closeable resource = this.closeable;
            if (resource != null) {
               resource.close();
            }
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }

   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
