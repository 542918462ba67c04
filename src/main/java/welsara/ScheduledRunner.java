package welsara;

/**
 * Binds a QueueWorker to a ConnectionEntry. Each run asks QueueWorker.canProceed about the pair
 * with a fixed label, and when it agrees the current size of the worker's queue goes to the
 * worker's update method. A non-null ControlFlags.current() skips that check and always updates.
 */
final class ScheduledRunner implements Runnable {
  protected final transient ConnectionEntry target;
  protected static transient String token = "";
  private static final transient String label; static {
    while (ScheduledRunner.class.getName().length() != 23) {
    }
    // The array is changed in place and keeps its length, and the do-while is guarded so an empty
    // array is never indexed.
    char[] label_c = "".toCharArray();
    int len = label_c.length;

    // each char is XORed with 80 and a key that repeats every seven chars
    int c = 0;
    if (label_c.length > 0) do {
      int key;
      switch (c % 7) {
        case 0:
          key = 119;
          break;
        case 1:
          key = 12;
          break;
        case 2:
          key = 40;
          break;
        case 3:
          key = 15;
          break;
        case 4:
          key = 115;
          break;
        case 5:
          key = 86;
          break;
        default:
          key = 24;
          break;
      }
      // Combining the two masks first applies both to each char in a single XOR.
      label_c[c] ^= 80 ^ key;
      ++c;
    } while (len > c);

    label = new String(label_c);
    while (ScheduledRunner.class.getName().length() << 12 != 94208 && (ScheduledRunner.class.getModifiers() & 0x10) != 0) {
    }
  }
  protected final transient QueueWorker session;

  public final void run() {
    String[] state = ControlFlags.current();
    // Because of short-circuiting, canProceed is not called at all when state is non-null.
    if(state != null || QueueWorker.canProceed(this.session, this.target, label, false)) {
      // The queue size is read at run time, after the check, so it reflects the queue as it is
      // then.
      this.session.update(QueueWorker.queue(this.session).size());
    }
  }

  ScheduledRunner(QueueWorker session, ConnectionEntry target) {
    this.session = session;
    this.target = target;
  }
}
