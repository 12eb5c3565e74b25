// Stand-in for the host: the bean array enhancements that compiled code calls.
package gw.api.domain;

import entity.KeyableBean;

import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class GWBeanArrayEnhancement {
  /** The elements of the named array property of every bean, in order. */
  public static List<Object> arrays(KeyableBean[] beans, LazyTypeResolver type, LazyTypeResolver base, String arrayProperty) {
    List<Object> elements = new ArrayList<>();
    for (KeyableBean bean : beans) {
      Object array = TypeSystem.get(bean.getClass()).getTypeInfo().getProperty(arrayProperty).getValue(bean);
      for (int i = 0; i < Array.getLength(array); i++) {
        elements.add(Array.get(array, i));
      }
    }
    return elements;
  }
}
