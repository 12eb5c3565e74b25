// Stand-in for the host language runtime: a type resolved on first use.
package gw.lang.reflect;

public class LazyTypeResolver {
  public interface ITypeResolver {
    IType resolve();
  }

  private final ITypeResolver resolver;
  private IType type;

  public LazyTypeResolver(ITypeResolver resolver) {
    this.resolver = resolver;
  }

  public IType get() {
    if (type == null) {
      type = resolver.resolve();
    }
    return type;
  }
}
