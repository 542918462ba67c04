/*
 * Has no members; the private constructor blocks instantiation from outside.
 */
package welsara;

final class ConstantHolder {
   private ConstantHolder() {
   }
}
