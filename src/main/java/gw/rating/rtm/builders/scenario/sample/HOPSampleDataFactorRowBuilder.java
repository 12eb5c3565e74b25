/*
 * Holds fixed sample factor rows for a set of homeowner rate tables and serves them by table code.
 * Each public list stores one table's rows as positional Object arrays, and a static block
 * registers every list in NAME_MAP under a code constant taken from HOPSampleDataTablesBuilder.
 * getData resolves a RateTableDefinition's code through that map and hands the rows to the
 * inherited AbstractSampleDataFactorRowBuilder.getData, which builds the row builders.
 * Bootstrap.init runs once when the class initializes, before any list is created.
 */
package gw.rating.rtm.builders.scenario.sample;

import entity.RateTableDefinition;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.rating.rtm.builders.AbstractFactorRowBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manifold.internal.runtime.Bootstrap;

public class HOPSampleDataFactorRowBuilder extends AbstractSampleDataFactorRowBuilder implements IGosuClassObject
{
  static {
    // Static initializers run in textual order, so this call completes before any table list or
    // NAME_MAP below is built.
    Bootstrap.init();
  }

  /**
   * Rows are (form code, factor), for example ho5 maps to 1.15. Copying Arrays.asList into an
   * ArrayList makes every table list resizable, and each is shared static state: anything added or
   * removed is seen by every later getData call.
   */
  public static final List<Object[]> FORM_FACTOR_TABLE = new ArrayList<>(Arrays.asList(new Object[][]
      {
          {"ho2", 0.95},
          {"ho3", 1.0},
          {"ho4", 1.0},
          {"ho5", 1.15},
          {"ho6", 1.0}
      }));

  /**
   * Rows are (code, lower bound, upper bound, factor). Within each code the bands are contiguous
   * with no overlap, for example 10001 to 20000 follows 0 to 10000. The last band of each code has
   * a null upper bound to leave it open-ended, so hoprental 15000 sits in the 10001 to 20000 band
   * with 0.05, and any value from 80001 upward gets 0.028.
   */
  public static final List<Object[]> KEY_FACTOR_TABLE = new ArrayList<>(Arrays.asList(new Object[][]
      {
          {"hoprental", 0, 10000, 0.054},
          {"hoprental", 10001, 20000, 0.05},
          {"hoprental", 20001, 30000, 0.046},
          {"hoprental", 30001, 40000, 0.044},
          {"hoprental", 40001, 50000, 0.043},
          {"hoprental", 50001, 60000, 0.041},
          {"hoprental", 60001, 70000, 0.038},
          {"hoprental", 70001, 80000, 0.039},
          {"hoprental", 80001, null, 0.028},
          {"hopcondo", 0, 10000, 0.062},
          {"hopcondo", 10001, 20000, 0.05},
          {"hopcondo", 20001, 30000, 0.045},
          {"hopcondo", 30001, 40000, 0.042},
          {"hopcondo", 40001, 50000, 0.04},
          {"hopcondo", 50001, 60000, 0.039},
          {"hopcondo", 60001, 70000, 0.037},
          {"hopcondo", 70001, 80000, 0.036},
          {"hopcondo", 80001, null, 0.029},
          {"hopdwelling", 0, 10000, 0.059},
          {"hopdwelling", 10001, 20000, 0.031},
          {"hopdwelling", 20001, 30000, 0.021},
          {"hopdwelling", 30001, 40000, 0.018},
          {"hopdwelling", 40001, 50000, 0.015},
          {"hopdwelling", 50001, 60000, 0.013},
          {"hopdwelling", 60001, 70000, 0.013},
          {"hopdwelling", 70001, 80000, 0.012},
          {"hopdwelling", 80001, 90000, 0.011},
          {"hopdwelling", 90001, 100000, 0.01},
          {"hopdwelling", 100001, null, 0.009},
      }));

