package welsara;

class CacheDefaults
extends AbstractConfig {
    protected static transient String keyPart = "";

    CacheDefaults() {
    }
}
