/*
 * Gives an iterator over a Wrapper's source in which each element is passed through that wrapper's
 * mapper as it is read. Removal is rejected.
 */
package welsara;

import java.util.Iterator;

public final class MappedIterator implements Iterator, IteratorMarker {
   private final transient Iterator delegate;
   protected final transient Wrapper source;
   private static final transient String unsupportedMessage;

   static {
      // Builds the removal message by XORing each char with a key that cycles over seven
      // positions; the length check skips the loop for empty input.
      char[] chars = "".toCharArray();
      int charCount = chars.length;
      int pos = 0;
      if (chars.length > 0) do {
         int key;
         switch (pos % 7) {
            case 0:
               key = 93;
               break;
            case 1:
               key = 76;
               break;
            case 2:
               key = 106;
               break;
            case 3:
               key = 41;
               break;
            case 4:
               key = 57;
               break;
            case 5:
               key = 112;
               break;
            default:
               key = 101;
               break;
         }
         // Each char is XORed with 26 ^ key, so applying the same step again restores the input.
         chars[pos] = (char)(chars[pos] ^ (26 ^ key));
         pos++;
      } while (pos < charCount);

      unsupportedMessage = new String(chars);
   }

   @Override
   public final Object next() {
      // The mapper is fetched on every call, and exhaustion shows up as whatever the delegate's
      // next() throws.
      return Wrapper.mapperOf(this.source).transform(this.delegate.next());
   }

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   MappedIterator(Wrapper var1) {
      this.source = var1;
      // The source iterator is taken once here, so each MappedIterator walks the source from its
      // start.
      this.delegate = Wrapper.sourceOf(var1).iterator();
   }

   @Override
   public final void remove() {
      // Removal always fails with the message built above.
      throw new UnsupportedOperationException(unsupportedMessage);
   }
}
