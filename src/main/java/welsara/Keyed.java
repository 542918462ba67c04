/*
 * An interface that declares no methods.
 */
package welsara;

interface Keyed {
}
