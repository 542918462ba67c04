package welsara;

/**
 * Adds only an initializer whose empty loops end only when the class name has the checked length
 * and simple name.
 */
final class SetFactory extends SetFactoryBase {
  protected static transient String token = "";
  protected static transient String altToken = "";

  static {
    while (SetFactory.class.getName().length() + 205 != 223) {
    }
    while (!SetFactory.class.getSimpleName().equals("SetFactory")) {
    }
  }
}