  /**
   * Rows are (code, protection class 1 to 5, construction type, factor), with 25 rows per code:
   * five classes times frame, masonry, concrete, steel and a null type. For each code the
   * null-type rows repeat the frame factors, for example hopdwelling class 3 is 0.9 for both.
   * Masonry, concrete and steel share identical values within a code.
   */
  public static final List<Object[]> PROTECTION_CONSTRUCTION_TABLE = new ArrayList<>(Arrays.asList(new Object[][]
      {
          {"hoprental", 1, "frame", 0.93},
          {"hoprental", 2, "frame", 0.96},
          {"hoprental", 3, "frame", 0.99},
          {"hoprental", 4, "frame", 0.99},
          {"hoprental", 5, "frame", 1.0},
          {"hoprental", 1, "masonry", 0.8},
          {"hoprental", 2, "masonry", 0.82},
          {"hoprental", 3, "masonry", 0.84},
          {"hoprental", 4, "masonry", 0.85},
          {"hoprental", 5, "masonry", 0.85},
          {"hoprental", 1, "concrete", 0.8},
          {"hoprental", 2, "concrete", 0.82},
          {"hoprental", 3, "concrete", 0.84},
          {"hoprental", 4, "concrete", 0.85},
          {"hoprental", 5, "concrete", 0.85},
          {"hoprental", 1, "steel", 0.8},
          {"hoprental", 2, "steel", 0.82},
          {"hoprental", 3, "steel", 0.84},
          {"hoprental", 4, "steel", 0.85},
          {"hoprental", 5, "steel", 0.85},
          {"hoprental", 1, null, 0.93},
          {"hoprental", 2, null, 0.96},
          {"hoprental", 3, null, 0.99},
          {"hoprental", 4, null, 0.99},
          {"hoprental", 5, null, 1.0},

          {"hopcondo", 1, "frame", 0.96},
          {"hopcondo", 2, "frame", 0.97},
          {"hopcondo", 3, "frame", 0.98},
          {"hopcondo", 4, "frame", 0.99},
          {"hopcondo", 5, "frame", 1.0},
          {"hopcondo", 1, "masonry", 0.85},
          {"hopcondo", 2, "masonry", 0.86},
          {"hopcondo", 3, "masonry", 0.87},
          {"hopcondo", 4, "masonry", 0.88},
          {"hopcondo", 5, "masonry", 0.89},
          {"hopcondo", 1, "concrete", 0.85},
          {"hopcondo", 2, "concrete", 0.86},
          {"hopcondo", 3, "concrete", 0.87},
          {"hopcondo", 4, "concrete", 0.88},
          {"hopcondo", 5, "concrete", 0.89},
          {"hopcondo", 1, "steel", 0.85},
          {"hopcondo", 2, "steel", 0.86},
          {"hopcondo", 3, "steel", 0.87},
          {"hopcondo", 4, "steel", 0.88},
          {"hopcondo", 5, "steel", 0.89},
          {"hopcondo", 1, null, 0.96},
          {"hopcondo", 2, null, 0.97},
          {"hopcondo", 3, null, 0.98},
          {"hopcondo", 4, null, 0.99},
          {"hopcondo", 5, null, 1.0},

          {"hopdwelling", 1, "frame", 0.79},
          {"hopdwelling", 2, "frame", 0.84},
          {"hopdwelling", 3, "frame", 0.9},
          {"hopdwelling", 4, "frame", 0.95},
          {"hopdwelling", 5, "frame", 1.0},
          {"hopdwelling", 1, "masonry", 0.62},
          {"hopdwelling", 2, "masonry", 0.66},
          {"hopdwelling", 3, "masonry", 0.7},
          {"hopdwelling", 4, "masonry", 0.74},
          {"hopdwelling", 5, "masonry", 0.78},
          {"hopdwelling", 1, "concrete", 0.62},
          {"hopdwelling", 2, "concrete", 0.66},
          {"hopdwelling", 3, "concrete", 0.7},
          {"hopdwelling", 4, "concrete", 0.74},
          {"hopdwelling", 5, "concrete", 0.78},
          {"hopdwelling", 1, "steel", 0.62},
          {"hopdwelling", 2, "steel", 0.66},
          {"hopdwelling", 3, "steel", 0.7},
          {"hopdwelling", 4, "steel", 0.74},
          {"hopdwelling", 5, "steel", 0.78},
          {"hopdwelling", 1, null, 0.79},
          {"hopdwelling", 2, null, 0.84},
          {"hopdwelling", 3, null, 0.9},
          {"hopdwelling", 4, null, 0.95},
          {"hopdwelling", 5, null, 1.0},
      }));

