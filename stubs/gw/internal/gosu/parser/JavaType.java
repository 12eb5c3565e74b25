// Stand-in for the host language runtime: the type of a Java class, read by reflection.
package gw.internal.gosu.parser;

import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves a Java class as both its own type and its own type info, read by reflection, with one
 * cached property object per name. getProperty builds a property for any non-null name, unlike the
 * Gosu runtime, where an unknown property gives null.
 */
public class JavaType implements IEntityType, JavaType_Proxy, ITypeInfo {
  private final Class<?> backingClass;
  private final Map<String, IPropertyInfo> properties = new ConcurrentHashMap<>();

  public JavaType(Class<?> backingClass) {
    this.backingClass = backingClass;
  }

  public String getName() {
    return backingClass.getName().replace('$', '.');
  }

  public String getRelativeName() {
    return backingClass.getSimpleName();
  }

  public String getDisplayName() {
    return getRelativeName();
  }

  public ITypeInfo getTypeInfo() {
    return this;
  }

  public IType getParameterizedType(IType... typeParams) {
    return this;
  }

  public boolean isAssignableFrom(IType type) {
    return type != null && backingClass.isAssignableFrom(type.getBackingClass());
  }

  public Class<?> getBackingClass() {
    return backingClass;
  }

  public IPropertyInfo getProperty(CharSequence name) {
    return name == null ? null : properties.computeIfAbsent(name.toString(), n -> new BeanPropertyInfo(this, n));
  }

  public List<? extends IPropertyInfo> getProperties() {
    List<IPropertyInfo> list = new ArrayList<>();
    for (Method m : backingClass.getMethods()) {
      if (m.getParameterCount() == 0 && m.getName().startsWith("get") && m.getName().length() > 3
          && m.getDeclaringClass() != Object.class) {
        list.add(getProperty(m.getName().substring(3)));
      }
    }
    return list;
  }

  /** The public no-argument getter of a property, or null. */
  Method getter(String name) {
    for (String prefix : new String[] {"get", "is"}) {
      try {
        return backingClass.getMethod(prefix + name);
      } catch (NoSuchMethodException e) {
        // try the next prefix
      }
    }
    return null;
  }

  public boolean equals(Object o) {
    return o instanceof JavaType && ((JavaType) o).backingClass == backingClass;
  }

  public int hashCode() {
    return backingClass.hashCode();
  }

  public String toString() {
    return getName();
  }

  static IType typeOf(Class<?> c) {
    return TypeSystem.get(c);
  }
}
