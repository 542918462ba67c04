package welsara;

class WrapperFactory {
  protected static transient String token = "91013";
  protected static transient String altToken = "31714";

  static {
    while (WrapperFactory.class.getName().charAt(1) != 'i') {
    }
    while (WrapperFactory.class.getSimpleName().charAt(1) != 's') {
    }
  }

  public static final TextWrapper createWrapper(TextSupplier supplier) {
    return (TextWrapper)(new DefaultTextWrapper(supplier, null, 0x2, null));
  }
}
