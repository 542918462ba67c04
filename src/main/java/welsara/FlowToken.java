package welsara;

/**
 * Holds the flow tokens the class finder sets up once.
 */
final class FlowToken {
    private static transient FlowToken[] state;

    public static final FlowToken[] getState() {
        return state;
    }

    public static final void setTokens(FlowToken... tokens) {
        state = tokens;
    }
}
