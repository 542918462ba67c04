/*
 * IOException subtype thrown with a fixed message. The message is computed once, when the class
 * loads, by passing a char array through decode.
 */
package welsara;

public final class ConnectionException extends BaseIOException {
   private static final long serialVersionUID3 = 1L;
   private static final String MESSAGE = decode("".toCharArray());

   public ConnectionException() {
      super(MESSAGE);
   }

   // Restores the message text, which is stored scrambled.
   private static String decode(char[] chars) {
      int index = 0;
      if (chars.length > 0) do {
         int key;
         // The key cycles every seven positions, so index 9 takes case 2 and key 107.
         switch (index % 7) {
            case 0:
               key = 55;
               break;
            case 1:
               key = 50;
               break;
            case 2:
               key = 107;
               break;
            case 3:
               key = 17;
               break;
            case 4:
               key = 63;
               break;
            case 5:
               key = 126;
               break;
            default:
               key = 21;
               break;
         }
         // Each char is XORed with its key combined with 1. Running the same step again restores
         // the input, because XOR undoes itself.
         chars[index] = (char)(chars[index] ^ (1 ^ key));
         index++;
      } while (index < chars.length);
      return new String(chars);
   }
}
