/*
 * An iterator whose next returns the value of nextInt, boxed as an Integer.
 */
package welsara;

import java.util.Iterator;

abstract class IntIterator implements Iterator {
   public abstract int nextInt();

   @Override
   public final Object next() {
      return this.nextInt();
   }
}