  /**
   * Rows are (string key, multiplier). The literal 1 autoboxes to Integer while 0.9 and 1.1 box to
   * Double, so element types differ between rows and readers must treat the value as a Number.
   */
  public static final List<Object[]> COMPANY_LOSS_COST_MULTIPLIER_TABLE = new ArrayList<>(Arrays.asList(new Object[][]
      {
          {"1111_11111", 0.9},
          {"2111_11111", 1},
          {"3111_33333", 1.1},
          {"4111_44444", 0.9},
          {"5666_55555", 1},
          {"6666_66666", 1.1},
          {"7777_12345", 0.9},
          {"7777_23211", 1},
          {"9000_00001", 1.1},
      }));

  /**
   * Rows are (code, territory number or null, loss cost). The null-territory row equals the
   * territory 230 row for each code, though hoprental stores it as Integer 37 against Double 37.0.
   * Each hopcondo cost is the hoprental cost times 1.04, for example 46.0 times 1.04 gives 47.84
   * for territory 240.
   */
  public static final List<Object[]> TERRITORY_LOSS_COST_TABLE = new ArrayList<>(Arrays.asList(new Object[][]
      {
          {"hoprental", null, 37},
          {"hoprental", 30, 29.5},
          {"hoprental", 230, 37.0},
          {"hoprental", 240, 46.0},
          {"hoprental", 250, 48.0},
          {"hoprental", 260, 55.0},

          {"hopcondo", null, 38.48},
          {"hopcondo", 30, 30.68},
          {"hopcondo", 230, 38.48},
          {"hopcondo", 240, 47.84},
          {"hopcondo", 250, 49.92},
          {"hopcondo", 260, 57.2},

          {"hopdwelling", null, 355.94},
          {"hopdwelling", 30, 283.66},
          {"hopdwelling", 230, 355.94},
          {"hopdwelling", 240, 442.52},
          {"hopdwelling", 250, 461.76},
          {"hopdwelling", 260, 529.1},
      }));

  /**
   * Rows are (form code, factor). ho4 and ho6 hold 0, and 2 autoboxes to Integer while the other
   * nonzero values are Double.
   */
  public static final List<Object[]> COV_C_INCREASED_LIMIT_FACTOR_TABLE = new ArrayList<>(Arrays.asList(new Object[][]
      {
          {"ho2", 1.73},
          {"ho3", 2},
          {"ho4", 0},
          {"ho5", 2.2},
          {"ho6", 0},
      }));

  /**
   * Holds a single row whose key column is null with factor 2.3, so the table has no per-key
   * variation.
   */
  public static final List<Object[]> COV_D_INCREASED_LIMIT_FACTOR_TABLE = new ArrayList<>(Arrays.asList(new Object[][]
      {
          {null, 2.3}
      }));

  /**
   * Keys are limit amounts stored as strings, not numbers, so they must match the lookup value
   * textually. Factors rise from 0 at "100000" to 23 at "500000".
   */
  public static final List<Object[]> COV_E_INCREASED_LIMIT_FACTOR_TABLE = new ArrayList<>(Arrays.asList(new Object[][]
      {
          {"100000", 0},
          {"200000", 8},
          {"250000", 12},
          {"300000", 15},
          {"400000", 19},
          {"500000", 23},
      }));

  /**
   * Keys are string amounts as above; factors climb by about 3 per thousand up to 11 at "5000" and
   * stay at 11 for "10000" and "15000".
   */
  public static final List<Object[]> COV_F_INCREASED_LIMIT_FACTOR_TABLE = new ArrayList<>(Arrays.asList(new Object[][]
      {
          {"1000", 0},
          {"2000", 3},
          {"3000", 6},
          {"4000", 9},
          {"5000", 11},
          {"10000", 11},
          {"15000", 11},
      }));

  /**
   * Rows are (property class, factor), with a final null-class row holding 4 alongside the named
   * classes.
   */
  public static final List<Object[]> SCHEDULED_PERSONAL_PROPERTY_FACTOR_TABLE = new ArrayList<>(Arrays.asList(new Object[][]
      {
          {"jewelry", 7},
          {"furs", 7},
          {"silverware", 3},
          {"guns", 3},
          {null, 4},
      }));

  /**
   * Keys are strings from "10" to "100"; "10" maps to 0 and factors grow to 0.15 at "100".
   */
  public static final List<Object[]> ORDINANCE_LAW_FACTOR_TABLE = new ArrayList<>(Arrays.asList(new Object[][]
      {
          {"10", 0},
          {"15", 0.02},
          {"25", 0.03},
          {"50", 0.07},
          {"75", 0.11},
          {"100", 0.15},
      }));

