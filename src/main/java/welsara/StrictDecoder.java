/*
 * Turns bytes into a String with a given charset, either failing on bad input or putting a
 * question mark in its place, chosen by a flag fixed at construction.
 */
package welsara;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

final class StrictDecoder implements TextDecoder, EncodingSupport {
   private final transient Charset charset;
   private final transient boolean useReplacement;
   private static final byte[] replacementBytes = new byte[]{63};
   private static final String replacementString = String.valueOf('?');
   private static final char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

   StrictDecoder(Charset charset, boolean useReplacement) {
      this.charset = charset;
      this.useReplacement = useReplacement;
   }

   @Override
   public final String decode2(byte... data) throws CharacterCodingException {
      // A new decoder is built on each call, so no decoder state carries over between calls; in
      // strict mode, malformed or unmappable bytes throw CharacterCodingException.
      return this.createDecoder().decode(ByteBuffer.wrap(data)).toString();
   }

   private final CharsetDecoder createDecoder() {
      // With replacement on, each bad sequence becomes '?', so an invalid byte in UTF-8 input
      // yields one '?' in the output.
      return this.useReplacement
         ? this.charset
            .newDecoder()
            .onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE)
            .replaceWith(replacementString)
         : this.charset.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT);
   }

   protected static String sentinel = "33293";
   protected static String sentinel0 = "";
   protected static String sentinel1 = "";
}
