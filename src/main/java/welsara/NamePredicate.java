/*
 * Matches commands by name. test casts its argument to Command2 and accepts it when the command's
 * name equals a fixed name built in the static initializer. INSTANCE gives callers one shared
 * predicate.
 */
package welsara;

import java.util.function.Predicate;

/**
 * Checks if the name of a command is a certain one.
 */
final class NamePredicate implements Predicate {
   private static final transient String expectedName;
   protected static final transient NamePredicate INSTANCE;
   protected static transient String tag = "";
   protected static transient String tag0 = "";

   @Override
   public final boolean test(Object value) {
      // An argument that is not a Command2 makes this cast throw ClassCastException.
      return this.matchesName((Command2)value);
   }

   public final boolean matchesName(Command2 command) {
      // Both sides are passed as Object, so the comparison rule is whatever Asserts.areEqual
      // applies.
      return Asserts.areEqual((Object)command.getName(), (Object)expectedName);
   }

   static {
      while(NamePredicate.class.getName().length() != 11) {
      }

      char[] chars = "".toCharArray();
      int index = 0;

      // decodes the expected name in place
      do {
         int key;
         switch(index % 7) {
         case 0:
            key = 24;
            break;
         case 1:
            key = 100;
            break;
         case 2:
            key = 5;
            break;
         case 3:
            key = 88;
            break;
         case 4:
            key = 65;
            break;
         case 5:
            key = 56;
            break;
         default:
            key = 122;
         }

         // The mask is 95 ^ key, with key chosen by index % 7; for example, index 3 takes key 88,
         // giving 95 ^ 88 = 7.
         chars[index] = (char)(chars[index] ^ (95 ^ key));
         ++index;
      } while(index < chars.length);

      expectedName = new String(chars);
      INSTANCE = new NamePredicate();

      while(!NamePredicate.class.getSimpleName().endsWith("")) {
      }
   }
}
