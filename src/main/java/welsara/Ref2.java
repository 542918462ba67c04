package welsara;

/** A value a lambda captures and may change. */
final class Ref2 {
   public Object value;
}
