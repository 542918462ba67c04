package welsara;

interface AccessFlags {
    long FLAG_2 = 2L;
    long FLAG_4 = 4L;
    long FLAG_8 = 8L;
    long FLAG_16 = 16L;
    long FLAG_32 = 32L;
    boolean ready = true;
}
