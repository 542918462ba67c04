/*
 * Adds to the callback contract a transform step that maps one object to another.
 */
package welsara;

interface Callback2 extends Callback {

   Object transform(Object value);
}
