/*
 * Declares no members; it only extends CollectionSizeExt in the class chain.
 */
package welsara;

class CollectionSizeExtBase extends CollectionSizeExt {
}
