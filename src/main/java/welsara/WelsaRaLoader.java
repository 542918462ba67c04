package welsara;

/** Looks up the address stored for a player key. */
interface WelsaRaLoader {
   String lookupAddress(String key);
}
