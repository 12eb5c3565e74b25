/*
 * Builds an IMSignPart, which IMPartBuilder attaches to the parent InlandMarineLine's coverage
 * parts. Each IMSignBuilder given is added to the part's IMSigns array, and IMSignBuilder in turn
 * casts its parent bean to IMSignPart and adds the sign to it.
 */
package gw.api.databuilder.im;

import entity.IMSignPart;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

/**
 * Builds a sign part with its signs.
 */
public class IMSignPartBuilder extends IMPartBuilder<IMSignPart, IMSignPartBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IMSignPartBuilder() {
    super(TypeSystem.getByFullName("entity.IMSignPart", "_default_"));
  }

  public IMSignPartBuilder withSign(IMSignBuilder signBuilder) {
    addArrayElement(TypeSystem.getByFullName("entity.IMSignPart", "_default_").getTypeInfo().getProperty("IMSigns"), signBuilder);
    return this;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
