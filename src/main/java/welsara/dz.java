package welsara;

final class dz {
   protected static transient String unusedText = "";
   protected static transient String unusedText2 = "";

   static {
      // spins until the class carries its expected name
      while (!dz.class.getName().equals("welsara.dz")) {
      }

      while (dz.class.getName().length() != 10 && (dz.class.getModifiers() & 1) == 0) {
      }
   }
}
