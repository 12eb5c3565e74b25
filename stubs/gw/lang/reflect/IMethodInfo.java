// Stand-in for the host language runtime: a method of a type, as the run-command popup runs it.
package gw.lang.reflect;

public interface IMethodInfo {
  String getName();

  IType getReturnType();

  /** Calls the method on the receiver. */
  Object call(Object receiver) throws Exception;
}
