/*
 * Declares an empty package-private interface with no members.
 */
package welsara;

interface Bounded {
}
