package welsara;

interface e5 {
   boolean LOADED = checkLoaded();

   // spins until the interface carries its expected name
   static boolean checkLoaded() {
      while (!e5.class.getName().equals("welsara.e5") && (e5.class.getModifiers() & 1) == 0) {
      }

      while (e5.class.getName().charAt(1) != 'e' && (e5.class.getModifiers() & 1) == 0) {
      }

      return true;
   }

   Object resolve();
}
