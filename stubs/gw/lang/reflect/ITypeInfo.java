// Stand-in for the host language runtime: the features of a type.
package gw.lang.reflect;

import java.util.List;

public interface ITypeInfo {
  IPropertyInfo getProperty(CharSequence name);

  List<? extends IPropertyInfo> getProperties();
}
