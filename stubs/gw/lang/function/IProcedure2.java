// Stand-in for the host language runtime: a block with 2 argument(s) and no value.
package gw.lang.function;

public interface IProcedure2 {
  void invoke(Object p0, Object p1);
}
