// Stand-in for the host language runtime: a block with 1 argument(s) that returns a value.
package gw.lang.function;

public interface IFunction1<R, P0> {
  R invoke(P0 p0);
}
