package welsara;

import java.util.ArrayList;
import java.util.List;

final class ListSource implements ListSupplier {
   protected static transient String tag = "85589";
   protected static transient String tag0 = "4756";
   protected final transient ListOrigin source;

   ListSource(ListOrigin source) {
      this.source = source;
   }

   @Override
   public final List newList() {
      return new ArrayList(16);
   }

   static {
      do {
         if (ListSource.class.getSimpleName().length() + 841 == 843) {
            break;
         }
      } while(true);

      do {
         if (ListSource.class.getName().length() + 159 == 170) {
            break;
         }
      } while(true);
   }
}
