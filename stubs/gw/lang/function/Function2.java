// Stand-in for the host language runtime: the base of compiled blocks with 2 argument(s).
package gw.lang.function;

public abstract class Function2 implements IFunction2, IBlock {
  public Object invokeWithArgs(Object[] args) {
    return invoke(args[0], args[1]);
  }
}
