/*
 * Walks an array from index 0 to its end without copying it.
 */
package welsara;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ArrayIterator implements Iterator {
   private final Object[] array;
   private int index;

   ArrayIterator(Object[] array) {
      this.array = array;
   }

   @Override
   public boolean hasNext() {
      return this.index < this.array.length;
   }

   @Override
   public Object next() {
      // Past the end it throws NoSuchElementException, as Iterator requires; remove stays the
      // interface default, which throws.
      if (this.index >= this.array.length) {
         throw new NoSuchElementException();
      }
      return this.array[this.index++];
   }
}
