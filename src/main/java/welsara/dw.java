/*
 * Holds a pair of two objects in final fields: getFirst and getLeft return the first, getSecond
 * and getRight the second, and toString prints both in parentheses around a separator built once
 * at class load. hashCode and toString read a flag kept in f1, and toString can invert it, so the
 * same pair can hash differently after being printed. equals consults f1.isEnabled() before
 * comparing components.
 */
package welsara;

import java.io.Serializable;

public final class dw
   implements Serializable {
   protected static transient String unusedText = "";
   protected static transient String unusedText2 = "";
   private static final transient String separator;
   private final transient Object second;
   private final transient Object first;

   static {
      // spins until the class carries its expected name
      while (!dw.class.getName().endsWith(".dw")) {
      }

      // decodes the separator text
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      // The guard keeps the do-while from reading chars[0] when the array has no elements.
      if (chars.length > 0) do {
         int key;
         switch (index % 7) {
            case 0:
               key = 107;
               break;
            case 1:
               key = 77;
               break;
            case 2:
               key = 56;
               break;
            case 3:
               key = 24;
               break;
            case 4:
               key = 35;
               break;
            case 5:
               key = 60;
               break;
            default:
               key = 19;
               break;
         }
         // Each char is XORed with 46 ^ key, where key cycles through seven values by index % 7,
         // so index 7 reuses the key of index 0.
         chars[index] = (char) (chars[index] ^ (46 ^ key));
         index++;
      } while (index < length);

      separator = new String(chars);

      // 'welsara.dw' has 10 characters and 10 + 670 = 680, so this loop ends at once.
      while (dw.class.getName().length() + 670 != 680) {
      }
   }

   @Override
   public final String toString() {
      boolean flag = f1.getFlag();

      String text;
      try {
         text = "(" + this.first + separator + this.second + ')';
         if (AbstractLambda.getValues() != null) {
            return text;
         }
      } catch (CastFailure e) {
         throw e;
      }

      // Reached only when AbstractLambda.getValues() is null: the flag read at entry is inverted
      // in f1, then the same text is returned.
      f1.setFlag(!flag);
      return text;
   }

   public final Object getFirst() {
      return this.first;
   }

   public final Object getSecond() {
      return this.second;
   }

   public dw(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   public final Object getLeft() {
      return this.first;
   }

   public final Object getRight() {
      return this.second;
   }

   @Override
   public final int hashCode() {
      boolean flag = f1.getFlag();

      int firstHash;
      try {
         firstHash = this.first != null ? this.first.hashCode() : 0;
      } catch (CastFailure e) {
         Debug.clearResetPending();
         throw e;
      }

      // First hash times 31 plus second hash, with null counting as 0: hashes 2 and 5 give 62 + 5
      // = 67, or 62 when the f1 flag is set.
      int shifted = firstHash * 31;
      int secondHash;
      if (flag || this.second == null) {
         secondHash = 0;
      } else {
         try {
            secondHash = this.second.hashCode();
         } catch (CastFailure e) {
            Debug.clearResetPending();
            throw e;
         }
      }

      return shifted + secondHash;
   }

   @Override
   public final boolean equals(Object other) {
      boolean enabled = f1.isEnabled();

      Object target = this;
      if (enabled) {
         if (this == other) {
            return true;
         }
         target = other;
      }

      boolean result = target instanceof dw;
      if (!enabled) {
         return result;
      }
      if (!result) {
         return false;
      }

      // Here other is a dw distinct from this; both components must match through
      // Asserts.areEqual, first then second, and the first mismatch returns false.
      dw pair = (dw) other;
      try {
         result = Asserts.areEqual(this.first, pair.first);
      } catch (CastFailure e) {
         Debug.clearResetPending();
         Debug.clearResetPending();
         Debug.clearResetPending();
         Debug.clearResetPending();
         throw e;
      }
      if (!result) {
         return false;
      }

      try {
         result = Asserts.areEqual(this.second, pair.second);
      } catch (CastFailure e) {
         Debug.clearResetPending();
         Debug.clearResetPending();
         Debug.clearResetPending();
         throw e;
      }
      return result;
   }
}
