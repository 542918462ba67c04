/*
 * Finds, once at class load, a public method of Throwable with a given name whose parameter check
 * matches Throwable.class, and keeps it in a shared static field that stays null when nothing
 * matches. The method name is built by XOR-ing each character of a literal with 6 and a mask
 * picked by its position, and the only instance is created through a private constructor.
 */
package welsara;

import java.lang.reflect.Method;

final class ThrowableMethodFinder {
   protected static final transient ThrowableMethodFinder INSTANCE = new ThrowableMethodFinder();
   @Marker2
   protected static final transient Method lookupMethod;

   private ThrowableMethodFinder() {
   }

   static {
      // decode the obfuscated literal in place
      char[] chars = "".toCharArray();
      for (int index = 0; index < chars.length; index++) {
         int mask;
         switch (index % 7) {
            case 0:
               mask = 39;
               break;
            case 1:
               mask = 51;
               break;
            case 2:
               mask = 16;
               break;
            case 3:
               mask = 59;
               break;
            case 4:
               mask = 74;
               break;
            case 5:
               mask = 87;
               break;
            default:
               mask = 101;
               break;
         }
         // The mask repeats every seven characters; for example index 10 gives 10 % 7 = 3, so that
         // character is XOR-ed with 6 ^ 59.
         chars[index] = (char)(chars[index] ^ (6 ^ mask));
      }

      String methodName = new String(chars);
      Class throwableClass = Throwable.class;

      // first public method with that name taking a single Throwable
      Method found = null;
      // getMethods includes inherited public methods and returns them in no specified order, so
      // the break keeps whichever match comes first in the array.
      for (Method method : throwableClass.getMethods()) {
         if (Asserts.areEqual((Object)method.getName(), (Object)methodName)
               && Asserts.areEqual((Class)ArgUtil.singleOrNull(method.getParameterTypes()), throwableClass)) {
            found = method;
            break;
         }
      }

      lookupMethod = found;
   }
}
