/*
 * Wraps a value in an immutable one-element set from Collections.singleton.
 */
package welsara;

import java.util.Collections;
import java.util.Set;

class SingletonSets {

   public static final Set singleton(Object value) {
      return Collections.singleton(value);
   }
}
