package welsara;

import java.util.zip.ZipException;

/** A zip entry uses a feature that is not supported. */
class AccessDeniedException extends ZipException {
    AccessDeniedException(Level feature, Inflater entry) {
        super("Unsupported feature " + feature + " used in entry " + entry.getName());
    }

    AccessDeniedException(StatusCode method, Inflater entry) {
        super("Unsupported compression method " + method + " used in entry " + entry.getName());
    }
}
