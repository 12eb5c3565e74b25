// Stand-in for the host language runtime: a block with 1 argument(s) and no value.
package gw.lang.function;

public interface IProcedure1 {
  void invoke(Object p0);
}
