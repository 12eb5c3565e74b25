// Stand-in for the host language runtime: a property read and written on a bean.
package gw.internal.gosu.parser;

import entity.KeyableBean;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.lang.reflect.IType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A property of a type. On an entity the value lives in the bean's field map; on other classes it
 * is read and written through the getter and setter of the same name.
 */
public class BeanPropertyInfo implements IEntityPropertyInfo, IArrayPropertyInfo, IColumnPropertyInfo {
  private final JavaType owner;
  private final String name;

  BeanPropertyInfo(JavaType owner, String name) {
    this.owner = owner;
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public IType getOwnersType() {
    return owner;
  }

  public IType getFeatureType() {
    Method getter = owner.getter(name);
    return JavaType.typeOf(getter == null ? Object.class : getter.getReturnType());
  }

  /** True when the entity's getter hands out an array, as array properties do. */
  public boolean isArray() {
    Method getter = owner.getter(name);
    return getter != null && getter.getReturnType().isArray();
  }

  public Object getValue(Object bean) {
    Method getter = owner.getter(name);
    if (getter != null) {
      return invoke(getter, bean);
    }
    if (bean instanceof KeyableBean) {
      return ((KeyableBean) bean).getFieldValue(name);
    }
    throw new IllegalArgumentException("No property " + name + " on " + owner.getName());
  }

  public void setValue(Object bean, Object value) {
    if (bean instanceof KeyableBean) {
      ((KeyableBean) bean).setFieldValue(name, value);
      return;
    }
    for (Method m : bean.getClass().getMethods()) {
      if (m.getName().equals("set" + name) && m.getParameterCount() == 1) {
        invoke(m, bean, value);
        return;
      }
    }
    throw new IllegalArgumentException("No writable property " + name + " on " + owner.getName());
  }

  private static Object invoke(Method m, Object target, Object... args) {
    try {
      m.setAccessible(true);
      return m.invoke(target, args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }

  public String toString() {
    return owner.getName() + "." + name;
  }
}
