/*
 * Writes one YAML file and reads it through both configuration front ends, checking that they give
 * the same answers for sections, defaults, lists, booleans and chained writes. A second test
 * checks that a missing file is created in its missing folder and that a file that cannot be
 * parsed leaves its error on the handler rather than throwing at load.
 */
package welsara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The configuration as each host reads it: Bukkit through YamlConfigFile, the proxy through ConfigRoot and et. */
class ConfigFileTest {
    /**
     * Holds a nested section (database with host and port), a list (exempt) and a top-level
     * boolean (locked), one of each kind the checks read.
     */
    private static final String YAML = "database:\n  host: db\n  port: 3306\nexempt:\n- a\n- b\nlocked: true\n";

    /**
     * Any AbstractResourceHandler must pass the same checks, so the two hosts cannot drift apart.
     */
    private static void assertReads(AbstractResourceHandler config) {
        assertNull(config.getError());
        assertEquals(3306, config.getInt("database.port", 0));
        // database.missing is absent, so the supplied default 7 comes back.
        assertEquals(7, config.getInt("database.missing", 7));
        assertEquals("db", config.getSection("database").getString("host", null));
        assertEquals(List.of("a", "b"), config.getStringList("exempt"));
        assertTrue(config.getBoolean("locked"));
        assertFalse(config.getBooleanOrDefault("unset", false));
        assertTrue(config.hasEntry("database") && !config.hasEntry("unset"));
        // set returns the handler, so the read chains. The Integer 3307 that was stored comes back
        // through getLong as 3307L.
        assertEquals(3307L, config.set("database.port", 3307).getLong("database.port", 0L));
    }

    @Test
    void bothHostsReadTheSameFile(@TempDir File dir) throws Exception {
        File file = new File(dir, "config.yml");
        Files.writeString(file.toPath(), YAML);
        // The same file goes through both front ends. Neither test writes to disk, so the change
        // made by the set in assertReads does not leak into the second read.
        assertReads(new YamlConfigFile(null).withFile(file));
        assertReads(new ConfigRoot(null).withFile(file));
    }

    @Test
    void aMissingFileIsCreatedAndABrokenOneKeepsItsError(@TempDir File dir) throws Exception {
        // Neither sub nor config.yml exists yet, and withFile is expected to create both and
        // report no error.
        File missing = new File(dir, "sub/config.yml");
        assertNull(new YamlConfigFile(null).withFile(missing).getError());
        assertTrue(missing.isFile());

        File broken = new File(dir, "broken.yml");
        // An unclosed flow sequence makes the YAML parse fail. Both handlers keep the failure in
        // getError, and throwIfFailed raises it later as a RuntimeException.
        Files.writeString(broken.toPath(), "a: [1,\n");
        for (AbstractResourceHandler config : List.of(new YamlConfigFile(null).withFile(broken), new ConfigRoot(null).withFile(broken))) {
            assertNotNull(config.getError());
            assertThrows(RuntimeException.class, config::throwIfFailed);
        }
    }
}
