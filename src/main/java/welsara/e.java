package welsara;

import java.util.Comparator;

/**
 * Orders objects by the long each LongValueHolder holds, passing the right argument's value to
 * Comparisons.compareValues before the left's; arguments that are not LongValueHolder throw
 * ClassCastException.
 */
public final class e implements Comparator {
   static {
      // spins until the class carries its expected name
      while (!e.class.getName().equals("welsara.e")) {
      }

      while (e.class.getName().length() + 108 != 117 && (e.class.getModifiers() & 0x10) != 0) {
      }
   }

   @Override
   public final int compare(Object left, Object right) {
      return Comparisons.compareValues((Comparable) Long.valueOf(((LongValueHolder) right).getValue()), (Comparable) Long.valueOf(((LongValueHolder) left).getValue()));
   }
}
