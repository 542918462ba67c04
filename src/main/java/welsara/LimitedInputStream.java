/*
 * Wraps a stream so that at most a given number of bytes can be read or skipped through it,
 * counting each byte against one remaining total; close leaves the wrapped stream open.
 */
package welsara;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
   private final transient InputStream wrapped;
   private transient long remaining;

   public LimitedInputStream(InputStream wrapped, long length) {
      this.wrapped = wrapped;
      this.remaining = length;
   }

   @Override
   public final int read() throws IOException {
      if (this.remaining <= 0L) {
         return -1;
      } else {
         // The count drops before the read, so an end-of-stream result from the wrapped stream
         // still uses up one unit.
         --this.remaining;
         return this.wrapped.read();
      }
   }

   @Override
   public final int read(byte[] data, int offset, int len) throws IOException {
      if (len == 0) {
         return 0;
      }

      if (this.remaining == 0L) {
         return -1;
      }

      if (len > this.remaining) {
         // Caps the request at what is left; the cast keeps the value because remaining is below
         // an int len at this point.
         len = (int)this.remaining;
      }

      int ch = this.wrapped.read(data, offset, len);
      if (ch < 0) {
         return ch;
      }

      this.remaining -= ch;
      return ch;
   }

   @Override
   public final long skip(long n) throws IOException {
      long size = Math.min(this.remaining, n);
      long skipped = this.wrapped.skip(size);
      this.remaining -= skipped;
      return skipped;
   }

   @Override
   public final void close() {
   }

   protected static String sentinel = "42062";
}
