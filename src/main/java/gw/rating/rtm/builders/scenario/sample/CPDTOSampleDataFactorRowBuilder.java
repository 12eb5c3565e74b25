/*
 * Supplies fixed sample rows for four rate tables and hands them, keyed by table code, to the
 * shared sample-data builder. Each table is a list of object arrays built once during class
 * initialization. A static block then registers every list in NAME_MAP under a code constant from
 * CPDTOSampleDataTablesBuilder. getData turns a RateTableDefinition into its table code, looks up
 * the matching list and delegates to AbstractSampleDataFactorRowBuilder.getData with the
 * definition and the rows, or with null when no list is registered. The lists are static and
 * mutable, so any change made through them is seen by every later lookup.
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

/**
 * Sample factor data.
 */
public class CPDTOSampleDataFactorRowBuilder extends AbstractSampleDataFactorRowBuilder implements IGosuClassObject {

  static {
    // Static initializers run in source order, so this call runs before any table below is built
    // and before NAME_MAP is filled. It sets up the Manifold runtime ahead of the rest of class
    // initialization.
    Bootstrap.init();
  }

  /**
   * Each row holds four values: a coverage code, one of Basic, Broad or Special, a deductible
   * group code, and a Double factor. The group codes are the same four strings that start the
   * DEDUCT_TABLE rows. The 24 rows cover every combination of two coverage codes, three levels and
   * four groups, each exactly once. Rows are Comparable arrays held as Object arrays, so storing a
   * value that is not Comparable into one of them throws ArrayStoreException at run time.
   */
  public static final List<Object[]> BASE_RATE_TABLE = new ArrayList<>(Arrays.asList(
      new Comparable[] {"CPBldgCov", "Basic", "cpDeductBroad", 0.00},
      new Comparable[] {"CPBldgCov", "Basic", "cpDeductGrp1", 0.12},
      new Comparable[] {"CPBldgCov", "Basic", "cpDeductGrp2", 0.08},
      new Comparable[] {"CPBldgCov", "Basic", "cpDeductSpecial", 0.00},
      new Comparable[] {"CPBldgCov", "Broad", "cpDeductBroad", 0.08},
      new Comparable[] {"CPBldgCov", "Broad", "cpDeductGrp1", 0.12},
      new Comparable[] {"CPBldgCov", "Broad", "cpDeductGrp2", 0.08},
      new Comparable[] {"CPBldgCov", "Broad", "cpDeductSpecial", 0.00},
      new Comparable[] {"CPBldgCov", "Special", "cpDeductBroad", 0.08},
      new Comparable[] {"CPBldgCov", "Special", "cpDeductGrp1", 0.12},
      new Comparable[] {"CPBldgCov", "Special", "cpDeductGrp2", 0.08},
      new Comparable[] {"CPBldgCov", "Special", "cpDeductSpecial", 0.08},
      new Comparable[] {"CPBPPCov", "Basic", "cpDeductBroad", 0.00},
      new Comparable[] {"CPBPPCov", "Basic", "cpDeductGrp1", 0.15},
      new Comparable[] {"CPBPPCov", "Basic", "cpDeductGrp2", 0.15},
      new Comparable[] {"CPBPPCov", "Basic", "cpDeductSpecial", 0.00},
      new Comparable[] {"CPBPPCov", "Broad", "cpDeductBroad", 0.08},
      new Comparable[] {"CPBPPCov", "Broad", "cpDeductGrp1", 0.15},
      new Comparable[] {"CPBPPCov", "Broad", "cpDeductGrp2", 0.15},
      new Comparable[] {"CPBPPCov", "Broad", "cpDeductSpecial", 0.00},
      new Comparable[] {"CPBPPCov", "Special", "cpDeductBroad", 0.08},
      new Comparable[] {"CPBPPCov", "Special", "cpDeductGrp1", 0.15},
      new Comparable[] {"CPBPPCov", "Special", "cpDeductGrp2", 0.15},
      new Comparable[] {"CPBPPCov", "Special", "cpDeductSpecial", 0.08}
  ));

