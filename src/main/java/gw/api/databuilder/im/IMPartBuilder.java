package gw.api.databuilder.im;

import entity.IMCoveragePart;
import entity.InlandMarineLine;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

/**
 * Base of the Inland Marine coverage part builders. The part is created under its
 * InlandMarineLine parent and added to the line's coverage parts.
 */
public abstract class IMPartBuilder<T extends IMCoveragePart, B extends IMPartBuilder> extends DataBuilder<T, B> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IMPartBuilder(IType partType) {
    super(partType);
  }

  @Override
  protected T createBean(BuilderContext context) {
    // The parent bean must be an InlandMarineLine, or the cast fails.
    InlandMarineLine imLine = (InlandMarineLine) context.getParentBean();
    T part = super.createBean(context);
    imLine.addToIMCoverageParts(part);
    return part;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
