// Stand-in for the host language runtime: member access of compiled code.
package gw.internal.gosu.ir.transform.expression;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bean;

public class MemberAccessTransformer {
  /** Reads the entity link of that type and name, creating and setting the linked bean when it is empty. */
  public static Object autoCreateEntityInstance(Object bean, String typeName, String property) {
    IPropertyInfo info = TypeSystem.getByFullName(typeName).getTypeInfo().getProperty(property);
    Object value = info.getValue(bean);
    if (value == null) {
      try {
        value = info.getFeatureType().getBackingClass().getConstructor(Object.class).newInstance(((Bean) bean).getBundle());
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot create " + info, e);
      }
      info.setValue(bean, value);
    }
    return value;
  }
}
