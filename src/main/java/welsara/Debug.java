/*
 * Holds a global resetPending flag that clearResetPending sets back to false, leaving it untouched
 * when it is already false.
 */
package welsara;

public final class Debug {
  public static boolean resetPending;
  
  public static final void clearResetPending() {
    if (resetPending) {
      resetPending = !resetPending;
    }
  }
}
