/*
 * Shares the immutable empty list from Collections as one constant.
 */
package welsara;

import java.util.Collections;
import java.util.List;

final class EmptyList {
   public static final List INSTANCE = Collections.emptyList();
}
