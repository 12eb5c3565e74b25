// Stand-in for the host language runtime: the base of compiled blocks with 0 argument(s).
package gw.lang.function;

public abstract class Function0 implements IFunction0, IBlock {
  public Object invokeWithArgs(Object[] args) {
    return invoke();
  }
}
