// Stand-in for the host language runtime: the base of compiled blocks with 0 argument(s) and no value.
package gw.lang.function;

public abstract class Procedure0 implements IProcedure0, IBlock {
  public Object invokeWithArgs(Object[] args) {
    invoke();
    return null;
  }
}
