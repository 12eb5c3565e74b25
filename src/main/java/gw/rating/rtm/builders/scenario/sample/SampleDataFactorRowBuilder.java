/*
 * Holds fixed row data for a set of rate tables and turns it into row builders for a given
 * RateTableDefinition. Each table is a list of arrays whose positions line up, in order, with the
 * definition's columns, and NAME_MAP links a table code to its list. getData looks up or receives
 * a list and makes one builder per row through createRowBuilderFor. It passes each cell through
 * wrap, which converts the raw value to the column's declared data type before handing it to the
 * builder under the column's physical name. All lists are static, filled once when the class
 * initializes, and shared by every caller.
 */
package gw.rating.rtm.builders.scenario.sample;

import entity.RateTableColumn;
import entity.RateTableDefinition;

import gw.api.upgrade.Coercions;
import gw.config.CommonServices;
import gw.internal.gosu.ir.transform.expression.IntervalExpressionTransformer;
import gw.internal.gosu.ir.transform.statement.ForEachStatementTransformer;
import gw.internal.gosu.ir.transform.statement.SwitchStatementTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreArrayEnhancement;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.function.Procedure2;
import gw.lang.reflect.ClassLazyTypeResolver;
import gw.lang.reflect.IType;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.lang.reflect.interval.AbstractIntIterator;
import gw.rating.rtm.RateTableDefinitionEnhancement;
import gw.rating.rtm.builders.AbstractFactorRowBuilder;
import gw.rating.rtm.builders.CoverageRateFactorBuilder;
import gw.rating.rtm.builders.RateFactorRowBuilder;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manifold.internal.runtime.Bootstrap;

import typekey.RateTableDataType;

/**
 * Only static members hold data; an instance carries no state of its own beyond its runtime type.
 */
public class SampleDataFactorRowBuilder implements IGosuClassObject {
  static {
    // Static initializers run in textual order, so this init call happens before any of the table
    // lists below are filled.
    Bootstrap.init();
  }

  /**
   * Rows of four cells, matched by position against the table definition's columns. getData reads
   * cell j for the column at index j, so a row needs at least as many cells as the definition has
   * columns, while extra cells are never read.
   */
  public static final List<Object[]> BASE_RATE_TABLE = new ArrayList<Object[]>();

  static {
    // Several rows repeat the first cell and differ only in the second and third. Each row still
    // becomes its own builder, so the four PACollisionCov rows yield four builders.
    BASE_RATE_TABLE.add(new Comparable[]{"PACollisionCov", "", "", 93.0});
    BASE_RATE_TABLE.add(new Comparable[]{"PACollisionCov", "CA", "", 95.0});
    BASE_RATE_TABLE.add(new Comparable[]{"PACollisionCov", "CA", "94404", 85.0});
    BASE_RATE_TABLE.add(new Comparable[]{"PACollisionCov", "CA", "94404-5063", 80.0});
    BASE_RATE_TABLE.add(new Comparable[]{"PAComprehensiveCov", "", "", 57.0});
    BASE_RATE_TABLE.add(new Comparable[]{"PALiabilityCov", "", "", 172.0});
    BASE_RATE_TABLE.add(new Comparable[]{"PARentalCov", "", "", 20.0});
    BASE_RATE_TABLE.add(new Comparable[]{"PATowingLaborCov", "", "", 15.0});
    BASE_RATE_TABLE.add(new Comparable[]{"PAUIMBICov", "", "", 14.0});
    BASE_RATE_TABLE.add(new Comparable[]{"PAUMBICov", "", "", 41.0});
    BASE_RATE_TABLE.add(new Comparable[]{"PAUMPDCov", "", "", 13.0});
    BASE_RATE_TABLE.add(new Comparable[]{"PAMedPayCov", "", "", 1.0});
    BASE_RATE_TABLE.add(new Comparable[]{"PALimitedMexicoCov", "", "", 15.0});
    // When the matching column is decimal, wrap rounds the cell to four significant digits, so
    // 1.87 reaches the builder as 1.870 and 0.053 as 0.05300.
    BASE_RATE_TABLE.add(new Comparable[]{"PAPIP_AR", "AR", "", 1.87});
    BASE_RATE_TABLE.add(new Comparable[]{"PAPIP_NJ", "NJ", "", 0.07});
    BASE_RATE_TABLE.add(new Comparable[]{"PAPIP_KY", "KY", "", 0.053});
    BASE_RATE_TABLE.add(new Comparable[]{"PACollision_MA_MI_Limited", "MA", "", 90.0});
    BASE_RATE_TABLE.add(new Comparable[]{"PACollision_MA_MI_Limited", "MI", "", 90.0});
    BASE_RATE_TABLE.add(new Comparable[]{"PAExcessElectronicsCov", "", "", 20.0});
    BASE_RATE_TABLE.add(new Comparable[]{"PATapeDiscMediaCov", "", "", 15.0});
  }

  /**
   * Not registered in NAME_MAP, so it reaches getData only through the overload that takes the
   * list directly.
   */
  public static final List<Object[]> INCREASED_BASE_RATE_TABLE = new ArrayList<Object[]>();

