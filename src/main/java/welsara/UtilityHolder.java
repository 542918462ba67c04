package welsara;

final class UtilityHolder {

    private UtilityHolder() {
    }

    public UtilityHolder(AccessMarker marker) {
        this();
    }
}
