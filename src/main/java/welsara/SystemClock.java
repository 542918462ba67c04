/*
 * Implements Trace's time operations with the wall clock in milliseconds. Durations are plain
 * subtractions, and the nanosecond variants convert millisecond differences, so their precision
 * stays at whole milliseconds.
 */
package welsara;

import java.util.concurrent.TimeUnit;

final class SystemClock extends Trace {
   public SystemClock() {
   }

   @Override
   public final long now() {
      return System.currentTimeMillis();
   }

   @Override
   public final long elapsedSince(long startNs) {
      return System.currentTimeMillis() - startNs;
   }

   @Override
   public final long difference(long startNs, long endNs) {
      return endNs - startNs;
   }

   @Override
   public final long elapsedNanosSince(long startNs) {
      // A start taken 5 ms ago gives 5,000,000.
      return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis() - startNs);
   }

   @Override
   public final long elapsedNanos(long startNs, long endNs) {
      return TimeUnit.MILLISECONDS.toNanos(endNs - startNs);
   }

   @Override
   public final long add(long time, long additionalTime) {
      return time + additionalTime;
   }

   protected static String sentinel = "86407";
   protected static String sentinel0 = "69648";
}
