/*
 * Singleton text supplier whose getValue returns the empty string; its INSTANCE is built once
 * during class initialization.
 */
package welsara;

final class a9
  extends AbstractLambda
  implements TextSupplier {
  protected static final transient a9 INSTANCE = new a9(); protected static transient String placeholderA = ""; static {
    // Spins while the class name check fails.
    while (!a9.class.getName().endsWith(".a9"));
    Object ignored = null;
    while (a9.class.getName().length() != 10);
  }	
  public final String getValue() {
    return "";
  }
  
  a9() {
    super(0);
  }
}
