// Stand-in for the host language runtime: a block with 2 argument(s) that returns a value.
package gw.lang.function;

public interface IFunction2 {
  Object invoke(Object p0, Object p1);
}
