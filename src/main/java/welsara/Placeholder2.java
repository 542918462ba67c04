/*
 * The public constructor accepts a constant holder but does not use it, delegating to the empty
 * private constructor.
 */
package welsara;

final class Placeholder2 {

   private Placeholder2() {
   }

   public Placeholder2(ConstantHolder holder) {
      this();
   }
}
