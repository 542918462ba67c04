package welsara;

/** The kind of a message sent to the other servers through the store. */
enum Channel2 {
   DEFAULT
}
