/*
 * Walks the text lines of a LineSource's reader one at a time, keeping one line of look-ahead.
 * hasNext fills that buffer when it is empty, next hands the line out and clears it, and the first
 * null from readLine ends the iteration for good.
 */
package welsara;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, IteratorMarker {
   protected final transient LineSource reader;
   /**
    * Look-ahead line read by hasNext but not yet returned; null when nothing is buffered.
    */
   private transient String currentLine;
   /**
    * Set once readLine returns null, so the reader is never asked again.
    */
   private transient boolean exhausted;
   private static final String removeMessage = decodeString("");

   @Override
   public final boolean hasNext() {
      try {
         // Reads only when nothing is buffered, so repeated hasNext calls use up no extra lines.
         if (this.currentLine == null && !this.exhausted) {
            this.currentLine = LineSource.getReader(this.reader).readLine();
            if (this.currentLine == null) {
               this.exhausted = true;
            }
         }

         return this.currentLine != null;
      } catch (Throwable thrown) {
         // Read errors, checked ones such as IOException included, pass through unchanged even
         // though hasNext declares no exceptions.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final String next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      }

      String answer = this.currentLine;
      // Clearing the buffer makes the following hasNext fetch a new line.
      this.currentLine = null;
      if (answer == null) {
         throw new NullPointerException();
      }

      return answer;
   }

   @Override
   public final void remove() {
      // Removal is not supported; every call throws.
      throw new UnsupportedOperationException(removeMessage);
   }

   LineIterator(LineSource reader) {
      this.reader = reader;
   }

   // Rethrows any throwable, checked ones included, without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // XOR-decodes an obfuscated string literal
   private static String decodeString(String encoded) {
      char[] chars = encoded.toCharArray();
      int i = 0;
      if (chars.length > 0) do {
         chars[i] = (char) (chars[i] ^ (41 ^ keyAt(i % 7)));
         ++i;
      } while (i < chars.length);
      return new String(chars);
   }

   private static int keyAt(int index) {
      switch (index) {
         case 0:
            return 43;
         case 1:
            return 77;
         case 2:
            return 35;
         case 3:
            return 51;
         case 4:
            return 79;
         case 5:
            return 88;
         default:
            return 4;
      }
   }

   protected static String sentinel = "";
   protected static String sentinel0 = "";
   protected static String sentinel1 = "";
}
