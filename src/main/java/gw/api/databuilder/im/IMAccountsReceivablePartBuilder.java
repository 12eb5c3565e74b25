/*
 * Builds an IMAccountsRecPart that IMPartBuilder creates under an InlandMarineLine parent and adds
 * to the line's coverage parts. Coinsurance and business class are recorded as plain property
 * values, coverages go through the additive array call, and accounts receivable item builders go
 * through the plain array call. Each with method returns this builder so calls can be chained
 * before the part is built.
 */
package gw.api.databuilder.im;

import entity.IMAccountsRecPart;

import gw.api.builder.CoverageBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.BusinessClass;
import typekey.Coinsurance;

/**
 * Builds an accounts receivable part with its coverages and accounts receivable items.
 */
public class IMAccountsReceivablePartBuilder extends IMPartBuilder<IMAccountsRecPart, IMAccountsReceivablePartBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IMAccountsReceivablePartBuilder() {
    super(TypeSystem.getByFullName("entity.IMAccountsRecPart", "_default_"));
  }

  /**
   * Each setter looks the property up by name on the IMAccountsRecPart type, and a null typekey is
   * passed on as given.
   */
  public IMAccountsReceivablePartBuilder withCoinsurance(Coinsurance coinsurance) {
    set(TypeSystem.getByFullName("entity.IMAccountsRecPart", "_default_").getTypeInfo().getProperty("Coinsurance"), coinsurance);
    return this;
  }

  public IMAccountsReceivablePartBuilder withBusinessClass(BusinessClass businessClass) {
    set(TypeSystem.getByFullName("entity.IMAccountsRecPart", "_default_").getTypeInfo().getProperty("BusinessClass"), businessClass);
    return this;
  }

  public IMAccountsReceivablePartBuilder withCoverage(CoverageBuilder coverageBuilder) {
    // Coverages use addAdditiveArrayElement, unlike the item array, which uses addArrayElement.
    addAdditiveArrayElement(TypeSystem.getByFullName("entity.IMAccountsRecPart", "_default_").getTypeInfo().getProperty("Coverages"), coverageBuilder);
    return this;
  }

  /**
   * The item's builder needs this part as its parent, so it is added through the part.
   */
  public IMAccountsReceivablePartBuilder withIMAccountsReceivable(IMAccountsReceivableBuilder accountsReceivableBuilder) {
    addArrayElement(TypeSystem.getByFullName("entity.IMAccountsRecPart", "_default_").getTypeInfo().getProperty("IMAccountsReceivables"), accountsReceivableBuilder);
    return this;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
