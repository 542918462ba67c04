package welsara;

/** The name the marked method is known by in the library it was copied from. */
@interface Alias {
   String name();
}
