/*
 * Loads a small sample set of security zones, region zones and regions into the data model as one
 * sample data collection. load wraps a LoadRegionsBlock in a BlockRunnableProxy and hands it to
 * Transaction.runWithNewBundle, and the bundle given to the proxy's run becomes the argument of
 * the block's invoke. invoke creates every entity through that one bundle by calling static
 * loaders on AbstractSampleDataCollection reflectively, through the private call helpers.
 * isAlreadyLoaded looks for the "HO UW" security zone, which is the first thing invoke loads, so
 * its presence is taken as the sign that this collection was loaded.
 */
package gw.sampledata.tiny;

import entity.RegionZone;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.function.IBlock;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bundle;
import gw.sampledata.AbstractSampleDataCollection;
import gw.transaction.Transaction;

import manifold.internal.runtime.Bootstrap;

import typekey.ZoneType;

/**
 * Sample data collection whose name, load check and load step are the overrides below;
 * IGosuClassObject is why it exposes getIntrinsicType.
 */
public class TinySampleRegionData extends AbstractSampleDataCollection implements IGosuClassObject {
  static {
    // Runs when the class is initialized, which Java guarantees happens before any static member
    // is used or any instance is created.
    Bootstrap.init();
  }

  // Adapts a Gosu block to Transaction.BlockRunnable.
  public static class BlockRunnableProxy implements Transaction.BlockRunnable, IGosuClassObject {
    /**
     * The wrapped block, set once in the constructor and never null-checked, so a null block fails
     * only at the first run or toString.
     */
    final IBlock _block;
    /**
     * Holds the fully qualified name of the interface this proxy adapts, assigned in the static
     * initializer below.
     */
    static final String $REDRUM;

    static {
      Bootstrap.init();
      $REDRUM = "gw.transaction.Transaction.BlockRunnable";
    }

    public BlockRunnableProxy(IBlock block) {
      _block = block;
    }

    @Override
    public String toString() {
      // Delegates to the block, so the proxy prints as the block it wraps.
      return _block.toString();
    }

    /**
     * invokeWithArgs takes an argument array, so the bundle is wrapped in a one-element Bundle
     * array; that single element is the block's one argument, which LoadRegionsBlock.invoke casts
     * back to Bundle.
     */
    public void run(Bundle bundle) {
      _block.invokeWithArgs(new Bundle[]{bundle});
    }

    public IType getIntrinsicType() {
      // Asks the Gosu runtime for the type of this object rather than returning a fixed type.
      return GosuRuntimeMethods.getType(this);
    }
  }

  @Override
  public java.lang.String getCollectionName() {
    // Display name for this collection.
    return "Tiny Regions";
  }

