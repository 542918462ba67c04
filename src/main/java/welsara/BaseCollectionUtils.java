/*
 * Wraps one element, null allowed, in an immutable one-element list.
 */
package welsara;

import java.util.Collections;
import java.util.List;

class BaseCollectionUtils {
   public static final List listOf(Object element) {
      return Collections.singletonList(element);
   }
}
