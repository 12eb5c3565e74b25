package gw.rating.rtm.builders;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

/**
 * The base of the factor-row builders: a row of a rate table, whose values are set by the physical
 * column names of the table's columns.
 */
public abstract class AbstractFactorRowBuilder<T, B extends AbstractFactorRowBuilder> extends DataBuilder<T, B> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  /**
   * @param beanType the factor-row entity this builder makes
   * @param builderType the concrete builder type
   */
  protected AbstractFactorRowBuilder(LazyTypeResolver beanType, LazyTypeResolver builderType) {
    super(beanType.get());
  }

  /** Sets the value of the column with the given physical name, e.g. "str1" or "Factor". */
  public B with(String physicalColumnName, Object value) {
    return set(physicalColumnName, value);
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
