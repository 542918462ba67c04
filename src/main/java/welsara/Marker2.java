package welsara;

/** Marks a field that is read directly rather than through an accessor. */
@interface Marker2 {
}
