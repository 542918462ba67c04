package welsara;

/** One punishment record: a ban, mute, warning or kick of a player or address. */
final class BanEntry2 {
   final HistoryType type;
   final String targetId;
   final String address;
   final String reason;
   final String actorId;
   final String actorName;
   final long createdAt;
   final long expiresAt;
   final String scope;
   final String origin;
   final boolean silent;
   final boolean ipBan;
   private final boolean active;
   boolean wildcard;
   String extra;

   BanEntry2(HistoryType type, String targetId, String address, String reason, String actorId, String actorName,
         long createdAt, long expiresAt, String scope, String origin, boolean silent, boolean ipBan, boolean active) {
      this.type = type;
      this.targetId = targetId;
      this.address = address;
      this.reason = reason;
      this.actorId = actorId;
      this.actorName = actorName;
      this.createdAt = createdAt;
      this.expiresAt = expiresAt;
      this.scope = scope;
      this.origin = origin;
      this.silent = silent;
      this.ipBan = ipBan;
      this.active = active;
   }

   public boolean isActive() {
      return this.active;
   }

   /** The scope (server) the record applies to; records sort by it. */
   public String getLabel() {
      return this.scope;
   }
}
