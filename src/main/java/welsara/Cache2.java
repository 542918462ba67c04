/*
 * Parses JSON with json-simple's JSONParser but swaps its containers, so each object comes back as
 * a JsonMaps and each array as a FormattedList. Only parse(Reader) is overridden.
 */
package welsara;

import java.io.IOException;
import java.io.Reader;
import java.util.List;
import java.util.Map;
import org.json.simple.parser.ContainerFactory;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/** Reads JSON text into FormattedList arrays and JsonMaps objects. */
final class Cache2 extends JSONParser {
   private static final ContainerFactory CONTAINERS = new ContainerFactory() {
      @Override
      public Map createObjectContainer() {
         return new JsonMaps();
      }

      // The name creatArrayContainer is json-simple's own spelling in ContainerFactory; any other
      // spelling would not override it.
      @Override
      public List creatArrayContainer() {
         return new FormattedList();
      }
   };

   @Override
   public Object parse(Reader reader) throws IOException, ParseException {
      return this.parse(reader, CONTAINERS);
   }
}
