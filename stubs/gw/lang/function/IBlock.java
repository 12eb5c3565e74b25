// Stand-in for the host language runtime: a block (closure).
package gw.lang.function;

public interface IBlock {
  Object invokeWithArgs(Object... args);
}
