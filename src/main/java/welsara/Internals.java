package welsara;

/** A range of ints from first to last in steps of step. */
class Internals {
   private static final int[] STATE = new int[0];
   private final int first;
   private final int last;
   private final int step;

   public Internals(int first, int last, int step) {
      this.first = first;
      this.last = last;
      this.step = step;
   }

   public final int getFirst() {
      return this.first;
   }

   public final int getLast() {
      return this.last;
   }

   public final int getStep() {
      return this.step;
   }

   /** True when the range holds no value. */
   public boolean isValid() {
      return this.step > 0 ? this.first > this.last : this.first < this.last;
   }

   public static int[] state() {
      return STATE;
   }

   public static int[] getLevels() {
      return STATE;
   }
}
