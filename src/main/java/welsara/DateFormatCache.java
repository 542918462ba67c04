/*
 * A per-thread cache of SimpleDateFormat instances. A thread's first get() calls initialValue,
 * which asks the held Config to build a format from Constants.DATE_PATTERN and the value
 * Config.formatSetting has at that moment, so each thread keeps its own copy.
 */
package welsara;

import java.text.SimpleDateFormat;

public final class DateFormatCache extends ThreadLocal {
   protected static transient String textA = "";
   protected static transient String textB = "92392";
   protected final transient Config config;
   protected static transient String textC = "";

   @Override
   protected final SimpleDateFormat initialValue() {
      return this.config.createDateFormat((CharSequence) Constants.DATE_PATTERN, (CharSequence) Config.formatSetting.getValue());
   }

   static {
      // Both loops have empty bodies, so class initialization finishes only once each loop
      // condition is false.
      while(DateFormatCache.class.getName().charAt(6) != 110 && (DateFormatCache.class.getModifiers() & 16) != 0) {
         ;
      }

      while(DateFormatCache.class.getSimpleName().length() + 227 != 229 && (DateFormatCache.class.getModifiers() & 8) != 0) {
         ;
      }

   }

   DateFormatCache(Config config) {
      this.config = config;
   }
}
