package welsara;

/**
 * A static factory that wraps a TextSupplier as a ValueSource, building a new DefaultTextWrapper
 * on each call.
 */
class WrapperFactory {
  protected static transient String token = "91013";
  protected static transient String altToken = "31714";

  static {
    // The empty loops end only when the checked name characters match.
    while (WrapperFactory.class.getName().charAt(1) != 'e') {
    }
    while (WrapperFactory.class.getSimpleName().charAt(1) != 'r') {
    }
  }

  public static final ValueSource createWrapper(TextSupplier supplier) {
    return (ValueSource)(new DefaultTextWrapper(supplier, null, 0x2, null));
  }
}
