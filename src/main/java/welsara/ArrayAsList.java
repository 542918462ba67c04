/*
 * Presents an array as a read-only, fixed-size collection, with size and iteration reading the
 * array directly.
 */
package welsara;

import java.util.AbstractCollection;
import java.util.Iterator;

/** A fixed collection view of an array. */
final class ArrayAsList extends AbstractCollection {
   private final Object[] values;

   ArrayAsList(Object[] values, boolean isVarargs) {
      // The array reference is kept without copying, so later writes to the array show through the
      // view.
      this.values = values;
   }

   @Override
   public int size() {
      return this.values.length;
   }

   @Override
   public Iterator iterator() {
      return new ArrayIterator(this.values);
   }
}
