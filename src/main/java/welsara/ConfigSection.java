package welsara;

import java.util.Collection;
import java.util.List;

/**
 * A section of a configuration file, read the same way on both hosts.
 */
interface ConfigSection {
    Collection getKeys(boolean deep);

    boolean hasEntry(String path);

    ConfigSection getSection(String path);

    AbstractResourceHandler set(String path, Object value);

    Object get(String path);

    int getInt(String path, int def);

    long getLong(String path, long def);

    boolean getBoolean(String path);

    boolean getBooleanOrDefault(String path, boolean def);

    String getString(String path, String def);

    List getStringList(String path);
}
