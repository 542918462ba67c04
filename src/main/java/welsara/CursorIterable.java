/*
 * Wraps an ItemSource as an Iterable, so each iterator request is handed straight to the source.
 */
package welsara;

import java.util.Iterator;

public final class CursorIterable implements Iterable, IteratorMarker {
   protected final transient ItemSource source;

   public CursorIterable(ItemSource source) {
      this.source = source;
   }

   @Override
   public final Iterator iterator() {
      return this.source.iterator();
   }
}