  /**
   * Each row holds a group code, a deductible amount as a String, Integer lower and upper bounds,
   * a fifth column that is null in every row, and a factor. Within one group and amount the ranges
   * chain end to start from 0 up to 100000000, and the factor falls as the range drops. For
   * example, cpDeductGrp2 with amount "1000" and a value of 75000 lies between the bounds 50000
   * and 100000, giving 0.82. From amount 10000 up there are five ranges instead of four.
   */
  public static final List<Object[]> DEDUCT_TABLE = new ArrayList<>(Arrays.asList(
     new Object[] {"cpDeductGrp1", "500", 250000, 100000000, null, 0.99},
     new Object[] {"cpDeductGrp1", "500", 100000, 250000, null, 0.99},
     new Object[] {"cpDeductGrp1", "500", 50000, 100000, null, 0.98},
     new Object[] {"cpDeductGrp1", "500", 0, 50000, null, 0.96},

     new Object[] {"cpDeductGrp2", "500", 250000, 100000000, null, 0.98},
     new Object[] {"cpDeductGrp2", "500", 100000, 250000, null, 0.95},
     new Object[] {"cpDeductGrp2", "500", 50000, 100000, null, 0.93},
     new Object[] {"cpDeductGrp2", "500", 0, 50000, null, 0.89},

     new Object[] {"cpDeductBroad", "500", 250000, 100000000, null, 0.97},
     new Object[] {"cpDeductBroad", "500", 100000, 250000, null, 0.94},
     new Object[] {"cpDeductBroad", "500", 50000, 100000, null, 0.92},
     new Object[] {"cpDeductBroad", "500", 0, 50000, null, 0.88},

     new Object[] {"cpDeductSpecial", "500", 250000, 100000000, null, 0.97},
     new Object[] {"cpDeductSpecial", "500", 100000, 250000, null, 0.94},
     new Object[] {"cpDeductSpecial", "500", 50000, 100000, null, 0.92},
     new Object[] {"cpDeductSpecial", "500", 0, 50000, null, 0.88},

     new Object[] {"cpDeductGrp1", "1000", 250000, 100000000, null, 0.98},
     new Object[] {"cpDeductGrp1", "1000", 100000, 250000, null, 0.96},
     new Object[] {"cpDeductGrp1", "1000", 50000, 100000, null, 0.95},
     new Object[] {"cpDeductGrp1", "1000", 0, 50000, null, 0.90},

     new Object[] {"cpDeductGrp2", "1000", 250000, 100000000, null, 0.95},
     new Object[] {"cpDeductGrp2", "1000", 100000, 250000, null, 0.87},
     new Object[] {"cpDeductGrp2", "1000", 50000, 100000, null, 0.82},
     new Object[] {"cpDeductGrp2", "1000", 0, 50000, null, 0.74},

     new Object[] {"cpDeductBroad", "1000", 250000, 100000000, null, 0.92},
     new Object[] {"cpDeductBroad", "1000", 100000, 250000, null, 0.84},
     new Object[] {"cpDeductBroad", "1000", 50000, 100000, null, 0.79},
     new Object[] {"cpDeductBroad", "1000", 0, 50000, null, 0.72},

     new Object[] {"cpDeductSpecial", "1000", 250000, 100000000, null, 0.92},
     new Object[] {"cpDeductSpecial", "1000", 100000, 250000, null, 0.84},
     new Object[] {"cpDeductSpecial", "1000", 50000, 100000, null, 0.79},
     new Object[] {"cpDeductSpecial", "1000", 0, 50000, null, 0.72},

     new Object[] {"cpDeductGrp1", "2500", 250000, 100000000, null, 0.95},
     new Object[] {"cpDeductGrp1", "2500", 100000, 250000, null, 0.94},
     new Object[] {"cpDeductGrp1", "2500", 50000, 100000, null, 0.92},
     new Object[] {"cpDeductGrp1", "2500", 0, 50000, null, 0.88},

     new Object[] {"cpDeductGrp2", "2500", 250000, 100000000, null, 0.88},
     new Object[] {"cpDeductGrp2", "2500", 100000, 250000, null, 0.80},
     new Object[] {"cpDeductGrp2", "2500", 50000, 100000, null, 0.72},
     new Object[] {"cpDeductGrp2", "2500", 0, 50000, null, 0.63},

     new Object[] {"cpDeductBroad", "2500", 250000, 100000000, null, 0.83},
     new Object[] {"cpDeductBroad", "2500", 100000, 250000, null, 0.75},
     new Object[] {"cpDeductBroad", "2500", 50000, 100000, null, 0.68},
     new Object[] {"cpDeductBroad", "2500", 0, 50000, null, 0.59},

     new Object[] {"cpDeductSpecial", "2500", 250000, 100000000, null, 0.83},
     new Object[] {"cpDeductSpecial", "2500", 100000, 250000, null, 0.75},
     new Object[] {"cpDeductSpecial", "2500", 50000, 100000, null, 0.68},
     new Object[] {"cpDeductSpecial", "2500", 0, 50000, null, 0.59},

     new Object[] {"cpDeductGrp1", "5000", 1000000, 100000000, null, 0.92},
     new Object[] {"cpDeductGrp1", "5000", 500000, 1000000, null, 0.91},
     new Object[] {"cpDeductGrp1", "5000", 250000, 500000, null, 0.89},
     new Object[] {"cpDeductGrp1", "5000", 0, 250000, null, 0.85},

     new Object[] {"cpDeductGrp2", "5000", 1000000, 100000000, null, 0.84},
     new Object[] {"cpDeductGrp2", "5000", 500000, 1000000, null, 0.75},
     new Object[] {"cpDeductGrp2", "5000", 250000, 500000, null, 0.69},
     new Object[] {"cpDeductGrp2", "5000", 0, 250000, null, 0.59},

     new Object[] {"cpDeductBroad", "5000", 1000000, 100000000, null, 0.76},
     new Object[] {"cpDeductBroad", "5000", 500000, 1000000, null, 0.68},
     new Object[] {"cpDeductBroad", "5000", 250000, 500000, null, 0.63},
     new Object[] {"cpDeductBroad", "5000", 0, 250000, null, 0.53},

     new Object[] {"cpDeductSpecial", "5000", 1000000, 100000000, null, 0.76},
     new Object[] {"cpDeductSpecial", "5000", 500000, 1000000, null, 0.68},
     new Object[] {"cpDeductSpecial", "5000", 250000, 500000, null, 0.63},
     new Object[] {"cpDeductSpecial", "5000", 0, 250000, null, 0.53},

     new Object[] {"cpDeductGrp1", "10000", 5000000, 100000000, null, 0.88},
     new Object[] {"cpDeductGrp1", "10000", 1000000, 5000000, null, 0.86},
     new Object[] {"cpDeductGrp1", "10000", 500000, 1000000, null, 0.85},
     new Object[] {"cpDeductGrp1", "10000", 250000, 500000, null, 0.83},
     new Object[] {"cpDeductGrp1", "10000", 0, 250000, null, 0.77},

     new Object[] {"cpDeductGrp2", "10000", 5000000, 100000000, null, 0.83},
     new Object[] {"cpDeductGrp2", "10000", 1000000, 5000000, null, 0.72},
     new Object[] {"cpDeductGrp2", "10000", 500000, 1000000, null, 0.64},
     new Object[] {"cpDeductGrp2", "10000", 250000, 500000, null, 0.57},
     new Object[] {"cpDeductGrp2", "10000", 0, 250000, null, 0.46},

     new Object[] {"cpDeductBroad", "10000", 5000000, 100000000, null, 0.73},
     new Object[] {"cpDeductBroad", "10000", 1000000, 5000000, null, 0.63},
     new Object[] {"cpDeductBroad", "10000", 500000, 1000000, null, 0.56},
     new Object[] {"cpDeductBroad", "10000", 250000, 500000, null, 0.50},
     new Object[] {"cpDeductBroad", "10000", 0, 250000, null, 0.41},

     new Object[] {"cpDeductSpecial", "10000", 5000000, 100000000, null, 0.73},
     new Object[] {"cpDeductSpecial", "10000", 1000000, 5000000, null, 0.63},
     new Object[] {"cpDeductSpecial", "10000", 500000, 1000000, null, 0.56},
     new Object[] {"cpDeductSpecial", "10000", 250000, 500000, null, 0.50},
     new Object[] {"cpDeductSpecial", "10000", 0, 250000, null, 0.41},

     new Object[] {"cpDeductGrp1", "25000", 10000000, 100000000, null, 0.81},
     new Object[] {"cpDeductGrp1", "25000", 5000000, 10000000, null, 0.78},
     new Object[] {"cpDeductGrp1", "25000", 1000000, 5000000, null, 0.76},
     new Object[] {"cpDeductGrp1", "25000", 500000, 1000000, null, 0.75},
     new Object[] {"cpDeductGrp1", "25000", 0, 500000, null, 0.65},

     new Object[] {"cpDeductGrp2", "25000", 10000000, 100000000, null, 0.75},
     new Object[] {"cpDeductGrp2", "25000", 5000000, 10000000, null, 0.71},
     new Object[] {"cpDeductGrp2", "25000", 1000000, 5000000, null, 0.58},
     new Object[] {"cpDeductGrp2", "25000", 500000, 1000000, null, 0.49},
     new Object[] {"cpDeductGrp2", "25000", 0, 500000, null, 0.42},

     new Object[] {"cpDeductBroad", "25000", 10000000, 100000000, null, 0.63},
     new Object[] {"cpDeductBroad", "25000", 5000000, 10000000, null, 0.60},
     new Object[] {"cpDeductBroad", "25000", 1000000, 5000000, null, 0.48},
     new Object[] {"cpDeductBroad", "25000", 500000, 1000000, null, 0.41},
     new Object[] {"cpDeductBroad", "25000", 0, 500000, null, 0.35},

     new Object[] {"cpDeductSpecial", "25000", 10000000, 100000000, null, 0.63},
     new Object[] {"cpDeductSpecial", "25000", 5000000, 10000000, null, 0.60},
     new Object[] {"cpDeductSpecial", "25000", 1000000, 5000000, null, 0.48},
     new Object[] {"cpDeductSpecial", "25000", 500000, 1000000, null, 0.41},
     new Object[] {"cpDeductSpecial", "25000", 0, 500000, null, 0.35},

     new Object[] {"cpDeductGrp1", "50000", 10000000, 100000000, null, 0.77},
     new Object[] {"cpDeductGrp1", "50000", 5500000, 10000000, null, 0.76},
     new Object[] {"cpDeductGrp1", "50000", 3500000, 5500000, null, 0.74},
     new Object[] {"cpDeductGrp1", "50000", 1000000, 3500000, null, 0.72},
     new Object[] {"cpDeductGrp1", "50000", 0, 1000000, null, 0.70},

     new Object[] {"cpDeductGrp2", "50000", 10000000, 100000000, null, 0.71},
     new Object[] {"cpDeductGrp2", "50000", 5500000, 10000000, null, 0.66},
     new Object[] {"cpDeductGrp2", "50000", 3500000, 5500000, null, 0.57},
     new Object[] {"cpDeductGrp2", "50000", 1000000, 3500000, null, 0.48},
     new Object[] {"cpDeductGrp2", "50000", 0, 1000000, null, 0.39},

     new Object[] {"cpDeductBroad", "50000", 10000000, 100000000, null, 0.58},
     new Object[] {"cpDeductBroad", "50000", 5500000, 10000000, null, 0.54},
     new Object[] {"cpDeductBroad", "50000", 3500000, 5500000, null, 0.46},
     new Object[] {"cpDeductBroad", "50000", 1000000, 3500000, null, 0.39},
     new Object[] {"cpDeductBroad", "50000", 0, 1000000, null, 0.32},

     new Object[] {"cpDeductSpecial", "50000", 10000000, 100000000, null, 0.58},
     new Object[] {"cpDeductSpecial", "50000", 5500000, 10000000, null, 0.54},
     new Object[] {"cpDeductSpecial", "50000", 3500000, 5500000, null, 0.46},
     new Object[] {"cpDeductSpecial", "50000", 1000000, 3500000, null, 0.39},
     new Object[] {"cpDeductSpecial", "50000", 0, 1000000, null, 0.32},

     new Object[] {"cpDeductGrp1", "75000", 10000000, 100000000, null, 0.74},
     new Object[] {"cpDeductGrp1", "75000", 5500000, 10000000, null, 0.73},
     new Object[] {"cpDeductGrp1", "75000", 3500000, 5500000, null, 0.71},
     new Object[] {"cpDeductGrp1", "75000", 1000000, 3500000, null, 0.69},
     new Object[] {"cpDeductGrp1", "75000", 0, 1000000, null, 0.67},

     new Object[] {"cpDeductGrp2", "75000", 10000000, 100000000, null, 0.67},
     new Object[] {"cpDeductGrp2", "75000", 5500000, 10000000, null, 0.62},
     new Object[] {"cpDeductGrp2", "75000", 3500000, 5500000, null, 0.55},
     new Object[] {"cpDeductGrp2", "75000", 1000000, 3500000, null, 0.42},
     new Object[] {"cpDeductGrp2", "75000", 0, 1000000, null, 0.33},

     new Object[] {"cpDeductBroad", "75000", 10000000, 100000000, null, 0.53},
     new Object[] {"cpDeductBroad", "75000", 5500000, 10000000, null, 0.49},
     new Object[] {"cpDeductBroad", "75000", 3500000, 5500000, null, 0.44},
     new Object[] {"cpDeductBroad", "75000", 1000000, 3500000, null, 0.33},
     new Object[] {"cpDeductBroad", "75000", 0, 1000000, null, 0.26},

     new Object[] {"cpDeductSpecial", "75000", 10000000, 100000000, null, 0.53},
     new Object[] {"cpDeductSpecial", "75000", 5500000, 10000000, null, 0.49},
     new Object[] {"cpDeductSpecial", "75000", 3500000, 5500000, null, 0.44},
     new Object[] {"cpDeductSpecial", "75000", 1000000, 3500000, null, 0.33},
     new Object[] {"cpDeductSpecial", "75000", 0, 1000000, null, 0.26},

     /*
     ** Default rows with no deductible or limit range
     */
     new Object[] {"cpDeductGrp1", null, null, null, null, 1},
     new Object[] {"cpDeductGrp2", null, null, null, null, 1},
     new Object[] {"cpDeductBroad", null, null, null, null, 1},
     new Object[] {"cpDeductSpecial", null, null, null, null, 1}
  ));



