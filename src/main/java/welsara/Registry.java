/*
 * Declares an empty final class with no fields or methods.
 */
package welsara;

final class Registry {
}
