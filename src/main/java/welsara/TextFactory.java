/*
 * Turns any CharSequence into a hover-content Text built from its string form.
 */
package welsara;

import net.md_5.bungee.api.chat.hover.content.Text;

final class TextFactory {
   public static final Text create(CharSequence sequence) {
      return new Text(sequence.toString());
   }
}
