package welsara;

import java.util.regex.Pattern;

/** A regular expression. */
final class TextPattern {
   private final Pattern pattern;

   TextPattern(String regex) {
      this.pattern = Pattern.compile(regex);
   }

   /** True when the whole input matches. */
   public final boolean hasText(CharSequence input) {
      return this.pattern.matcher(input).matches();
   }
}
