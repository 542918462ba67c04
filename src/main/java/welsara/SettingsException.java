/*
 * IOException subtype raised with one fixed message. The message string is produced once, at class
 * initialisation, by running a char array through decode.
 */
package welsara;

public final class SettingsException extends BaseIOException {
   private static final long serialVersionUID2 = 1L;
   private static final String MESSAGE = decode("".toCharArray());

   public SettingsException() {
      super(MESSAGE);
   }

   // Restores the message text, which is stored scrambled.
   private static String decode(char[] chars) {
      int index = 0;
      if (chars.length > 0) do {
         int key;
         // The seven cases repeat by index, so index 13 falls to default and uses key 106.
         switch (index % 7) {
            case 0:
               key = 106;
               break;
            case 1:
               key = 127;
               break;
            case 2:
               key = 89;
               break;
            case 3:
               key = 96;
               break;
            case 4:
               key = 82;
               break;
            case 5:
               key = 72;
               break;
            default:
               key = 106;
               break;
         }
         // Each char is XORed with its key combined with 12, changing the array in place before a
         // String is built from it.
         chars[index] = (char)(chars[index] ^ (12 ^ key));
         index++;
      } while (index < chars.length);
      return new String(chars);
   }
}
