// Stand-in for the host language runtime: the type of a Java class, resolved on first use.
package gw.lang.reflect;

public class ClassLazyTypeResolver extends LazyTypeResolver {
  public static final ClassLazyTypeResolver String = new ClassLazyTypeResolver(java.lang.String.class);

  public ClassLazyTypeResolver(Class<?> javaClass) {
    super(() -> TypeSystem.get(javaClass));
  }
}
