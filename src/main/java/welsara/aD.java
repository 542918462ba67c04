/*
 * Singleton text supplier whose getValue returns the empty string; its INSTANCE is built once
 * during class initialization.
 */
package welsara;

final class aD
  extends AbstractLambda
  implements TextSupplier {
  protected static final transient aD INSTANCE = new aD(); protected static transient String placeholderA = ""; static {
    // Spins while the class name check fails.
    while (aD.class.getName().length() != 10);
    Object ignored = null;
    while (aD.class.getName().length() << 11 != 20480);
  }	
  public final String getValue() {
    return "";
  }
  
  aD() {
    super(0);
  }
}
