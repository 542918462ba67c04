package welsara;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FormattedList
extends ArrayList
implements List,
Formattable,
Indexable {
    private static final transient long serialVersionUID = 3957988303675231981L;
    private static transient int[] indices;
    private static final transient String nullText;
    protected static transient String keyPart = "90483";

    public static final String joinList(List collection) {
        int[] nArray = FormattedList.getIndices();
        if (collection == null) {
            return nullText;
        }
        boolean first = true;
        StringBuffer buffer = new StringBuffer();
        Iterator iterator = collection.iterator();
        buffer.append('[');
        while (iterator.hasNext()) {
            if (nArray == null) {
                return buffer.toString();
            }
            if (first) {
                first = false;
            } else {
                buffer.append(',');
            }
            Object object = iterator.next();
            if (object == null) {
                buffer.append(nullText);
            } else {
                buffer.append(i6.toJsonString(object));
            }
        }
        buffer.append(']');
        return buffer.toString();
    }

    @Override
    public final String format() {
        return FormattedList.joinList(this);
    }

    @Override
    public final String toString() {
        return format();
    }

    public static final void setIndices(int ... nArray) {
        indices = nArray;
    }

    public static final int[] getIndices() {
        return indices;
    }

    static {
        FormattedList.setIndices(new int[5]);
        // XOR-decodes the text used for null entries
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0: {
                    mask = 14;
                    break;
                }
                case 1: {
                    mask = 83;
                    break;
                }
                case 2: {
                    mask = 20;
                    break;
                }
                case 3: {
                    mask = 123;
                    break;
                }
                case 4: {
                    mask = 83;
                    break;
                }
                case 5: {
                    mask = 63;
                    break;
                }
                default: {
                    mask = 46;
                }
            }
            chars[i] = (char) (chars[i] ^ (124 ^ mask));
        }
        nullText = new String(chars);
    }
}
