// Stand-in for the host language runtime: reflective calls made by compiled code.
package gw.internal.gosu.runtime;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GosuRuntimeMethods {
  public static IType getType(Object obj) {
    return obj == null ? null : TypeSystem.get(obj.getClass());
  }

  /** Calls the method of that name and parameter types, declared on the class or a superclass. */
  public static Object invokeMethod(Class<?> owner, String name, Class<?>[] paramTypes, Object receiver, Object[] args) {
    Method method = null;
    for (Class<?> c = owner; c != null && method == null; c = c.getSuperclass()) {
      try {
        method = c.getDeclaredMethod(name, paramTypes);
      } catch (NoSuchMethodException e) {
        // look further up
      }
    }
    if (method == null) {
      try {
        method = owner.getMethod(name, paramTypes);
      } catch (NoSuchMethodException e) {
        throw new RuntimeException(new NoSuchMethodException(owner.getName() + "." + name));
      }
    }
    try {
      method.setAccessible(true);
      return method.invoke(receiver, args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      if (cause instanceof Error) {
        throw (Error) cause;
      }
      throw new RuntimeException(cause);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }
}
