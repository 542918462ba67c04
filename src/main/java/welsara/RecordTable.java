/*
 * Parses a byte buffer into records read from 21 fixed 24-byte slots, keeping only those whose
 * first or second value is positive, then reads an enabled flag stored after the slots.
 */
package welsara;

import java.util.ArrayList;
import java.util.List;

final class RecordTable implements RecordSource {
   private transient List records;
   private transient boolean enabled;

   public RecordTable(byte... data) {
      int state = Settings.countCode();
      int offset = 0;
      this.records = new ArrayList();

      // 21 fixed-size slots of 24 bytes each, followed by the flag
      for (int index = 0; index < 21; index++) {
         Record record = RecordReader.readRecord(data, offset + index * 24);
         // A zero state makes the constructor return after reading the first slot, leaving the
         // list empty and the flag false.
         if (state == 0) {
            return;
         }

         // Slots whose two values are both zero or negative count as empty and are dropped, so the
         // list can hold fewer than 21 entries.
         if (record.first() > 0L || record.second() > 0L) {
            this.records.add(record);
         }
      }

      // 21 slots × 24 bytes = 504, so the flag is read at byte 504 of the buffer.
      offset += 504;
      this.enabled = RecordReader.readFlag(data, offset);
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final List getRecords() {
      return this.records;
   }
}
