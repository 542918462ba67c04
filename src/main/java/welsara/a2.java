/*
 * Two-argument transform that searches text from a start index for any of the stored items,
 * honouring the ignoreCase flag, and returns the match position with its length.
 */
package welsara;

import java.util.Collection;
import java.util.List;

final class a2
  extends AbstractLambda
  implements BiTransform {
  protected final transient List items;
  protected final transient boolean ignoreCase;
  
  public final dw find(CharSequence text, int start) {
    AbstractLambda[] values = AbstractLambda.getValues();
    // While the shared AbstractLambda array is unset, no search runs and the result is null.
    if (values == null) {
      return null;
    }
    dw matchResult = MatchFinder.find(text, (Collection)this.items, start, this.ignoreCase, false); 

    // The match position is kept and the matched item is swapped for its length; for example, a
    // match on "ban" yields length 3.
    return (matchResult != null) ? 
      new dw(matchResult.getFirst(), ((String)matchResult.getSecond()).length()) : 
      null;
  }

  
  /**
   * The second argument may be any Number and is truncated to an int.
   */
  public final Object combine(Object first, Object second) {
    return find((CharSequence)first, ((Number)second).intValue());
  } static {
    // Spins while the class name check fails.
    while (a2.class.getName().length() != 11 && (a2.class.getModifiers() & 0x1000) != 0 && (a2.class.getModifiers() & 0x1) == 0);
    Object ignored = null;
    while (a2.class.getSimpleName().length() != 2);
  }
  
  a2(List items, boolean ignoreCase) {
    super(2);
    this.items = items;
    this.ignoreCase = ignoreCase;
  }
}
