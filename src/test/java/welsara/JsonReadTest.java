package welsara;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** JSON as the flat-file importer reads it: an array of objects, parsed and written through i6. */
class JsonReadTest {
    @Test
    void readsAnArrayOfObjectsAndWritesItBack() {
        Object parsed = i6.parse("[{\"name\":\"Steve\"},{\"until\":1700000000000}]");
        FormattedList list = assertInstanceOf(FormattedList.class, parsed);
        assertEquals(2, list.size());
        assertEquals("Steve", ((JsonMaps) list.get(0)).get("name"));
        assertEquals(1700000000000L, ((JsonMaps) list.get(1)).get("until"));
        assertEquals("[{\"name\":\"Steve\"},{\"until\":1700000000000}]", i6.toJsonString(list));
    }

    @Test
    void malformedTextGivesNull() {
        assertNull(i6.parse("[{\"name\":"));
    }
}
