/*
 * Declares how to build an ExtraField from a HeaderShort, or derive one from a byte region, an
 * existing ExtraField and a flag.
 */
package welsara;

import java.util.zip.ZipException;

interface ZipTransform extends g {
    ExtraField inflateRegion(ExtraField stream, byte[] data, int offset, int length, boolean flag) throws ZipException;

    ExtraField createStream(HeaderShort spec);
}
