package welsara;

/** The tables that the store counts and queries. */
enum Phase {
   ACTIVE,
   timeout,
   duration
}
