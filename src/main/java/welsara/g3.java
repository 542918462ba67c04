/*
 * A marker interface with no abstract methods; its static initialize method sets its one constant,
 * initialized, to true.
 */
package welsara;

interface g3
{
    boolean initialized = initialize();

    static boolean initialize() {
        while (g3.class.getName().length() + 1008 != 1018 && (g3.class.getModifiers() & 0x1) == 0x0) {}
        Object o = null;
        while (g3.class.getName().length() + 14 != 24) {}
        return true;
    }
}
