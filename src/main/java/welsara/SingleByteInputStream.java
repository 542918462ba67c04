/*
 * Input stream base that tracks a read position, moved by subclasses through advanceBy and
 * rewindBy, and builds single-byte read() on the bulk read.
 */
package welsara;

import java.io.IOException;
import java.io.InputStream;

abstract class SingleByteInputStream extends InputStream {
   private final byte[] singleByte = new byte[1];
   private long position;

   public SingleByteInputStream() {
   }

   public final int read() throws IOException {
      // Masking with 255 turns a byte such as -1 into 255, so only the end of the stream yields
      // -1.
      return this.read(this.singleByte, 0, 1) == -1 ? -1 : this.singleByte[0] & 255;
   }
public abstract Sized openStream() throws IOException;

   protected final void advanceByInt(int delta) {
      this.advanceBy((long)delta);
   }

   protected final void advanceBy(long delta) {
      // a result of -1 is not counted
      if (delta != -1L) {
         this.position += delta;
      }
   }
protected final void rewindBy(long delta) {
      this.position -= delta;
   }

   public long getPosition() {
      return this.position;
   }
}