  static {
    INCREASED_BASE_RATE_TABLE.add(new Comparable[]{"PACollisionCov", "", "", 930.0});
    INCREASED_BASE_RATE_TABLE.add(new Comparable[]{"PAComprehensiveCov", "", "", 570.0});
    INCREASED_BASE_RATE_TABLE.add(new Comparable[]{"PALiabilityCov", "", "", 1720.0});
    INCREASED_BASE_RATE_TABLE.add(new Comparable[]{"PARentalCov", "", "", 200.0});
    INCREASED_BASE_RATE_TABLE.add(new Comparable[]{"PATowingLaborCov", "", "", 150.0});
    INCREASED_BASE_RATE_TABLE.add(new Comparable[]{"PAUIMBICov", "", "", 140.0});
    INCREASED_BASE_RATE_TABLE.add(new Comparable[]{"PAUMBICov", "", "", 410.0});
    INCREASED_BASE_RATE_TABLE.add(new Comparable[]{"PAUMPDCov", "", "", 130.0});
    INCREASED_BASE_RATE_TABLE.add(new Comparable[]{"PAMedPayCov", "", "", 10.0});
    INCREASED_BASE_RATE_TABLE.add(new Comparable[]{"PAPIP_AR", "AR", "", 10.87});
    INCREASED_BASE_RATE_TABLE.add(new Comparable[]{"PAPIP_NJ", "NJ", "", 0.7});
    INCREASED_BASE_RATE_TABLE.add(new Comparable[]{"PAPIP_KY", "KY", "", 0.53});
  }

  // Coverage, CoverageTerm, CoverageTermValue, State, Rate
  static final List<Object[]> COVERAGES_TABLE = new ArrayList<Object[]>();

