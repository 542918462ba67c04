/*
 * Supplier that counts entries for Phase.duration on the stored CommandSender2, passing true as
 * the flag. getValue returns that count boxed as a Long.
 */
package welsara;

final class a3
  extends AbstractLambda implements TextSupplier {
  protected final transient CommandSender2 store;
  protected static transient String placeholderA = "608";

  public final long getDuration() {
    return this.store.countEntries(Phase.duration, true);
  }
  static {
    // Spins while the class name check fails.
    while (a3.class.getSimpleName().length() != 2);
    Object ignored = null;
    while (!a3.class.getName().equals("welsara.a3"));
  }
  
  public final Object getValue() {
    return Long.valueOf(getDuration());
  }

  a3(CommandSender2 store) {
    super(0);
    this.store = store;
  }
}
