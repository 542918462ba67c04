/*
 * Describes a zip extra field: its header values, its byte forms, and two checks on raw byte
 * ranges that can throw ZipException.
 */
package welsara;

import java.util.zip.ZipException;

/** A zip extra field. */
interface ExtraField {
    HeaderShort getMagic();

    HeaderShort getEmptyKey();

    HeaderShort getNullKey();

    byte[] getEmptyBytes();

    byte[] getBytes();

    void verifyTrailer(byte[] data, int offset, int length) throws ZipException;

    void checkData(byte[] data, int offset, int length) throws ZipException;
}
