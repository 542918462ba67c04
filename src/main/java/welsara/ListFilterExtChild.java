/*
 * Declares no members; it only extends ListFilterExt in the class chain.
 */
package welsara;

class ListFilterExtChild extends ListFilterExt {
}
