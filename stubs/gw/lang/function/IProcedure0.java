// Stand-in for the host language runtime: a block with 0 argument(s) and no value.
package gw.lang.function;

public interface IProcedure0 {
  void invoke();
}
