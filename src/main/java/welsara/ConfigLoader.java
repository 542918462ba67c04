/*
 * Declares a class whose only constructor takes a ConstructorMarker and does nothing.
 */
package welsara;

final class ConfigLoader {
   ConfigLoader(ConstructorMarker marker) {
   }
}
