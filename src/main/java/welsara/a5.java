/*
 * Callback that formats Constants.entryMessage with the BanEntry2 held in the Ref2 and sends the
 * text to the stored sender through Logger2.output. transform then returns Result.INSTANCE.
 */
package welsara;

final class a5
  extends AbstractLambda implements Callback2 {
  protected final transient CommandSender2 sender;
  protected final transient Ref2 ref;
  protected static transient String placeholderA = "28014";
  
  public final void send(SyncContext connection) {
    // ref.value is read when send runs, not at construction, so it must hold a BanEntry2 by then;
    // the connection argument is never used.
    Logger2.output.sendTo(this.sender, Formatter.format((CharSequence)Constants.entryMessage, (BanEntry2)this.ref.value));
  }
  
  public final Object transform(Object input) {
    send((SyncContext)input);
    return Result.INSTANCE;
  }
  static {
    // Spins while the class name check fails.
    while (a5.class.getName().length() << 13 != 90112);
    Object ignored = null;
    while (!a5.class.getName().equals("welsara.a5") && (a5.class.getModifiers() & 0x1000) != 0);
  }
  
  a5(CommandSender2 sender, Ref2 ref) {
    super(1);
    this.sender = sender;
    this.ref = ref;
  }
}
