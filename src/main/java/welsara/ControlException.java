/*
 * Declares an unchecked exception type with no members of its own.
 */
package welsara;

class ControlException extends RuntimeException {
}
