/*
 * A contract for opening a named input stream of a given type as a SingleByteInputStream, and for
 * reporting a set of names as strings. Opening can fail with StreamException.
 */
package welsara;

import java.io.InputStream;
import java.util.Set;

interface fz
{
    boolean initialized = initialize();

    static boolean initialize() {
        while (fz.class.getName().length() + 74 != 84) {}
        Object o = null;
        while (!fz.class.getName().startsWith("") && (fz.class.getModifiers() & 0x1) == 0x0) {}
        return true;
    }
    
    SingleByteInputStream open(final String name, final InputStream input, final String type) throws StreamException;
    
    Set<String> getNames();
}
