/*
 * A settings entry whose header is built from the short 21; reading its field bytes fills a
 * version number and an entry type from two consecutive shorts.
 */
package welsara;

import java.util.zip.ZipException;

final class SettingsEntry extends BaseEntry {
   private transient EntryType mode;
   private transient int version;

   public SettingsEntry() {
      super(new HeaderShort(21));
   }

   @Override
   public final void readFields(byte[] data, int offset, int length) throws ZipException {
      // The length is checked against 4 before any read, since two 2-byte shorts are read at
      // offset and offset + 2.
      this.checkLength(4, length);
      super.readFields(data, offset, length);
      this.version = HeaderShort.readShort(data, offset);
      this.mode = EntryType.fromCode(HeaderShort.readShort(data, offset + 2));
   }
}
