// Stand-in for the host language runtime: a block with 1 argument(s) and no value.
package gw.lang.function;

public interface IProcedure1<P0> {
  void invoke(P0 p0);
}
