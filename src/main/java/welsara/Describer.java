package welsara;

final class Describer {
   private Describer() {
   }

   /** The text of a lambda: the name of its class. */
   public static String describe(AbstractLambda lambda) {
      return lambda.getClass().getName();
   }
}
