/*
 * Removes, through the iterator, each element of an iterable for which a callback returns true,
 * and reports whether anything was removed.
 */
package welsara;

import java.util.Iterator;

class ListFilter extends ListSort {
   public static final boolean removeMatching(Iterable iterable, Callback2 cb) {
      return removeMatchingFlag(iterable, cb, true);
   }

   // removes every element whose callback result equals expectedValue
   private static boolean removeMatchingFlag(final Iterable<?> iterable, final Callback2 callback, final boolean expectedValue) {
      boolean changed = false;
      Iterator<?> iterator = iterable.iterator();
      while (iterator.hasNext()) {
         // The callback must return a Boolean; a null result fails unboxing with a
         // NullPointerException.
         boolean matches = (Boolean) callback.transform(iterator.next());
         if (matches == expectedValue) {
            iterator.remove();
            changed = true;
         }
      }
      return changed;
   }
}
