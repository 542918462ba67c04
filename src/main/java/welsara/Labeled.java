/*
 * A method-less interface that implementing types carry without extra behavior.
 */
package welsara;

interface Labeled {
}
