/*
 * Carries only an unused text field and static loops that can spin only while the class has
 * modifier bit 0x1000 set.
 */
package welsara;

final class EnumSwitchMap {
   protected static transient String unusedText = "";

   static {
      while (!EnumSwitchMap.class.getSimpleName().endsWith("8") && (EnumSwitchMap.class.getModifiers() & 0x1000) != 0) {
      }

      while (EnumSwitchMap.class.getName().charAt(1) != 'i' && (EnumSwitchMap.class.getModifiers() & 0x1000) != 0) {
      }

   }
}
