/*
 * EntryProvider bound to a ProviderContext; getEntries ignores the context and returns a new
 * TypedArrayList, built with ListEntry.class and 16, on every call.
 */
package welsara;

import java.util.List;

final class iD implements EntryProvider {
   protected final transient ProviderContext source;
   protected static transient String stringA = "";

   static {
      while (iD.class.getSimpleName().length() + 166 != 168) {
      }

      while (iD.class.getName().length() << 5 != 320) {
      }
   }

   iD(ProviderContext source) {
      this.source = source;
   }

   @Override
   public final List getEntries() {
      return new TypedArrayList(ListEntry.class, 16);
   }
}
