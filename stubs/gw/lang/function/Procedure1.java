// Stand-in for the host language runtime: the base of compiled blocks with 1 argument(s) and no value.
package gw.lang.function;

public abstract class Procedure1 implements IProcedure1, IBlock {
  public Object invokeWithArgs(Object[] args) {
    invoke(args[0]);
    return null;
  }
}