  static {
    // Five cells per row, in the order named above. For decimal, integer and string columns, wrap
    // keeps a null cell as null while "" in a string column stays "", so the two reach the builder
    // as different values.
    COVERAGES_TABLE.add(new Comparable[]{"PACollisionCov", "PACollDeductible", "250", "", 1.50});
    COVERAGES_TABLE.add(new Comparable[]{"PACollisionCov", "PACollDeductible", "500", "", 1.0});
    COVERAGES_TABLE.add(new Comparable[]{"PACollisionCov", "PACollDeductible", "1000", "", 0.85});
    COVERAGES_TABLE.add(new Comparable[]{"PACollisionCov", "PACollDeductible", "", "", 1.0});
    COVERAGES_TABLE.add(new Comparable[]{"PAComprehensiveCov", "PACompDeductible", "250", "", 1.50});
    COVERAGES_TABLE.add(new Comparable[]{"PAComprehensiveCov", "PACompDeductible", "500", "", 1.0});
    COVERAGES_TABLE.add(new Comparable[]{"PAComprehensiveCov", "PACompDeductible", "1000", "", 0.85});
    COVERAGES_TABLE.add(new Comparable[]{"PAComprehensiveCov", "PACompDeductible", "", "", 1.0});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "0/0/10", "", 0.55});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "20/40/10", "", 0.9});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "20/40/15", "", 0.93});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "25/50/10", "", 1.0});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "25/50/15", "", 1.03});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "25/50/20", "", 1.05});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "25/50/25", "KY", 1.0});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "25/50/25", "", 1.14});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "30/60/10", "", 1.18});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "50/100/50", "", 1.7});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "100/200/50", "", 2.8});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "250/500/100", "", 3.8});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "40K", "", 0.85});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "50K", "", 0.97});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "100K", "", 1.6});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "250K", "", 2.6});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "500K", "", 3.6});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "1M", "", 4.5});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "12.5/25/7.5", "", 0.72});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "15/30/5", "", 0.75});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "15/30/10", "", 0.84});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "20/40/5", "", 0.87});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PALiability", "", "", 0.2});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PAFullLimitedTort", "full", "", 3.0});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PAFullLimitedTort", "limited", "", 2.0});
    COVERAGES_TABLE.add(new Comparable[]{"PALiabilityCov", "PAFullLimitedTort", "", "", 1.0});
    COVERAGES_TABLE.add(new Comparable[]{"PAMedPayCov", "PAMedLimit", "10000", "", 50.0});
    COVERAGES_TABLE.add(new Comparable[]{"PAMedPayCov", "PAMedLimit", "15000", "", 75.0});
    COVERAGES_TABLE.add(new Comparable[]{"PAMedPayCov", "PAMedLimit", "20000", "", 100.0});
    COVERAGES_TABLE.add(new Comparable[]{"PAMedPayCov", "PAMedLimit", "25000", "", 125.0});
    COVERAGES_TABLE.add(new Comparable[]{"PAMedPayCov", "PAMedLimit", "", "", 0.0});
    COVERAGES_TABLE.add(new Comparable[]{"PAUIMBICov", "PAUIMBI", "15/30", "", 0.75});
    COVERAGES_TABLE.add(new Comparable[]{"PAUIMBICov", "PAUIMBI", "25/50", "", 1.0});
    COVERAGES_TABLE.add(new Comparable[]{"PAUIMBICov", "PAUIMBI", "50/100", "", 1.7});
    COVERAGES_TABLE.add(new Comparable[]{"PAUIMBICov", "PAUIMBI", "250/500", "", 3.8});
    COVERAGES_TABLE.add(new Comparable[]{"PAUIMBICov", "PAUIMBI", "", "", 1.0});
    COVERAGES_TABLE.add(new Comparable[]{"PAUMBICov", "PAUMBI", "15/30", "", 0.75});
    COVERAGES_TABLE.add(new Comparable[]{"PAUMBICov", "PAUMBI", "25/50", "", 1.0});
    COVERAGES_TABLE.add(new Comparable[]{"PAUMBICov", "PAUMBI", "50/100", "", 1.7});
    COVERAGES_TABLE.add(new Comparable[]{"PAUMBICov", "PAUMBI", "250/500", "", 3.8});
    COVERAGES_TABLE.add(new Comparable[]{"PAUMBICov", "PAUMBI", "", "", 1.0});
    COVERAGES_TABLE.add(new Comparable[]{"PAUMPDCov", "PAUMPDLimit", "25000", "", 1.0});
    COVERAGES_TABLE.add(new Comparable[]{"PAUMPDCov", "PAUMPDLimit", "50000", "", 1.7});
    COVERAGES_TABLE.add(new Comparable[]{"PAUMPDCov", "PAUMPDLimit", "", "", 1.0});
    // These two rows put Boolean values where other rows hold strings. wrap converts by column
    // type, so in a string column they arrive as "true" and "false".
    COVERAGES_TABLE.add(new Comparable[]{"PAPIP_AR", "PAPIP_AR_WorkLoss", true, "AR", 3.12});
    COVERAGES_TABLE.add(new Comparable[]{"PAPIP_AR", "PAPIP_AR_WorkLoss", false, "AR", 3.12});
    COVERAGES_TABLE.add(new Comparable[]{"PAPIP_NJ", "PAPIPNJ_OTHER_LIMS", "PIPNJ_ADDED1", "NJ", 3.03});
    COVERAGES_TABLE.add(new Comparable[]{"PAPIP_NJ", "PAPIPNJ_OTHER_LIMS", "PIPNJ_ADDED2", "NJ", 6.04});
    COVERAGES_TABLE.add(new Comparable[]{"PAPIP_NJ", "PAPIPNJ_OTHER_LIMS", "PIPNJ_ADDED3", "NJ", 7.26});
    COVERAGES_TABLE.add(new Comparable[]{"PAPIP_NJ", "PAPIPNJ_OTHER_LIMS", "PIPNJ_ADDED4", "NJ", 9.07});
    COVERAGES_TABLE.add(new Comparable[]{"PAPIP_NJ", "PAPIPNJ_OTHER_LIMS", "PIPNJ_ADDED5", "NJ", 15.71});
    COVERAGES_TABLE.add(new Comparable[]{"PAPIP_NJ", "PAPIPNJ_OTHER_LIMS", "PIPNJ_ADDED6", "NJ", 22.96});
    COVERAGES_TABLE.add(new Comparable[]{"PAPIP_NJ", "PAPIPNJ_OTHER_LIMS", "PIPNJ_ADDED7", "NJ", 27.80});
    COVERAGES_TABLE.add(new Comparable[]{"PAPIP_NJ", "PAPIPNJ_OTHER_LIMS", "PIPNJ_ADDED8", "NJ", 33.24});
    COVERAGES_TABLE.add(new Comparable[]{"PAPIP_NJ", "PAPIPNJ_MEDsecondary", "true", "NJ", 0.75});
    COVERAGES_TABLE.add(new Comparable[]{"PAPIP_NJ", "PAPIPNJ_MEDsecondary", "false", "NJ", 1.0});
    COVERAGES_TABLE.add(new Comparable[]{"PAPIP_KY", "PAPIPKY_AggLimit", "10000", "KY", 1.0});
    COVERAGES_TABLE.add(new Comparable[]{"PAPIP_KY", "PAPIPKY_AggLimit", "20000", "KY", 3.06});
    COVERAGES_TABLE.add(new Comparable[]{"PAPIP_KY", "PAPIPKY_AggLimit", "30000", "KY", 5.51});
    COVERAGES_TABLE.add(new Comparable[]{"PAPIP_KY", "PAPIPKY_AggLimit", "40000", "KY", 7.97});
    COVERAGES_TABLE.add(new Comparable[]{"PAPIP_KY", "PAPIPKY_AggLimit", "65000", "KY", 10.42});
    COVERAGES_TABLE.add(new Comparable[]{"PAPIP_KY", "PAPIPKY_AggLimit", "90000", "KY", 15.32});
    // The only row in this table whose first four cells are all null; it still yields a builder
    // like any other row.
    COVERAGES_TABLE.add(new Object[]{null, null, null, null, 1.0});
  }

  static final List<Object[]> DRIVER_AGE_TABLE = new ArrayList<Object[]>();

  static {
    // Integer and null cells are mixed, so the array is typed Object[]. For an integer column,
    // wrap keeps null as null and passes 25 on as an Integer.
    DRIVER_AGE_TABLE.add(new Object[]{null, 25, 1.25});
    DRIVER_AGE_TABLE.add(new Object[]{26, null, 1.0});
  }

  // Youthful Driver Age Limit
  static final List<Object[]> YOUTHFUL_DRIVER_TABLE = new ArrayList<Object[]>();

  static {
    // A single row of two cells, so getData makes exactly one builder for this table.
    YOUTHFUL_DRIVER_TABLE.add(new Object[]{null, 20});
  }

  // Limit1, Limit2, Primary, Rate
  static final List<Object[]> PIP_NJ_TABLE = new ArrayList<Object[]>();

  static {
    // Fifty rows: five first-cell values, times five second-cell values, times true and false in
    // the third cell.
    PIP_NJ_TABLE.add(new Comparable[]{"10", "250", true, .59});
    PIP_NJ_TABLE.add(new Comparable[]{"10", "250", false, .60});
    PIP_NJ_TABLE.add(new Comparable[]{"10", "500", true, .56});
    PIP_NJ_TABLE.add(new Comparable[]{"10", "500", false, .57});
    PIP_NJ_TABLE.add(new Comparable[]{"10", "1000", true, .52});
    PIP_NJ_TABLE.add(new Comparable[]{"10", "1000", false, .53});
    PIP_NJ_TABLE.add(new Comparable[]{"10", "2000", true, .46});
    PIP_NJ_TABLE.add(new Comparable[]{"10", "2000", false, .47});
    PIP_NJ_TABLE.add(new Comparable[]{"10", "2500", true, .43});
    PIP_NJ_TABLE.add(new Comparable[]{"10", "2500", false, .44});

    PIP_NJ_TABLE.add(new Comparable[]{"25", "250", true, .79});
    PIP_NJ_TABLE.add(new Comparable[]{"25", "250", false, .81});
    PIP_NJ_TABLE.add(new Comparable[]{"25", "500", true, .77});
    PIP_NJ_TABLE.add(new Comparable[]{"25", "500", false, .78});
    PIP_NJ_TABLE.add(new Comparable[]{"25", "1000", true, .72});
    PIP_NJ_TABLE.add(new Comparable[]{"25", "1000", false, .73});
    PIP_NJ_TABLE.add(new Comparable[]{"25", "2000", true, .65});
    PIP_NJ_TABLE.add(new Comparable[]{"25", "2000", false, .66});
    PIP_NJ_TABLE.add(new Comparable[]{"25", "2500", true, .62});
    PIP_NJ_TABLE.add(new Comparable[]{"25", "2500", false, .63});

    PIP_NJ_TABLE.add(new Comparable[]{"50", "250", true, .84});
    PIP_NJ_TABLE.add(new Comparable[]{"50", "250", false, .85});
    PIP_NJ_TABLE.add(new Comparable[]{"50", "500", true, .81});
    PIP_NJ_TABLE.add(new Comparable[]{"50", "500", false, .83});
    PIP_NJ_TABLE.add(new Comparable[]{"50", "1000", true, .77});
    PIP_NJ_TABLE.add(new Comparable[]{"50", "1000", false, .78});
    PIP_NJ_TABLE.add(new Comparable[]{"50", "2000", true, .69});
    PIP_NJ_TABLE.add(new Comparable[]{"50", "2000", false, .71});
    PIP_NJ_TABLE.add(new Comparable[]{"50", "2500", true, .66});
    PIP_NJ_TABLE.add(new Comparable[]{"50", "2500", false, .67});

    PIP_NJ_TABLE.add(new Comparable[]{"100", "250", true, .93});
    PIP_NJ_TABLE.add(new Comparable[]{"100", "250", false, .95});
    PIP_NJ_TABLE.add(new Comparable[]{"100", "500", true, .90});
    PIP_NJ_TABLE.add(new Comparable[]{"100", "500", false, .92});
    PIP_NJ_TABLE.add(new Comparable[]{"100", "1000", true, .86});
    PIP_NJ_TABLE.add(new Comparable[]{"100", "1000", false, .87});
    PIP_NJ_TABLE.add(new Comparable[]{"100", "2000", true, .78});
    PIP_NJ_TABLE.add(new Comparable[]{"100", "2000", false, .80});
    PIP_NJ_TABLE.add(new Comparable[]{"100", "2500", true, .75});
    PIP_NJ_TABLE.add(new Comparable[]{"100", "2500", false, .76});

    PIP_NJ_TABLE.add(new Comparable[]{"250", "250", true, .98});
    PIP_NJ_TABLE.add(new Comparable[]{"250", "250", false, 1.00});
    PIP_NJ_TABLE.add(new Comparable[]{"250", "500", true, .96});
    PIP_NJ_TABLE.add(new Comparable[]{"250", "500", false, .97});
    PIP_NJ_TABLE.add(new Comparable[]{"250", "1000", true, .91});
    PIP_NJ_TABLE.add(new Comparable[]{"250", "1000", false, .93});
    PIP_NJ_TABLE.add(new Comparable[]{"250", "2000", true, .84});
    PIP_NJ_TABLE.add(new Comparable[]{"250", "2000", false, .85});
    PIP_NJ_TABLE.add(new Comparable[]{"250", "2500", true, .80});
    PIP_NJ_TABLE.add(new Comparable[]{"250", "2500", false, .82});
  }

  //Vehicle Low Age, Vehicle High Age, State, Rate
  static final List<Object[]> VEHICLE_AGE_TABLE = new ArrayList<Object[]>();

  static {
    // Rows with the same age bounds differ only by the third cell; the two rows ending at 1 carry
    // "CA" and "" with 1.2 and 1.0. Each still becomes its own builder.
    VEHICLE_AGE_TABLE.add(new Object[]{null, 1, "CA", 1.2});
    VEHICLE_AGE_TABLE.add(new Object[]{null, 1, "", 1.0});
    VEHICLE_AGE_TABLE.add(new Comparable[]{2, 3, "", 0.90});
    VEHICLE_AGE_TABLE.add(new Comparable[]{3, 5, "", 0.80});
    VEHICLE_AGE_TABLE.add(new Comparable[]{5, 10, "", 0.70});
    VEHICLE_AGE_TABLE.add(new Object[]{10, null, "WI", 0.50});
    VEHICLE_AGE_TABLE.add(new Object[]{10, null, "", 0.30});
  }

  //Vehicle Cost Low, Vehicle Cost High, State, Rate
  static final List<Object[]> VEHICLE_COST_TABLE = new ArrayList<Object[]>();

  static {
    // Bounds step by one between rows, e.g. 4500 then 4501. The last row leaves the upper bound
    // null, which wrap passes on as null for an integer column.
    VEHICLE_COST_TABLE.add(new Comparable[]{0, 4500, "", 0.44});
    VEHICLE_COST_TABLE.add(new Comparable[]{4501, 6000, "", 0.50});
    VEHICLE_COST_TABLE.add(new Comparable[]{6001, 8000, "", 0.65});
    VEHICLE_COST_TABLE.add(new Comparable[]{8001, 10000, "", 0.80});
    VEHICLE_COST_TABLE.add(new Comparable[]{10001, 15000, "", 0.90});
    VEHICLE_COST_TABLE.add(new Comparable[]{15001, 20000, "", 1.0});
    VEHICLE_COST_TABLE.add(new Comparable[]{20001, 25000, "", 1.2});
    // Same bounds as the row above, with a different third cell and rate; both rows are kept and
    // produce separate builders.
    VEHICLE_COST_TABLE.add(new Comparable[]{20001, 25000, "KY", 1.5});
    VEHICLE_COST_TABLE.add(new Comparable[]{25001, 40000, "", 1.5});
    VEHICLE_COST_TABLE.add(new Comparable[]{40001, 65000, "", 2.0});
    VEHICLE_COST_TABLE.add(new Comparable[]{65001, 90000, "", 3.0});
    VEHICLE_COST_TABLE.add(new Object[]{90001, null, "", 4.0});
  }

  //Vehicle Cost Low, Vehicle Cost High, State, Rate
  public static final List<Object[]> VEHICLE_COST_TABLE_UPDATE = new ArrayList<Object[]>();

  static {
    // Not in NAME_MAP, so it is used only when passed to getData(tableDef, table). Its single row
    // has the same bounds and third cell as a VEHICLE_COST_TABLE row but a different last value.
    VEHICLE_COST_TABLE_UPDATE.add(new Comparable[]{20001, 25000, "KY", 1.3});
  }

  static final List<Object[]> UW_COMPANY_TABLE = new ArrayList<Object[]>();

  static {
    // Three cells per row, with the second cell the empty string in every row.
    UW_COMPANY_TABLE.add(new Comparable[]{"3111_33333", "", 1.1});
    UW_COMPANY_TABLE.add(new Comparable[]{"2111_11111", "", 1.0});
    UW_COMPANY_TABLE.add(new Comparable[]{"1111_11111", "", 0.9});
  }

  //Discount Code, State, Rate
  static final List<Object[]> DISCOUNT_TABLE = new ArrayList<Object[]>();

  static {
    // Four rows, each pairing a code string with "" and a rate below 1.
    DISCOUNT_TABLE.add(new Comparable[]{"AntiLockBrakes", "", 0.95});
    DISCOUNT_TABLE.add(new Comparable[]{"AntiTheft", "", 0.93});
    DISCOUNT_TABLE.add(new Comparable[]{"GoodDriver", "", 0.90});
    DISCOUNT_TABLE.add(new Comparable[]{"NoLoss", "", 0.85});
  }

  static final List<Object[]> COVERAGE_DISCOUNT_TABLE = new ArrayList<Object[]>();

  static {
    // Plain String arrays of two cells with no numeric cell; the last row uses Object[] so its
    // first cell can be null.
    COVERAGE_DISCOUNT_TABLE.add(new String[]{"PALiabilityCov", "GoodDriver"});
    COVERAGE_DISCOUNT_TABLE.add(new String[]{"PACollisionCov", "AntiLockBrakes"});
    COVERAGE_DISCOUNT_TABLE.add(new String[]{"PAComprehensiveCov", "AntiTheft"});
    COVERAGE_DISCOUNT_TABLE.add(new Object[]{null, "NoLoss"});
  }

  static final List<Object[]> MULTIPOLICY_TABLE = new ArrayList<Object[]>();

  static {
    MULTIPOLICY_TABLE.add(new Comparable[]{"3policy", "", 0.85});
    MULTIPOLICY_TABLE.add(new Comparable[]{"2policy", "", 0.9});
    // The first cell is null in this row, while it holds a string in the two rows above.
    MULTIPOLICY_TABLE.add(new Object[]{null, "", 1.0});
  }

  static final List<Object[]> POSTCODE_TABLE = new ArrayList<Object[]>();

  static {
    // The last cell is an int that wrap converts by the column's type, e.g. 7 becomes BigDecimal 7
    // in a decimal column. The second cell grows one character per level ("AB", "AB0", "AB00",
    // ...), and the third cell is either "PACollisionCov" or null.
    POSTCODE_TABLE.add(new Comparable[]{"GB", "AB", "PACollisionCov", 3});
    POSTCODE_TABLE.add(new Object[]{"GB", "AB", null, 7});
    POSTCODE_TABLE.add(new Object[]{"GB", "AB0", null, 6});
    POSTCODE_TABLE.add(new Object[]{"GB", "AB00", null, 2});
    POSTCODE_TABLE.add(new Comparable[]{"GB", "AB000", "PACollisionCov", 6});
    POSTCODE_TABLE.add(new Object[]{"GB", "AB0000", null, 9});
    POSTCODE_TABLE.add(new Object[]{"GB", "AB0001", null, 3});
    POSTCODE_TABLE.add(new Object[]{"GB", "AB0002", null, 3});
    POSTCODE_TABLE.add(new Comparable[]{"GB", "AB001", "PACollisionCov", 2});
    POSTCODE_TABLE.add(new Object[]{"GB", "AB0010", null, 9});
    POSTCODE_TABLE.add(new Object[]{"GB", "AB0011", null, 9});
    POSTCODE_TABLE.add(new Object[]{"GB", "AB0012", null, 5});
    POSTCODE_TABLE.add(new Object[]{"GB", "AB002", null, 9});
    POSTCODE_TABLE.add(new Object[]{"GB", "AB0020", null, 5});
    POSTCODE_TABLE.add(new Object[]{"GB", "AB0021", null, 10});
    POSTCODE_TABLE.add(new Object[]{"GB", "AB0022", null, 10});
  }

  //different columns types
  //[0] - State
  //[1] - Interpolation Percentage     (Integer)
  //[2] - Interpolation Num_Schedules (Integer)
  //[3] - Factor (Decimal)
  public static final List<Object[]> INTERPOLATED_TABLE = new ArrayList<Object[]>();

  static {
    // Cells follow the index list above. Because most rows hold null cells, those rows are typed
    // Object[].
    INTERPOLATED_TABLE.add(new Object[]{null, null, null, 1.4});
    INTERPOLATED_TABLE.add(new Object[]{"NJ", null, null, 1.3});
    INTERPOLATED_TABLE.add(new Object[]{"NJ", 0, null, 1.0});
    INTERPOLATED_TABLE.add(new Object[]{"NJ", 2, null, 1.0});
    INTERPOLATED_TABLE.add(new Object[]{"NJ", 3, null, 0.9});
    INTERPOLATED_TABLE.add(new Object[]{"NJ", 6, null, 0.8});
    INTERPOLATED_TABLE.add(new Object[]{"NJ", 10, null, 0.7});
    INTERPOLATED_TABLE.add(new Comparable[]{"NJ", 10, 1234, 0.5});
  }

  public static final List<Object[]> INTERPOLATED_WITH_RELAX_TABLE = new ArrayList<Object[]>();

  static {
    INTERPOLATED_WITH_RELAX_TABLE.add(new Object[]{null, null, null, 1.4});
    INTERPOLATED_WITH_RELAX_TABLE.add(new Object[]{"NJ", null, null, 1.3});
    INTERPOLATED_WITH_RELAX_TABLE.add(new Object[]{"NJ", 0, null, 1.0});
    INTERPOLATED_WITH_RELAX_TABLE.add(new Object[]{"NJ", 2, null, 1.0});
    INTERPOLATED_WITH_RELAX_TABLE.add(new Object[]{"NJ", 3, null, 0.9});
    INTERPOLATED_WITH_RELAX_TABLE.add(new Object[]{"NJ", 6, null, 0.8});
    INTERPOLATED_WITH_RELAX_TABLE.add(new Object[]{"NJ", 10, null, 0.7});
    // Differs from INTERPOLATED_TABLE by this extra row with 12 in the second cell, and by a
    // different last value in the final row.
    INTERPOLATED_WITH_RELAX_TABLE.add(new Object[]{"NJ", 12, null, 0.4});
    INTERPOLATED_WITH_RELAX_TABLE.add(new Comparable[]{"NJ", 10, 1234, 0.2});
  }

  public static final List<Object[]> RENEWAL_CAP_TABLE = new ArrayList<Object[]>();

  static {
    // Five cells. The fourth and fifth are each null in some rows and set in others, and wrap
    // passes null through for integer and decimal columns.
    RENEWAL_CAP_TABLE.add(new Object[]{"PAComprehensiveCov", null, 250, 25, null});
    RENEWAL_CAP_TABLE.add(new Object[]{"PAComprehensiveCov", 250, 500, null, 10.0});
    RENEWAL_CAP_TABLE.add(new Object[]{"PAComprehensiveCov", 500, null, null, 8.0});
    RENEWAL_CAP_TABLE.add(new Object[]{"PACollisionCov", null, 250, null, 3.0});
    RENEWAL_CAP_TABLE.add(new Object[]{"PACollisionCov", 250, 500, 25, null});
  }

  public static final List<Object[]> REF_VALUE_PROVIDER_TEST_TABLE = new ArrayList<Object[]>();

  static {
    // getToday and getTomorrow are evaluated once, during class initialization. These dates stay
    // fixed for the life of the loaded class rather than following the current day at each getData
    // call.
    REF_VALUE_PROVIDER_TEST_TABLE.add(new Comparable[]{1, "One", true, CoreDateEnhancement.getToday(), 1.0});
    REF_VALUE_PROVIDER_TEST_TABLE.add(new Comparable[]{5, "Five", false, CoreDateEnhancement.getTomorrow(), 5.0});
    REF_VALUE_PROVIDER_TEST_TABLE.add(new Comparable[]{10, "Ten", true, CoreDateEnhancement.getToday(), 10.0});
    REF_VALUE_PROVIDER_TEST_TABLE.add(new Comparable[]{15, "Fifteen", true, CoreDateEnhancement.getToday(), 15.0});
    REF_VALUE_PROVIDER_TEST_TABLE.add(new Comparable[]{20, "Twenty", false, CoreDateEnhancement.getToday(), 20.0});
  }

  /**
   * Keyed by table code; getData(RateTableDefinition) finds a list here by the definition's table
   * code. A code with no entry gives null, and getData then returns an empty array.
   */
  static final Map<String, List<Object[]>> NAME_MAP = new HashMap<String, List<Object[]>>();

  static {
    // If two of these constants share a value, the later put replaces the earlier list under that
    // key.
    NAME_MAP.put(SampleDataTablesBuilder.PA_COV_BASE_RATE, BASE_RATE_TABLE);
    NAME_MAP.put(SampleDataTablesBuilder.PA_COVERAGES, COVERAGES_TABLE);
    NAME_MAP.put(SampleDataTablesBuilder.PA_DRIVER_AGE, DRIVER_AGE_TABLE);
    NAME_MAP.put(SampleDataTablesBuilder.PA_YOUTHFUL_DRIVER, YOUTHFUL_DRIVER_TABLE);
    NAME_MAP.put(SampleDataTablesBuilder.PA_VEHICLE_AGE, VEHICLE_AGE_TABLE);
    NAME_MAP.put(SampleDataTablesBuilder.PA_VEHICLE_COST, VEHICLE_COST_TABLE);
    NAME_MAP.put(SampleDataTablesBuilder.PA_UW_COMPANY, UW_COMPANY_TABLE);
    NAME_MAP.put(SampleDataTablesBuilder.PA_DISCOUNT, DISCOUNT_TABLE);
    NAME_MAP.put(SampleDataTablesBuilder.PA_MULTIPOLICY, MULTIPOLICY_TABLE);
    NAME_MAP.put(SampleDataTablesBuilder.PA_PIP_NJ, PIP_NJ_TABLE);
    NAME_MAP.put(SampleDataTablesBuilder.POSTCODE_RATING, POSTCODE_TABLE);
    NAME_MAP.put(SampleDataTablesBuilder.PA_COV_DISCOUNT, COVERAGE_DISCOUNT_TABLE);
    NAME_MAP.put(SampleDataTablesBuilder.INTERPOLATED_PARAM, INTERPOLATED_TABLE);
    NAME_MAP.put(SampleDataTablesBuilder.INTERPOLATED_WITH_RELAX_PARAM, INTERPOLATED_WITH_RELAX_TABLE);
    NAME_MAP.put(SampleDataTablesBuilder.PA_RENEWAL_CAP, RENEWAL_CAP_TABLE);
    NAME_MAP.put(SampleDataTablesBuilder.REF_VALUE_PROVIDER_TEST, REF_VALUE_PROVIDER_TEST_TABLE);
  }

  /**
   * Example: a definition whose code equals SampleDataTablesBuilder.PA_DRIVER_AGE gets two
   * builders, one for each DRIVER_AGE_TABLE row.
   */
  public static AbstractFactorRowBuilder[] getData(RateTableDefinition tableDef) {
    // A null definition looks up the null key, which no put above adds. The table is then null and
    // the result is an empty array.
    List<Object[]> table = NAME_MAP.get(tableDef == null ? (String) null : tableDef.getTableCode());
    return getData(tableDef, table);
  }

  /**
   * Builds one builder per list entry, in list order; a null list gives an empty array.
   */
  public static AbstractFactorRowBuilder[] getData(RateTableDefinition tableDef, List<Object[]> table) {
    // One-element arrays hold the list, the row index and the builder. This lets the anonymous
    // Procedure2 below read values that change on each loop pass while the captured variables
    // themselves stay final.
    final List[] data = new List[]{table};
    final List<AbstractFactorRowBuilder> rows = new ArrayList<AbstractFactorRowBuilder>();

    // Iterates row indexes from 0 up to but excluding the row count, as a left-closed, right-open
    // interval with step 1. A null list gives count 0, so the loop body never runs; the three-row
    // UW_COMPANY_TABLE gives indexes 0, 1 and 2.
    AbstractIntIterator iterator = (AbstractIntIterator) ForEachStatementTransformer.makeIterator(IntervalExpressionTransformer._makeIntegerInterval(Integer.valueOf(0)
            , data[0] == null ? 0 : CoreIterableEnhancement.getCount(data[0], new ClassLazyTypeResolver(Object[].class))
            , 1, true, false), true);

    final int[] rowIndex = new int[]{0};

    if (iterator != null) {
      while (iterator.hasNext()) {
        // Written into the shared slot before the columns are walked, because the closure reads it
        // to pick the current row.
        rowIndex[0] = iterator.nextInt();

        // A fresh builder is made for each row, chosen by table code on each pass, so no builder
        // state carries over between rows.
        final AbstractFactorRowBuilder[] builders = new AbstractFactorRowBuilder[]{createRowBuilderFor(tableDef == null ? (String) null : tableDef.getTableCode())};
        // The definition's column order fixes which cell goes to which column: cell j goes to the
        // column at index j.
        RateTableColumn[] newTableColumns = tableDef == null ? (RateTableColumn[]) null : RateTableDefinitionEnhancement.getAllColumns(tableDef);
        Procedure2 procedure2 = new Procedure2() {
          @Override
          public final void invoke(Object o, Object o1) {
            RateTableColumn col = (RateTableColumn) o;
            int j = (Integer) o1;
            List list = data[0];
            // The row is looked up again for every column. A row shorter than the column list
            // throws ArrayIndexOutOfBoundsException at row[j].
            Object[] row = list == null ? (Object[]) null : (Object[]) list.get(rowIndex[0]);
            // The converted value is stored under the column's physical name, while wrap's error
            // messages use the column name.
            builders[0].with(col == null ? (String) null : col.getPhysicalColumnName(), wrap(col, row == null ? (Object) null : row[j]));
          }
        };
        CoreArrayEnhancement.eachWithIndex(newTableColumns, procedure2);

        // Added only after every column has been set, so the returned array holds filled builders
        // in row order.
        rows.add(builders[0]);
      }
    }

    // The list is copied into an array typed as AbstractFactorRowBuilder, keeping row order.
    return (AbstractFactorRowBuilder[]) CoreIterableEnhancement.toTypedArray(rows, new SimpleTypeLazyTypeResolver("gw.rating.rtm.builders.AbstractFactorRowBuilder", "_default_"));
  }

  /**
   * Only the PA_COVERAGES code selects CoverageRateFactorBuilder; every other code, including
   * null, gets a RateFactorRowBuilder.
   */
  public static AbstractFactorRowBuilder createRowBuilderFor(String tableCode) {
    if (SwitchStatementTransformer.areEqual(tableCode, SampleDataTablesBuilder.PA_COVERAGES)) {
      return new CoverageRateFactorBuilder();
    }
    return new RateFactorRowBuilder();
  }

  /**
   * Converts a raw cell to the Java value for the column's RateTableDataType, checking boolean,
   * date, decimal, integer and string in that order. Any other type, or a null column, ends in
   * IllegalArgumentException. Number and cast failures are rethrown as IllegalArgumentException
   * with the original exception as the cause.
   */
  public static Object wrap(RateTableColumn column, Object value) {
    try {
      // A null column leaves type null, which matches none of the checks below and so reaches the
      // invalid-type exception.
      RateTableDataType type = column == null ? (RateTableDataType) null : column.getColumnType();
      if (SwitchStatementTransformer.areEqual(type, RateTableDataType.TC_BOOLEAN)) {
        return Coercions.makeBooleanFrom(value);
      }
      if (SwitchStatementTransformer.areEqual(type, RateTableDataType.TC_DATE)) {
        return Coercions.makeDateFrom(value);
      }
      if (SwitchStatementTransformer.areEqual(type, RateTableDataType.TC_DECIMAL)) {
        // MathContext(4) rounds to four significant digits with half-up rounding and never adds
        // digits: 1.87 gives 1.870, 93.0 gives 93, 33.24 is kept, and 12345.0 would become
        // 1.235E+4. Null stays null instead of being coerced.
        return value != null ? new BigDecimal(Coercions.makePDoubleFrom(value), new MathContext(4)) : (BigDecimal) null;
      }
      if (SwitchStatementTransformer.areEqual(type, RateTableDataType.TC_INTEGER)) {
        // Null passes through as null; other values go through the integer coercion, whose
        // NumberFormatException is caught below.
        return value != null ? Integer.valueOf(Coercions.makePIntFrom(value)) : (Integer) null;
      }
      if (SwitchStatementTransformer.areEqual(type, RateTableDataType.TC_STRING)) {
        // Any non-null value becomes its String.valueOf text, so Boolean true becomes "true" and
        // an int 3 becomes "3".
        return value != null ? String.valueOf(value) : (String) null;
      }

      // Reached for a null type or for a type not listed above; the message includes the type's
      // string form.
      StringBuilder builder = new StringBuilder();
      builder.append("Invalid column type ");
      builder.append(type == null ? (Object) null : CommonServices.getCoercionManager().makeStringFrom(type));
      throw new IllegalArgumentException(builder.toString());
    } catch (NumberFormatException nfe) {
      // Raised by the number coercions when a value is text that is not a number.
      StringBuilder builder = new StringBuilder();
      builder.append("Value \"");
      builder.append(CommonServices.getCoercionManager().makeStringFrom(value));
      builder.append("\" for column ");
      builder.append(column == null ? (String) null : column.getColumnName());
      builder.append(" is not ");
      // The wording says "an integer" only for integer columns; every other type, including a null
      // column, is reported as "a decimal".
      builder.append(RateTableDataType.TC_INTEGER.equals(column == null ? (RateTableDataType) null : column.getColumnType()) ? "an integer" : "a decimal");
      throw new IllegalArgumentException(builder.toString(), nfe);
    } catch (ClassCastException cce) {
      // Raised when a coercion meets a value it cannot cast; the message names the value and the
      // column.
      StringBuilder builder = new StringBuilder();
      builder.append("Could not parse ");
      builder.append(CommonServices.getCoercionManager().makeStringFrom(value));
      builder.append(" for column ");
      builder.append(column == null ? (String) null : column.getColumnName());
      throw new IllegalArgumentException(builder.toString(), cce);
    }
  }

  /**
   * Returns the runtime type of this instance, as IGosuClassObject requires.
   */
  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
