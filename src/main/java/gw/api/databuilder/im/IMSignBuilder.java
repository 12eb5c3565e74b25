package gw.api.databuilder.im;

import entity.IMSign;
import entity.IMSignPart;
import entity.InlandMarineLine;

import gw.api.builder.CoverageBuilder;
import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

/**
 * Builds an IMSign under its sign part.
 */
public class IMSignBuilder extends DataBuilder<IMSign, IMSignBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IMSignBuilder() {
    super(TypeSystem.getByFullName("entity.IMSign", "_default_"));
  }

  @Override
  protected IMSign createBean(BuilderContext context) {
    // The parent bean must be an IMSignPart, or the cast fails.
    IMSignPart signPart = (IMSignPart) context.getParentBean();
    InlandMarineLine imLine = signPart.getInlandMarineLine();
    IMSign sign = new IMSign(imLine == null ? null : imLine.getBranch());
    signPart.addToIMSigns(sign);
    return sign;
  }

  /**
   * A location builder shared with the line gives the sign the line's IM location.
   */
  public IMSignBuilder withIMLocation(IMLocationBuilder locationBuilder) {
    set(TypeSystem.getByFullName("entity.IMSign", "_default_").getTypeInfo().getProperty("IMLocation"), locationBuilder);
    return this;
  }

  public IMSignBuilder withCoverage(CoverageBuilder coverageBuilder) {
    addAdditiveArrayElement(TypeSystem.getByFullName("entity.IMSign", "_default_").getTypeInfo().getProperty("Coverages"), coverageBuilder);
    return this;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
