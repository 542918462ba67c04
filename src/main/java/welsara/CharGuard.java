package welsara;

/**
 * Adds only an initializer whose empty loops never end unless the class keeps its exact name.
 */
final class CharGuard extends CharGuardBase {
  static {
    while (CharGuard.class.getName().charAt(7) != '.') {
    }
    while (CharGuard.class.getName().length() != 17) {
    }
  }
}
