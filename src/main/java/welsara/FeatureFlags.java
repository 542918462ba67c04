/*
 * Resolves a player identity by name through the shared resolver context, or reports a
 * player-not-found message that uses a key string built at class load. A static boolean flag,
 * cleared at class load, is exposed through a setter, a getter and a negated check. The key is
 * built by XOR-ing each character of a literal with 81 and a mask picked by its position.
 */
package welsara;

final class FeatureFlags {
   private static transient boolean flag;
   private static final transient String lookupKey;

   public static final PlayerIdentity resolve(UuidResolver resolver, String name) {
      int state = CharStripper.state();
      // A zero state skips the lookup entirely and goes straight to the failure path.
      if (state != 0) {
         PlayerIdentity identity = IdUtils.context.findValid(name);
         if (identity != null) {
            return identity;
         }
      }

      // Only a non-null identity is ever returned; otherwise the failure is reported, and throw
      // null ends the method abruptly with a NullPointerException if fail returns normally.
      Messenger2.errors.fail((Object)Messages.playerNotFound.format(lookupKey, name));
      throw null;
   }

   public static final void setFlag(boolean value) {
      flag = value;
   }

   public static final boolean getFlag() {
      return flag;
   }

   public static final boolean isClear() {
      // Returns true exactly when the flag is false.
      return !getFlag();
   }

   static {
      setFlag(false);

      // decode the obfuscated literal in place
      char[] chars = "".toCharArray();
      for (int index = 0; index < chars.length; index++) {
         int mask;
         switch (index % 7) {
            case 0:
               mask = 3;
               break;
            case 1:
               mask = 3;
               break;
            case 2:
               mask = 47;
               break;
            case 3:
               mask = 55;
               break;
            case 4:
               mask = 125;
               break;
            case 5:
               mask = 105;
               break;
            default:
               mask = 125;
               break;
         }
         // The mask cycles every seven characters; for example index 9 gives 9 % 7 = 2, so that
         // character is XOR-ed with 81 ^ 47.
         chars[index] = (char)(chars[index] ^ (81 ^ mask));
      }

      lookupKey = new String(chars);
   }
}
