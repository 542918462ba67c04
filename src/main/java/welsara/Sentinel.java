package welsara;

final class Sentinel {
   private static Sentinel[] values;

   public static void touch(Sentinel[] array) {
      values = array;
   }
}
