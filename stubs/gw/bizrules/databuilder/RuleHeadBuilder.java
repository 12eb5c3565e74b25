// Stand-in for the host's RuleHeadBuilder: builds the rule bean (T) that a rule builder (R) fills in.
package gw.bizrules.databuilder;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.lang.reflect.ParameterizedType;

public class RuleHeadBuilder<T, H extends RuleHeadBuilder, R extends DataBuilder> extends DataBuilder<T, H> {
  protected RuleHeadBuilder() {
    super(null);
  }

  /** The rule type, the first type argument the subclass gives. */
  @Override
  public IType getBeanType() {
    ParameterizedType superType = (ParameterizedType) getClass().getGenericSuperclass();
    return TypeSystem.get((Class<?>) superType.getActualTypeArguments()[0]);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected T createBean(BuilderContext context) {
    try {
      return (T) getBeanType().getBackingClass().getConstructor(Object.class).newInstance(context.getBundle());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
