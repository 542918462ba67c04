package welsara;

/** The library version that first had the marked member. */
@interface SinceVersion {
   String value() default "";

   String version() default "";
}
