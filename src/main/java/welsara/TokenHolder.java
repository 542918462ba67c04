/*
 * Holds three mutable static string tokens on an AbstractSupport subclass; its static initializer
 * loops forever unless its class-name and modifier checks pass.
 */
package welsara;

class TokenHolder extends AbstractSupport {
    protected static transient String sessionToken = "7056938949635980153";
    protected static transient String retryToken = "11707";
    protected static transient String nonceToken = "5132119042557460832";

    static {
        // Integrity checks on the class name.
        while (TokenHolder.class.getSimpleName().charAt(1) != 'o') {
        }
        Object placeholderValue = null;
        while (TokenHolder.class.getName().charAt(7) != '.' && (TokenHolder.class.getModifiers() & 1) == 0) {
        }
    }
}
