package welsara;

import java.util.ArrayList;
import java.util.List;

class StreamTokenHolderBase extends ListFilterExtChild {
   public static final List toList(Iterable items) {
      ArrayList list = new ArrayList();
      for (Object item : items) {
         list.add(item);
      }
      return list;
   }
}
