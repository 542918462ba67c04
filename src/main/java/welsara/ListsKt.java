/*
 * Static helpers that create or reshape lists, sharing EmptyList.INSTANCE for empty results. A
 * separate helper throws on arithmetic overflow; its message is built once at class load by
 * decode.
 */
package welsara;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class ListsKt extends BaseCollectionUtils {
   private static final String MESSAGE = decode("".toCharArray());

   public static final List emptyList() {
      return (List)EmptyList.INSTANCE;
   }

   public static final ArrayList asMutableList(Object[] $this$asMutableList) {
      // An empty array short-circuits to a fresh ArrayList. Otherwise the array is viewed through
      // ArrayAsList and copied by the ArrayList constructor, so later writes to the array do not
      // reach the result.
      return $this$asMutableList.length == 0 ? new ArrayList() : new ArrayList((Collection)(new ArrayAsList($this$asMutableList, true)));
   }

   public static final int lastIndex(List $this$lastIndex) {
      // An empty list gives -1, so a loop from 0 up to this index runs zero times.
      return $this$lastIndex.size() - 1;
   }

   public static final List sizeOrSingle(List $this$sizeOrSingle) {
      List result;
      // Size 0 returns the shared empty list, and size 1 returns the listOf result for the single
      // element. Any larger list is returned as the same object, uncopied, so callers must not
      // assume they own it.
      switch($this$sizeOrSingle.size()) {
         case 0:
            result = ListsKt.emptyList();
            break;
         case 1:
            result = ListsKt.listOf($this$sizeOrSingle.get(0));
            break;
         default:
            result = $this$sizeOrSingle;
      }

      return result;
   }

   @PublishedMember
   @SinceVersion(version = "1.3")
   public static final void throwOverflow() {
      throw new ArithmeticException(MESSAGE);
   }

   // Restores the message text, which is stored scrambled.
   private static String decode(char[] chars) {
      int index = 0;
      if (chars.length > 0) do {
         int key;
         // As in the exception classes, the key repeats every seven positions, so index 7 reuses
         // case 0 and key 51.
         switch (index % 7) {
            case 0:
               key = 51;
               break;
            case 1:
               key = 15;
               break;
            case 2:
               key = 12;
               break;
            case 3:
               key = 113;
               break;
            case 4:
               key = 51;
               break;
            case 5:
               key = 40;
               break;
            default:
               key = 126;
               break;
         }
         // Each char is XORed with its key combined with 43, writing the result back into the
         // array in place.
         chars[index] = (char)(chars[index] ^ (43 ^ key));
         index++;
      } while (index < chars.length);
      return new String(chars);
   }
}
