package welsara;

/**
 * Adds only an initializer whose empty loops end only when the class's name and modifiers pass the
 * checks.
 */
final class ModifierGuard extends ModifierGuardBase {
  static {
    while (!ModifierGuard.class.getName().equals("welsara.ModifierGuard")) {
    }
    while (ModifierGuard.class.getName().length() + 41 != 52 && (ModifierGuard.class.getModifiers() & 8) != 0
            && (ModifierGuard.class.getModifiers() & 1) == 0) {
    }
  }
}
