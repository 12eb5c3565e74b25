// Stand-in for the host language runtime: the base of compiled blocks with 2 argument(s) and no value.
package gw.lang.function;

public abstract class Procedure2<P0, P1> implements IProcedure2<P0, P1>, IBlock {
  @SuppressWarnings("unchecked")
  public Object invokeWithArgs(Object[] args) {
    invoke((P0) args[0], (P1) args[1]);
    return null;
  }
}
