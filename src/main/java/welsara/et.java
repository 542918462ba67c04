/*
 * Adapts a BungeeCord Configuration to the ConfigSection interface by handing every read and write
 * to the wrapped object. Child sections are wrapped in new instances that share the same owner,
 * and set returns that owner so calls can chain on it.
 */
package welsara;

import java.util.Collection;
import java.util.List;

import net.md_5.bungee.config.Configuration;

final class et implements ConfigSection {

   static {
      // Each loop exits only once the class name passes its check, so renaming or moving the class
      // stalls initialisation.
      do { if (et.class.getName().equals("welsara.et")) break; } while (true);
      Object anyOb = null;
      do { String value = et.class.getSimpleName(); if (value.endsWith("t")) break; } while (true);
   }

   protected static transient String encodedSeed = "-7667303541773082378";
   protected static transient String encodedCode0 = "192222";
   protected static transient String encodedCode1 = "69728";

   private final transient ConfigRoot owner;
   private final transient Configuration config;

   @Override
   public final Collection getKeys(boolean deep) {
      // The deep flag is ignored, so only the wrapped configuration decides which keys are listed.
      return this.config.getKeys();
   }

   @Override
   public final boolean hasEntry(String path) {
      Object value = this.config.get(path);

      // A key stored with a null value reads as absent, since only the fetched value is tested.
      return value != null;
   }

   @Override
   public final ConfigSection getSection(String path) {
      Configuration section = this.config.getSection(path);

      return new et(this.owner, section);
   }

   @Override
   public final AbstractResourceHandler set(String path, Object value) {
      this.config.set(path, value);
      return this.owner;
   }

   @Override
   public final Object get(String path) {
      return this.config.get(path);
   }

   @Override
   public final int getInt(String path, int def) {
      return this.config.getInt(path, def);
   }

   @Override
   public final long getLong(String path, long def) {
      return this.config.getLong(path, def);
   }

   @Override
   public final boolean getBoolean(String path) {
      return this.config.getBoolean(path);
   }

   @Override
   public final boolean getBooleanOrDefault(String path, boolean def) {
      return this.config.getBoolean(path, def);
   }

   @Override
   public final String getString(String path, String def) {
      return this.config.getString(path, def);
   }

   @Override
   public final List getStringList(String path) {
      return this.config.getStringList(path);
   }

   /**
    * Neither argument is checked, so a null config fails on the first accessor call.
    */
   public et(ConfigRoot owner, Configuration config) {
      this.owner = owner;
      this.config = config;
   }
}
