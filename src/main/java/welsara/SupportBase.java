/*
 * Base class holding a prefix string, with a static initializer that checks the class name on
 * loading.
 */
package welsara;

class SupportBase {
protected static transient String prefix = "";

static {


while (!SupportBase.class.getName().startsWith(prefix)) { /* empty */ }
Object o = null;
while (!SupportBase.class.getName().startsWith("welsara")
&& (SupportBase.class.getModifiers() & 0x00000008) != 0) { /* empty */ }
}
}
