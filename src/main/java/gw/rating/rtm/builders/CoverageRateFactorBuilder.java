/*
 * Builds CoverageRateFactor rows for rate tables, keyed by coverage, coverage term and term option
 * codes, with a factor value. Each with-method sets the entity property through type-system lookup
 * and also keeps the code in a field that equals and hashCode use. mappedTo adds a
 * CoverageRateFactorPopulator, which links each created row to the table most recently created by
 * the given table builder.
 */
package gw.rating.rtm.builders;

import entity.CoverageRateFactor;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.math.BigDecimal;
import java.util.Objects;

import manifold.internal.runtime.Bootstrap;

public class CoverageRateFactorBuilder
    extends AbstractFactorRowBuilder<CoverageRateFactor, CoverageRateFactorBuilder> implements IGosuClassObject {

  /**
   * These copies exist only for equality; they start as empty strings, so builders that never
   * receive codes compare equal to each other.
   */
  String covCode = "";
  String covTermCode = "";
  String covTermOptCode = "";

  static {
    Bootstrap.init();
  }

  /**
   * Resolved on each call rather than cached, so every with-method repeats the type-system lookup.
   */
  private static IType coverageRateFactorType() { return TypeSystem.getByFullName("entity.CoverageRateFactor", "_default_"); }

  public CoverageRateFactorBuilder() {
    super(new LazyTypeResolver(CoverageRateFactorBuilder::coverageRateFactorType),
          new SimpleTypeLazyTypeResolver("gw.rating.rtm.builders.CoverageRateFactorBuilder", "_default_"));
  }

  /**
   * Sets both the entity property and the field that equals compares.
   */
  public CoverageRateFactorBuilder withCovCode(String val) {
    set((coverageRateFactorType().getTypeInfo().getProperty( "CovCode" )), val);
    covCode = val;
    return this;
  }

  public CoverageRateFactorBuilder withCovTermCode(String val) {
    set( (coverageRateFactorType().getTypeInfo().getProperty( "CovTermCode" )), val );
    covTermCode = val;
    return this;
  }

  public CoverageRateFactorBuilder withCovTermOptCode(String val) {
    set( (coverageRateFactorType().getTypeInfo().getProperty( "CovTermOptCode" )), val );
    covTermOptCode = val;
    return this;
  }

  /**
   * The factor is not recorded in a field, so builders differing only in factor are equal.
   */
  public CoverageRateFactorBuilder withFactor(BigDecimal val) {
    set( (coverageRateFactorType().getTypeInfo().getProperty( "Factor" )), val );
    return this;
  }

  /**
   * The populator runs when the row bean is created, so the table builder must have created its
   * table before then.
   */
  public CoverageRateFactorBuilder mappedTo(RateTableBuilder table) {
    addPopulator(new CoverageRateFactorPopulator(table));
    return this;
  }

  /**
   * Compares only the three code strings; the factor and any other set values play no part.
   */
  @Override
  public boolean equals(Object that) {
        if(this == that) {
            return true;
        }
        if(that == null) {
            return false;
        }
        if(that instanceof CoverageRateFactorBuilder) {
          CoverageRateFactorBuilder other = (CoverageRateFactorBuilder) that;
          if(!Objects.equals(covCode, other.covCode)) {
            return false;
          }
          if(!Objects.equals(covTermCode, other.covTermCode)) {
            return false;
          }
          if(!Objects.equals(covTermOptCode, other.covTermOptCode)) {
            return false;
          }
          return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
      // All three hashes get the same weight: hash = 31*(h(cov)+h(term)+h(opt)), so swapping
      // values between fields gives equal hashes but unequal builders.
      int hashResult = 31 * Objects.hashCode(covCode);
      hashResult = hashResult + 31 * Objects.hashCode(covTermCode);
      hashResult = hashResult + 31 * Objects.hashCode(covTermOptCode);
      return hashResult;
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }

  }
