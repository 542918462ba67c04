/*
 * Declares no members; it only extends ListFilter in the class chain.
 */
package welsara;

class ListFilterExt extends ListFilter {
}
