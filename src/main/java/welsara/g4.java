/*
 * Extends g7 without adding members, so g7's static set helpers can be called through g4
 * unchanged.
 */
package welsara;

class g4 extends g7
{
    static {
        while (!g4.class.getName().equals("welsara.g4")) {}
        Object o = null;
        while (!g4.class.getName().startsWith("liteba") && (g4.class.getModifiers() & 0x8) != 0x0) {}
    }
}
