// Stand-in for the host language runtime: the base of compiled blocks with 2 argument(s).
package gw.lang.function;

public abstract class Function2<R, P0, P1> implements IFunction2<R, P0, P1>, IBlock {
  @SuppressWarnings("unchecked")
  public Object invokeWithArgs(Object[] args) {
    return invoke((P0) args[0], (P1) args[1]);
  }
}
