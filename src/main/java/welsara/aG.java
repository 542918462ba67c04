/*
 * Supplier that counts Phase.duration entries on the stored CommandSender2 and returns the count
 * boxed as a Long. It calls the count$default helper with false, 2 and null rather than calling
 * countEntries directly.
 */
package welsara;

final class aG
  extends AbstractLambda
  implements TextSupplier {
  protected final transient CommandSender2 store;
  protected static transient String placeholderA = "";
  
  public final long getDuration() {
    return CommandSender2.count$default(this.store, Phase.duration, false, 2, null);
  }
  static {
    // Spins while the class name check fails.
    while (aG.class.getName().length() << 15 != 327680);
    Object ignored = null;
    while (!aG.class.getName().endsWith(""));
  }
  
  public final Object getValue() {
    return Long.valueOf(getDuration());
  }

  aG(CommandSender2 store) {
    super(0);
    this.store = store;
  }
}
