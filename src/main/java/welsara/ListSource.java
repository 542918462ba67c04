/*
 * Implements an EntryProvider that stores the ProviderContext it is built with. getEntries ignores
 * that context and returns a new, empty ArrayList with initial capacity 16 on each call, so a
 * caller can add to its list without affecting later calls.
 */
package welsara;

import java.util.ArrayList;
import java.util.List;

final class ListSource implements EntryProvider {
   protected static transient String tag = "85589";
   protected static transient String tag0 = "4756";
   protected final transient ProviderContext source;

   ListSource(ProviderContext source) {
      this.source = source;
   }

   @Override
   public final List getEntries() {
      return new ArrayList(16);
   }

   static {
      do {
         if (ListSource.class.getSimpleName().length() + 841 == 851) {
            break;
         }
      } while(true);

      do {
         if (ListSource.class.getName().length() + 159 == 177) {
            break;
         }
      } while(true);
   }
}
