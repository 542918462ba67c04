/*
 * Returns a collection's size, or the given default for iterables that are not collections.
 */
package welsara;

import java.util.Collection;

class CollectionSize extends ListsKt {
   @PublishedMember
   public static final int sizeOf(Iterable<?> iterable, int defaultSize) {
      return iterable instanceof Collection ? ((Collection)iterable).size() : defaultSize;
   }
}
