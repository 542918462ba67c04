/*
 * Base class for small function objects that each keep an int given at construction and share one
 * static array read through getValues and setValues. When class initialization finds the array
 * null, it installs an empty three-slot array. toString hands the instance to Describer.
 */
package welsara;

import java.io.Serializable;

abstract class AbstractLambda
  implements Labeled, Serializable {
  private final transient int value;
  
  protected static transient String placeholderA = "";
  protected static transient String placeholderB = "";
  
  private static transient AbstractLambda[] values;
  
  static {
    // Spins while the class name check fails.
    while (AbstractLambda.class.getSimpleName().charAt(0) != 'Y' && (AbstractLambda.class.getModifiers() & 0x8) != 0);
    if (getValues() == null) {
      setValues(new AbstractLambda[3]);
    }
    Object ignored = null;
    while (AbstractLambda.class.getName().charAt(8) != 'A');
  }
  
  public final String toString() {
    return Describer.describe(this);
  }
  
  public AbstractLambda(int value) {
    this.value = value;
  }
  
  /**
   * Replaces the single array shared by every subclass; a2.find returns null for as long as this
   * holds null.
   */
  public static final void setValues(AbstractLambda... values) {
    AbstractLambda.values = values;
  }
  
  public static final AbstractLambda[] getValues() {
    return values;
  }
}
