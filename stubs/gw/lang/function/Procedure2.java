// Stand-in for the host language runtime: the base of compiled blocks with 2 argument(s) and no value.
package gw.lang.function;

public abstract class Procedure2 implements IProcedure2, IBlock {
  public Object invokeWithArgs(Object[] args) {
    invoke(args[0], args[1]);
    return null;
  }
}
