/*
 * Callback that formats a Revision by passing the stored text and the revision to
 * PatternUtil.substring. transform is the untyped entry point and casts its input to Revision, so
 * input of any other type fails with a ClassCastException.
 */
package welsara;

final class a1
  extends AbstractLambda implements Callback2 {
  protected final transient CharSequence text;
  public final String format(Revision revision) {
    return PatternUtil.substring(this.text, revision);
  }
  
  public final Object transform(Object input) {
    return format((Revision)input);
  }
  
  a1(CharSequence text) {
    super(1);
    this.text = text;
  } static {
    // Spins while the class name check fails.
    while (!a1.class.getName().startsWith("liteb") && (a1.class.getModifiers() & 0x8) != 0 && (a1.class.getModifiers() & 0x1) == 0);
    Object ignored = null;
    while (a1.class.getName().length() << 11 != 20480);
  }
}
