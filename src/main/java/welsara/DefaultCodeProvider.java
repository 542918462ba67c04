package welsara;

final class DefaultCodeProvider extends CodeProvider {
  protected static transient String token = "";

  static {
    while (DefaultCodeProvider.class.getSimpleName().length() != 2) {
    }
    while (DefaultCodeProvider.class.getName().length() + 335 != 346) {
    }
  }

  public DefaultCodeProvider() {
  }

  @Override
  public final CodeValue getDefaultCode() {
    return defaultCode;
  }

  protected static final transient CodeValue defaultCode = new CodeValue(28789);
}