  @Override
  public boolean isAlreadyLoaded() {
    // The null target makes this a static call to securityZoneLoaded with "HO UW", the first
    // security zone invoke creates. The result is cast to Boolean and unboxed, so a null result
    // throws NullPointerException and a non-Boolean throws ClassCastException instead of yielding
    // false.
    return ((Boolean) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "securityZoneLoaded",
        new Class[]{String.class}, null, new Object[]{"HO UW"})).booleanValue();
  }

  @Override
  public void load() {
    // Creates a fresh LoadRegionsBlock bound to this instance on each call; load itself does not
    // consult isAlreadyLoaded.
    gw.transaction.Transaction.runWithNewBundle(
        new BlockRunnableProxy(new TinySampleRegionData.LoadRegionsBlock()));
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  // The loaders on AbstractSampleDataCollection are reached reflectively as static calls.
  private static Object callLoadSecurityZone(Bundle bundle, String name, String description) {
    // The Class array selects the loader by its exact parameter types, so a change to that
    // signature on AbstractSampleDataCollection surfaces at run time here, not at compile time.
    return GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadSecurityZone",
        new Class[]{Bundle.class, String.class, String.class}, null, new Object[]{bundle, name, description});
  }

  private static Object callLoadRegionZone(Bundle bundle, String code, String country, ZoneType zoneType) {
    // Arguments are passed unchanged; the returned Object is cast to RegionZone by each caller in
    // invoke.
    return GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegionZone",
        new Class[]{Bundle.class, String.class, String.class, ZoneType.class}, null, new Object[]{bundle, code, country, zoneType});
  }

  private static Object callLoadRegion(Bundle bundle, String name, RegionZone[] zones) {
    // The zones array sits as one element of the Object[] argument list, so it reaches loadRegion
    // as a single RegionZone[] parameter rather than being spread out.
    return GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadRegion",
        new Class[]{Bundle.class, String.class, RegionZone[].class}, null, new Object[]{bundle, name, zones});
  }

  /**
   * A non-static inner class, so each instance needs an enclosing TinySampleRegionData; load
   * supplies the current one.
   */
  public class LoadRegionsBlock extends gw.lang.function.Procedure1 {
    static {
      Bootstrap.init();
    }

    @Override
    public final void invoke(Object o) {
      // The single argument is the bundle passed through BlockRunnableProxy.run; any other object
      // would fail here with ClassCastException.
      gw.pl.persistence.core.Bundle newBundle = (gw.pl.persistence.core.Bundle) o;
      entity.Region
          westernRegion;
      entity.RegionZone[]
          easternZones;
      entity.Region
          easternRegion;
      entity.Region
          hawaiiBranchRegion;
      entity.RegionZone[]
          sacramentoZones;
      entity.Region
          sacramentoRegion;
      entity.SecurityZone hoUwZone;
      entity.SecurityZone easternZone;
      entity.SecurityZone westernZone;
      entity.RegionZone[] westernZones;
      // Security zones are created first. "HO UW" is the name isAlreadyLoaded checks, and the
      // other two share their names with the regions loaded below.
      hoUwZone = (entity.SecurityZone) callLoadSecurityZone(newBundle, "HO UW", "HO Underwriting");
      easternZone = (entity.SecurityZone) callLoadSecurityZone(newBundle, "Eastern Region", "Eastern Region");
      westernZone = (entity.SecurityZone) callLoadSecurityZone(newBundle, "Western Region", "Western Region");
      // Array elements are evaluated left to right, so the 13 western state zones are loaded in
      // the listed order before loadRegion receives them. Each is a TC_STATE zone in country "US".
      westernZones = new entity.RegionZone[]{(entity.RegionZone) callLoadRegionZone(newBundle, "AK", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "AZ", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "CA", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "CO", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "HI", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "ID", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "MT", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "NM", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "NV", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "OR", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "UT", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "WA", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "WY", "US", typekey.ZoneType.TC_STATE)};
      // The region is created only after all of its zones exist, because the zones array must be
      // fully built before this call.
      westernRegion = (entity.Region) callLoadRegion(newBundle, "Western Region", westernZones);
      // 19 eastern entries, DC and PR among them, all loaded as TC_STATE zones in "US".
      easternZones = new entity.RegionZone[]{(entity.RegionZone) callLoadRegionZone(newBundle, "CT", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "DC", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "DE", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "FL", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "GA", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "MA", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "MD", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "ME", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "NC", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "NH", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "NJ", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "NY", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "PA", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "PR", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "RI", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "SC", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "VA", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "VT", "US", typekey.ZoneType.TC_STATE), (entity.RegionZone) callLoadRegionZone(newBundle, "WV", "US", typekey.ZoneType.TC_STATE)};
      // Same pattern as the western region: the zones are built first, then passed in one array.
      easternRegion = (entity.Region) callLoadRegion(newBundle, "Eastern Region", easternZones);
      // A one-element region that calls loadRegionZone for "HI" again instead of reusing the
      // element already in westernZones. Whether this returns the same zone or a new one is
      // decided by loadRegionZone.
      hawaiiBranchRegion = (entity.Region) callLoadRegion(newBundle, "Los Angeles Branch - HI", new entity.RegionZone[]{(entity.RegionZone) callLoadRegionZone(newBundle, "HI", "US", typekey.ZoneType.TC_STATE)});
      // 48 county zones whose codes take the form "CA:" plus the county name, with TC_COUNTY, so
      // their codes differ from the plain "CA" state zone in the western list.
      sacramentoZones = new entity.RegionZone[]{(entity.RegionZone) callLoadRegionZone(newBundle, "CA:Alameda", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Alpine", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Amador", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Butte", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Calaveras", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Colusa", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Contra Costa", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Del Norte", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:El Dorado", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Fresno", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Glenn", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Humboldt", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Inyo", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Kings", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Lake", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Lassen", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Madera", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Marin", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Mariposa", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Mendocino", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Merced", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Modoc", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Mono", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Monterey", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Napa", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Nevada", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Placer", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Plumas", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Sacramento", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:San Benito", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:San Francisco", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:San Joaquin", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:San Mateo", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Santa Clara", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Santa Cruz", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Shasta", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Sierra", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Siskiyou", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Solano", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Sonoma", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Stanislaus", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Sutter", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Tehama", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Trinity", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Tulare", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Tuolumne", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Yolo", "US", typekey.ZoneType.TC_COUNTY), (entity.RegionZone) callLoadRegionZone(newBundle, "CA:Yuba", "US", typekey.ZoneType.TC_COUNTY)};
      // Final step. Every zone and region above was created through the same newBundle passed into
      // invoke, so all of them end up in that one bundle.
      sacramentoRegion = (entity.Region) callLoadRegion(newBundle, "Sacramento Branch", sacramentoZones);
    }
  }
}
