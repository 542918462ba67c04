/*
 * An empty class with no members of its own.
 */
package welsara;

class ModifierGuardBase {
}
