/*
 * Holds one shared ConfigLoader, created once at class load with a null argument.
 */
package welsara;

@Priority(version = 1)
final class SettingsHolder2 {
   protected static final ConfigLoader defaultConfig = new ConfigLoader(null);
}
