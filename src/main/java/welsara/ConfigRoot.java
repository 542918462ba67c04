/*
 * Holds the proxy's YAML configuration in memory as a BungeeCord Configuration and loads or saves
 * it through the YamlConfiguration provider. withFile creates any missing parent folders and the
 * file, then reads it through withStream; reset rereads the stored file, and build writes the
 * current tree back to it through withDirectory. Load and save errors are recorded with setError
 * instead of thrown, each call first clearing the previous error, while failures to create the
 * file surface as UncheckedIOException. Every section read or write goes through a fresh et
 * wrapper over the current tree, so a reload shows at once.
 */
package welsara;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.List;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

/**
 * The proxy's configuration file, read and written through the proxy's YAML provider; its sections are {@link et}.
 */
final class ConfigRoot extends AbstractResourceHandler {
    /**
     * Starts as an empty tree, so root() has something to wrap before the first load.
     */
    private transient Configuration config = new Configuration();

    public ConfigRoot(final PluginHost plugin) {
        super(plugin);
    }

    /**
     * Built anew on each call, so it always wraps the tree that the latest load assigned.
     */
    private final et root() {
        return new et(this, this.config);
    }

    @Override
    public final AbstractResourceHandler withFile(final File file) {
        this.setError(null);
        this.setFile(file);
        // as in YamlConfigFile: failures while preparing the file are passed on, a file that can't be opened is no error
        try {
            final File parent = file.getParentFile();
            // mkdirs returning false while the folder still doesn't exist means it could not be
            // made; the path becomes the IOException message.
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException(parent.getAbsolutePath());
            }
            // A newly created file is empty, so the load below reads an empty document.
            if (!file.exists() && !file.createNewFile()) {
                throw new IOException(file.getAbsolutePath());
            }
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
        // try-with-resources closes the stream even when the YAML load fails.
        try (InputStream stream = new FileInputStream(file)) {
            this.withStream(stream);
        } catch (final FileNotFoundException e) {
            // left empty
        } catch (final IOException e) {
            this.setError(e);
        }
        return this;
    }

    @Override
    public final AbstractResourceHandler withStream(final InputStream stream) {
        this.setError(null);
        try {
            // config is only assigned after load returns, so on failure the previous tree stays in
            // place.
            this.config = ConfigurationProvider.getProvider(YamlConfiguration.class).load(stream);
        } catch (final Exception e) {
            this.setError(e);
        }
        return this;
    }

    @Override
    public final AbstractResourceHandler reset() {
        // Discards unsaved changes by loading the stored file again.
        return this.withFile(this.getFile());
    }

    @Override
    public final AbstractResourceHandler build() {
        // withDirectory is the save path; here it writes to the file that withFile recorded.
        return this.withDirectory(this.getFile());
    }

    @Override
    public final AbstractResourceHandler withDirectory(final File file) {
        this.setError(null);
        try {
            // Serializing into a string first means a serialization error is caught before
            // writeFile is called.
            final StringWriter writer = new StringWriter();
            ConfigurationProvider.getProvider(YamlConfiguration.class).save(this.config, writer);
            this.writeFile(file, writer.toString());
        } catch (final Exception e) {
            this.setError(e);
        }
        return this;
    }

    @Override
    public final Collection getKeys(boolean deep) {
        return this.root().getKeys(deep);
    }

    @Override
    public final boolean hasEntry(String path) {
        return this.root().hasEntry(path);
    }

    @Override
    public final ConfigSection getSection(String path) {
        return this.root().getSection(path);
    }

    @Override
    public final AbstractResourceHandler set(String path, Object value) {
        return this.root().set(path, value);
    }

    @Override
    public final Object get(String path) {
        return this.root().get(path);
    }

    @Override
    public final int getInt(String path, int def) {
        return this.root().getInt(path, def);
    }

    @Override
    public final long getLong(String path, long def) {
        return this.root().getLong(path, def);
    }

    @Override
    public final boolean getBoolean(String path) {
        return this.root().getBoolean(path);
    }

    @Override
    public final boolean getBooleanOrDefault(String path, boolean def) {
        return this.root().getBooleanOrDefault(path, def);
    }

    @Override
    public final String getString(String path, String def) {
        return this.root().getString(path, def);
    }

    @Override
    public final List getStringList(String path) {
        return this.root().getStringList(path);
    }
}
