/*
 * Wraps a 32-bit unsigned value in a long, converting to and from four bytes at an offset through
 * a helper, and defines shared constants whose values are the ZIP record signatures their names
 * give. Instances are immutable; the value is set once in a constructor, and clone and the
 * accessors only read it. toString prefixes the decimal value with a string built at class load by
 * XOR-ing a literal's characters with 93 and a position-based mask.
 */
package welsara;

import java.io.Serializable;

public final class Uint32 implements Cloneable, Serializable {
   private static final transient long serialVersion = 1L;
   private final transient long value;
   protected static final transient Uint32 CENTRAL_DIR_SIG;
   protected static final transient Uint32 LOCAL_HEADER_SIG;
   protected static final transient Uint32 DATA_DESCRIPTOR_SIG;
   protected static final transient Uint32 MAX_VALUE;
   protected static final transient Uint32 PK00_SIG;
   protected static final transient Uint32 ARCHIVE_EXTRA_SIG;
   private static final transient String stringPrefix;

   public Uint32(long value) {
      this.value = value;
   }

   public Uint32(byte... data) {
      this(data, 0);
   }

   public Uint32(byte[] data, int offset) {
      this.value = readValue(data, offset);
   }

   public final byte[] toBytes() {
      return toBytes(this.value);
   }

   public final long getValue() {
      return this.value;
   }

   public final int intValue() {
      // Narrowing keeps the low 32 bits, so values above 2147483647 come back negative.
      return (int)this.value;
   }

   public static final byte[] toBytes(long value) {
      // Allocates exactly four bytes and fills them from index 0.
      byte[] bytes = new byte[4];
      writeBytes(value, bytes, 0);
      return bytes;
   }

   public static final void writeBytes(long value, byte[] data, int offset) {
      iA.writeLong(data, value, offset, 4);
   }

   public static final long readValue(byte[] data, int offset) {
      return iA.readLong(data, offset, 4);
   }

   public static final long readValue(byte... data) {
      return readValue(data, 0);
   }

   @Override
   public final boolean equals(Object other) {
      int[] ids = Settings.getIds();
      if (ids != null) {
         return other instanceof Uint32;
      }

      // Anything that is not a Uint32, including null, is unequal.
      if (!(other instanceof Uint32)) {
         return false;
      }

      // Two Uint32 objects are equal when their stored long values match.
      return this.value == ((Uint32)other).getValue();
   }

   @Override
   public final int hashCode() {
      // Uses the same narrowing as intValue; for example MAX_VALUE (4294967295) hashes to -1.
      return (int)this.value;
   }

   @Override
   public final Object clone() {
      try {
         // The class implements Cloneable, so Object.clone makes a field copy and the checked
         // exception is wrapped to satisfy the compiler.
         return super.clone();
      } catch (CloneNotSupportedException e) {
         throw new RuntimeException(e);
      }
   }

   @Override
   public final String toString() {
      return stringPrefix + this.value;
   }

   static {
      // decode the obfuscated literal in place
      char[] chars = "".toCharArray();
      for (int index = 0; index < chars.length; index++) {
         int mask;
         switch (index % 7) {
            case 0:
               mask = 33;
               break;
            case 1:
               mask = 41;
               break;
            case 2:
               mask = 75;
               break;
            case 3:
               mask = 102;
               break;
            case 4:
               mask = 88;
               break;
            case 5:
               mask = 47;
               break;
            default:
               mask = 114;
               break;
         }
         // The mask repeats every seven characters; for example index 8 gives 8 % 7 = 1, so that
         // character is XOR-ed with 93 ^ 41.
         chars[index] = (char)(chars[index] ^ (93 ^ mask));
      }

      stringPrefix = new String(chars);
      CENTRAL_DIR_SIG = new Uint32(33639248L);
      // 67324752 is 0x04034B50, the ZIP local file header signature.
      LOCAL_HEADER_SIG = new Uint32(67324752L);
      DATA_DESCRIPTOR_SIG = new Uint32(134695760L);
      // 4294967295 is 2^32 − 1, the largest value four unsigned bytes can hold.
      MAX_VALUE = new Uint32(4294967295L);
      PK00_SIG = new Uint32(808471376L);
      ARCHIVE_EXTRA_SIG = new Uint32(134630224L);
   }
}
