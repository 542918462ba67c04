/*
 * Adapts a Bukkit ConfigurationSection to the ConfigSection interface. Every read forwards to
 * Bukkit with the same path and default. Child sections are wrapped with the same owning file, so
 * chained writes at any depth come back to that file. set only changes the section in memory, and
 * nothing here writes the file to disk.
 */
package welsara;

import java.util.Collection;
import java.util.List;

import org.bukkit.configuration.ConfigurationSection;

/**
 * A section of a Bukkit YAML configuration; writes chain back to the file that holds it.
 */
final class YamlConfigSection implements ConfigSection {
    /**
     * The file object that set returns, shared by every section wrapped from it.
     */
    private final transient YamlConfigFile owner;
    private final transient ConfigurationSection section;

    public YamlConfigSection(YamlConfigFile owner, ConfigurationSection section) {
        this.owner = owner;
        this.section = section;
    }

    @Override
    public final Collection getKeys(boolean deep) {
        return this.section.getKeys(deep);
    }

    @Override
    public final boolean hasEntry(String path) {
        // Relies on Bukkit's isSet rather than a null check, so a path that holds no value reports
        // false.
        return this.section.isSet(path);
    }

    @Override
    public final ConfigSection getSection(String path) {
        ConfigurationSection child = this.section.getConfigurationSection(path);
        // A missing path, or one whose value is not a section, such as database.port, gives null
        // rather than an empty wrapper.
        return child == null ? null : new YamlConfigSection(this.owner, child);
    }

    @Override
    public final AbstractResourceHandler set(String path, Object value) {
        this.section.set(path, value);
        // Returns the owning file, not this section, so a chained read resolves from the root.
        // After getSection("database").set("port", 1), a chained getLong("port", 0) reads the
        // top-level port, not database.port.
        return this.owner;
    }

    @Override
    public final Object get(String path) {
        return this.section.get(path);
    }

    @Override
    public final int getInt(String path, int def) {
        return this.section.getInt(path, def);
    }

    @Override
    public final long getLong(String path, long def) {
        return this.section.getLong(path, def);
    }

    @Override
    public final boolean getBoolean(String path) {
        // With no default argument, Bukkit's default value for the path applies, which is false
        // when none is set.
        return this.section.getBoolean(path);
    }

    @Override
    public final boolean getBooleanOrDefault(String path, boolean def) {
        return this.section.getBoolean(path, def);
    }

    @Override
    public final String getString(String path, String def) {
        return this.section.getString(path, def);
    }

    @Override
    public final List getStringList(String path) {
        return this.section.getStringList(path);
    }
}
