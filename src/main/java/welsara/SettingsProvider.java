/*
 * Declares a final class whose only constructor takes a ConstructorMarker and ignores it.
 */
package welsara;

final class SettingsProvider {
   SettingsProvider(ConstructorMarker marker) {
   }
}
