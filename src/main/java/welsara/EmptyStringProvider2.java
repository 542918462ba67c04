/*
 * Stateless supplier whose value is always the empty string; one shared instance is created in the
 * static initializer and exposed as INSTANCE for callers to reuse.
 */
package welsara;

final class EmptyStringProvider2 extends AbstractLambda implements TextSupplier {
   protected static final transient EmptyStringProvider2 INSTANCE;
   protected static transient String seed = "56175";

   @Override
   public final String getValue() {
      return "";
   }

   EmptyStringProvider2() {
      super(0);
   }

   static {
      EmptyStringProvider2 instance = new EmptyStringProvider2();
      INSTANCE = instance;
   }
}
