// Stand-in for the host language runtime: the base of compiled blocks with 1 argument(s).
package gw.lang.function;

public abstract class Function1<R, P0> implements IFunction1<R, P0>, IBlock {
  @SuppressWarnings("unchecked")
  public Object invokeWithArgs(Object[] args) {
    return invoke((P0) args[0]);
  }
}
