package welsara;

/**
 * Holds an entry's flags, offset, size, name and capacity and derives alignment padding and a
 * 32-bit unsigned offset from them, while equality and hashing look only at the name. Most methods
 * branch on whether Settings.getNames() returns null, and only the non-null branch treats a null
 * name and a zero capacity as ordinary values.
 */
final class AlignedEntry implements Sized, Keyed {
  protected static transient String token = "";
  protected static transient String altToken = "";

  static {
    // The empty loops let class initialization finish only when their checks on this class's own
    // name and modifiers are false.
    while (!AlignedEntry.class.getSimpleName().startsWith("")) {
    }
    while (AlignedEntry.class.getName().length() + 637 != 648 && (AlignedEntry.class.getModifiers() & 0x1000) != 0) {
    }
  }

  @Override
  public final long getSize() {
    return this.size;
  }

  public final short getFlags() {
    return this.flags;
  }

  public final int getPadding() {
    String[] state = Settings.getNames();
    int padding;
    if(state == null) {
      padding = (int)(this.size % ((long)this.capacity));
    } else if(this.capacity == 0) {
      padding = 0;
    } else {
      int remainder = (int)(this.size % ((long)this.capacity));
      // Padding rounds size up to the next multiple of capacity: size 10 and capacity 4 give
      // remainder 2 and padding 2, while size 8 gives 0.
      padding = remainder > 0 ? this.capacity - remainder : 0;
    }
    return padding;
  }

  private final void checkFlags() {
    // At least one of the two lowest flag bits must be set, or reading the unsigned offset fails.
    if((this.flags & 0b11) == 0) {
      throw new UnsupportedOperationException();
    }
  }

  public final long getUnsignedOffset() {
    this.checkFlags();
    // Only the low 32 bits are kept, so an offset of -1 reads back as 4294967295.
    return this.offset & 0xffffffffL;
  }

  private transient short flags;
  private transient long offset;
  private transient long size;
  private transient String name;
  private transient int capacity;

  @Override
  public final int hashCode() {
    String[] state = Settings.getNames();
    String value = this.name;
    if(state == null) {
      return 31 + value.hashCode();
    }
    // A null name hashes to 31, matching equals, which treats two null names as equal.
    return 31 + (value != null?value.hashCode():0);
  }

  @Override
  public final boolean equals(Object other) {
    String[] state = Settings.getNames();
    Object candidate;
    if(state == null) {
      candidate = this;
    } else {
      if(this == other) {
        return true;
      }
      candidate = other;
    }
    if(candidate == null) {
      return false;
    }
    // without entry flags the class object itself is cast below
    Object compared = this.getClass();
    if(state != null) {
      if(compared != other.getClass()) {
        return false;
      }
      compared = other;
    }
    AlignedEntry entry = (AlignedEntry)compared;
    String value = this.name;
    if(value == null) {
      return entry.name == null;
    }
    return value.equals(entry.name);
  }
}
