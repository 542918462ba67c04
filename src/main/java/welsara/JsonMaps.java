/*
 * Writes a map as JSON object text: each key is turned into a string, escaped by i6 and quoted,
 * and each value is written by i6.toJsonString, all inside braces. format returns that text for
 * this HashMap's own entries.
 */
package welsara;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** A JSON object: its entries written as JSON text through i6. */
final class JsonMaps extends HashMap implements Formattable {
   private static JsonMaps[] instances;

   public static final void setInstances(JsonMaps... values) {
      instances = values;
   }

   public static final JsonMaps[] getInstances() {
      return instances;
   }

   public static final String toJsonString(Map map) {
      StringBuffer buffer = new StringBuffer("{");
      Iterator entries = map.entrySet().iterator();
      while (entries.hasNext()) {
         Map.Entry entry = (Map.Entry)entries.next();
         buffer.append('"').append(i6.escapeJson(String.valueOf(entry.getKey()))).append("\":");
         buffer.append(i6.toJsonString(entry.getValue()));
         // The comma goes only between entries, so an empty map gives {}.
         if (entries.hasNext()) {
            buffer.append(',');
         }
      }
      return buffer.append('}').toString();
   }

   @Override
   public final String format() {
      return toJsonString(this);
   }
}
