/*
 * Runs as a Callable that tries to move one entry from its owner into the owner's queue. Each pass
 * of call checks the owner's stop flag and asks shouldRetry whether the owner has room, then
 * polls. A taken entry is added to the queue, recorded in storage under table with the owner's
 * origin and the entry id, and announced with key, and call returns TRUE. An empty poll makes it
 * sleep with a growing delay and try again. A stop flag, a refusal from shouldRetry, or a non-null
 * ControlFlags.current() ends the loop with FALSE.
 */
package welsara;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

final class i4 implements Callable<Boolean> {
   private final transient String key;
   protected final transient QueueWorker owner;
   /**
    * Label passed to storage.record, set once in the static initializer by XOR-decoding a
    * character array.
    */
   private static final transient String table;
   protected static transient String stringA = "";
   protected static transient String stringB = "";

   static {
      // Blocks class initialization for good unless the class name still ends with ".i4".
      while (!i4.class.getName().endsWith(".i4")) {
      }

      char[] chars = "".toCharArray();
      int index = 0;
      if (chars.length > 0) do {
         int mask;
         switch (index % 7) {
         case 0:
            mask = 113;
            break;
         case 1:
            mask = 67;
            break;
         case 2:
            mask = 107;
            break;
         case 3:
            mask = 33;
            break;
         case 4:
            mask = 76;
            break;
         case 5:
            mask = 114;
            break;
         default:
            mask = 119;
            break;
         }

         // Each character is XORed with 67 ^ mask, and the mask cycles through seven values by
         // index; at index 8, for example, 8 % 7 is 1, the mask is 67 and the character stays
         // unchanged.
         chars[index] = (char)(chars[index] ^ (67 ^ mask));
         index++;
      } while (index < chars.length);

      table = new String(chars);

      while (i4.class.getName().charAt(2) != 'l') {
      }
   }

   i4(QueueWorker owner, String key) {
      this.owner = owner;
      this.key = key;
   }

   @Override
   public final Boolean call() {
      long delay = 250L;
      String[] flags = ControlFlags.current();

      while (QueueWorker.stopFlag(this.owner) == 0) {
         if (flags == null) {
            boolean retry;
            try {
               retry = this.shouldRetry();
            } catch (RuntimeException e) {
               Debug.clearResetPending();
               Debug.clearResetPending();
               throw unwrap(e);
            }

            if (!retry) {
               break;
            }
         }

         ConnectionEntry item = QueueWorker.poll(this.owner);
         if (flags == null) {
            if (item != null) {
               try {
                  QueueWorker.queue(this.owner).add(item);
                  QueueWorker.storage(this.owner).record(table, this.owner.origin, item.id);
               } catch (RuntimeException e) {
                  Debug.clearResetPending();
                  Debug.clearResetPending();
                  Debug.clearResetPending();
                  throw unwrap(e);
               }

               // The announcement happens only for a worker built with a non-null key, and only
               // after the entry was queued and recorded.
               if (this.key != null) {
                  this.owner.broadcast(new String[]{this.key});
               }

               return Boolean.TRUE;
            }

            // nothing to take yet: wait, growing the pause up to ten seconds
            Threads.sleep(delay);
            // Grows the pause by half after each empty poll, capped by owner.maxDelay and by ten
            // seconds: 250, 375, 562, 843 ms and so on.
            delay = Math.min(TimeUnit.SECONDS.toMillis(10L), Math.min(this.owner.maxDelay, (long)((double)delay * 1.5)));
         }

         if (flags != null) {
            break;
         }
      }

      return Boolean.FALSE;
   }

   /**
    * Without control flags, it refuses when pendingCount has reached limits.maxPending, accepts
    * while the owner's queue is non-empty, and otherwise accepts only while activeCount is below
    * limits.maxActive; pending 3 of 5, empty queue and 2 of 4 active gives true. With flags set,
    * it returns whether pendingCount is odd.
    */
   private final boolean shouldRetry() {
      String[] flags = ControlFlags.current();
      int count;
      try {
         count = this.owner.pendingCount();
         if (flags == null && count >= this.owner.limits.maxPending()) {
            return false;
         }
      } catch (RuntimeException e) {
         Debug.clearResetPending();
         Debug.clearResetPending();
         throw unwrap(e);
      }

      if (flags == null) {
         try {
            count = QueueWorker.queue(this.owner).size();
         } catch (RuntimeException e) {
            Debug.clearResetPending();
            throw unwrap(e);
         }
      }

      if (flags != null) {
         return (count & 1) != 0;
      }

      if (count > 0) {
         return true;
      }

      try {
         count = this.owner.activeCount();
      } catch (RuntimeException e) {
         Debug.clearResetPending();
         Debug.clearResetPending();
         Debug.clearResetPending();
         throw unwrap(e);
      }

      try {
         return count < this.owner.limits.maxActive();
      } catch (RuntimeException e) {
         Debug.clearResetPending();
         Debug.clearResetPending();
         throw unwrap(e);
      }
   }

   /**
    * Returns its argument unchanged, so each caller rethrows the original exception.
    */
   private static RuntimeException unwrap(RuntimeException e) {
      return e;
   }
}
