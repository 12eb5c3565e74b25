// Stand-in for the host: a populator that sets a link of the bean to the bean of a builder.
package gw.api.builder;

import entity.KeyableBean;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IEntityPropertyInfo;
import gw.lang.reflect.IPropertyInfo;

public class BuilderPropertyPopulator<T> implements BeanPopulator<T> {
  private final IPropertyInfo property;
  private final DataBuilder builder;

  public BuilderPropertyPopulator(IEntityPropertyInfo property, DataBuilder builder) {
    this.property = property;
    this.builder = builder;
  }

  /** Creates the builder's bean (once) with the bean as parent and sets the link to it. */
  public void execute(T bean) {
    property.setValue(bean, builder.createOnce(bean, ((KeyableBean) bean).getBundle()));
  }
}
