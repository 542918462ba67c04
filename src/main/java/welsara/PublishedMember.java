package welsara;

/** Marks a helper that inlined code of other classes calls. */
@interface PublishedMember {
}
