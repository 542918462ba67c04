/*
 * Supplier that returns the source flag's enabled value as a Boolean, inverted when
 * Output.computeFlag returns 0. For example, enabled true with computeFlag 0 gives false, while
 * any nonzero result leaves enabled unchanged.
 */
package welsara;

final class aJ
  extends AbstractLambda implements TextSupplier {
  protected final transient Flag source;
  protected static transient String placeholderA = "14603";
  
  public final boolean isActive() {
    boolean active = this.source.enabled;
    if (Output.computeFlag() == 0) active = !active; 
    return active;
  } static {
    // Spins while the class name check fails.
    while (aJ.class.getName().length() != 11 && (aJ.class.getModifiers() & 0x1) == 0);
    Object ignored = null;
    while (aJ.class.getSimpleName().length() << 0 != 2);
  }
  
  public final Object getValue() {
    return Boolean.valueOf(isActive());
  }
  
  aJ(Flag source) {
    super(0);
    this.source = source;
  }
}
