package welsara;

import java.io.BufferedReader;

/** The lines of a reader, read one at a time. */
final class LineSource {
   private final BufferedReader reader;

   LineSource(BufferedReader reader) {
      this.reader = reader;
   }

   public static BufferedReader getReader(LineSource source) {
      return source.reader;
   }
}
