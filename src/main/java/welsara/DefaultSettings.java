package welsara;

final class DefaultSettings extends BaseSettings {
   protected static final transient Settings settings = new Settings(25461);

   public DefaultSettings() {
   }

   @Override
   public final Settings getSettings() {
      return settings;
   }
}
