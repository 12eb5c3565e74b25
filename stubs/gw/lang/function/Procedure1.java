// Stand-in for the host language runtime: the base of compiled blocks with 1 argument(s) and no value.
package gw.lang.function;

public abstract class Procedure1<P0> implements IProcedure1<P0>, IBlock {
  @SuppressWarnings("unchecked")
  public Object invokeWithArgs(Object[] args) {
    invoke((P0) args[0]);
    return null;
  }
}
