/*
 * Offers a static touch method that accepts an array and does nothing.
 */
package welsara;

final class Sentinel {
   public static void touch(Sentinel[] array) {
   }
}
