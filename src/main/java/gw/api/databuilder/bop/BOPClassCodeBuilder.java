/*
 * Builds BOP class code entities for tests. The constructor gives each builder a random
 * five-character alphanumeric code and a fixed effective date, so separate builders usually yield
 * distinct codes. The other methods each set one named BOPClassCode property and return this for
 * chaining. None of them checks its argument.
 */
package gw.api.databuilder.bop;

import entity.BOPClassCode;
import entity.ClassCodeBasis;

import gw.api.databuilder.DataBuilder;
import gw.api.upgrade.Coercions;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

import org.apache.commons.lang.RandomStringUtils;

public class BOPClassCodeBuilder extends DataBuilder<BOPClassCode, BOPClassCodeBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public BOPClassCodeBuilder() {
    super(TypeSystem.getByFullName("entity.BOPClassCode", "_default_"));
    // Draws five characters from letters and digits, which gives 62 to the fifth power,
    // 916,132,832 combinations, so two builders rarely share a code, though they can.
    withCode(RandomStringUtils.randomAlphanumeric(5));
    // The effective date is parsed from a string by Coercions; withEffectiveDate can replace it
    // later.
    withEffectiveDate(Coercions.makeDateFrom("1/1/2000"));
  }

  public BOPClassCodeBuilder withBOPPropertyRateNumber(String value) {
    set(TypeSystem.getByFullName("entity.BOPClassCode", "_default_").getTypeInfo()
        .getProperty("BOPPropertyRateNumber"), value);
    return this;
  }

  public BOPClassCodeBuilder withBOPLiabilityClassGroup(String value) {
    set(TypeSystem.getByFullName("entity.BOPClassCode", "_default_").getTypeInfo()
        .getProperty("BOPLiabilityClassGroup"), value);
    return this;
  }

  public BOPClassCodeBuilder withClassification(String classification) {
    set(TypeSystem.getByFullName("entity.BOPClassCode", "_default_").getTypeInfo()
        .getProperty("Classification"), classification);
    return this;
  }

  public BOPClassCodeBuilder withClassIndicator(String indicator) {
    set(TypeSystem.getByFullName("entity.BOPClassCode", "_default_").getTypeInfo()
        .getProperty("ClassIndicator"), indicator);
    return this;
  }

  /**
   * The code and effective-date setters are final because the constructor calls them.
   */
  public final BOPClassCodeBuilder withCode(String code) {
    set(TypeSystem.getByFullName("entity.BOPClassCode", "_default_").getTypeInfo()
        .getProperty("Code"), code);
    return this;
  }

  public final BOPClassCodeBuilder withEffectiveDate(Date effDate) {
    set(TypeSystem.getByFullName("entity.BOPClassCode", "_default_").getTypeInfo()
        .getProperty("EffectiveDate"), effDate);
    return this;
  }

  /**
   * The constructor sets no expiration date; this method is the only way this builder sets one.
   */
  public BOPClassCodeBuilder withExpirationDate(Date expDate) {
    set(TypeSystem.getByFullName("entity.BOPClassCode", "_default_").getTypeInfo()
        .getProperty("ExpirationDate"), expDate);
    return this;
  }

  public BOPClassCodeBuilder withBasis(ClassCodeBasis basis) {
    set(TypeSystem.getByFullName("entity.BOPClassCode", "_default_").getTypeInfo()
        .getProperty("Basis"), basis);
    return this;
  }

  public IType getIntrinsicType() {
    // Returns the runtime type of this, so a subclass instance reports its own type.
    return GosuRuntimeMethods.getType(this);
  }
}
