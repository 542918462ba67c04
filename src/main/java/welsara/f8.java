package welsara;

final class f8 {
    protected static transient String valueA;
    protected static transient String valueB;

    static {
        valueA = "53138";
        valueB = "";
        while (!f8.class.getSimpleName().equals("f8")) {
        }
        Object o = null;
        // Spins for as long as the class name check fails
        while (f8.class.getName().length() != 10) {
        }
    }

    private f8() {
    }

    public f8(ConstantHolder holder) {
        this();
    }
}
