package welsara;

import java.io.IOException;

/** Decodes zip names. */
interface TextDecoder {
    String decode2(byte... data) throws IOException;
}
