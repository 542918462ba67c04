package welsara;

/** An archive entry. */
interface Sized {
    long getSize();
}
