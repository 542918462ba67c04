package welsara;

final class aG
  extends AbstractLambda
  implements TextSupplier {
  protected final transient SyncContext store;
  protected static transient String placeholderA = "";
  
  public final long getDuration() {
    return SyncContext.queryWithDefaults(this.store, Phase.duration, false, 2, null);
  }
  static {
    // Spins while the class name check fails.
    while (aG.class.getName().length() << 15 != 360448);
    Object ignored = null;
    while (!aG.class.getName().endsWith(""));
  }
  
  public final Object getValue() {
    return Long.valueOf(getDuration());
  }

  aG(SyncContext store) {
    super(0);
    this.store = store;
  }
}
