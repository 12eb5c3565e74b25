/*
 * Creates, in one new bundle, the five lookup table definitions below, each with a code, a
 * description and input columns given as name and type pairs. isAlreadyLoaded treats the whole set
 * as present once a definition with the high-exposure vehicle code exists. The codes are public
 * constants, so other code can find the same tables by code.
 */
package gw.sampledata.small;

import entity.LookupTableDefinition;
import entity.LookupTableInputColumn;

import gw.api.database.GWISimpleQueryBuilderCoreEnhancement;
import gw.api.database.GWQueryCoreEnhancement;
import gw.api.database.Relop;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bundle;
import gw.sampledata.AbstractSampleDataCollection;
import gw.transaction.Transaction;

import manifold.internal.runtime.Bootstrap;

/**
 * The lookup table definitions that the small UW rules look up. Each table is an existence check:
 * it has input columns and no output column. Load it before SmallSampleUWRuleData.
 */
public class SmallSampleLookupData extends AbstractSampleDataCollection implements IGosuClassObject {
  /**
   * Table codes. The first one is also the marker that isAlreadyLoaded queries for.
   */
  public static final String HIGHEXPOSUREVEHICLECODE = "HighExposureVehicle";
  public static final String UWINTERVENTIONCLASSIFICATIONCODE = "UWInterventionClassificationCode";
  public static final String COASTALEXPOSURECOUNTYCODE = "CoastalExposureCounty";
  public static final String INELIGIBLEDOGBREEDCODE = "IneligibleDogBreed";
  public static final String UNACCEPTABLEFIREPROTECTIONCODE = "UnacceptableFireProtection";

  static {
    Bootstrap.init();
  }

  @Override
  public String getCollectionName() {
    return "Small Lookup Tables";
  }

  /**
   * The first table that load() creates stands for the whole set.
   */
  @Override
  public boolean isAlreadyLoaded() {
    // Queries LookupTableDefinition rows whose TableCode equals HIGHEXPOSUREVEHICLECODE and
    // reports whether any come back. Only this one code is checked, so the answer does not depend
    // on the other four tables.
    IType type = TypeSystem.getByFullName("entity.LookupTableDefinition", "_default_");
    return CoreIterableEnhancement.isHasElements(GWISimpleQueryBuilderCoreEnhancement.compare(
        GWQueryCoreEnhancement.make(new LazyTypeResolver(() -> type), type),
        new PropertyReference(type, "TableCode"), Relop.Equals, HIGHEXPOSUREVEHICLECODE).select(),
        new LazyTypeResolver(() -> type));
  }

  @Override
  public void load() {
    // All five tables are created in one bundle, so they are committed together. The block runs as
    // the user named su.
    Transaction.runWithNewBundle(bundle -> {
      // Column arguments alternate name and data type. Here that gives three input columns:
      // VehicleMake and VehicleModel as String, and Year as Integer.
      loadTable(bundle, HIGHEXPOSUREVEHICLECODE, "Vehicles with a high exposure",
          "VehicleMake", "String", "VehicleModel", "String", "Year", "Integer");
      loadTable(bundle, UWINTERVENTIONCLASSIFICATIONCODE, "Classification codes that need underwriter intervention",
          "Code", "String", "ClassIndicator", "String");
      loadTable(bundle, COASTALEXPOSURECOUNTYCODE, "Coastal counties with a high flood exposure",
          "State", "String", "County", "String");
      loadTable(bundle, INELIGIBLEDOGBREEDCODE, "Ineligible dog breeds",
          "DogBreed", "String");
      loadTable(bundle, UNACCEPTABLEFIREPROTECTIONCODE, "Unacceptable fire protection scores by line of business",
          "Score", "String", "LineOfBusiness", "String");
    }, "su");
  }

  /**
   * A table definition with the given input columns, as name and data type pairs.
   */
  static LookupTableDefinition loadTable(Bundle bundle, String code, String desc, String... columns) {
    LookupTableDefinition table = new LookupTableDefinition(bundle);
    table.setTableCode(code);
    table.setTableDesc(desc);
    // Steps by two over the name and type pairs. With no columns the table gets no inputs. With an
    // odd count, columns[i + 1] reads past the end on the last name and throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < columns.length; i += 2) {
      // The column is made with the table as its owner and is also added to the table's inputs.
      LookupTableInputColumn column = new LookupTableInputColumn(table);
      column.setColumnName(columns[i]);
      column.setDataType(columns[i + 1]);
      table.addToInputs(column);
    }
    return table;
  }
}
