/*
 * Loads geographic zone data as a sample data collection and reports whether it is already
 * present. load delegates to importZoneData, which acts only when ZoneImportHelper reports that
 * the application supports zone data. isAlreadyLoaded asks zoneDataLoaded whether a Zone entity
 * with one fixed code exists.
 */
package gw.sampledata.tiny;

import gw.api.database.GWISimpleQueryBuilderCoreEnhancement;
import gw.api.database.GWQueryCoreEnhancement;
import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.Restriction;
import gw.api.system.PLDependenciesGateway;
import gw.api.util.DataImportTestUtil;
import gw.api.webservice.zone.ZoneImportHelper;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.sampledata.AbstractSampleDataCollection;

import manifold.internal.runtime.Bootstrap;

/**
 * Loads the geographic zone data.
 */
public class TinyZoneData extends AbstractSampleDataCollection implements IGosuClassObject {

  static {
    Bootstrap.init();
  }

  /**
   * Does nothing when zone data is unsupported; otherwise it starts the zone configuration and
   * then imports, in that order.
   */
  protected static void importZoneData()
  {
    if( ZoneImportHelper.appSupportsZoneData() )
    {
      PLDependenciesGateway.getZoneConfiguration().start();
      DataImportTestUtil.importZoneData();
    }
  }

  @Override
  public String getCollectionName() {
    return "Tiny Zone Data";
  }

  @Override
  public boolean isAlreadyLoaded() {
    // One sentinel code stands for the whole data set. The result is true as soon as a single Zone
    // with that code exists, whatever else the import did or did not load.
    return zoneDataLoaded( "99501" );
  }

  @Override
  public void load() {
    importZoneData();
  }

  // True when a zone with the given code exists
  protected boolean zoneDataLoaded(String data) {
    // Builds an equality query on Zone.Code, with the entity type resolved lazily through
    // zoneTypeForQuery.
    Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(this::zoneTypeForQuery),
        TypeSystem.getByFullName("entity.Zone", "_default_"));
    PropertyReference codeProperty = new PropertyReference(TypeSystem.getByFullName("entity.Zone", "_default_"), "Code");
    Restriction zoneQuery = GWISimpleQueryBuilderCoreEnhancement.compare(query, codeProperty, Relop.Equals, data);
    IQueryBeanResult result = zoneQuery.select();
    // A null select result counts as no match rather than raising an error.
    if (result == null) {
      return false;
    }
    return CoreIterableEnhancement.isHasElements(result, new LazyTypeResolver(this::zoneTypeForResult));
  }

  /**
   * Both resolver methods return the same entity.Zone type; one feeds the query and the other
   * feeds the element check on the result.
   */
  private IType zoneTypeForQuery() {
    return TypeSystem.getByFullName("entity.Zone", "_default_");
  }

  private IType zoneTypeForResult() {
    return TypeSystem.getByFullName("entity.Zone", "_default_");
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}
