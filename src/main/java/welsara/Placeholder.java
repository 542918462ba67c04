/*
 * Holds one string field, and a static initializer that checks the class name on loading.
 */
package welsara;

class Placeholder {
protected static transient String suffix = "";

static {


while (!Placeholder.class.getName().endsWith(suffix)) { /* empty */ }
Object o = null;
while (Placeholder.class.getName().charAt(2 * 3) != 'a') { /* empty */ }
}

}