  /**
   * Rows have six columns: code, deductible, lower bound, upper bound, a fifth column that is null
   * in every row, and factor. Deductibles 100 and 250 have one open band from 0 with positive
   * factors. Larger deductibles split at 25000/25001 for hoprental, 40000/40001 for hopcondo, and
   * into three bands at 99999, 100000 to 200000 and 200001 for hopdwelling. For example hopcondo
   * with deductible 1000 and value 50000 falls in the 40001-and-up band, giving -0.19.
   */
  public static final List<Object[]> ALL_PERILS_DEDUCTIBLE_FACTOR_TABLE = new ArrayList<>(Arrays.asList(new Object[][]
      {
          {"hoprental", 100, 0, null, null, 0.18},
          {"hoprental", 250, 0, null, null, 0.09},
          {"hoprental", 500, 0, 25000, null, -0.09},
          {"hoprental", 500, 25001, null, null, -0.07},
          {"hoprental", 1000, 0, 25000, null, -0.23},
          {"hoprental", 1000, 25001, null, null, -0.16},
          {"hoprental", 1500, 0, 25000, null, -0.36},
          {"hoprental", 1500, 25001, null, null, -0.24},
          {"hoprental", 2500, 0, 25000, null, -0.41},
          {"hoprental", 2500, 25001, null, null, -0.32},

          {"hopcondo", 100, 0, null, null, 0.18},
          {"hopcondo", 250, 0, null, null, 0.09},
          {"hopcondo", 500, 0, 40000, null, -0.1},
          {"hopcondo", 500, 40001, null, null, -0.08},
          {"hopcondo", 1000, 0, 40000, null, -0.24},
          {"hopcondo", 1000, 40001, null, null, -0.19},
          {"hopcondo", 1500, 0, 40000, null, -0.34},
          {"hopcondo", 1500, 40001, null, null, -0.28},
          {"hopcondo", 2500, 0, 40000, null, -0.44},
          {"hopcondo", 2500, 40001, null, null, -0.37},

          {"hopdwelling", 100, 0, null, null, 0.18},
          {"hopdwelling", 250, 0, null, null, 0.09},
          {"hopdwelling", 500, 0, 99999, null, -0.04},
          {"hopdwelling", 500, 100000, 200000, null, -0.02},
          {"hopdwelling", 500, 200001, null, null, -0.01},
          {"hopdwelling", 1000, 0, 99999, null, -0.08},
          {"hopdwelling", 1000, 100000, 200000, null, -0.07},
          {"hopdwelling", 1000, 200001, null, null, -0.05},
          {"hopdwelling", 1500, 0, 99999, null, -0.15},
          {"hopdwelling", 1500, 100000, 200000, null, -0.12},
          {"hopdwelling", 1500, 200001, null, null, -0.08},
          {"hopdwelling", 2500, 0, 99999, null, -0.22},
          {"hopdwelling", 2500, 100000, 200000, null, -0.16},
          {"hopdwelling", 2500, 200001, null, null, -0.12},
          {"hopdwelling", 5000, 0, 99999, null, -0.31},
          {"hopdwelling", 5000, 100000, 200000, null, -0.25},
          {"hopdwelling", 5000, 200001, null, null, -0.19},

      }));


  /**
   * Rows are (modifier name, value string, factor). Yes/no modifiers use the string "true" rather
   * than a Boolean. HOPLoyalty has five tiers stepping from -0.01 to -0.05, and HOPProfessional
   * lists one row per occupation value.
   */
  public static final List<Object[]> MODIFIER_FACTOR_TABLE = new ArrayList<>(Arrays.asList(new Object[][]
      {
          {"HOPNonSmoker", "true", -0.02},
          {"HOPMannedSecurity", "true", -0.02},
          {"HOPMultiPolicy", "true", -0.1},
          {"HOPLightningProtection", "true", -0.01},
          {"HOPInternetOfThings", "true", -0.02},
          {"HOPLoyalty", "1year", -0.01},
          {"HOPLoyalty", "2years", -0.02},
          {"HOPLoyalty", "3years", -0.03},
          {"HOPLoyalty", "4years", -0.04},
          {"HOPLoyalty", "5years_plus", -0.05},

          {"HOPProfessional", "Astronomers_Astrophysicists", -0.01},
          {"HOPProfessional", "Educators", -0.02},
          {"HOPProfessional", "FirstResponders", -0.03},
          {"HOPProfessional", "HealthCareProfessionals", -0.02},
          {"HOPProfessional", "Librarians", -0.01},
          {"HOPProfessional", "MaritimeCrew", -0.02},
          {"HOPProfessional", "RailRoadTrainCrew", -0.02},
          {"HOPProfessional", "SoftwareProfessionals", -0.01},
      }));

