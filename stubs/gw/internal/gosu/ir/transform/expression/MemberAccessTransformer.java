// Stand-in for the host language runtime: creates a link's entity on first read.
package gw.internal.gosu.ir.transform.expression;

import entity.KeyableBean;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bean;

public class MemberAccessTransformer {
  /** Makes a new entity of the property's type in the root's bundle and sets it on the root. */
  public static Object autoCreateEntityInstance(Object root, String rootTypeName, String propertyName) {
    IPropertyInfo property = TypeSystem.getByFullName(rootTypeName).getTypeInfo().getProperty(propertyName);
    Class<?> type = property.getFeatureType().getBackingClass();
    try {
      Object value = type.getConstructor(Object.class).newInstance(((KeyableBean) root).getBundle());
      property.setValue(root, value);
      return value;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create " + type.getName(), e);
    }
  }
}
