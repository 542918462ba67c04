/*
 * An interface with no methods, so implementing it adds no behavior.
 */
package welsara;

interface IteratorMarker {
}
