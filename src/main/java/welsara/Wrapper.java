package welsara;


/** The items of a source, each passed through a mapper. */
final class Wrapper {
   private final ItemSource source;
   private final Callback2 mapper;

   Wrapper(ItemSource source, Callback2 mapper) {
      this.source = source;
      this.mapper = mapper;
   }

   public static Callback2 mapperOf(Wrapper wrapper) {
      return wrapper.mapper;
   }

   public static ItemSource sourceOf(Wrapper wrapper) {
      return wrapper.source;
   }
}
