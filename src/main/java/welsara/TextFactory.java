package welsara;

final class TextFactory {
   public static final Text create(CharSequence sequence) {
      return new Text(sequence.toString());
   }
}
