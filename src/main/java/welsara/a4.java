package welsara;

import net.md_5.bungee.api.event.LoginEvent;

final class a4
{
  protected static transient String placeholderA = "";
  private static transient boolean cancelled;
  
  static {
    // Spins while the class name check fails.
    while (!a4.class.getName().equals("welsara.a4"));
    if (isCancelled()) {
      setCancelled(true);
    }
    Object ignored = null;
    while (!a4.class.getName().endsWith(""));
  }
  
  public final void setCancelReason2(Object event, CharSequence reason) {
    // While the flag is set the event is cast without a type check.
    if (!isCancelled() && !(event instanceof LoginEvent)) return;
    ((LoginEvent)event).setCancelReason(reason.toString()); 
  } private a4() {}
  
  public a4(ConstructorMarker marker) {
    this();
  }
  
  public static final void setCancelled(boolean cancelled) {
    a4.cancelled = cancelled;
  }
  
  public static final boolean isCancelled() {
    return cancelled;
  }
  
  public static final boolean isNotCancelled() {
    return !isCancelled();
  }
}
