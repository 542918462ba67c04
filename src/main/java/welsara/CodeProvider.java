package welsara;

/** Base of the unicode extra fields: gives the header id. */
abstract class CodeProvider {
    public abstract HeaderShort getDefaultCode();
}
