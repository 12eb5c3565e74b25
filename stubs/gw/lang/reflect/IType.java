// Stand-in for the host language runtime: a type.
package gw.lang.reflect;

public interface IType {
  String getName();

  String getRelativeName();

  String getDisplayName();

  ITypeInfo getTypeInfo();

  IType getParameterizedType(IType... typeParams);

  boolean isAssignableFrom(IType type);

  Class<?> getBackingClass();
}
