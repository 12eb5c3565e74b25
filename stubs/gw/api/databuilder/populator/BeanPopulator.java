// Stand-in for the host: a step that fills in a bean after its builder's values are applied.
package gw.api.databuilder.populator;

public interface BeanPopulator<T> {
  void execute(T bean);
}
