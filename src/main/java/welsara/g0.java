/*
 * A final BaseEntry subclass with no members of its own; its no-arg constructor passes a
 * HeaderShort built from 20 to the base class.
 */
package welsara;

final class g0 extends BaseEntry
{
    static {
        while (g0.class.getSimpleName().length() != 2 && (g0.class.getModifiers() & 0x1) == 0x0) {}
        Object o = null;
        while (!g0.class.getName().startsWith("")) {}
    }
    
    public g0() {
        super(new HeaderShort(20));
    }
}
