/*
 * Sorts a list of comparables into natural order in place, skipping lists of fewer than two
 * elements.
 */
package welsara;

import java.util.Collections;
import java.util.List;

class ListSort extends CollectionSizeExtBase {
   public static final void sortAscending(List<? extends Comparable<?>> list) {
      if (list.size() > 1) {
         Collections.sort((List<Comparable>)(List<?>)list);
      }

   }
}
