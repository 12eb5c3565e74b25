// Stand-in for the host language runtime: a block with 0 argument(s) that returns a value.
package gw.lang.function;

public interface IFunction0<R> {
  R invoke();
}
