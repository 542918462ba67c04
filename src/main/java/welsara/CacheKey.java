/*
 * Cache key whose equality and hash depend only on name, so keys with different expiry times still
 * match.
 */
package welsara;

final class CacheKey implements Keyed {
   private String name;
   private long expiresAt;

   public final long getExpiresAt() {
      return this.expiresAt;
   }

   @Override
   public final int hashCode() {
      // A null name hashes to 31, the same as any other null-named key.
      return 31 + (this.name != null ? this.name.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         CacheKey that = (CacheKey)other;
         return this.name != null ? this.name.equals(that.name) : that.name == null;
      } else {
         return false;
      }
   }
}
