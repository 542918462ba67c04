/*
 * Adds duration logic on top of the inherited entry fields: an end date of zero or below marks a
 * permanent entry, for which durations are reported as -1 and expiry never occurs. The string
 * methods hand the computed values, -1 included, to Durations.format.
 */
package welsara;

import welsara.api.Entry;

public final class PunishmentEntry extends Entry {
   public final String getDurationString() {
      return Durations.format(Units.standard, this.getDuration(), false, 2, (Object)null);
   }

   public final long getRemainingDuration(long currentTime) {
      // For example, an end of 5000 at time 3000 gives 2000; at time 5000 or later the entry is
      // expired and -1 is returned, as for permanent entries.
      return !this.isPermanent() && !this.isExpired(currentTime) ? this.getDateEnd() - currentTime : -1L;
   }

   public final String getRemainingDurationString(long currentTime) {
      return Durations.format(Units.standard, this.getRemainingDuration(currentTime), false, 2, (Object)null);
   }

   public final long getDuration() {
      return !this.isPermanent() ? this.getDateEnd() - this.getDateStart() : -1L;
   }

   public final boolean isExpired(long currentTime) {
      return this.isPermanent() ? false : this.getDateEnd() <= currentTime;
   }

   public final boolean isPermanent() {
      return this.getDateEnd() <= 0L;
   }

   public PunishmentEntry(long id, String uuid, String name, String ip, String reason, String banner, String bannerUuid, String server, String world, long dateStart, long dateEnd, String removedBy, String removedByUuid, boolean silent, boolean ipBan, boolean active) {
      super(id, uuid, name, ip, reason, banner, bannerUuid, server, world, dateStart, dateEnd, removedBy, removedByUuid, silent, ipBan, active);
   }
}
