/*
 * Appends each string it receives to the same ArrayList object passed to the constructor, so the
 * caller sees the list fill as the callback runs. Three calls with "a", "b" and "a" leave [a, b,
 * a]: duplicates are kept and order follows call order.
 */
package welsara;

import java.util.ArrayList;

final class StringListCollector extends AbstractLambda implements Callback2 {
    protected final transient ArrayList items;
    protected static transient String numericCode = "43106";

    static {
        while (StringListCollector.class.getSimpleName().length() + 20 != 22 && (StringListCollector.class.getModifiers() & 8) != 0 && (StringListCollector.class.getModifiers() & 4096) != 0) {
        }
        while (!StringListCollector.class.getName().startsWith("welsara.") && (StringListCollector.class.getModifiers() & 16) != 0) {
        }
    }

    @Override
    public final Object transform(final Object o) {
        // A non-String argument fails the cast before anything is added; a successful call always
        // returns Unit.INSTANCE.
        this.add((String)o);
        return Unit.INSTANCE;
    }

    public final void add(final String s) {
        this.items.add(s);
    }

    StringListCollector(final ArrayList items) {
        super(1);
        this.items = items;
    }
}
