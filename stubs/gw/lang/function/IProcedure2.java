// Stand-in for the host language runtime: a block with 2 argument(s) and no value.
package gw.lang.function;

public interface IProcedure2<P0, P1> {
  void invoke(P0 p0, P1 p1);
}
