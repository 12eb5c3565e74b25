// Stand-in for the host's PolicyLineBuilderBase: the base of the line builders.
package gw.api.builder;

import entity.PolicyLine;
import entity.PolicyPeriod;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.IType;

/**
 * Builds a line of the parent policy period. As in the host, a line is an instance of its product
 * model type (productmodel.X) when there is one, else of the entity type given.
 */
public class PolicyLineBuilderBase<T extends PolicyLine, B extends PolicyLineBuilderBase> extends DataBuilder<T, B> {
  /** The order of the line's array elements that are added after its values. */
  private static final int DEFAULT_ORDER = 100;

  public PolicyLineBuilderBase(IType productModelType) {
    super(productModelType);
  }

  @SuppressWarnings("unchecked")
  protected T createBean(BuilderContext context) {
    PolicyPeriod period = (PolicyPeriod) context.getParentBean();
    Class<?> type = getBeanType().getBackingClass();
    try {
      Class<?> productModelType = Class.forName("productmodel." + type.getSimpleName());
      type = type.isAssignableFrom(productModelType) ? productModelType : type;
    } catch (ClassNotFoundException e) {
      // no product model type of that name: the entity type it is
    }
    try {
      T line = (T) type.getConstructor(Object.class).newInstance(period);
      period.addToLines(line);
      return line;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create " + type.getName(), e);
    }
  }
}
