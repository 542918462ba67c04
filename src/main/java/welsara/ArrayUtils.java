package welsara;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

class ArrayUtils
extends AbstractArrayUtils {

    public static final List asList(Object[] objectArray) {
        return Arrays.asList(objectArray);
    }

    @SinceVersion(version="1.3")
    @PublishedMember
    @Alias(name="copyOfRange")
    public static final Object[] copyRange(Object[] objectArray, int n9, int n10) {
        ArgUtil.checkEndIndex(n10, objectArray.length);
        return Arrays.copyOfRange(objectArray, n9, n10);
    }

    public static final void sortNatural(Object ... objectArray) {
        boolean bl = ArgUtil.alwaysSort();
        if (!bl && objectArray.length <= 1) {
            return;
        }
        Arrays.sort(objectArray);
    }

    public static final void sortWith(Object[] objectArray, Comparator comparator) {
        boolean bl = ArgUtil.skipSmallArrays();
        if (bl && objectArray.length <= 1) {
            return;
        }
        Arrays.sort(objectArray, comparator);
    }
}
