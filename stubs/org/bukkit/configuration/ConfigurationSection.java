// Stand-in for the Bukkit API: only the members this plugin calls, plainly working; not the real server.
package org.bukkit.configuration;

import java.util.List;
import java.util.Set;

public interface ConfigurationSection {
    Set<String> getKeys(boolean deep);

    boolean isSet(String path);

    ConfigurationSection getConfigurationSection(String path);

    void set(String path, Object value);

    Object get(String path);

    int getInt(String path, int def);

    long getLong(String path, long def);

    boolean getBoolean(String path);

    boolean getBoolean(String path, boolean def);

    String getString(String path, String def);

    List<String> getStringList(String path);
}
