// Stand-in for the host language runtime: resolves types by Java reflection.
package gw.lang.reflect;

import gw.internal.gosu.parser.JavaType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TypeSystem {
  private static final Map<Class<?>, IType> TYPES = new ConcurrentHashMap<>();

  public static IType get(Class<?> javaClass) {
    return TYPES.computeIfAbsent(javaClass, JavaType::new);
  }

  /** Resolves "entity.X", "typekey.X", "a.b.C" or "a.b.C.Inner" to the Java class of that name. */
  public static IType getByFullName(String fullName, String module) {
    String name = fullName;
    int generic = name.indexOf('<');
    if (generic > 0) {
      name = name.substring(0, generic);
    }
    while (true) {
      try {
        return get(Class.forName(name, true, TypeSystem.class.getClassLoader()));
      } catch (ClassNotFoundException e) {
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
          throw new RuntimeException("Type not found: " + fullName);
        }
        name = name.substring(0, dot) + "$" + name.substring(dot + 1);
      }
    }
  }

  public static IType getByFullName(String fullName) {
    return getByFullName(fullName, "_default_");
  }
}
