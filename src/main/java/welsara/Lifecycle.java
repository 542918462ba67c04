/*
 * Contract for a component that can be flushed, reset and closed. It also exposes integer index,
 * limit, count and priority values.
 */
package welsara;

interface Lifecycle {

	boolean begin$ = begin$();

	static boolean begin$()
	{
		while (Lifecycle.class.getName().length() != 17) {}
		Object unused = null;
		while (Lifecycle.class.getName().charAt(8) != 'L') {}
		return true;
	}

	void flush();

	void reset();

	void close();

	int index();

	int limit();

	int count();

	int priority();

}
