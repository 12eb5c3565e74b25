/*
 * Holds four fixed sample rate tables and passes the right one to the shared sample-data builder
 * for a given rate table definition. The static initializer builds each table as a list of object
 * arrays, one array per row, with its columns in a fixed order. It then files the lists in
 * NAME_MAP under table codes taken from CPSampleDataTablesBuilder. getData looks up a definition's
 * table code in that map and hands the definition and the rows it found, or null when none match,
 * to AbstractSampleDataFactorRowBuilder.getData. It returns that method's builders as they are.
 * The tables are static and built once when the class loads, so every call shares the same list
 * instances.
 */
package gw.rating.rtm.builders.scenario.sample;

import entity.RateTableDefinition;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.rating.rtm.builders.AbstractFactorRowBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manifold.internal.runtime.Bootstrap;

/**
 * Instances hold no data of their own. All rows live in static fields, and getData is static, so
 * callers need no instance to get rows.
 */
public class CPSampleDataFactorRowBuilder extends AbstractSampleDataFactorRowBuilder implements IGosuClassObject {

  /**
   * Each row is coverage pattern, coverage form, deductible group and factor: 24 rows, one for
   * each of the 2 patterns × 3 forms × 4 groups.
   */
  public static final List<Object[]> BASE_RATE_TABLE;
  /**
   * The 148 rows are 144 banded rows plus one null-keyed row for each of the four deductible
   * groups.
   */
  public static final List<Object[]> DEDUCT_TABLE;
  /**
   * Each row is a protection class code held as a String, followed by its factor; the last row has
   * a null code.
   */
  public static final List<Object[]> FIRE_PROTECT_CLASS_TABLE;
  /**
   * Package-private, unlike the three tables above, so it is reachable only through NAME_MAP or
   * from this package.
   */
  static final List<Object[]> UW_COMPANY_TABLE;
  /**
   * Maps a table code to its row list. getData reads it on every call; nothing else in this class
   * writes to it after the static initializer.
   */
  static final Map<String, List<Object[]>> NAME_MAP;

