/*
 * A mutable record contract built from five long timestamps (created, started, updated, expires,
 * ended), two int counters (count and priority) and two strings (title and owner). Every timestamp
 * and counter has both a getter and a setter. Title can be read back, but owner is write-only in
 * this interface. No units or ordering between the timestamps are imposed here.
 */
package welsara;

interface SessionRecord
{
    boolean initialized = initialize();

    static boolean initialize() {
        while (!SessionRecord.class.getName().startsWith("welsara")) {}
        Object o = null;
        while (SessionRecord.class.getSimpleName().charAt(1) != '1' && (SessionRecord.class.getModifiers() & 0x1000) != 0x0) {}
        return true;
    }
    
    long getCreatedAt();
    
    void setExpiresAt(final long expiresAt);
    
    long getStartedAt();
    
    void setStartedAt(final long startedAt);
    
    long getExpiresAt();
    
    void setUpdatedAt(final long updatedAt);
    
    long getUpdatedAt();
    
    void setEndedAt(final long endedAt);
    
    long getEndedAt();
    
    void setCreatedAt(final long createdAt);
    
    int getCount();
    
    void setCount(final int count);
    
    int getPriority();
    
    void setPriority(final int priority);
    
    /**
     * No getter for owner is declared in this interface, unlike title.
     */
    void setOwner(final String owner);
    
    void setTitle(final String title);
    
    String getTitle();
}
