/*
 * Base of the certificate extra fields; it keeps the header id, and readFields does nothing unless
 * a subclass overrides it.
 */
package welsara;

import java.util.zip.ZipException;

/** Base of the PKWare certificate extra fields. */
abstract class BaseEntry {
    private final HeaderShort headerId;

    protected BaseEntry(HeaderShort headerId) {
        this.headerId = headerId;
    }

    public void readFields(byte[] data, int offset, int length) throws ZipException {
    }

    protected final void checkLength(int minimum, int length) throws ZipException {
        // For example, minimum 4 with length 2 throws, and the message names the concrete
        // subclass.
        if (length < minimum) {
            throw new ZipException(getClass().getName() + " is too short, only " + length + " bytes, expected at least " + minimum);
        }
    }
}
