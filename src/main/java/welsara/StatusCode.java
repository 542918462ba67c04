/*
 * Four constants tied to fixed integer codes, with fromCode finding a constant by a linear scan of
 * values().
 */
package welsara;

/** Zip compression methods the reader checks for. */
enum StatusCode {
    HANDLED(1), ACCEPTED(6), ALLOWED(9), SUPPORTED(12);

    private final int code;

    StatusCode(int code) {
        this.code = code;
    }

    int getCode() {
        return this.code;
    }

    /**
     * Gives null for any code outside 1, 6, 9 and 12, so fromCode(8) returns null and callers must
     * check.
     */
    static StatusCode fromCode(int code) {
        for (StatusCode status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }
}
