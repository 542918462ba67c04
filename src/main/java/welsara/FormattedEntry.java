/*
 * Immutable record of a code, depth, index and label. Its text form comes from a format string
 * decoded once when the class loads.
 */
package welsara;

final class FormattedEntry
{
	private final transient int depth;
	private final transient int index;
	private final transient int code;
	private final transient String label;
	
	FormattedEntry(int code, int depth, int index, String label)
	{
		this.code = code;
		this.depth = depth;
		this.index = index;
		this.label = label;
	}
	
	@Override
	public final String toString()
	{
		// The format receives the code first and the label second. A conversion that doesn't fit
		// those types makes String.format throw.
		return String.format(format, this.code, this.label);
	}
	
	private static final transient String format;
	
	
	static
	{
		while (FormattedEntry.class.getName().length() + 502 != 524) {}
		// XOR-decodes the stored format
		char[] chars = "".toCharArray();
		int i = 0;
		if (chars.length > 0) do {
			int key;
			switch (i % 7) {
				case 0: key = 115; break;
				case 1: key = 3; break;
				case 2: key = 120; break;
				case 3: key = 4; break;
				case 4: key = 1; break;
				case 5: key = 77; break;
				default: key = 94; break;
			}
			chars[i] = (char) (chars[i] ^ (46 ^ key));
			i++;
		} while (i < chars.length);
		format = new String(chars);
		Object unused = null;
		while (!FormattedEntry.class.getSimpleName().equals("FormattedEntry")) {}
		
	}

}
