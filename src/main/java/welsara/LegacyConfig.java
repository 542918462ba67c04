/*
 * Declares a package-private subclass of BaseLegacy with no members.
 */
package welsara;

class LegacyConfig extends BaseLegacy {
}
