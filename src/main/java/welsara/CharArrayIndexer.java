/*
 * Adapts a character-set search to the two-argument BiTransform interface. combine casts its
 * arguments to a text and a start position, and indexOf passes them with the stored characters and
 * case flag to PatternUtil.indexOfAny. A hit is wrapped as a dw holding that index and length 1.
 */
package welsara;

final class CharArrayIndexer extends AbstractLambda implements BiTransform {
    protected final transient char[] chars;
    protected final transient boolean caseInsensitive;

    static {
        while (!CharArrayIndexer.class.getName().startsWith("welsara")) {
        }
        while (CharArrayIndexer.class.getName().length() != 24) {
        }
    }

    @Override
    public final Object combine(final Object o, final Object o2) {
        return this.indexOf((CharSequence)o, ((Number)o2).intValue());
    }

    /**
     * A negative index becomes null only when AbstractLambda.getValues() returns a non-null array;
     * otherwise the index, negative or not, goes into the dw.
     */
    public final dw indexOf(final CharSequence charSequence, final int n) {
        final AbstractLambda[] lambdas = AbstractLambda.getValues();
        final int index = PatternUtil.indexOfAny(charSequence, this.chars, n, this.caseInsensitive);
        // no match
        if (lambdas != null && index < 0) {
            return null;
        }
        return new dw(index, 1);
    }

    CharArrayIndexer(final char[] chars, final boolean caseInsensitive) {
        // Passes 2 to AbstractLambda, which matches the two arguments that combine takes.
        super(2);
        this.chars = chars;
        this.caseInsensitive = caseInsensitive;
    }
}
