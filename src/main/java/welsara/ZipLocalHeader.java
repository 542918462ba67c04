package welsara;

import java.util.zip.ZipException;

final class ZipLocalHeader extends BaseEntry
{
    private transient int entryCount;
    private transient EntryType compression;
    
    static {
        while (!ZipLocalHeader.class.getSimpleName().startsWith("")) {}
        Object o = null;
        while (ZipLocalHeader.class.getName().charAt(7) != 's') {}
    }
    
    public ZipLocalHeader() {
        super(new ShortReader(22));
    }
    
    @Override
    public final void readFrom(final byte[] source, final int offset, final int bytesRead) throws ZipException {
        this.checkSize(4, bytesRead);
        this.entryCount = ShortReader.read(source, offset);
        this.compression = EntryType.of(ShortReader.read(source, offset + 2));
    }
}
