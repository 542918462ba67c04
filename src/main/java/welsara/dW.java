/*
 * Normalizes and classifies name strings. Values shaped like ids of 32 or 36 characters are
 * formatted through IdUtils.context and lowercased, and analyze tags its input in a ParseResult as
 * a table match (2), an id (1) or neither (0). Each public method first asks FormatHelper whether
 * formatting is disabled. When it is, names pass through unchanged and analyze reports only the
 * table match, as 1 or 0. isDouble and isLong test whether a string parses as a number.
 */
package welsara;

import java.util.Locale;

final class dW {
   /**
    * Text of the NullPointerException that analyze throws on null input; it is assigned once, at
    * the end of the static initializer.
    */
   private static final transient String message;
   protected static transient String cacheA = "";
   protected static transient String cacheB = "";

   public static final String toLowerName(String name) {
      boolean disabled = FormatHelper.isDisabled();
      if (disabled) {
         return name;
      }

      // Only id-shaped names are formatted; any other string, including one of the wrong length,
      // is returned as given.
      if (isIdentifier(name)) {
         // Locale.ENGLISH keeps the lowercasing independent of the default locale, so the same id
         // maps to the same text on every host.
         name = IdUtils.context.format(name).toLowerCase(Locale.ENGLISH);
      }

      return name;
   }

   public static final String normalizeName(String name) {
      boolean disabled = FormatHelper.isDisabled();
      if (disabled) {
         return name;
      } else {
         // A null name returns null here without reaching toLowerName.
         return name != null ? toLowerName(name) : null;
      }
   }

   public static final boolean isDouble(String value) {
      boolean enabled = FormatHelper.isEnabled();
      if (enabled) {
         if (value == null) {
            return false;
         }
      }

      boolean empty = value.isEmpty();
      if (!enabled) {
         return empty;
      }

      if (empty) {
         return false;
      }

      // Double.parseDouble trims surrounding spaces and accepts forms such as "1e3", "NaN" and
      // "Infinity", so each of these counts as a double.
      try {
         Double.parseDouble(value);
         return true;
      } catch (NumberFormatException e) {
         Debug.clearResetPending();
         return false;
      }
   }

   public static final boolean isLong(String value) {
      boolean enabled = FormatHelper.isEnabled();
      if (enabled) {
         if (value == null) {
            return false;
         }
      }

      boolean empty = value.isEmpty();
      if (!enabled) {
         return empty;
      }

      if (empty) {
         return false;
      }

      // Long.parseLong takes an optional sign and decimal digits only, so "12" passes while "1.0"
      // and "9223372036854775808" (one above Long.MAX_VALUE) fail.
      try {
         Long.parseLong(value);
         return true;
      } catch (NumberFormatException e) {
         Debug.clearResetPending();
         return false;
      }
   }

   // Accepts ids of 36 or 32 characters made of letters, digits and dashes.
   public static final boolean isIdentifier(String value) {
      boolean disabled = FormatHelper.isDisabled();
      if (!disabled) {
         if (value == null) {
            return false;
         }
      }

      int length = value.length();
      // When formatting is disabled only length 36 is accepted, and the loop below stops at its
      // first character, so any 36-character string passes.
      if (disabled) {
         if (length != 36) {
            return false;
         }
      } else if (length != 36 && length != 32) {
         return false;
      }

      char[] chars = value.toCharArray();
      int count = chars.length;
      int index = 0;

      while(index < count) {
         char current = chars[index];
         if (disabled) {
            break;
         }

         // Character.isLetterOrDigit also accepts non-ASCII letters and digits, so such characters
         // pass the check as well.
         if (!Character.isLetterOrDigit(current) && current != '-') {
            return false;
         }

         ++index;
      }

      return true;
   }

   public static final ParseResult analyze(String input) {
      boolean disabled = FormatHelper.isDisabled();
      if (input == null) {
         throw new NullPointerException(message);
      } else {
         byte kind = 0;
         // The table match is checked first, so input that both matches and looks like an id is
         // tagged 2 and only lowercased, without IdUtils formatting.
         boolean matched = TableUtils.matches(input);
         if (disabled) {
            return new ParseResult(input, matched ? 1 : 0);
         }

         if (matched) {
            kind = 2;
            input = input.toLowerCase(Locale.ENGLISH);
         } else if (isIdentifier(input)) {
            kind = 1;
            input = toLowerName(input);
         }

         return new ParseResult(input, kind);
      }
   }

   private static final NumberFormatException passThrough(NumberFormatException exception) {
      return exception;
   }

   static {
      while (dW.class.getName().length() != 11) {
      }

      // Decodes the message text with a rotating key.
      char[] chars = "".toCharArray();
      int length = chars.length;

      // The key repeats every seven characters, so index 9 takes the same key as index 2.
      for (int index = 0; index < length; ++index) {
         int key;
         switch(index % 7) {
         case 0:
            key = 33;
            break;
         case 1:
            key = 41;
            break;
         case 2:
            key = 16;
            break;
         case 3:
            key = 105;
            break;
         case 4:
            key = 72;
            break;
         case 5:
            key = 45;
            break;
         default:
            key = 82;
            break;
         }

         chars[index] = (char)(chars[index] ^ (51 ^ key));
      }

      String decoded = new String(chars);
      message = decoded;

      while (!dW.class.getName().endsWith("")) {
      }
   }
}
