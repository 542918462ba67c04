package welsara;

/** An archive stream cannot be opened. */
class StreamException extends Exception {
}
