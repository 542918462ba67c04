/*
 * Computes its value once, on first use, by double-checked locking on the given lock, or on itself
 * when the lock is null.
 */
package welsara;

/** A value computed once, on first use, by its supplier. */
final class DefaultTextWrapper implements ValueSource {
   private TextSupplier supplier;
   private final Object lock;
   private volatile Object value;
   private volatile boolean ready;

   DefaultTextWrapper(TextSupplier supplier, Object lock, int mask, ConstructorMarker marker) {
      this.supplier = supplier;
      this.lock = lock != null ? lock : this;
   }

   @Override
   public Object getValue() {
      if (!this.ready) {
         synchronized (this.lock) {
            if (!this.ready) {
               this.value = this.supplier.getValue();
               // Dropping the supplier lets it be collected; ready is written after value, so a
               // reader that sees ready also sees the value.
               this.supplier = null;
               this.ready = true;
            }
         }
      }
      return this.value;
   }
}
