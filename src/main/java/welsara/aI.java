/*
 * Callback that formats a log entry from the BanEntry2 and the table, target and value2 strings,
 * and passes it through TextUtils.stripChars with label and table. It then posts the result to the
 * target through the connection's messages and, when no Messenger is current, advances the
 * ExecutionGuard counter by one.
 */
package welsara;

final class aI
  extends AbstractLambda implements Callback2 {
  protected final transient BanEntry2 formatter;
  protected final transient String table;
  protected final transient String target;
  protected final transient String value2;
  protected static transient String placeholderA = "55589";
  protected static transient String placeholderB = "35130";
  protected static transient String placeholderC = "";
  
  public final void execute(SyncContext connection) {
    try {
      // The inner call fills Constants.logEntryMessage from the BanEntry2; formatWith then
      // receives table twice, followed by target and value2.
      String message = Formatter.formatWith(Formatter.format((CharSequence)Constants.logEntryMessage, this.formatter), this.table, this.table, this.target, this.value2);

      message = TextUtils.stripChars(message, new CharSequence[] { (CharSequence)label, (CharSequence)this.table });
      
      // The counter is read before the post, so the value written afterwards is one more than the
      // pre-post value, even if the post itself changed the counter; for example, 4 read here
      // leads to 5 being set.
      int count = ExecutionGuard.get();
      
      connection.messages().post(this.target, (CharSequence)message, true);
      
      if (Messenger.current() == null) {
        ExecutionGuard.set(count + 1);
      }
    } catch (CheckedException e) {
      throw rethrow(e);
    }  } private static final CheckedException rethrow(CheckedException exception) {
    return exception;
  }
  
  aI(BanEntry2 formatter, String table, String target, String value2) {
    super(1);
    this.formatter = formatter;
    this.table = table;
    this.target = target;
    this.value2 = value2;
  } static {
    // Spins while the class name check fails.
    while (aI.class.getName().length() + 682 != 693);
    // Decodes the text with a rotating XOR key.
    char[] chars;
    int length = (chars = "".toCharArray()).length;
    for (int index = 0; (length > 1) ? (index < length) : (index == 0); index++)
      chars[index] = (char)(chars[index] ^ 0x48 ^ ((index % 7 != 1) ? ((index % 7 != 5) ? ((index % 7 != 4) ? ((index % 7 != 3) ? ((index % 7 != 2) ? ((index % 7 != 0) ? 19 : 120) : 120) : 29) : 3) : 104) : 40)); 
    String str = new String(chars);
    label = str;
    Object ignored = null;
    while (!aI.class.getName().equals("welsara.aI") && (aI.class.getModifiers() & 0x1000) != 0);
  }
  
  /**
   * Assigned in the static initializer, so it is set before any instance runs execute.
   */
  private static final transient String label;
  
  public final Object transform(Object input) {
    execute((SyncContext)input);
    return Result.INSTANCE;
  }
}
