// Stand-in for the host: the product model coercions of upgraded code.
package gw.api.upgrade;

import gw.lang.reflect.LazyTypeResolver;

public class PCCoercions {
  /**
   * The product model item of that type and code. The stand-in has no product model catalog, so
   * every code names an item, made from the code; a null code gives null.
   */
  public static Object makeProductModel(LazyTypeResolver type, String code) {
    if (code == null) {
      return null;
    }
    try {
      return type.get().getBackingClass().getConstructor(String.class).newInstance(code);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot make " + type.get().getName() + " " + code, e);
    }
  }
}
