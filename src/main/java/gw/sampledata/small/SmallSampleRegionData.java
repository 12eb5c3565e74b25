/*
 * Loads a fixed set of sample security zones and geographic regions into the database through one
 * new bundle. load wraps a LoadRegionsBlock in a BundleBlockRunnable and passes it to
 * Transaction.runWithNewBundle. The bundle that runWithNewBundle hands to run is forwarded to the
 * block, and LoadRegionsBlock.invoke creates every zone and region against that same bundle. Each
 * entity is built through helpers of AbstractSampleDataCollection, called reflectively by name and
 * parameter types with a null target. isAlreadyLoaded checks the first security zone name that
 * invoke creates, so the two must stay in step. Each of the three classes runs Bootstrap.init when
 * it is initialized.
 */
package gw.sampledata.small;

import entity.Region;
import entity.RegionZone;
import entity.SecurityZone;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.function.IBlock;
import gw.lang.function.Procedure1;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bundle;
import gw.sampledata.AbstractSampleDataCollection;
import gw.transaction.Transaction;
import gw.transaction.Transaction.BlockRunnable;

import manifold.internal.runtime.Bootstrap;

import typekey.ZoneType;

/**
 * Sample-data collection that reports a display name, reports whether its data is already present,
 * and loads that data. It implements IGosuClassObject so the Gosu runtime can ask each instance
 * for its type. It keeps no fields of its own, so every call works only from the constant strings
 * written into its methods and from what the database already holds.
 */
