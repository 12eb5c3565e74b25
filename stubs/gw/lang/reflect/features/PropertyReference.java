// Stand-in for the host language runtime: a reference to a property of a type.
package gw.lang.reflect.features;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;

public class PropertyReference<R, T> {
  private final IType rootType;
  private final String name;

  public PropertyReference(IType rootType, String name) {
    this.rootType = rootType;
    this.name = name;
  }

  public IPropertyInfo getPropertyInfo() {
    return rootType.getTypeInfo().getProperty(name);
  }
}
