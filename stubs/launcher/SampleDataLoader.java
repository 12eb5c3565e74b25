// Stand-in for the host: its sample data loader, which loads collections in the order given.
package launcher;

import java.io.PrintStream;
import java.lang.reflect.Method;

public class SampleDataLoader {
  /**
   * Loads one collection unless it says it is already loaded, running load() as the collection's
   * getRunAsUser(); returns whether it loaded.
   */
  public static boolean load(String collectionClass, PrintStream out) throws Exception {
    BaseData.ensureLoaded();
    Class<?> c = Class.forName(collectionClass);
    Object collection = c.getConstructor().newInstance();
    String name = String.valueOf(call(collection, "getCollectionName"));
    if (Boolean.TRUE.equals(call(collection, "isAlreadyLoaded"))) {
      out.println("already loaded: " + name);
      return false;
    }
    BaseData.runAsUser(String.valueOf(call(collection, "getRunAsUser")), () -> call(collection, "load"));
    out.println("loaded: " + name);
    return true;
  }

  private static Object call(Object target, String method) throws Exception {
    Method m = target.getClass().getMethod(method);
    m.setAccessible(true);
    try {
      return m.invoke(target);
    } catch (java.lang.reflect.InvocationTargetException e) {
      throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
    }
  }
}
