/*
 * Declares a package-private subclass of BaseConfig that adds no members.
 */
package welsara;

class ConfigHolder2 extends BaseConfig {
}
