/*
 * Supplier that reads the captured key from the config holder on every getValue call instead of
 * caching the value when the provider is built.
 */
package welsara;

final class StringKeyProvider extends AbstractLambda implements TextSupplier {
   protected final transient ConfigHolder source;
   protected final transient String key;
   protected static transient String seed = "51717";

   @Override
   public final String getValue() {
      return this.source.getString(this.key);
   }

   StringKeyProvider(ConfigHolder source, String key) {
      super(0);
      this.source = source;
      this.key = key;
   }
}
