/*
 * Stores objects in an array created by reflection with a fixed component type, so storing a value
 * of another type throws ArrayStoreException. add grows into a new array twice the copied length,
 * remove(Object) matches by identity from the end, and removals shift the tail left and null the
 * freed slot. Search, bulk and view operations throw UnsupportedOperationException, and sizeOf and
 * elementsOf give package code direct access to the count and the backing array.
 */
package welsara;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * A growable list backed by an array of a given component type; search and bulk operations are unsupported.
 */
public final class TypedArrayList implements List, RandomAccess, Serializable {

private static final transient long serialId = -4598088075242913858L;
/**
 * Element type for every array this list allocates, reused whenever add grows the array.
 */
private final transient Class componentType;
protected static transient String tagA = "";
protected static transient String tagB = "";
protected static transient String tagC = "91159";

/**
 * Backing array; its length is the capacity, and only the first size slots hold elements.
 */
private transient Object[] elements;
private transient int size;

static {
while (TypedArrayList.class.getSimpleName().length() != 14) { /* empty */ }
Object o = null;
while (!TypedArrayList.class.getName().startsWith("welsara")) { /* empty */ }
}

/**
 * capacity becomes the initial array length; Array.newInstance throws NegativeArraySizeException
 * on a negative value.
 */
public TypedArrayList(Class componentType, int capacity) { super();
this.elements = (Object[]) Array.newInstance(componentType, capacity);
this.componentType = componentType;
}

@Override
public final boolean add(Object e) {
int[] flags = Trace.getFlags(); final Object[] obj;
int n = this.size;
if (flags != null) {
// When there is room, the element goes into the first free slot and size advances.
if (n < elements.length) {
try { elements[this.size++] = (Object) e; return true;
}
catch (final UnsupportedOperationException ex)
{throw rethrow(ex);}
}
n = elements.length;
}
// grow to twice the copied length
int newLength = n << 1;
// Example: a full list of capacity 4 gets an array of length 8, the four elements are copied, the
// new one lands at index 4, and size becomes 5.
obj = (Object[]) Array.newInstance(componentType, newLength);
System.arraycopy(elements, 0, obj, 0, n);
obj[this.size++] = (Object) e; this.elements = obj;
return true;}

/**
 * Indexes the backing array directly, so the index is checked only against the array length, not
 * against size.
 */
@Override
public final Object get(int index)
{return this.elements[index];}

@Override
public final boolean remove(Object obj) {
int[] flags = Trace.getFlags(); int n; int a;
// Scans from the last element down and compares with ==, so an equal but distinct object does not
// match.
for (a = this.size - 1; a >= 0; --a) {
if (obj == elements[a]) {
n = this.size - a - 1;
try {
if (flags == null) return (n & 0x00000001) != 0;
// Example: size 5 with a match at index 2 gives n = 2, which moves slots 3 and 4 down to 2 and 3.
if (n > 0) System.arraycopy(this.elements, a + 1, this.elements, a,
n);
} catch (final UnsupportedOperationException ex) { throw rethrow(ex);}
// Nulling the vacated last slot drops the extra reference to the element that was moved.
this.elements[--this.size] = null; return true;}
if (flags == null) break;
} return false;}



@Override
public final void clear() {
int[] flags = Trace.getFlags();
int i = 0;
// Each slot is nulled before size resets, so the array keeps no references to the cleared
// elements.
while(i < size)
try {elements[i++] = null;
if (flags == null) return;} catch (final UnsupportedOperationException ex) {
throw rethrow(ex);}
this.size = 0;}

@Override
public final int size()
{return this.size;}

/**
 * @return Whether this {@code List} is empty.
 */
@Override
public final boolean isEmpty() {int[] flags = Trace.getFlags();
// With flags present, size 0 maps to 1, whose low bit yields true, and any other size maps to 0.
try { return ((flags == null ?
this.size : (this.size == 0 ? 1 : 0)) & 0x00000001) != 0;}
catch (final UnsupportedOperationException ex) { throw rethrow(ex); }}

@Override
public final Object set(int index, Object element) {
Object v = elements[index];
elements[index] = element;
return v;}

@Override
public final Object remove(int index) {
int[] flags = Trace.getFlags();
if (flags == null) return this;
// An empty list returns null without touching the array.
if (size == 0) return null;
final Object item = elements[index];
// Example: size 4 and index 1 give numMoved = 2, which shifts slots 2 and 3 left, nulls slot 3 and
// leaves size 3.
int numMoved = this.size - index - 1;
try {
if (numMoved > 0)
System.arraycopy(this.elements, index + 1, this.elements, index,
numMoved);
} catch (final UnsupportedOperationException ex) {throw rethrow(ex);}
this.elements[--this.size] = null;
return item;}

/**
 * This override and all the ones after it, apart from iterator, reject the call with
 * UnsupportedOperationException.
 */
@Override
public final boolean contains(Object o)
{throw new UnsupportedOperationException();}

@Override
public final Iterator iterator()
{return new TypedArrayIterator(this);
}

@Override
public final Object[] toArray()
{throw new UnsupportedOperationException();
}

@Override
public final Object[] toArray(Object[] objects)
{throw new UnsupportedOperationException();}

@Override
public final boolean containsAll(Collection collection)
{throw new UnsupportedOperationException();}

@Override
public final boolean addAll(Collection collection)
{throw new UnsupportedOperationException();}

@Override
public final boolean addAll(int index, Collection collection)
{throw new UnsupportedOperationException();}

@Override
public final boolean removeAll(Collection collection)
{throw new UnsupportedOperationException();}

@Override
public final boolean retainAll(Collection collection)
{throw new UnsupportedOperationException();}

@Override
public final void add(int index, Object element)
{throw new UnsupportedOperationException();}

@Override
public final int indexOf(Object objects)
{throw new UnsupportedOperationException();}

@Override
public final int lastIndexOf(Object objects)
{throw new UnsupportedOperationException();}

@Override
public final ListIterator listIterator()
{throw new UnsupportedOperationException();}

@Override
public final ListIterator listIterator(int index)
{throw new UnsupportedOperationException();}

@Override
public final List subList(int start, int end)
{throw new UnsupportedOperationException();}

@Override
public final Object clone()
{throw new UnsupportedOperationException();}

@Override
public final void forEach(Consumer action)
{throw new UnsupportedOperationException();}

@Override
public final Spliterator spliterator()
{throw new UnsupportedOperationException();}

@Override
public final boolean removeIf(Predicate filter)
{throw new UnsupportedOperationException();
}

@Override
public final void replaceAll(UnaryOperator operator)
{throw new UnsupportedOperationException();
}

@Override
public final void sort(Comparator c)
{throw new UnsupportedOperationException();
}

static final int sizeOf(TypedArrayList list)
{return list.size;}

/**
 * Returns the backing array itself, whose length is the capacity, not the size.
 */
static final Object[] elementsOf(TypedArrayList typedArrayList)
{return typedArrayList.elements;}

/**
 * Returns its argument unchanged, so throw rethrow(ex) rethrows the caught exception.
 */
private static final UnsupportedOperationException rethrow(UnsupportedOperationException ex)
{return ex;}
}
