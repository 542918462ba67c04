/*
 * An interface that declares no methods of its own.
 */
package welsara;

interface Indexable {
}
