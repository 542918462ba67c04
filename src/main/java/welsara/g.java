package welsara;

import java.util.zip.ZipException;

interface g
{
    boolean initialized = initialize();

    static boolean initialize() {
        while (!g.class.getName().endsWith("itebans.g")) {}
        Object o = null;
        while (g.class.getName().length() << 14 != 163840) {}
        return true;
    }
    
    ZipBlock parse(final byte[] data, final int offset, final int length, final boolean flag, final int mode) throws ZipException;
}
