/*
 * Stores a pair of ints, first and last, through Internals and gives the pair value semantics:
 * equality, a hash, and a text form that joins the two numbers with a separator built in the
 * static initializer. isValid, equals and hashCode each branch on whether Internals.getLevels()
 * returns null. With non-null levels, two valid revisions count as equal and share one hash. A
 * shared INSTANCE of (1, 0) and a default SettingsProvider are created when the class loads.
 */
package welsara;

public final class Revision extends Internals implements Bounded {
   private static final transient Revision INSTANCE;
   protected static final transient SettingsProvider DEFAULT;
   private static final transient String separator;
   protected static transient String tag = "11825";

   @Override
   public final boolean isValid() {
      int[] levels = Internals.getLevels();
      int result = this.getFirst();
      if (levels != null) {
         // With non-null levels, a revision is valid when first > last, so (1, 0) is valid and (2,
         // 5) is not. With null levels, the low bit of first decides instead, so a first of 3 is
         // valid and 4 is not.
         result = result > this.getLast() ? 1 : 0;
      }

      return (result & 1) != 0;
   }

   @Override
   public final boolean equals(Object other) {
      int[] levels = Internals.getLevels();
      int left = other instanceof Revision ? 1 : 0;
      if (levels != null) {
         if (left == 0) {
            return false;
         }

         // When both revisions are valid they are equal whatever their numbers, and hashCode
         // returns -1 for every valid revision to keep the two methods consistent.
         if (this.isValid() && ((Revision)other).isValid()) {
            return true;
         }

         left = this.getFirst();
      }

      int right = ((Revision)other).getFirst();
      if (levels != null) {
         // Otherwise first is compared, then last; for example, (2, 5) equals (2, 5) but not (2,
         // 6).
         if (left != right) {
            return false;
         }

         left = this.getLast();
         right = ((Revision)other).getLast();
      }

      return left == right;
   }

   @Override
   public final int hashCode() {
      int[] levels = Internals.getLevels();
      int hash = this.isValid() ? 1 : 0;
      if (levels != null) {
         if (hash != 0) {
            return -1;
         }

         // For an invalid revision with non-null levels, the hash is 31 * first + last, so (2, 5)
         // gives 62 + 5 = 67.
         hash = 31 * this.getFirst();
      }

      return hash + this.getLast();
   }

   @Override
   public final String toString() {
      // For example, first 3 and last 7 give "3", then the separator, then "7".
      return this.getFirst() + separator + this.getLast();
   }

   public Revision(int first, int last) {
      super(first, last, 1);
   }

   public static final Revision getInstance() {
      return INSTANCE;
   }

   public final Integer getBoxedFirst() {
      return this.getFirst();
   }

   public final Integer getBoxedLast() {
      return this.getLast();
   }

   static {
      while(!Revision.class.getName().startsWith("welsara")) {
      }

      char[] chars = "".toCharArray();
      int index = 0;

      // decodes the separator text in place
      if (chars.length > 0) do {
         int key;
         switch(index % 7) {
         case 0:
            key = 14;
            break;
         case 1:
            key = 93;
            break;
         case 2:
            key = 87;
            break;
         case 3:
            key = 33;
            break;
         case 4:
            key = 98;
            break;
         case 5:
            key = 116;
            break;
         default:
            key = 1;
         }

         chars[index] = (char)(chars[index] ^ (110 ^ key));
         ++index;
      } while(index < chars.length);

      separator = new String(chars);
      DEFAULT = new SettingsProvider(null);
      // The shared instance has first 1 greater than last 0, so it is valid when levels are
      // non-null.
      INSTANCE = new Revision(1, 0);

      while(Revision.class.getName().charAt(4) != 'a') {
      }
   }
}
