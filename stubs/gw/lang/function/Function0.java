// Stand-in for the host language runtime: the base of compiled blocks with 0 argument(s).
package gw.lang.function;

public abstract class Function0<R> implements IFunction0<R>, IBlock {
  public Object invokeWithArgs(Object[] args) {
    return invoke();
  }
}
