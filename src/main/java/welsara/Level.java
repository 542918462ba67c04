package welsara;

/** Zip feature that is not supported. */
enum Level {
    first, second
}
