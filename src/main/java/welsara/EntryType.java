/*
 * Maps the numeric hash-algorithm ids of certificate extra fields to constants. fromCode scans
 * every constant in turn and returns null for an unknown id.
 */
package welsara;

/** Hash algorithm of the PKWare certificate extra fields. */
enum EntryType {
    NONE(0), CRC32(1), MD5(0x8003), SHA1(0x8004), SHA256(0x800C), SHA384(0x800D), SHA512(0x800E);

    private final int code;

    EntryType(int code) {
        this.code = code;
    }

    static EntryType fromCode(int code) {
        for (EntryType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
