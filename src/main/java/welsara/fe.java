package welsara;

/**
 * A mutable cursor over a fixed 512-byte buffer. Instance getters expose the current Identifier,
 * the position, the limit and single bytes. Static setters let other classes in the package move
 * the position, mark, limit and counter of a given instance. getBuffer hands out the array itself,
 * so bytes written through it are what byteAt later returns.
 */
final class fe {
   private final transient byte[] buffer = new byte[512];
   private transient int position;
   private transient int mark;
   private transient int limit;
   private transient int counter;
   private transient Identifier current;
   protected static transient String textA = "45412";
   protected static transient String textB = "60144";

   public final Identifier getCurrent() {
      return this.current;
   }

   public final int getPosition() {
      return this.position;
   }

   public final int getLimit() {
      return this.limit;
   }

   /**
    * The signed byte is widened to int, so a stored 0xFF reads as -1; an index outside 0..511
    * throws ArrayIndexOutOfBoundsException.
    */
   public final int byteAt(int index) {
      return this.buffer[index];
   }

   /**
    * Each setter returns the value it stored, so a call can be used inside a larger expression.
    */
   static final Identifier setCurrent(fe payload, Identifier current) {
      payload.current = current;
      return current;
   }

   static final int setPosition(fe payload, int position) {
      payload.position = position;
      return position;
   }

   static final int setMark(fe payload, int mark) {
      payload.mark = mark;
      return mark;
   }

   static final int setLimit(fe payload, int limit) {
      payload.limit = limit;
      return limit;
   }

   static final int setCounter(fe payload, int counter) {
      payload.counter = counter;
      return counter;
   }

   static final int getLimit(fe payload) {
      return payload.limit;
   }

   /**
    * Post-increment: when counter is 3, the method returns 3 and leaves the counter at 4.
    */
   static final int nextCounter(fe payload) {
      return payload.counter++;
   }

   static final byte[] getBuffer(fe payload) {
      return payload.buffer;
   }

   static {
      while(!fe.class.getSimpleName().equals("fe")) {
         ;
      }

      while(!fe.class.getName().equals("welsara.fe")) {
         ;
      }

   }
}
