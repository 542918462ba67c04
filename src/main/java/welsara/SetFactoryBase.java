/*
 * Declares a class that extends g7 and adds no members.
 */
package welsara;

class SetFactoryBase extends g7 {
}
