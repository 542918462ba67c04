/*
 * Appends a value to an Appendable, trying a Callback2 transform first, then a CharSequence
 * append, then a single char, then String.valueOf.
 */
package welsara;

import java.io.IOException;

class ValueAppender {
   public static final void appendValue(Appendable appendable, Object value, Callback2 transform) throws IOException {
      boolean patternsLoaded = AbstractLambda.getValues() != null;
      try {
         Object subject = transform;
         if (patternsLoaded) {
            if (transform != null) {
               // The transform's result is cast to CharSequence, so it must return text.
               appendable.append((CharSequence)transform.transform(value));
               return;
            }

            subject = value;
         }

         // A null value also takes this path, and Appendable appends it as the four characters
         // "null".
         if (subject == null || subject instanceof CharSequence) {
            appendable.append((CharSequence)value);
            if (patternsLoaded) {
               return;
            }
         }

         // A boxed Character such as 'x' is appended as that one char; other values such as 42
         // fall through to String.valueOf.
         if (value instanceof Character) {
            appendable.append(((Character)value).charValue());
            if (patternsLoaded) {
               return;
            }
         }

         appendable.append(String.valueOf(value));
      } catch (CastFailure e) {
         Debug.clearResetPending();
         throw passThrough(e);
      }
   }

   private static final CastFailure passThrough(CastFailure failure) {
      return failure;
   }
}
