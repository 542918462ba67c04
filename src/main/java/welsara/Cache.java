package welsara;

/** The plugin's cache module: the parts of the connection options text it keeps. */
class Cache extends AbstractPluginModule {
   String head;
   String tail;

   public Cache(PluginHost host) {
      super(host);
   }
}