public class SmallSampleRegionData
  extends AbstractSampleDataCollection
  implements IGosuClassObject
{


  /**
   * Returns a fixed label for this collection. The label does not depend on instance state or on
   * what has been loaded, so the same text comes back before and after load runs.
   */
  @Override
  public String getCollectionName() {
    return "Small Regions";
  }

  /**
   * Decides whether load needs to run by asking the base class whether a security zone with a
   * given name exists. Only the "Commercial Lines" zone is checked. A database holding that one
   * zone counts as loaded even if none of the regions below exist, and a database holding every
   * region but not that zone counts as not loaded.
   */
  @Override
  public boolean isAlreadyLoaded() {
    // The helper is found at run time by its name and its single String parameter type, and it is
    // called with a null target. Renaming it or changing its signature in
    // AbstractSampleDataCollection therefore fails only when this line runs, not at compile time.
    // The result is cast to Boolean and unboxed, so the helper must return a non-null Boolean. The
    // text passed here must match the first name given to loadSecurityZone in
    // LoadRegionsBlock.invoke.
    return ((Boolean)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "securityZoneLoaded", new Class[]{String.class}, null, new Object[]{"Commercial Lines"}));
  }

  /**
   * Runs all sample loading inside one new bundle. Nothing here consults isAlreadyLoaded, so a
   * caller that must not load twice has to ask isAlreadyLoaded before calling this method.
   */
  @Override
  public void load() {
    // LoadRegionsBlock is an inner class, so creating it here ties the new block to this
    // collection instance. The block carries no other state and receives its bundle only when it
    // is invoked.
    SmallSampleRegionData.LoadRegionsBlock p0 = (new SmallSampleRegionData.LoadRegionsBlock());
    // Transaction.runWithNewBundle takes a Transaction.BlockRunnable, not a Gosu block, so the
    // block is wrapped in BundleBlockRunnable. The bundle that runWithNewBundle passes to run is
    // forwarded unchanged to the block. Every zone and region created in LoadRegionsBlock.invoke
    // therefore shares that one bundle, and none of them is created against any other.
    Transaction.runWithNewBundle(p0==null?null:new SmallSampleRegionData.BundleBlockRunnable(p0));
  }

  /**
   * Reports the Gosu runtime type of this instance, as IGosuClassObject requires.
   */
  @Override
  public IType getIntrinsicType() {
    // The type is looked up through GosuRuntimeMethods on every call instead of being cached in a
    // field, which fits a class that keeps no fields at all.
    return GosuRuntimeMethods.getType(this);
  }

  static {
    // Runs once when the class is first initialized, before any of its methods can execute, so
    // Bootstrap.init has already run by the time load or isAlreadyLoaded touches Gosu types.
    Bootstrap.init();
  }

  /**
   * Adapts an IBlock to Transaction.BlockRunnable. It holds exactly one block and forwards each
   * run(bundle) call to it.
   */
  public static class BundleBlockRunnable
    implements Transaction.BlockRunnable, IGosuClassObject
  {


    /**
     * Stores the block to forward to. The constructor does no null check, so a null block would
     * surface only later, when run or toString is called. load passes a freshly created block.
     */
    public BundleBlockRunnable(IBlock p0) {
      // The field is final, so the target cannot change after construction, and every run call on
      // this adapter reaches the same block.
      _block = p0;
    }

    /**
     * Delegates to the wrapped block, so printing the adapter shows the block's own text instead
     * of the default object text.
     */
    @Override
    public String toString() {
      // Like run, this dereferences the block directly, so it depends on the constructor having
      // been given a non-null block.
      return _block.toString();
    }

    /**
     * Entry point used by Transaction.runWithNewBundle. The bundle is packed into a one-element
     * array because IBlock.invokeWithArgs takes its arguments as an array. The block receives the
     * bundle as its first and only argument, which LoadRegionsBlock.invoke then casts back to
     * Bundle.
     */
    @Override
    public void run(Bundle p0) {
      // Nothing here catches exceptions, so whatever invokeWithArgs throws leaves run directly and
      // reaches the transaction code that called it.
      this._block.invokeWithArgs(new Bundle[]{p0});
    }

    /**
     * The wrapped block, set once in the constructor and read by run and toString.
     */
    final IBlock _block;
    /**
     * Fully qualified name of the Transaction.BlockRunnable interface that this adapter
     * implements, kept as a string constant.
     */
    static final String BLOCK_RUNNABLE_NAME = "gw.transaction.Transaction.BlockRunnable";

    /**
     * Reports the Gosu runtime type of the adapter, as IGosuClassObject requires, by the same
     * runtime lookup the outer class uses.
     */
    @Override
    public IType getIntrinsicType() {
      // The type is not stored. It is asked of GosuRuntimeMethods each time, so no state has to be
      // kept in step with it.
      return GosuRuntimeMethods.getType(this);
    }

    static {
      // The nested class is initialized separately from the outer class, so it needs its own call
      // for Bootstrap.init to have run before a BundleBlockRunnable is first created.
      Bootstrap.init();
    }
  }

  /**
   * One-argument procedure that creates all sample security zones and regions. It holds no fields,
   * and its only input is the bundle handed to invoke. load runs it through BundleBlockRunnable
   * inside a new bundle.
   */
  public class LoadRegionsBlock
    extends Procedure1
  {

    static {
      // Initialization hook for this class. It runs before the first LoadRegionsBlock is
      // constructed in load.
      Bootstrap.init();
    }

    /**
     * Creates five security zones, then eighteen regions held in locals (two mid-west regions and
     * sixteen branches), then four county-based local areas, all in one bundle. Every helper is
     * reached through GosuRuntimeMethods.invokeMethod with an explicit Class array, so each call
     * resolves by exact parameter types at run time. Changing a helper's parameters in
     * AbstractSampleDataCollection therefore breaks these calls only when invoke runs. The method
     * is final, so subclasses cannot replace this sequence.
     */
    @Override
    public final void invoke(Object p0) {
      // The argument arrives as Object because Procedure1 takes an untyped argument. The cast
      // fails with ClassCastException for anything other than a Bundle. A null argument passes the
      // cast and is handed to every helper below as a null bundle.
      final Bundle bundle = (Bundle) p0;
      // First security zone. Its first name must stay identical to the one isAlreadyLoaded checks,
      // because that check is how the caller learns that this whole collection is present. Each
      // loadSecurityZone call takes the bundle plus two strings and returns a value cast to
      // SecurityZone here; any other return type would fail at this cast.
      final SecurityZone security = (SecurityZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadSecurityZone", new Class[]{Bundle.class, String.class, String.class}, null, new Object[]{bundle, "Commercial Lines", "Commercail Standard Lines"});
      // Personal-lines zone. Its two strings differ from each other, unlike the two mid-west zones
      // below, which pass the same text twice.
      final SecurityZone secZoneCPL = (SecurityZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadSecurityZone", new Class[]{Bundle.class, String.class, String.class}, null, new Object[]{bundle, "Personal Lines", "Personal Lines Underwriting"});
      // Specialty-lines zone, created in the same bundle right after the personal-lines one. The
      // five zones are created in source order, before any region zone or region.
      final SecurityZone secZoneSL = (SecurityZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadSecurityZone", new Class[]{Bundle.class, String.class, String.class}, null, new Object[]{bundle, "Specialty Lines", "Special Lines Underwriting"});
      // Western mid-west zone, built with its name repeated as the second argument. None of the
      // loadRegion calls below receives a SecurityZone; they take only the bundle, a region name
      // and an array of region zones.
      final SecurityZone secZoneWMW = (SecurityZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadSecurityZone", new Class[]{Bundle.class, String.class, String.class}, null, new Object[]{bundle, "W. Mid-West", "W. Mid-West"});
      // Eastern mid-west zone, the last of the five. After this line all security zones have been
      // requested in the bundle, before the first region zone is.
      final SecurityZone secZoneEMW = (SecurityZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadSecurityZone", new Class[]{Bundle.class, String.class, String.class}, null, new Object[]{bundle, "E. Mid-West", "E. Mid-West"});
      // Its states are exactly the Birmingham Branch states (AL, KY, MS, TN) plus the Cleveland
      // Branch states (IL, IN, MI, OH, WI): 4 + 5 = 9 codes. Java evaluates array elements left to
      // right, so all nine loadRegionZone calls finish, in listed order, before loadRegion is
      // called with the filled array. Each state entry passes a two-letter code, country "US" and
      // ZoneType.TC_STATE.
      final Region regionEmw = (Region)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion", new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, "Eastern Part of Mid-west", new RegionZone[]{
                ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "AL", "US", ZoneType.TC_STATE})), 
                ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL", "US", ZoneType.TC_STATE})), 
                ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IN", "US", ZoneType.TC_STATE})), 
                ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "KY", "US", ZoneType.TC_STATE})), 
                ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "MI", "US", ZoneType.TC_STATE})), 
                ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "MS", "US", ZoneType.TC_STATE})), 
                ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "TN", "US", ZoneType.TC_STATE})), 
                ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "OH", "US", ZoneType.TC_STATE})), 
                ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "WI", "US", ZoneType.TC_STATE})), 
                                                                                                                                                      }});
      // Counterpart for the western half. Its eleven states are the Dallas Branch (AR, LA, OK,
      // TX), Minneapolis Branch (MN, ND, SD) and St. Louis Branch (IA, KS, MO, NE) lists combined:
      // 4 + 3 + 4 = 11. Those branches call loadRegionZone again with the same codes, so each of
      // these codes is requested twice in one bundle. How a repeated code is handled is decided
      // inside the helper.
      final Region regionWmw = (Region)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion", new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, "Western Part of Mid-west", new RegionZone[]{
              ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "AR", "US", ZoneType.TC_STATE})), 
              ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IA", "US", ZoneType.TC_STATE})), 
              ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "KS", "US", ZoneType.TC_STATE})), 
              ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "LA", "US", ZoneType.TC_STATE})), 
              ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "MN", "US", ZoneType.TC_STATE})), 
              ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "OK", "US", ZoneType.TC_STATE})), 
              ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "MO", "US", ZoneType.TC_STATE})), 
              ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "ND", "US", ZoneType.TC_STATE})), 
              ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "NE", "US", ZoneType.TC_STATE})), 
              ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "SD", "US", ZoneType.TC_STATE})), 
              ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "TX", "US", ZoneType.TC_STATE})), 
                                                                                                                                                                                                                                                                                         }});
      // Branch with five state-level zones. DC is passed as a TC_STATE code with country "US" in
      // the same way as the real states, so every entry in this list shares one ZoneType.
      final Region regionEA_ALX = (Region)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion", new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, "Alexandria Branch", new RegionZone[]{
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "DC", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "MD", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "NC", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "VA", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "WV", "US", ZoneType.TC_STATE})), 
                                                                                                                                 }});
      // All four of this branch's states also appear in the eastern mid-west region above. A fresh
      // loadRegionZone call is made for each of them here, so the zone arrays of different regions
      // are built independently of one another.
      final Region regionBA_BIR = (Region)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion", new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, "Birmingham Branch", new RegionZone[]{
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "AL", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "KY", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "MS", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "TN", "US", ZoneType.TC_STATE})), 
                                                                                                                     }});
      // Two-state branch. The trailing comma after the last element is allowed in Java array
      // initializers and adds no element, so the array length is 2.
      final Region regionAW_BOI = (Region)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion", new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, "Boise Branch", new RegionZone[]{
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "ID", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "MT", "US", ZoneType.TC_STATE})), 
                                                                                                                     }});
      // Branch with four state codes. The array order is both the order in which loadRegionZone
      // runs and the order of the elements passed to loadRegion.
      final Region regionEA_BOS = (Region)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion", new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, "Boston Branch", new RegionZone[]{
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "MA", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "ME", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "NH", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "VT", "US", ZoneType.TC_STATE})), 
                                                                                                              }});
      // Branch with three states. Like every branch except Los Angeles, its zones are state-level,
      // in contrast to the county-level Los Angeles branch and the local areas further down.
      final Region regionEA_BPT = (Region)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion", new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, "Bridgeport Branch", new RegionZone[]{
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "CT", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "NY", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "RI", "US", ZoneType.TC_STATE})), 
                                                                                                                  }});
      // Branch whose five states form the other part of the eastern mid-west region. Together with
      // the Birmingham Branch list they reproduce that region's nine codes, so a state added or
      // removed here has to change there as well to keep the two matching.
      final Region regionBA_CHI = (Region)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion", new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, "Cleveland Branch", new RegionZone[]{
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IN", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "MI", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "OH", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "WI", "US", ZoneType.TC_STATE})), 
                                                                                                                      }});
      // Branch whose four states, together with the Minneapolis and St. Louis lists, form the
      // western mid-west region. Editing one of these lists without the other breaks the union
      // described at that region.
      final Region regionDA_DAL = (Region)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion", new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, "Dallas Branch", new RegionZone[]{
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "AR", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "LA", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "OK", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "TX", "US", ZoneType.TC_STATE})), 
                                                                                                                     }});
      // Two-state branch. Its closing brace is laid out differently from the others, but the array
      // still holds exactly the two listed zones.
      final Region regionAW_DEN = (Region)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion", new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, "Denver Branch", new RegionZone[]{
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "CO", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "WY", "US", ZoneType.TC_STATE})), 
                  }});
      // First county-level region. Each code has the form state, colon, county name (for example
      // "CA:Kern") and is passed with ZoneType.TC_COUNTY instead of TC_STATE. Its ten counties are
      // split without overlap between the two California local areas below, 8 for Los Angeles and
      // 2 for San Diego, so 8 + 2 = 10 rebuilds this list.
      final Region regionWA_LAB = (Region)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion", new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, "Los Angeles Branch - SoCal", new RegionZone[]{
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "CA:Imperial", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "CA:Kern", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "CA:Los Angeles", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "CA:Orange", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "CA:Riverside", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "CA:San Bernardino", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "CA:San Diego", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "CA:San Luis Obispo", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "CA:Santa Barbara", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "CA:Ventura", "US", ZoneType.TC_COUNTY})), 
                                                                                                                            }});
      // Three-state branch and part of the western mid-west union. MN, ND and SD appear in that
      // region in the same relative order.
      final Region regionMW_MIN = (Region)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion", new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, "Minneapolis Branch", new RegionZone[]{
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "MN", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "ND", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "SD", "US", ZoneType.TC_STATE})), 
                                                                                                                        }});
      // Two-state branch. As with Denver, only TC_STATE zones are used.
      final Region regionAW_PHN = (Region)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion", new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, "Phoenix Branch", new RegionZone[]{
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "AZ", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "NM", "US", ZoneType.TC_STATE})), 
                  }});
      // Three-state branch. The order AK, OR, WA is the order in which the zones are created and
      // handed to loadRegion.
      final Region regionAW_POR = (Region)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion", new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, "Portland Branch", new RegionZone[]{
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "AK", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "OR", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "WA", "US", ZoneType.TC_STATE})), 
                                                                                                                         }});
      // Two-state branch. The remaining branches through Trenton follow the same shape: a name
      // string and a state-level RegionZone array.
      final Region regionAW_SLC = (Region)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion", new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, "Salt Lake City Branch", new RegionZone[]{
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "NV", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "UT", "US", ZoneType.TC_STATE})), 
                                                                                                                      }});
      // Four-state branch and the third piece of the western mid-west union, supplying IA, KS, MO
      // and NE.
      final Region regionWMW_STL = (Region)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion", new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, "St. Louis Branch", new RegionZone[]{
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IA", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "KS", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "MO", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "NE", "US", ZoneType.TC_STATE})), 
                                                                                                                          }});
      // Four-code branch. PR is passed as a TC_STATE code under country "US", just like the three
      // states in the same list.
      final Region regionBA_TAM = (Region)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion", new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, "Tampa Branch", new RegionZone[]{
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "FL", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "GA", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "PR", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "SC", "US", ZoneType.TC_STATE})), 
                                                                                                                      }});
      // Last branch, with three states. After this line all eighteen regions held in locals have
      // been requested in the bundle, and the remaining calls build the county-based local areas.
      final Region regionEA_TRN = (Region)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion", new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, "Trenton Branch", new RegionZone[]{
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "DE", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "NJ", "US", ZoneType.TC_STATE})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "PA", "US", ZoneType.TC_STATE})), 
                                                                                                                    }});
      // County-level local area made of eight of the ten counties in the Los Angeles Branch -
      // SoCal list: every SoCal county except CA:Imperial and CA:San Diego, in the same order.
      // Each string is passed to loadRegionZone exactly as written, so the county codes must be
      // spelled the same as in that branch list for the two regions to name the same counties.
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion", new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, "LA Local Area", new RegionZone[]{
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "CA:Kern", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "CA:Los Angeles", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "CA:Orange", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "CA:Riverside", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "CA:San Bernardino", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "CA:San Luis Obispo", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "CA:Santa Barbara", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "CA:Ventura", "US", ZoneType.TC_COUNTY})), 
                                                                                                                 }});
      // Holds the two counties left out of the Los Angeles local area, CA:Imperial and CA:San
      // Diego. The two California local areas together therefore cover the SoCal branch, with no
      // county in both.
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion", new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, "San Diego Local Area", new RegionZone[]{
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "CA:Imperial", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "CA:San Diego", "US", ZoneType.TC_COUNTY})), 
                                                                                                                  }});
      // Local area of 31 Illinois counties, each "IL:" followed by a county name, all TC_COUNTY.
      // Names with spaces, such as "IL:Jo Daviess", "IL:La Salle" and "IL:Rock Island", are passed
      // unchanged, so the space is part of the code string the helper receives.
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion", new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, "Chicago Local Area", new RegionZone[]{
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Lake", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Cook", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:McHenry", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Boone", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:DeKalb", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Kane", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Kendall", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:DuPage", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Will", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Bureau", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Carroll", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Ford", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Grundy", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Henry", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Iroquois", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Jo Daviess", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Kankakee", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Knox", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:La Salle", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Lee", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Livingston", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Marshall", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Mercer", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Ogle", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Peoria", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Putnam", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Rock Island", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Stark", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Stephenson", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Whiteside", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Winnebago", "US", ZoneType.TC_COUNTY})), 
                                                                                                                       }});
      // Last and longest region, with 73 Illinois county codes. IL:Kendall and IL:Will also appear
      // in the Chicago local area, so those two codes are requested in both Illinois local areas;
      // every other county in the two lists appears in only one of them. All 73 loadRegionZone
      // calls run in listed order before loadRegion receives the array.
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion", new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, "Southwest Illinois Local Area", new RegionZone[]{
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Adams", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Alexander", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Bond", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Brown", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Calhoun", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Cass", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Champaign", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Christian", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Clark", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Clay", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Clinton", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Coles", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Crawford", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Cumberland", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:De Witt", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Douglas", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Edgar", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Edwards", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Effingham", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Fayette", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Franklin", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Fulton", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Gallatin", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Greene", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Hamilton", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Hancock", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Hardin", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Henderson", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Jackson", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Jasper", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Jefferson", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Jersey", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Johnson", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Kendall", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Lawrence", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Logan", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Macon", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Macoupin", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Madison", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Marion", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Mason", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Massac", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:McDonough", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:McLean", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Menard", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Monroe", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Montgomery", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Morgan", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Moultrie", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Perry", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Piatt", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Pike", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Pope", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Pulaski", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Randolph", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Richland", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Saline", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Sangamon", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Schuyler", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Scott", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Shelby", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:St. Clair", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Tazewell", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Union", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Vermilion", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Wabash", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Warren", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Washington", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Wayne", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:White", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Will", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Williamson", "US", ZoneType.TC_COUNTY})), 
                  ((RegionZone)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone", new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, "IL:Woodford", "US", ZoneType.TC_COUNTY})), 
                                                                                                                                                        }});
      // Ends invoke after the last local area. Nothing is returned, so callers see the result only
      // through the entities added to the bundle that load obtained from runWithNewBundle.
      return;
    }
  }
}
