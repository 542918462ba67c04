/*
 * Checked I/O exception that the other exceptions extend; the message-and-cause constructor
 * attaches the cause through initCause.
 */
package welsara;

import java.io.IOException;

public class BaseIOException extends IOException {
   private static final long serialVersionUID1 = 1L;

   public BaseIOException() {
   }

   public BaseIOException(String message) {
      super(message);
   }

   public BaseIOException(String message, Throwable cause) {
      super(message);
      this.initCause(cause);
   }
}
