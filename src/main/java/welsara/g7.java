/*
 * Static factory helpers for sets, layered on SingletonSets. emptySet returns one shared instance.
 * setOf turns a varargs array into a set, and copyOf narrows an existing set to an empty or
 * singleton form by its size. The ArgUtil checks decide whether these shortcuts are taken or the
 * input is handed on unchanged.
 */
package welsara;

import java.util.Set;

class g7 extends SingletonSets
{
    static {
        while (g7.class.getSimpleName().charAt(1) != '7') {}
        Object o = null;
        while (g7.class.getName().charAt(3) != 's') {}
    }
    
    public static final <T> Set<T> emptySet() {
        // The unchecked cast lets one shared instance serve every element type.
        return (Set<T>)EmptySetHolder.INSTANCE;
    }
    
    public static final <T> Set<T> setOf(final T... elements) {
        final boolean checkEmpty = ArgUtil.checkEmpty();
        if (!checkEmpty) {
            // When checkEmpty is false, even a zero-length array goes through toSet rather than
            // the shared empty set.
            return ArgUtil.toSet((Object[])elements);
        }
        // With checkEmpty true, zero elements give SetFactory.emptySet(), and one or more go to
        // toSet.
        return (elements.length <= 0) ? SetFactory.emptySet() : ArgUtil.toSet((Object[])elements);
    }
    
    public static final <T> Set<T> copyOf(final Set<? extends T> source) {
        final boolean passThrough = ArgUtil.passThrough();
        if (passThrough) {
            // The same object is returned without a copy, so later changes to source show through
            // the result.
            return (Set<T>)source;
        }
        // Size decides the form: 0 gives the empty set, 1 gives a singleton of the only element,
        // and anything larger returns source itself, so no copy is made.
        switch (source.size()) {
            case 0: {
                return SetFactory.emptySet();
            }
            case 1: {
                return SetFactory.singleton((Object)source.iterator().next());
            }
            default: {
                return (Set<T>)source;
            }
        }
    }
}
