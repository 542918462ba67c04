/*
 * Splits the source's text at each match of its pattern and yields the pieces as Revision ranges
 * with inclusive start and end. calcNext looks one piece ahead: nextState -1 means not yet
 * computed, 1 an item is waiting, and 0 the end. hasNext triggers the look-ahead, and next hands
 * the item over and resets the state.
 */
package welsara;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The ranges of a text between the matches its pattern finds, as Revision items. */
final class DelimitedRangeIterator implements Iterator {
   private final CharSequenceIterable source;
   private int nextState = -1;
   private int currentStart;
   private int nextSearch;
   private Revision nextItem;
   private int counter;

   DelimitedRangeIterator(CharSequenceIterable source) {
      this.source = source;
      int length = CharSequenceIterable.getSequence(source).length();
      // The start is clamped into 0..length, so a negative or too large start can't index outside
      // the text.
      this.currentStart = Math.min(Math.max(CharSequenceIterable.getStart(source), 0), length);
      this.nextSearch = this.currentStart;
   }

   private void calcNext() {
      CharSequence input = CharSequenceIterable.getSequence(this.source);
      int limit = CharSequenceIterable.getEnd(this.source);
      // A negative nextSearch means the final piece was already produced.
      if (this.nextSearch < 0) {
         this.nextState = 0;
         this.nextItem = null;
         return;
      }
      dw match = null;
      // With a positive limit, at most limit - 1 matches are searched. With limit 2, the first
      // call splits once and the second returns the rest as one piece.
      if ((limit <= 0 || ++this.counter < limit) && this.nextSearch <= input.length()) {
         match = (dw)CharSequenceIterable.getPattern(this.source).combine(input, this.nextSearch);
      }
      if (match == null) {
         // The end is inclusive, so when the text ends right at currentStart the piece has end =
         // start - 1, which means empty.
         this.nextItem = new Revision(this.currentStart, input.length() - 1);
         this.nextSearch = -1;
      } else {
         int index = ((Number)match.getFirst()).intValue();
         int length = ((Number)match.getSecond()).intValue();
         this.nextItem = new Revision(this.currentStart, index - 1);
         this.currentStart = index + length;
         // A zero-length match would be found again at the same spot, so the search moves one past
         // it; a match at 3 of length 0 sets the start to 3 and the next search to 4.
         this.nextSearch = this.currentStart + (length == 0 ? 1 : 0);
      }
      this.nextState = 1;
   }

   @Override
   public boolean hasNext() {
      if (this.nextState == -1) {
         this.calcNext();
      }
      return this.nextState == 1;
   }

   @Override
   public Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      }
      Revision item = this.nextItem;
      this.nextItem = null;
      this.nextState = -1;
      return item;
   }
}
