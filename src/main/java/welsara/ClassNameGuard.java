package welsara;

/**
 * Adds only an initializer whose empty loops hang class loading unless this exact class name is
 * kept.
 */
class ClassNameGuard extends ClassNameGuardBase {
  static {
    while (ClassNameGuard.class.getName().charAt(0x7) != '.'+0) {
    }
    while (!ClassNameGuard.class.getName().equals("welsara.ClassNameGuard")) {
    }
  }
}