  static {
    // Runs once, when the class is first initialized, before any row below is created.
    Bootstrap.init();

    // coverage pattern, coverage form, deductible group, factor
    List<Object[]> baseRates = new ArrayList<Object[]>();
    // The arrays are Comparable[] assigned into List<Object[]>, which array covariance allows.
    // Every value stored in one must therefore be Comparable. Here the factor autoboxes to Double;
    // putting a non-Comparable object into such an array would throw ArrayStoreException.
    baseRates.add(new Comparable[]{"CPBldgCov", "Basic", "cpDeductBroad", 0.0});
    baseRates.add(new Comparable[]{"CPBldgCov", "Basic", "cpDeductGrp1", 0.12});
    baseRates.add(new Comparable[]{"CPBldgCov", "Basic", "cpDeductGrp2", 0.08});
    baseRates.add(new Comparable[]{"CPBldgCov", "Basic", "cpDeductSpecial", 0.0});
    baseRates.add(new Comparable[]{"CPBldgCov", "Broad", "cpDeductBroad", 0.08});
    baseRates.add(new Comparable[]{"CPBldgCov", "Broad", "cpDeductGrp1", 0.12});
    baseRates.add(new Comparable[]{"CPBldgCov", "Broad", "cpDeductGrp2", 0.08});
    baseRates.add(new Comparable[]{"CPBldgCov", "Broad", "cpDeductSpecial", 0.0});
    baseRates.add(new Comparable[]{"CPBldgCov", "Special", "cpDeductBroad", 0.08});
    baseRates.add(new Comparable[]{"CPBldgCov", "Special", "cpDeductGrp1", 0.12});
    baseRates.add(new Comparable[]{"CPBldgCov", "Special", "cpDeductGrp2", 0.08});
    baseRates.add(new Comparable[]{"CPBldgCov", "Special", "cpDeductSpecial", 0.08});
    // The groups used here, cpDeductBroad, cpDeductGrp1, cpDeductGrp2 and cpDeductSpecial, are the
    // same four that key the rows of DEDUCT_TABLE.
    baseRates.add(new Comparable[]{"CPBPPCov", "Basic", "cpDeductBroad", 0.0});
    baseRates.add(new Comparable[]{"CPBPPCov", "Basic", "cpDeductGrp1", 0.15});
    baseRates.add(new Comparable[]{"CPBPPCov", "Basic", "cpDeductGrp2", 0.15});
    baseRates.add(new Comparable[]{"CPBPPCov", "Basic", "cpDeductSpecial", 0.0});
    baseRates.add(new Comparable[]{"CPBPPCov", "Broad", "cpDeductBroad", 0.08});
    baseRates.add(new Comparable[]{"CPBPPCov", "Broad", "cpDeductGrp1", 0.15});
    baseRates.add(new Comparable[]{"CPBPPCov", "Broad", "cpDeductGrp2", 0.15});
    baseRates.add(new Comparable[]{"CPBPPCov", "Broad", "cpDeductSpecial", 0.0});
    baseRates.add(new Comparable[]{"CPBPPCov", "Special", "cpDeductBroad", 0.08});
    baseRates.add(new Comparable[]{"CPBPPCov", "Special", "cpDeductGrp1", 0.15});
    baseRates.add(new Comparable[]{"CPBPPCov", "Special", "cpDeductGrp2", 0.15});
    baseRates.add(new Comparable[]{"CPBPPCov", "Special", "cpDeductSpecial", 0.08});
    // The field takes the list itself, not a copy, so later changes to the list are visible
    // through both the field and NAME_MAP.
    BASE_RATE_TABLE = baseRates;

    // deductible group, deductible, lower bound, upper bound, unused, factor
    List<Object[]> deducts = new ArrayList<Object[]>();
    // The deductible is a String, while the bounds autobox to Integer. The highest bound,
    // 100000000, fits well inside int range. Within each group and deductible, rows run from the
    // highest band down to the one starting at 0.
    deducts.add(new Object[]{"cpDeductGrp1", "500", 250000, 100000000, null, 0.99});
    // Neighbouring bands share an edge: 250000 is the upper bound here and the lower bound of the
    // row above. Which factor an exact edge value gets depends on how the bounds are compared. For
    // example, with cpDeductGrp1 at "500", 250000 could match 0.99 or 0.99, but with cpDeductGrp2
    // it could match 0.98 or 0.95.
    deducts.add(new Object[]{"cpDeductGrp1", "500", 100000, 250000, null, 0.99});
    deducts.add(new Object[]{"cpDeductGrp1", "500", 50000, 100000, null, 0.98});
    deducts.add(new Object[]{"cpDeductGrp1", "500", 0, 50000, null, 0.96});
    deducts.add(new Object[]{"cpDeductGrp2", "500", 250000, 100000000, null, 0.98});
    deducts.add(new Object[]{"cpDeductGrp2", "500", 100000, 250000, null, 0.95});
    deducts.add(new Object[]{"cpDeductGrp2", "500", 50000, 100000, null, 0.93});
    deducts.add(new Object[]{"cpDeductGrp2", "500", 0, 50000, null, 0.89});
    deducts.add(new Object[]{"cpDeductBroad", "500", 250000, 100000000, null, 0.97});
    deducts.add(new Object[]{"cpDeductBroad", "500", 100000, 250000, null, 0.94});
    deducts.add(new Object[]{"cpDeductBroad", "500", 50000, 100000, null, 0.92});
    deducts.add(new Object[]{"cpDeductBroad", "500", 0, 50000, null, 0.88});
    deducts.add(new Object[]{"cpDeductSpecial", "500", 250000, 100000000, null, 0.97});
    deducts.add(new Object[]{"cpDeductSpecial", "500", 100000, 250000, null, 0.94});
    deducts.add(new Object[]{"cpDeductSpecial", "500", 50000, 100000, null, 0.92});
    deducts.add(new Object[]{"cpDeductSpecial", "500", 0, 50000, null, 0.88});
    deducts.add(new Object[]{"cpDeductGrp1", "1000", 250000, 100000000, null, 0.98});
    deducts.add(new Object[]{"cpDeductGrp1", "1000", 100000, 250000, null, 0.96});
    deducts.add(new Object[]{"cpDeductGrp1", "1000", 50000, 100000, null, 0.95});
    deducts.add(new Object[]{"cpDeductGrp1", "1000", 0, 50000, null, 0.9});
    deducts.add(new Object[]{"cpDeductGrp2", "1000", 250000, 100000000, null, 0.95});
    deducts.add(new Object[]{"cpDeductGrp2", "1000", 100000, 250000, null, 0.87});
    // For example, cpDeductGrp2 with deductible "1000" and a value of 75000 lies only in the
    // 50000–100000 band, so the factor is 0.82.
    deducts.add(new Object[]{"cpDeductGrp2", "1000", 50000, 100000, null, 0.82});
    deducts.add(new Object[]{"cpDeductGrp2", "1000", 0, 50000, null, 0.74});
    deducts.add(new Object[]{"cpDeductBroad", "1000", 250000, 100000000, null, 0.92});
    deducts.add(new Object[]{"cpDeductBroad", "1000", 100000, 250000, null, 0.84});
    deducts.add(new Object[]{"cpDeductBroad", "1000", 50000, 100000, null, 0.79});
    deducts.add(new Object[]{"cpDeductBroad", "1000", 0, 50000, null, 0.72});
    deducts.add(new Object[]{"cpDeductSpecial", "1000", 250000, 100000000, null, 0.92});
    deducts.add(new Object[]{"cpDeductSpecial", "1000", 100000, 250000, null, 0.84});
    deducts.add(new Object[]{"cpDeductSpecial", "1000", 50000, 100000, null, 0.79});
    deducts.add(new Object[]{"cpDeductSpecial", "1000", 0, 50000, null, 0.72});
    deducts.add(new Object[]{"cpDeductGrp1", "2500", 250000, 100000000, null, 0.95});
    deducts.add(new Object[]{"cpDeductGrp1", "2500", 100000, 250000, null, 0.94});
    deducts.add(new Object[]{"cpDeductGrp1", "2500", 50000, 100000, null, 0.92});
    deducts.add(new Object[]{"cpDeductGrp1", "2500", 0, 50000, null, 0.88});
    deducts.add(new Object[]{"cpDeductGrp2", "2500", 250000, 100000000, null, 0.88});
    deducts.add(new Object[]{"cpDeductGrp2", "2500", 100000, 250000, null, 0.8});
    deducts.add(new Object[]{"cpDeductGrp2", "2500", 50000, 100000, null, 0.72});
    deducts.add(new Object[]{"cpDeductGrp2", "2500", 0, 50000, null, 0.63});
    deducts.add(new Object[]{"cpDeductBroad", "2500", 250000, 100000000, null, 0.83});
    deducts.add(new Object[]{"cpDeductBroad", "2500", 100000, 250000, null, 0.75});
    deducts.add(new Object[]{"cpDeductBroad", "2500", 50000, 100000, null, 0.68});
    deducts.add(new Object[]{"cpDeductBroad", "2500", 0, 50000, null, 0.59});
    deducts.add(new Object[]{"cpDeductSpecial", "2500", 250000, 100000000, null, 0.83});
    deducts.add(new Object[]{"cpDeductSpecial", "2500", 100000, 250000, null, 0.75});
    deducts.add(new Object[]{"cpDeductSpecial", "2500", 50000, 100000, null, 0.68});
    deducts.add(new Object[]{"cpDeductSpecial", "2500", 0, 50000, null, 0.59});
    // From deductible "5000" upward the bands move up the scale. The top band starts at 1000000
    // instead of 250000, and the lowest band covers 0 to 250000.
    deducts.add(new Object[]{"cpDeductGrp1", "5000", 1000000, 100000000, null, 0.92});
    deducts.add(new Object[]{"cpDeductGrp1", "5000", 500000, 1000000, null, 0.91});
    deducts.add(new Object[]{"cpDeductGrp1", "5000", 250000, 500000, null, 0.89});
    deducts.add(new Object[]{"cpDeductGrp1", "5000", 0, 250000, null, 0.85});
    deducts.add(new Object[]{"cpDeductGrp2", "5000", 1000000, 100000000, null, 0.84});
    deducts.add(new Object[]{"cpDeductGrp2", "5000", 500000, 1000000, null, 0.75});
    deducts.add(new Object[]{"cpDeductGrp2", "5000", 250000, 500000, null, 0.69});
    deducts.add(new Object[]{"cpDeductGrp2", "5000", 0, 250000, null, 0.59});
    deducts.add(new Object[]{"cpDeductBroad", "5000", 1000000, 100000000, null, 0.76});
    deducts.add(new Object[]{"cpDeductBroad", "5000", 500000, 1000000, null, 0.68});
    deducts.add(new Object[]{"cpDeductBroad", "5000", 250000, 500000, null, 0.63});
    deducts.add(new Object[]{"cpDeductBroad", "5000", 0, 250000, null, 0.53});
    deducts.add(new Object[]{"cpDeductSpecial", "5000", 1000000, 100000000, null, 0.76});
    deducts.add(new Object[]{"cpDeductSpecial", "5000", 500000, 1000000, null, 0.68});
    deducts.add(new Object[]{"cpDeductSpecial", "5000", 250000, 500000, null, 0.63});
    deducts.add(new Object[]{"cpDeductSpecial", "5000", 0, 250000, null, 0.53});
    // From deductible "10000" each group has five bands instead of four, so the row count per
    // deductible rises from 16 to 20.
    deducts.add(new Object[]{"cpDeductGrp1", "10000", 5000000, 100000000, null, 0.88});
    deducts.add(new Object[]{"cpDeductGrp1", "10000", 1000000, 5000000, null, 0.86});
    deducts.add(new Object[]{"cpDeductGrp1", "10000", 500000, 1000000, null, 0.85});
    deducts.add(new Object[]{"cpDeductGrp1", "10000", 250000, 500000, null, 0.83});
    deducts.add(new Object[]{"cpDeductGrp1", "10000", 0, 250000, null, 0.77});
    deducts.add(new Object[]{"cpDeductGrp2", "10000", 5000000, 100000000, null, 0.83});
    deducts.add(new Object[]{"cpDeductGrp2", "10000", 1000000, 5000000, null, 0.72});
    deducts.add(new Object[]{"cpDeductGrp2", "10000", 500000, 1000000, null, 0.64});
    deducts.add(new Object[]{"cpDeductGrp2", "10000", 250000, 500000, null, 0.57});
    deducts.add(new Object[]{"cpDeductGrp2", "10000", 0, 250000, null, 0.46});
    deducts.add(new Object[]{"cpDeductBroad", "10000", 5000000, 100000000, null, 0.73});
    deducts.add(new Object[]{"cpDeductBroad", "10000", 1000000, 5000000, null, 0.63});
    deducts.add(new Object[]{"cpDeductBroad", "10000", 500000, 1000000, null, 0.56});
    deducts.add(new Object[]{"cpDeductBroad", "10000", 250000, 500000, null, 0.5});
    deducts.add(new Object[]{"cpDeductBroad", "10000", 0, 250000, null, 0.41});
    deducts.add(new Object[]{"cpDeductSpecial", "10000", 5000000, 100000000, null, 0.73});
    deducts.add(new Object[]{"cpDeductSpecial", "10000", 1000000, 5000000, null, 0.63});
    deducts.add(new Object[]{"cpDeductSpecial", "10000", 500000, 1000000, null, 0.56});
    deducts.add(new Object[]{"cpDeductSpecial", "10000", 250000, 500000, null, 0.5});
    deducts.add(new Object[]{"cpDeductSpecial", "10000", 0, 250000, null, 0.41});
    deducts.add(new Object[]{"cpDeductGrp1", "25000", 10000000, 100000000, null, 0.81});
    deducts.add(new Object[]{"cpDeductGrp1", "25000", 5000000, 10000000, null, 0.78});
    deducts.add(new Object[]{"cpDeductGrp1", "25000", 1000000, 5000000, null, 0.76});
    deducts.add(new Object[]{"cpDeductGrp1", "25000", 500000, 1000000, null, 0.75});
    deducts.add(new Object[]{"cpDeductGrp1", "25000", 0, 500000, null, 0.65});
    deducts.add(new Object[]{"cpDeductGrp2", "25000", 10000000, 100000000, null, 0.75});
    deducts.add(new Object[]{"cpDeductGrp2", "25000", 5000000, 10000000, null, 0.71});
    deducts.add(new Object[]{"cpDeductGrp2", "25000", 1000000, 5000000, null, 0.58});
    deducts.add(new Object[]{"cpDeductGrp2", "25000", 500000, 1000000, null, 0.49});
    deducts.add(new Object[]{"cpDeductGrp2", "25000", 0, 500000, null, 0.42});
    deducts.add(new Object[]{"cpDeductBroad", "25000", 10000000, 100000000, null, 0.63});
    deducts.add(new Object[]{"cpDeductBroad", "25000", 5000000, 10000000, null, 0.6});
    deducts.add(new Object[]{"cpDeductBroad", "25000", 1000000, 5000000, null, 0.48});
    deducts.add(new Object[]{"cpDeductBroad", "25000", 500000, 1000000, null, 0.41});
    deducts.add(new Object[]{"cpDeductBroad", "25000", 0, 500000, null, 0.35});
    deducts.add(new Object[]{"cpDeductSpecial", "25000", 10000000, 100000000, null, 0.63});
    deducts.add(new Object[]{"cpDeductSpecial", "25000", 5000000, 10000000, null, 0.6});
    deducts.add(new Object[]{"cpDeductSpecial", "25000", 1000000, 5000000, null, 0.48});
    deducts.add(new Object[]{"cpDeductSpecial", "25000", 500000, 1000000, null, 0.41});
    deducts.add(new Object[]{"cpDeductSpecial", "25000", 0, 500000, null, 0.35});
    deducts.add(new Object[]{"cpDeductGrp1", "50000", 10000000, 100000000, null, 0.77});
    // For the "50000" and "75000" deductibles the middle edges are 1000000, 3500000 and 5500000.
    // These differ from the 1000000, 5000000 edges used for "10000" and "25000".
    deducts.add(new Object[]{"cpDeductGrp1", "50000", 5500000, 10000000, null, 0.76});
    deducts.add(new Object[]{"cpDeductGrp1", "50000", 3500000, 5500000, null, 0.74});
    deducts.add(new Object[]{"cpDeductGrp1", "50000", 1000000, 3500000, null, 0.72});
    deducts.add(new Object[]{"cpDeductGrp1", "50000", 0, 1000000, null, 0.7});
    deducts.add(new Object[]{"cpDeductGrp2", "50000", 10000000, 100000000, null, 0.71});
    deducts.add(new Object[]{"cpDeductGrp2", "50000", 5500000, 10000000, null, 0.66});
    deducts.add(new Object[]{"cpDeductGrp2", "50000", 3500000, 5500000, null, 0.57});
    deducts.add(new Object[]{"cpDeductGrp2", "50000", 1000000, 3500000, null, 0.48});
    deducts.add(new Object[]{"cpDeductGrp2", "50000", 0, 1000000, null, 0.39});
    deducts.add(new Object[]{"cpDeductBroad", "50000", 10000000, 100000000, null, 0.58});
    deducts.add(new Object[]{"cpDeductBroad", "50000", 5500000, 10000000, null, 0.54});
    deducts.add(new Object[]{"cpDeductBroad", "50000", 3500000, 5500000, null, 0.46});
    deducts.add(new Object[]{"cpDeductBroad", "50000", 1000000, 3500000, null, 0.39});
    deducts.add(new Object[]{"cpDeductBroad", "50000", 0, 1000000, null, 0.32});
    deducts.add(new Object[]{"cpDeductSpecial", "50000", 10000000, 100000000, null, 0.58});
    deducts.add(new Object[]{"cpDeductSpecial", "50000", 5500000, 10000000, null, 0.54});
    deducts.add(new Object[]{"cpDeductSpecial", "50000", 3500000, 5500000, null, 0.46});
    deducts.add(new Object[]{"cpDeductSpecial", "50000", 1000000, 3500000, null, 0.39});
    deducts.add(new Object[]{"cpDeductSpecial", "50000", 0, 1000000, null, 0.32});
    deducts.add(new Object[]{"cpDeductGrp1", "75000", 10000000, 100000000, null, 0.74});
    deducts.add(new Object[]{"cpDeductGrp1", "75000", 5500000, 10000000, null, 0.73});
    deducts.add(new Object[]{"cpDeductGrp1", "75000", 3500000, 5500000, null, 0.71});
    deducts.add(new Object[]{"cpDeductGrp1", "75000", 1000000, 3500000, null, 0.69});
    deducts.add(new Object[]{"cpDeductGrp1", "75000", 0, 1000000, null, 0.67});
    deducts.add(new Object[]{"cpDeductGrp2", "75000", 10000000, 100000000, null, 0.67});
    deducts.add(new Object[]{"cpDeductGrp2", "75000", 5500000, 10000000, null, 0.62});
    deducts.add(new Object[]{"cpDeductGrp2", "75000", 3500000, 5500000, null, 0.55});
    deducts.add(new Object[]{"cpDeductGrp2", "75000", 1000000, 3500000, null, 0.42});
    deducts.add(new Object[]{"cpDeductGrp2", "75000", 0, 1000000, null, 0.33});
    deducts.add(new Object[]{"cpDeductBroad", "75000", 10000000, 100000000, null, 0.53});
    deducts.add(new Object[]{"cpDeductBroad", "75000", 5500000, 10000000, null, 0.49});
    deducts.add(new Object[]{"cpDeductBroad", "75000", 3500000, 5500000, null, 0.44});
    deducts.add(new Object[]{"cpDeductBroad", "75000", 1000000, 3500000, null, 0.33});
    deducts.add(new Object[]{"cpDeductBroad", "75000", 0, 1000000, null, 0.26});
    deducts.add(new Object[]{"cpDeductSpecial", "75000", 10000000, 100000000, null, 0.53});
    deducts.add(new Object[]{"cpDeductSpecial", "75000", 5500000, 10000000, null, 0.49});
    deducts.add(new Object[]{"cpDeductSpecial", "75000", 3500000, 5500000, null, 0.44});
    deducts.add(new Object[]{"cpDeductSpecial", "75000", 1000000, 3500000, null, 0.33});
    deducts.add(new Object[]{"cpDeductSpecial", "75000", 0, 1000000, null, 0.26});
    // Every column between the group and the factor is null. The factor literal 1 autoboxes to
    // Integer, while the banded rows above hold Double factors.
    deducts.add(new Object[]{"cpDeductGrp1", null, null, null, null, 1});
    deducts.add(new Object[]{"cpDeductGrp2", null, null, null, null, 1});
    deducts.add(new Object[]{"cpDeductBroad", null, null, null, null, 1});
    deducts.add(new Object[]{"cpDeductSpecial", null, null, null, null, 1});
    // This is one row list shared by the field and NAME_MAP, exactly as with BASE_RATE_TABLE.
    DEDUCT_TABLE = deducts;

    List<Object[]> fireProtectClasses = new ArrayList<Object[]>();
    // Codes are Strings, not numbers, so the class code "1" matches only the string "1".
    fireProtectClasses.add(new Comparable[]{"1", 0.7});
    fireProtectClasses.add(new Comparable[]{"2", 1.0});
    fireProtectClasses.add(new Comparable[]{"3", 1.25});
    fireProtectClasses.add(new Comparable[]{"4", 2.0});
    fireProtectClasses.add(new Comparable[]{"5", 2.0});
    // A plain Object[] holds the null code. Null could also be stored in a Comparable[], so the
    // array type does not change what the row holds.
    fireProtectClasses.add(new Object[]{null, 1.0});
    FIRE_PROTECT_CLASS_TABLE = fireProtectClasses;

    List<Object[]> uwCompanies = new ArrayList<Object[]>();
    // Each row is a code String, a null second column and a factor.
    uwCompanies.add(new Object[]{"3111_33333", null, 1.1});
    uwCompanies.add(new Object[]{"2111_11111", null, 1.0});
    uwCompanies.add(new Object[]{"1111_11111", null, 0.87});
    UW_COMPANY_TABLE = uwCompanies;

    Map<String, List<Object[]>> nameMap = new HashMap<String, List<Object[]>>();
    // Keys come from CPSampleDataTablesBuilder constants. If two of those constants were equal,
    // the later put would replace the earlier list and one table would become unreachable by code.
    nameMap.put(CPSampleDataTablesBuilder.CP_COV_BASE_RATE_CODE, BASE_RATE_TABLE);
    nameMap.put(CPSampleDataTablesBuilder.CP_DEDUCT_CODE, DEDUCT_TABLE);
    nameMap.put(CPSampleDataTablesBuilder.CP_FIRE_PROTECT_CLASS_CODE, FIRE_PROTECT_CLASS_TABLE);
    nameMap.put(CPSampleDataTablesBuilder.CP_UW_COMPANY_CODE, UW_COMPANY_TABLE);
    // No null key is ever put, so a lookup with a null or unknown code returns null.
    NAME_MAP = nameMap;
  }

  /**
   * Does nothing beyond the superclass constructor, because all row data is static.
   */
  public CPSampleDataFactorRowBuilder() {
    super();
  }

  /**
   * Returns whatever the superclass builds from the rows for this definition's table code. For
   * example, a definition whose code equals CPSampleDataTablesBuilder.CP_DEDUCT_CODE gets builders
   * made from the 148 DEDUCT_TABLE rows.
   */
  public static AbstractFactorRowBuilder[] getData(RateTableDefinition tableDef) {
    List<Object[]> localData;
    // A null definition maps to a null key instead of calling getTableCode, so no
    // NullPointerException is thrown here. The key then finds no entry, as does any code not among
    // the four registered.
    localData = NAME_MAP.get(tableDef == null ? (String)null : tableDef.getTableCode());
    // The definition is passed on even when it or localData is null, so the superclass call
    // decides the result for those inputs.
    AbstractFactorRowBuilder[] rows = AbstractSampleDataFactorRowBuilder.getData(tableDef, localData);
    return rows;
  }

  /**
   * Required by IGosuClassObject. It asks the Gosu runtime for the type of this instance, not a
   * fixed class, so a subclass instance reports its own type.
   */
  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}
