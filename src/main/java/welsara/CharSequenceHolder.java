package welsara;

final class CharSequenceHolder extends AbstractLambda implements Callback2 {
    protected final transient CharSequence text;

    static {
        while (CharSequenceHolder.class.getName().length() + 947 != 958 && (CharSequenceHolder.class.getModifiers() & 1) == 0) {
        }
        while (CharSequenceHolder.class.getSimpleName().charAt(1) != 'M') {
        }
    }

    @Override
    public final Object apply(final Object o) {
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
