// Stand-in for the host language runtime: a block with 2 argument(s) that returns a value.
package gw.lang.function;

public interface IFunction2<R, P0, P1> {
  R invoke(P0 p0, P1 p1);
}
