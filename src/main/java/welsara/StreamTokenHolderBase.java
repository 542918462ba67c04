/*
 * Collects an Iterable's elements into a List by passing its iterator to
 * ListFactory.collectToList.
 */
package welsara;

import java.util.List;

class StreamTokenHolderBase extends ListFilterExtChild {
   public static final List toList(Iterable items) {
      return ListFactory.collectToList(items.iterator());
   }
}
