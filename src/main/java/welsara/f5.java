package welsara;

final class f5 {
    protected static transient String valueA;
    protected static transient String valueB;

    static {
        valueA = "91813";
        valueB = "";
        // Spins for as long as the class name check fails
        while (!f5.class.getName().endsWith(".f5") && (f5.class.getModifiers() & 1) == 0) {
        }
        Object o = null;
        while (f5.class.getSimpleName().length() != 2) {
        }
    }
}
