package welsara;

import java.util.zip.ZipEntry;

/** A zip archive entry with its general purpose flags. */
class Inflater extends ZipEntry {
    private final f7 flags = new f7();

    Inflater() {
        super("");
    }

    f7 getFlags() {
        return this.flags;
    }
}
