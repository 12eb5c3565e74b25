// Stand-in for the host: a populator that adds the bean of a builder to an array of the bean.
package gw.api.builder;

import entity.KeyableBean;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IArrayPropertyInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BuilderArrayPopulator<T> implements BeanPopulator<T> {
  private final IArrayPropertyInfo property;
  private final DataBuilder builder;

  public BuilderArrayPopulator(IArrayPropertyInfo property, DataBuilder builder) {
    this.property = property;
    this.builder = builder;
  }

  /** Creates the builder's bean (once) with the bean as parent and adds it through addToX. */
  public void execute(T bean) {
    Object element = builder.createOnce(bean, ((KeyableBean) bean).getBundle());
    for (Method m : bean.getClass().getMethods()) {
      if (m.getName().equals("addTo" + property.getName()) && m.getParameterCount() == 1) {
        try {
          m.invoke(bean, element);
          return;
        } catch (InvocationTargetException e) {
          throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    ((KeyableBean) bean).addToArray(property.getName(), element, null);
  }
}
