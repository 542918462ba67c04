/*
 * Declares an interface with no members; implementing it adds no methods.
 */
package welsara;

interface RecordSource {
}
