/*
 * Holds a fixed text and, as a one-argument callback, returns the part of that text that a given
 * Revision selects through PatternUtil.substring.
 */
package welsara;

final class CharSequenceHolder extends AbstractLambda implements Callback2 {
    protected final transient CharSequence text;

    static {
        while (CharSequenceHolder.class.getName().length() + 947 != 973 && (CharSequenceHolder.class.getModifiers() & 1) == 0) {
        }
        while (CharSequenceHolder.class.getSimpleName().charAt(1) != 'h') {
        }
    }

    @Override
    public final Object transform(final Object o) {
        // The argument must be a Revision, or the cast throws ClassCastException.
        return this.format((Revision)o);
    }

    public final String format(final Revision revision) {
        return PatternUtil.substring(this.text, revision);
    }

    CharSequenceHolder(final CharSequence text) {
        super(1);
        this.text = text;
    }
}
