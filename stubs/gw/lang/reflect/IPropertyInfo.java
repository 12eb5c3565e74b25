// Stand-in for the host language runtime: a property of a type.
package gw.lang.reflect;

public interface IPropertyInfo {
  String getName();

  IType getOwnersType();

  IType getFeatureType();

  Object getValue(Object owner);

  void setValue(Object owner, Object value);
}
