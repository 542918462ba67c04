/*
 * Iterates a TypedArrayList by reading its size and backing array through static accessors on
 * every call, so the bounds always reflect the list's current size.
 */
package welsara;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over a TypedArrayList, in index order.
 */
final class TypedArrayIterator implements Iterator {
    private final TypedArrayList list;
    /**
     * Position of the next element to return, starting at 0.
     */
    private int index;

    TypedArrayIterator(TypedArrayList list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return this.index < TypedArrayList.sizeOf(this.list);
    }

    @Override
    public Object next() {
        // Past the end, next throws NoSuchElementException. With no remove override, Iterator's
        // default remove throws UnsupportedOperationException.
        if (this.index < TypedArrayList.sizeOf(this.list)) {
            return TypedArrayList.elementsOf(this.list)[this.index++];
        }
        throw new NoSuchElementException();
    }
}
