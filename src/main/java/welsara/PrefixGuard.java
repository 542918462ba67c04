package welsara;

/**
 * Adds only an initializer that loops forever unless the class name keeps its package prefix.
 */
class PrefixGuard extends PrefixGuardBase {
  protected static transient String token = "11388";

  static {
    while (!PrefixGuard.class.getName().startsWith("welsara")) {
    }
    while (!PrefixGuard.class.getName().startsWith("welsara")) {
    }
  }
}
