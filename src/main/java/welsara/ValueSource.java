/*
 * One-method interface for anything that hands out an Object on request.
 */
package welsara;

interface ValueSource {
   Object getValue();
}