  /**
   * A HashMap from table code to row list, filled only during class initialization and read by
   * getData afterwards. A code with no entry makes get return null, and that null is what reaches
   * the base getData.
   */
  static final Map<String, List<Object[]>> NAME_MAP = new HashMap<>();

  static {
    // This block must stay below the list fields, because textual order decides initialization and
    // a block placed earlier would register null lists. If two code constants were equal, the
    // later put would replace the earlier table.
    NAME_MAP.put(HOPSampleDataTablesBuilder.HOP_FORM_FACTOR_CODE, FORM_FACTOR_TABLE);
    NAME_MAP.put(HOPSampleDataTablesBuilder.HOP_KEY_FACTOR_CODE, KEY_FACTOR_TABLE);
    NAME_MAP.put(HOPSampleDataTablesBuilder.HOP_PROTECTION_CONSTRUCTION_CODE, PROTECTION_CONSTRUCTION_TABLE);
    NAME_MAP.put(HOPSampleDataTablesBuilder.HOP_COMPANY_LOSS_COST_MULTIPLIER_CODE, COMPANY_LOSS_COST_MULTIPLIER_TABLE);
    NAME_MAP.put(HOPSampleDataTablesBuilder.HOP_TERRITORY_LOSS_COST_CODE, TERRITORY_LOSS_COST_TABLE);
    NAME_MAP.put(HOPSampleDataTablesBuilder.HOP_SCHEDULED_PERSONAL_PROPERTY_FACTOR_CODE, SCHEDULED_PERSONAL_PROPERTY_FACTOR_TABLE);
    NAME_MAP.put(HOPSampleDataTablesBuilder.HOP_COV_C_INCREASED_LIMIT_FACTOR_CODE, COV_C_INCREASED_LIMIT_FACTOR_TABLE);
    NAME_MAP.put(HOPSampleDataTablesBuilder.HOP_COV_D_INCREASED_LIMIT_FACTOR_CODE, COV_D_INCREASED_LIMIT_FACTOR_TABLE);
    NAME_MAP.put(HOPSampleDataTablesBuilder.HOP_COV_E_INCREASED_LIMIT_FACTOR_CODE, COV_E_INCREASED_LIMIT_FACTOR_TABLE);
    NAME_MAP.put(HOPSampleDataTablesBuilder.HOP_COV_F_INCREASED_LIMIT_FACTOR_CODE, COV_F_INCREASED_LIMIT_FACTOR_TABLE);
    NAME_MAP.put(HOPSampleDataTablesBuilder.HOP_ORDINANCE_LAW_CODE, ORDINANCE_LAW_FACTOR_TABLE);
    NAME_MAP.put(HOPSampleDataTablesBuilder.HOP_ALL_PERILS_DEDUCTIBLE_FACTOR_CODE, ALL_PERILS_DEDUCTIBLE_FACTOR_TABLE);
    NAME_MAP.put(HOPSampleDataTablesBuilder.HOP_MODIFIER_FACTOR_CODE, MODIFIER_FACTOR_TABLE);
  }

  // Looks up the sample rows by the table's code; a null definition looks up the null key
  public static AbstractFactorRowBuilder[] getData(RateTableDefinition tableDef) {
    // When the table code has no registered list, rows is null and is still passed on, so the base
    // getData decides what an unknown table yields.
    List<Object[]> rows = NAME_MAP.get(tableDef == null ? null : tableDef.getTableCode());
    return AbstractSampleDataFactorRowBuilder.getData(tableDef, rows);
  }

  /**
   * Satisfies IGosuClassObject by returning the runtime Gosu type of this instance through
   * GosuRuntimeMethods.getType.
   */
  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
