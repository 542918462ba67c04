/*
 * Holds the state for reading one input: an Inflater instance, a running CRC32, two byte counters,
 * end-of-input and finished flags, and the source stream. Other code reaches the fields only
 * through static accessors that take the instance as an argument. The constructor is private, so
 * instances come only from inside this class.
 */
package welsara;

import java.io.InputStream;
import java.util.zip.CRC32;

final class CheckedInputState {
   private final Inflater inflater = new Inflater();
   private boolean eof;
   private boolean finished;
   private long compressedBytes;
   private long bytesRead;
   private final CRC32 crc = new CRC32();
   private InputStream input;

   private CheckedInputState() {
   }

   static final Inflater getInflater(CheckedInputState state) {
      return state.inflater;
   }

   static final boolean isEof(CheckedInputState state) {
      return state.eof;
   }

   static final InputStream getInput(CheckedInputState state) {
      return state.input;
   }

   static final CRC32 getCrc(CheckedInputState state) {
      return state.crc;
   }

   static final long getCompressedBytes(CheckedInputState state) {
      return state.compressedBytes;
   }

   static final long getBytesRead(CheckedInputState state) {
      return state.bytesRead;
   }

   /**
    * Returns the value just stored, so a caller can assign and use it in one expression.
    */
   static final long setBytesRead(CheckedInputState state, long value) {
      state.bytesRead = value;
      return value;
   }

   static final long setCompressedBytes(CheckedInputState state, long value) {
      state.compressedBytes = value;
      return value;
   }

   static final boolean isFinished(CheckedInputState state) {
      return state.finished;
   }
}
