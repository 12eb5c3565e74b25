// Stand-in for the host language runtime: a type resolved by its full name on first use.
package gw.lang.reflect;

public class SimpleTypeLazyTypeResolver extends LazyTypeResolver {
  public SimpleTypeLazyTypeResolver(String fullName, String module) {
    super(() -> TypeSystem.getByFullName(fullName, module));
  }
}