  /**
   * Maps a fire protection class, given as a String from "1" to "5", to a Double factor. Classes 4
   * and 5 share the factor 2.00. The final row is the only one without a class value: its class is
   * null and its factor is 1.00.
   */
  public static final List<Object[]> FIRE_PROTECT_CLASS_TABLE = new ArrayList<>(Arrays.asList(
      new Comparable[] {"1",0.70},
      new Comparable[] {"2",1.00},
      new Comparable[] {"3",1.25},
      new Comparable[] {"4",2.00},
      new Comparable[] {"5",2.00},
      new Object[] {null,1.00}
  ));
  
  /**
   * Each row holds a String code, a null second column and a Double factor. This list has package
   * visibility, unlike the three public tables.
   */
  static final List<Object[]> UW_COMPANY_TABLE = new ArrayList<>(Arrays.asList(
      new Object[] {"3111_33333", null, 1.1},
      new Object[] {"2111_11111", null, 1.0},
      new Object[] {"1111_11111", null, 0.87}
  ));
  


  /**
   * Map of sample table code to sample data
   */
  static final Map<String, List<Object[]>> NAME_MAP = new HashMap<String, List<Object[]>>();

  static {
    // The keys must equal the codes that RateTableDefinition.getTableCode returns for these
    // tables, or getData finds no rows. If two of the constants were equal, the later put would
    // replace the earlier list. This block must stay below the table fields, because static
    // initialization runs top to bottom and the lists are read here.
    NAME_MAP.put(CPDTOSampleDataTablesBuilder.CP_COV_BASE_RATE_CODE, BASE_RATE_TABLE);
    // Registers all DEDUCT_TABLE rows, including the four trailing rows whose amount and bounds
    // are null and whose factor is the int literal 1. That literal is boxed as Integer, not
    // Double.
    NAME_MAP.put(CPDTOSampleDataTablesBuilder.CP_DEDUCT_CODE, DEDUCT_TABLE);
    NAME_MAP.put(CPDTOSampleDataTablesBuilder.CP_FIRE_PROTECT_CLASS_CODE, FIRE_PROTECT_CLASS_TABLE);
    // NAME_MAP is package-visible too, so outside this package this list is reached only through
    // this entry and the public getData.
    NAME_MAP.put(CPDTOSampleDataTablesBuilder.CP_UW_COMPANY_CODE, UW_COMPANY_TABLE);
  }

  /**
   * Return the sample data for the specified table code.
   *
   * @param tableDef The table definition to return sample data for.
   * @return An array of factor row builders.
   */
  public static AbstractFactorRowBuilder[] getData(RateTableDefinition tableDef) {
    // A null definition yields a null key, which HashMap.get accepts and answers with null unless
    // a null key was stored. A code that was never registered also yields null data. For example,
    // a definition whose code equals CP_DEDUCT_CODE retrieves DEDUCT_TABLE with its 148 rows: four
    // amounts with 16 rows each, four with 20 rows each, and the four trailing rows.
    List<Object[]> data = NAME_MAP.get(tableDef == null ? null : tableDef.getTableCode());
    // Both the definition and the possibly null row list go to the shared static builder, which
    // produces the returned factor row builders. What happens for null data is decided there.
    return AbstractSampleDataFactorRowBuilder.getData(tableDef, data);
  }

  /**
   * Meets the IGosuClassObject contract by asking the Gosu runtime, through
   * GosuRuntimeMethods.getType, for the type of this instance.
   */
  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}
