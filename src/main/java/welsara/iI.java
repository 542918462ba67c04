/*
 * Immutable CharSequence that wraps a String and supports placeholder substitution returning new
 * instances. Length, characters, subsequences, text and hash code all come from the wrapped
 * string. A null replacement, or one whose toString is null, is substituted with emptyValue,
 * decoded in the static initializer.
 */
package welsara;

public final class iI implements CharSequence {
   private final transient String value;
   private static final transient String emptyValue;
   protected static transient String stringA = "";

   public iI(String value) {
      this.value = value;
   }

   /**
    * Replaces every literal occurrence, with no regex involved; the receiver is left unchanged and
    * a new iI is returned.
    */
   public final iI replacePlaceholder(CharSequence placeholder, Object replacement) {
      String current = this.value;
      String target = placeholder.toString();
      String text;
      if (replacement == null) {
         text = emptyValue;
      } else {
         text = replacement.toString();
         if (text == null) {
            text = emptyValue;
         }
      }

      return new iI(current.replace(target, text));
   }

   public final iI withPlaceholder(String placeholder, Object replacement) {
      // A char plus a String concatenates, so withPlaceholder("name", "Bo") on "Hi $name" gives
      // "Hi Bo".
      return this.replacePlaceholder('$' + placeholder, replacement);
   }

   public final int size() {
      return this.value.length();
   }

   @Override
   public final int length() {
      return this.size();
   }

   public final char at(int index) {
      return this.value.charAt(index);
   }

   @Override
   public final char charAt(int index) {
      return this.at(index);
   }

   @Override
   public final CharSequence subSequence(int start, int end) {
      return this.value.subSequence(start, end);
   }

   @Override
   public final String toString() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   /**
    * When RuntimeState.mode() is 0, this returns true for any String argument whatever its content
    * and false for everything else, including another iI.
    */
   @Override
   public final boolean equals(Object other) {
      int mode = RuntimeState.mode();
      boolean matches = other instanceof String;
      if (mode == 0) {
         return matches;
      }

      // In other modes, a String argument is compared with the wrapped text through
      // Asserts.areEqual.
      if (matches) {
         try {
            return Asserts.areEqual((Object)this.value, other);
         } catch (CastFailure e) {
            Debug.clearResetPending();
            throw unwrap(e);
         }
      }

      // Only another iI can match after that, and then the two wrapped texts are compared.
      if (!(other instanceof iI)) {
         return false;
      }

      try {
         return Asserts.areEqual((Object)((iI)other).value, (Object)this.value);
      } catch (CastFailure e) {
         Debug.clearResetPending();
         throw unwrap(e);
      }
   }

   private static CastFailure unwrap(CastFailure e) {
      return e;
   }

   static {
      // guards against a renamed class
      while (iI.class.getSimpleName().length() << 15 != 65536 && (iI.class.getModifiers() & 8) != 0) {
      }

      char[] chars = "".toCharArray();
      int index = 0;
      if (chars.length > 0) do {
         int mask;
         switch (index % 7) {
         case 0:
            mask = 24;
            break;
         case 1:
            mask = 27;
            break;
         case 2:
            mask = 110;
            break;
         case 3:
            mask = 67;
            break;
         case 4:
            mask = 15;
            break;
         case 5:
            mask = 54;
            break;
         default:
            mask = 123;
            break;
         }

         chars[index] = (char)(chars[index] ^ (15 ^ mask));
         index++;
      } while (index < chars.length);

      emptyValue = new String(chars);

      // welsara.iI is 10 characters long, and 10 << 11 is 20480.
      while (iI.class.getName().length() << 11 != 20480) {
      }
   }
}
