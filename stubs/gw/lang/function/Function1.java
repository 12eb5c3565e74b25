// Stand-in for the host language runtime: the base of compiled blocks with 1 argument(s).
package gw.lang.function;

public abstract class Function1 implements IFunction1, IBlock {
  public Object invokeWithArgs(Object[] args) {
    return invoke(args[0]);
  }
}
