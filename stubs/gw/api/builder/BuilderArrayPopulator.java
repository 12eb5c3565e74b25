// Stand-in for the host: a populator that adds a builder's bean to an array of the bean being built.
package gw.api.builder;

import entity.KeyableBean;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IArrayPropertyInfo;

public class BuilderArrayPopulator implements BeanPopulator<KeyableBean> {
  private final IArrayPropertyInfo property;
  private final DataBuilder builder;

  public BuilderArrayPopulator(IArrayPropertyInfo property, DataBuilder builder) {
    this.property = property;
    this.builder = builder;
  }

  public void execute(KeyableBean bean) {
    DataBuilder.addElement(bean, property, builder.createAsValueOf(bean));
  }
}
