/*
 * Holds five fixed string constants, each an i9 whose toString returns its text. The static
 * initializer decodes the texts chunk by chunk from two character pools into a five-slot array. It
 * then assigns them to first through fifth in a fixed, non-sequential order.
 */
package welsara;

import java.io.Serializable;

public final class i9 implements Serializable {
   private static final transient long serialVersion = 4112582948775420359L;
   protected static final transient i9 first;
   protected static final transient i9 second;
   protected static final transient i9 third;
   protected static final transient i9 fourth;
   protected static final transient i9 fifth;
   private final transient String text;

   private i9(String value) {
      this.text = value;
   }

   @Override
   public final String toString() {
      return this.text;
   }

   static {
      // guards against a renamed class
      while (i9.class.getName().charAt(9) != '9') {
      }

      // decodes the values chunk by chunk, first from one pool, then from a second one
      String[] values = new String[5];
      int count = 0;
      String pool = "";
      int poolLength = "".length();
      // The first chunk of the first pool is 23 characters long; within a pool, each later chunk's
      // length is read from the pool character just before it.
      char chunkLength = 23;
      int offset = -1;
      int key = 84;
      boolean lastPool = false;

      // The loop runs only while the current pool is non-empty, so with no text to decode the
      // values array keeps its null slots.
      while (poolLength > 0) {
         offset++;
         char[] chars = pool.substring(offset, offset + chunkLength).toCharArray();
         int index = 0;
         do {
            int mask;
            switch (index % 7) {
            case 0:
               mask = 40;
               break;
            case 1:
               mask = 71;
               break;
            case 2:
               mask = 114;
               break;
            case 3:
               mask = 122;
               break;
            case 4:
               mask = 37;
               break;
            case 5:
               mask = 75;
               break;
            default:
               mask = 91;
               break;
            }

            // The XOR key is 84 for the first pool and 65 for the second, combined with a mask
            // chosen by index % 7.
            chars[index] = (char)(chars[index] ^ (key ^ mask));
            index++;
         } while (index < chars.length);

         values[count++] = new String(chars);
         // Example: with chunk length 23 the first chunk is characters 0 to 22, offset then
         // becomes 23, the character there gives the next length, and the next pass starts at 24.
         if ((offset += chunkLength) < poolLength) {
            chunkLength = pool.charAt(offset);
            continue;
         }

         // Once the first pool is used up, the second pool is set up with key 65 and a first chunk
         // of 10; after the second pool the loop ends.
         if (lastPool) {
            break;
         }

         pool = "";
         poolLength = "".length();
         chunkLength = '\n';
         offset = -1;
         key = 65;
         lastPool = true;
      }

      // Decoded slot 3 becomes first, 1 second, 2 third, 4 fourth and 0 fifth.
      first = new i9(values[3]);
      second = new i9(values[1]);
      third = new i9(values[2]);
      fourth = new i9(values[4]);
      fifth = new i9(values[0]);

      while (i9.class.getName().charAt(0) != 'w') {
      }
   }
}
