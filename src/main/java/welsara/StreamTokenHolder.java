/*
 * Final class with no members of its own; it only extends StreamTokenHolderBase.
 */
package welsara;

final class StreamTokenHolder extends StreamTokenHolderBase {
}
