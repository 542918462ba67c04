/*
 * Callback that builds a punishment history for the record found under the table key. When
 * Options.getOptions is non-null and the record has a target, it queries bans, mutes, warnings and
 * kicks, merges them into one list, runs distinct on it and passes it to the registry with
 * Constants.historyMessage. In every other case it writes one line to Logger2.output and throws.
 */
package welsara;

import java.util.ArrayList;
import java.util.List;

final class aH
  extends AbstractLambda implements Callback2 {
  protected final transient Registry4 registry;
  protected final transient String table;
  protected final transient CommandSender2 sender;
  protected final transient String[] columns;
  protected final transient Config config;
  protected static transient String placeholderA = "";
  protected static transient String placeholderB = "";
  protected static transient String placeholderC = "";
  
  static {
    // Spins while the class name check fails.
    while (aH.class.getName().length() << 9 != 5632 && (aH.class.getModifiers() & 0x1) == 0);
    // Decodes the text with a rotating XOR key.
    char[] chars;
    int length = (chars = "".toCharArray()).length;
    for (int index = 0; (length > 1) ? (index < length) : (index == 0); index++)
      chars[index] = (char)(chars[index] ^ 0x7F ^ ((index % 7 != 1) ? ((index % 7 != 5) ? ((index % 7 != 4) ? ((index % 7 != 3) ? ((index % 7 != 2) ? ((index % 7 != 0) ? 48 : 94) : 40) : 52) : 42) : 106) : 123)); 
    String str = new String(chars);
    decodedText = str;
    Object ignored = null;
    while (!aH.class.getSimpleName().endsWith("") && (aH.class.getModifiers() & 0x8) != 0 && (aH.class.getModifiers() & 0x10) != 0);
  }

  
  /**
   * Assigned in the static initializer, so it is set before any instance can call send.
   */
  private static final transient String decodedText;
  
  public final void send(SyncContext connection) {
    PunishmentRecord punishmentRecord;
    try {
      punishmentRecord = this.registry.lookup(this.table);
      String[] options = Options.getOptions();
      // The template is formatted once and the same text is passed to all four history queries.
      String formatted = MessageFormatter.format(this.sender, this.columns, this.config.getSettings().getTemplate());
      String target;
      // The target is read only when options is non-null, so a null options value skips the
      // queries even when the record has a target.
      if (options != null && (target = punishmentRecord.getTarget()) != null) {
        List list1 = connection.queryHistory(target, HistoryType.BANS, formatted);
        List list2 = connection.queryHistory(target, HistoryType.MUTES, formatted);
        List list3 = connection.queryHistory(target, HistoryType.WARNINGS, formatted);
        List list4 = connection.queryHistory(target, HistoryType.KICKS, formatted);
        // The list is presized to the sum of the four sizes, for example 2+1+0+3 = 6, so the
        // concatenation never has to grow it.
        List list5 = 
          CollectionUtils.distinct((Iterable)
          ListConcatenator.concatLists(
          new ArrayList(list1.size() + list2.size() + list3.size() + list4.size()), new List[] {list1, list2, list3, list4}));
        // The registry is cast to Logger2 and passed as the output argument of its own execute
        // call.
        this.registry.execute((Logger2)this.registry, punishmentRecord, this.columns, 
            (CharSequence)Constants.historyMessage, connection, list5);
      } else {
        
        // The line is the table key, then decodedText, then the record's target, joined with no
        // separator added here.
        Logger2.output.write((Object)(this.table + decodedText + punishmentRecord
            
            .getTarget()));
        // Throwing null raises a NullPointerException, so this branch never returns normally and
        // transform never reaches Result.INSTANCE.
        throw null;
      } 
    } catch (CheckedException e) {
      // rethrow returns its argument unchanged, so the same CheckedException propagates.
      throw rethrow(e);
    }  } private static final CheckedException rethrow(CheckedException exception) {
    return exception;
  }
  
  aH(Registry4 registry, String table, CommandSender2 sender, String[] columns, Config config) {
    super(1);
    this.registry = registry;
    this.table = table;
    this.sender = sender;
    this.columns = columns;
    this.config = config;
  }

  
  public final Object transform(Object input) {
    send((SyncContext)input);
    return Result.INSTANCE;
  }
}
