/*
 * Holds one RegistryImpl, created with a null argument when the class loads.
 */
package welsara;

final class Registry2 {
   protected static final transient RegistryImpl registry = new RegistryImpl(null);
}
