/*
 * Types that give themselves as text through format; JsonMaps returns JSON text.
 */
package welsara;

interface Formattable {
   String format();
}
