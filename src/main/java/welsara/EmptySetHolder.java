/*
 * Shares the immutable empty set from Collections as one constant.
 */
package welsara;

import java.util.Collections;
import java.util.Set;

final class EmptySetHolder {
   public static final Set INSTANCE = Collections.emptySet();
}
