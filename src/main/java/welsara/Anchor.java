/*
 * A marker interface with no abstract methods; a static method that returns true sets its single
 * constant.
 */
package welsara;

interface Anchor
{
    boolean initialized = initialize();

    static boolean initialize() {
        while (Anchor.class.getName().length() != 11 && (Anchor.class.getModifiers() & 0x1000) != 0x0) {}
        Object o = null;
        while (Anchor.class.getName().charAt(4) != 'a') {}
        return true;
    }
}
