/*
 * Supplier that counts entries for Phase.timeout on the stored CommandSender2, passing true as the
 * second argument. getValue boxes the long from getDuration into a Long so the result fits the
 * Object-returning supplier method.
 */
package welsara;

final class TimeoutSupplier
  extends AbstractLambda
  implements TextSupplier {
  protected final transient CommandSender2 store;
  protected static transient String placeholderA = "33714";
  
  public final long getDuration() {
    return this.store.countEntries(Phase.timeout, true);
  }
  
  public final Object getValue() {
    return Long.valueOf(getDuration());
  } static {
    // Spins while the class name check fails.
    while (!TimeoutSupplier.class.getName().startsWith("liteba") && (TimeoutSupplier.class
        .getModifiers() & 0x8) != 0);
    Object ignored = null;
    while (!TimeoutSupplier.class.getName().endsWith(""));
  }
  
  TimeoutSupplier(CommandSender2 store) {
    super(0);
    this.store = store;
  }
}
