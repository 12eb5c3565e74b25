/*
 * Builds WCClassCode entities by recording property values through the inherited DataBuilder set
 * method. The constructor seeds a random five-character alphanumeric code, an effective date at
 * the start of 2000 and the domain "NCCI", so a builder that is never configured still yields a
 * populated class code. Each with method overwrites one of those defaults or sets another
 * property, then returns the builder for chaining.
 */
package gw.api.databuilder.wc;

import entity.ClassCodeBasis;
import entity.WCClassCode;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import org.apache.commons.lang.RandomStringUtils;

public class WCClassCodeBuilder extends DataBuilder<WCClassCode, WCClassCodeBuilder> implements IGosuClassObject {
  static {
    // Runs once when the class loads, before any constructor reaches the Gosu type system.
    Bootstrap.init();
  }

  public WCClassCodeBuilder() {
    super(TypeSystem.getByFullName("entity.WCClassCode", "_default_"));
    // The random code makes two builders created without withCode unlikely to share a Code; a
    // later withCode call replaces it.
    withCode(RandomStringUtils.randomAlphanumeric(5))
    .withEffectiveDate(gw.util.GWBaseDateCoreEnhancement.createDateInstance(1, 1, 2000))
    .withDomain("NCCI");
    
  }

  /**
   * Looks up the Code property by name on every call instead of caching it.
   */
  public final gw.api.databuilder.wc.WCClassCodeBuilder withCode(java.lang.String Code) {
    set(TypeSystem.getByFullName("entity.WCClassCode", "_default_").getTypeInfo().getProperty("Code"), Code);
    return this;
  }

  public final gw.api.databuilder.wc.WCClassCodeBuilder withEffectiveDate(java.util.Date EffDate) {
    set(TypeSystem.getByFullName("entity.WCClassCode", "_default_").getTypeInfo().getProperty("EffectiveDate"), EffDate);
    return this;
  }

  /**
   * Writes the WCDomain property, the same field that ClassCodePopulator in
   * WCCoveredEmployeeBuilderBase compares with a location's state code.
   */
  public final gw.api.databuilder.wc.WCClassCodeBuilder withDomain(java.lang.String Domain) {
    set(TypeSystem.getByFullName("entity.WCClassCode", "_default_").getTypeInfo().getProperty("WCDomain"), Domain);
    return this;
  }

  /**
   * This setter and the ones after it are not final, unlike the three above. ExpirationDate has no
   * default.
   */
  public WCClassCodeBuilder withExpirationDate(java.util.Date ExpDate) {
    set(TypeSystem.getByFullName("entity.WCClassCode", "_default_").getTypeInfo().getProperty("ExpirationDate"), ExpDate);
    return this;
  }

  public WCClassCodeBuilder withClassification(java.lang.String Classification) {
    set(TypeSystem.getByFullName("entity.WCClassCode", "_default_").getTypeInfo().getProperty("Classification"), Classification);
    return this;
  }

  public WCClassCodeBuilder withClassIndicator(java.lang.String ClassIndicator) {
    set(TypeSystem.getByFullName("entity.WCClassCode", "_default_").getTypeInfo().getProperty("ClassIndicator"), ClassIndicator);
    return this;
  }

  public WCClassCodeBuilder withBasis(ClassCodeBasis Basis) {
    set(TypeSystem.getByFullName("entity.WCClassCode", "_default_").getTypeInfo().getProperty("Basis"), Basis);
    return this;
  }

  /**
   * Returns the runtime Gosu type of this instance, as IGosuClassObject requires.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
