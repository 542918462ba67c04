package welsara;

/** The kind of a punishment record. */
enum HistoryType {
   EXTENDED
}
