/*
 * Types that expose one long value through getValue.
 */
package welsara;

interface LongValueHolder {
   long getValue();
}
