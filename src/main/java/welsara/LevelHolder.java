/*
 * Contract for an object that holds an integer level and tests it against a low/high range;
 * evaluating the started constant runs begin().
 */
package welsara;

interface LevelHolder {
   boolean started = begin();

   void setLevel(int level);

   int getLevel();

   boolean inRange(int low, int high);

   static boolean begin() {
      while(LevelHolder.class.getName().length() << 4 != 304) {
         ;
      }

      while(!LevelHolder.class.getName().startsWith("welsara")) {
         ;
      }

      return true;
   }
}
