/*
 * An empty class that declares no fields, constructors or methods.
 */
package welsara;

class Identifier {
}
