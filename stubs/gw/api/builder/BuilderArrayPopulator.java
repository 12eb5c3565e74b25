// Stand-in for the host: a populator that adds the bean of a builder to an array of the bean.
package gw.api.builder;

import entity.KeyableBean;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IArrayPropertyInfo;

public class BuilderArrayPopulator<T> implements BeanPopulator<T> {
  private final IArrayPropertyInfo property;
  private final DataBuilder builder;

  public BuilderArrayPopulator(IArrayPropertyInfo property, DataBuilder builder) {
    this.property = property;
    this.builder = builder;
  }

  /** Creates the builder's bean (once) with the bean as parent and adds it through addToX. */
  public void execute(T bean) {
    DataBuilder.addElement(bean, property, builder.createOnce(bean, ((KeyableBean) bean).getBundle()));
  }
}
