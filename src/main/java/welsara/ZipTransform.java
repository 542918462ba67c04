package welsara;

import java.util.zip.ZipException;

interface ZipTransform extends ZipComponent {
    ZipStream inflateRegion(ZipStream stream, byte[] data, int offset, int length, boolean flag) throws ZipException;

    ZipStream createStream(StreamSpec spec);
}
