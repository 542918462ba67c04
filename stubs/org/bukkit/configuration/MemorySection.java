// Stand-in for the Bukkit API: only the members this plugin calls, plainly working; not the real server.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A section held in memory as nested maps; paths use '.' between keys. */
public class MemorySection implements ConfigurationSection {
    protected final Map<String, Object> map = new LinkedHashMap<>();

    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            keys.add(entry.getKey());
            if (deep && entry.getValue() instanceof MemorySection) {
                for (String key : ((MemorySection) entry.getValue()).getKeys(true)) {
                    keys.add(entry.getKey() + '.' + key);
                }
            }
        }
        return keys;
    }

    public boolean isSet(String path) { return get(path) != null; }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
    }

    public void set(String path, Object value) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            if (value == null) {
                map.remove(path);
            } else {
                map.put(path, value instanceof Map ? section((Map<?, ?>) value) : value);
            }
            return;
        }
        Object child = map.get(path.substring(0, dot));
        if (!(child instanceof MemorySection)) {
            child = new MemorySection();
            map.put(path.substring(0, dot), child);
        }
        ((MemorySection) child).set(path.substring(dot + 1), value);
    }

    /**
     * An empty path looks up the key "" here, where Bukkit returns the section itself.
     */
    public Object get(String path) {
        int dot = path.indexOf('.');
        Object value = map.get(dot < 0 ? path : path.substring(0, dot));
        if (dot < 0) {
            return value;
        }
        return value instanceof MemorySection ? ((MemorySection) value).get(path.substring(dot + 1)) : null;
    }

    public int getInt(String path, int def) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : def;
    }

    public long getLong(String path, long def) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).longValue() : def;
    }

    public boolean getBoolean(String path) { return getBoolean(path, false); }

    public boolean getBoolean(String path, boolean def) {
        Object value = get(path);
        return value instanceof Boolean ? (Boolean) value : def;
    }

    public String getString(String path, String def) {
        Object value = get(path);
        return value == null || value instanceof MemorySection ? def : value.toString();
    }

    /**
     * Every item, null included, becomes a string here, while Bukkit's getStringList keeps only
     * strings and primitive wrappers and skips other items.
     */
    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (get(path) instanceof List) {
            for (Object item : (List<?>) get(path)) {
                list.add(String.valueOf(item));
            }
        }
        return list;
    }

    protected static MemorySection section(Map<?, ?> values) {
        MemorySection section = new MemorySection();
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            section.set(String.valueOf(entry.getKey()).replace('.', '_'), entry.getValue());
        }
        return section;
    }

    protected Map<String, Object> toMap() {
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            values.put(entry.getKey(), value instanceof MemorySection ? ((MemorySection) value).toMap() : value);
        }
        return values;
    }
}
