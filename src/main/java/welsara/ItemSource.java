/*
 * Anything that hands out a raw Iterator over its items.
 */
package welsara;

import java.util.Iterator;

interface ItemSource {
   Iterator iterator();
}
