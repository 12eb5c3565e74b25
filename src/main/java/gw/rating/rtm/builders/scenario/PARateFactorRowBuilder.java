package gw.rating.rtm.builders.scenario;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.rating.rtm.builders.CoverageRateFactorBuilder;
import gw.rating.rtm.builders.RateFactorRowBuilder;

import java.math.BigDecimal;

import manifold.internal.runtime.Bootstrap;

/**
 * Factor rows for the personal auto tables of PARateTablesBuilder, in the column order of each
 * table. Every call gives new row builders.
 */
public class PARateFactorRowBuilder implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  /** Deductible option, factor. */
  public RateFactorRowBuilder[] getDeductibleData() {
    return new RateFactorRowBuilder[] {
        new RateFactorRowBuilder().withStr(1, "250").withDecFactor(1, new BigDecimal("1.10")),
        new RateFactorRowBuilder().withStr(1, "500").withDecFactor(1, new BigDecimal("1.00")),
        new RateFactorRowBuilder().withStr(1, "1000").withDecFactor(1, new BigDecimal("0.85"))};
  }

  /** Minimum and maximum age (maximum excluded), factor. */
  public RateFactorRowBuilder[] getVehicleAgeData() {
    return new RateFactorRowBuilder[] {
        new RateFactorRowBuilder().withInt(1, null).withInt(2, 3).withDecFactor(1, new BigDecimal("1.20")),
        new RateFactorRowBuilder().withInt(1, 3).withInt(2, 10).withDecFactor(1, new BigDecimal("1.00")),
        new RateFactorRowBuilder().withInt(1, 10).withInt(2, null).withDecFactor(1, new BigDecimal("0.80"))};
  }

  /** Coverage, coverage term and term value codes, factor. */
  public RateFactorRowBuilder[] getCoverageTermData() {
    return new RateFactorRowBuilder[] {
        new RateFactorRowBuilder().withStr(1, "PACollisionCov").withStr(2, "PACollDeductible").withStr(3, "500").withDecFactor(1, new BigDecimal("1.00")),
        new RateFactorRowBuilder().withStr(1, "PALiabilityCov").withStr(2, "PALiability").withStr(3, "25/50/10").withDecFactor(1, new BigDecimal("1.05"))};
  }

  /** Make, model, first and last year (last excluded), factor. */
  public RateFactorRowBuilder[] getMakeModelYearData() {
    return new RateFactorRowBuilder[] {
        new RateFactorRowBuilder().withStr(1, "Toyota").withStr(2, "Camry").withInt(1, 2000).withInt(2, 2010).withDecFactor(1, new BigDecimal("0.95")),
        new RateFactorRowBuilder().withStr(1, "Toyota").withStr(2, null).withInt(1, null).withInt(2, null).withDecFactor(1, new BigDecimal("1.00")),
        new RateFactorRowBuilder().withStr(1, null).withStr(2, null).withInt(1, null).withInt(2, null).withDecFactor(1, new BigDecimal("1.10"))};
  }

  /** Country, postal code (longest prefix), coverage, factor. */
  public RateFactorRowBuilder[] getPAPostCodeData() {
    return new RateFactorRowBuilder[] {
        new RateFactorRowBuilder().withStr(1, "US").withStr(2, "944").withStr(3, null).withDecFactor(1, new BigDecimal("1.15")),
        new RateFactorRowBuilder().withStr(1, "US").withStr(2, "94404").withStr(3, "PACollisionCov").withDecFactor(1, new BigDecimal("1.25"))};
  }

  /** Coverage, coverage term and option codes, factor. */
  public CoverageRateFactorBuilder[] getPACoveragesData() {
    return new CoverageRateFactorBuilder[] {
        new CoverageRateFactorBuilder().withCovCode("PACollisionCov").withCovTermCode("PACollDeductible").withCovTermOptCode("500").withFactor(new BigDecimal("1.00")),
        new CoverageRateFactorBuilder().withCovCode("PACollisionCov").withCovTermCode("PACollDeductible").withCovTermOptCode("1000").withFactor(new BigDecimal("0.85"))};
  }

  /** Make, geo class (a string factor that the geo rate table's values refer to). */
  public RateFactorRowBuilder[] getPAMakeGeoClassData() {
    return new RateFactorRowBuilder[] {
        new RateFactorRowBuilder().withStr(1, "Toyota").withStrFactor(1, "A"),
        new RateFactorRowBuilder().withStr(1, "Ford").withStrFactor(1, "B")};
  }

  /** Geo class, factor. */
  public RateFactorRowBuilder[] getPAGeoRateData() {
    return new RateFactorRowBuilder[] {
        new RateFactorRowBuilder().withStr(1, "A").withDecFactor(1, new BigDecimal("1.10")),
        new RateFactorRowBuilder().withStr(1, "B").withDecFactor(1, new BigDecimal("0.90"))};
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
