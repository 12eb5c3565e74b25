/*
 * Builds a RatingScenario for the personal auto line that holds two editions of one rate book.
 * Both public entry points default a null date to five years before today and call
 * generateRatingSampleDataScenario. They differ only in whether SampleDataTablesBuilder supplies
 * its unique or its a-prefixed table variants. Edition one gets fourteen tables with their factor
 * rows. Edition two is derived from the last added book one year later and only replaces the rows
 * of the vehicle cost table, whose single builder is shared by both steps.
 */
package gw.rating.sample;

import entity.RateTableDefinition;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.rating.rtm.builders.RateBookBuilder;
import gw.rating.rtm.builders.RateTableBuilder;
import gw.rating.rtm.builders.scenario.RatingScenario;
import gw.rating.rtm.builders.scenario.sample.SampleDataFactorRowBuilder;
import gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import manifold.internal.runtime.Bootstrap;

/**
 * This type provides the sample data required to run business entity tests and update the
 * Known Good Scenarios defined in RTM.
 */
public class PARatingSampleDataScenario implements IGosuClassObject {

  public static final String PA_ENGINE_RATE_BOOK_CODE;
  public static final String PA_ENGINE_RATE_BOOK_NAME;

  static {
    // Runs once at class initialization, before the book code and name constants are assigned.
    Bootstrap.init();
    PA_ENGINE_RATE_BOOK_CODE = "pa_rtm_demo_rating";
    PA_ENGINE_RATE_BOOK_NAME = "PA RTM Demo Rating";
  }
  
  /**
   * Passes false, so the book is filled from the a-prefixed shared table builders. A null date
   * becomes today minus five years.
   */
  public static RatingScenario aRatingSampleDataScenario(Date aRateBookVersion1EffectiveDate) {
    return generateRatingSampleDataScenario(false, aRateBookVersion1EffectiveDate != null ? aRateBookVersion1EffectiveDate
        : CoreDateEnhancement.addYears(CoreDateEnhancement.getToday(), -5));
  }
  
  /**
   * Uses the same date default as aRatingSampleDataScenario but passes true, so every table comes
   * from the unique-prefixed builders.
   */
  public static RatingScenario uniqueRatingSampleDataScenario(Date aRateBookVersion1EffectiveDate) {
    return generateRatingSampleDataScenario(true, aRateBookVersion1EffectiveDate != null ? aRateBookVersion1EffectiveDate
        : CoreDateEnhancement.addYears(CoreDateEnhancement.getToday(), -5));
  }
  
  /**
   * Applies no date default of its own, so it depends on callers passing a date that has already
   * been defaulted. The flag selects only which family of table builders is used.
   */
  static RatingScenario generateRatingSampleDataScenario(boolean areUniqueTablesRequired, Date aRateBookVersion1EffectiveDate) {

    RatingScenario ratingRepositoryScenario = new RatingScenario();

    Date sampleRateBookVersion1EffectiveDate =
                  aRateBookVersion1EffectiveDate;

    // All three edition-one dates share the single effective date. The cast gives the null expiry
    // a Date type.
    RateBookBuilder sampleOfficialBook = ratingRepositoryScenario
        .addActiveBook(PA_ENGINE_RATE_BOOK_CODE)
        .withBookName(PA_ENGINE_RATE_BOOK_NAME)
        .effectiveOn(sampleRateBookVersion1EffectiveDate)
        .expireOn((Date) null)
        .renewalEffectiveOn(sampleRateBookVersion1EffectiveDate)
        .activeOn( sampleRateBookVersion1EffectiveDate );
    
    // Built before the list and kept in a variable because the edition-two update below needs this
    // exact builder's definition and table code. Both list variants place it sixth.
    RateTableBuilder vehicleCostTable = (areUniqueTablesRequired ? SampleDataTablesBuilder.uniqueVehicleCostTable() : SampleDataTablesBuilder.aVehicleCostTable());

    // Pick either the unique or the shared variant of every PA rate table.
    List<RateTableBuilder> tables = (areUniqueTablesRequired ?
                    Arrays.asList( SampleDataTablesBuilder.uniqueBaseRateTable(),
                    SampleDataTablesBuilder.uniqueCoveragesTable(),
                    SampleDataTablesBuilder.uniqueDriverAgeTable(),
                    SampleDataTablesBuilder.uniqueYouthfulDriverTable(),
                    SampleDataTablesBuilder.uniqueVehicleAgeTable(),
                    vehicleCostTable, 
                    SampleDataTablesBuilder.uniqueUWCompanyTable(),
                    SampleDataTablesBuilder.uniqueDiscountTable(),
                    SampleDataTablesBuilder.uniqueMultiplePolicyDiscountTable(),
                    SampleDataTablesBuilder.uniquePIPNJTable(),
                    SampleDataTablesBuilder.uniqueCovDiscountTable(),
                    SampleDataTablesBuilder.uniqueRenewalCapTable(), 
                    SampleDataTablesBuilder.uniqueInterpolationTable(),
                    SampleDataTablesBuilder.uniqueRefValueProviderTestDataTable() ) 
                    : 
                    Arrays.asList( SampleDataTablesBuilder.aBaseRateTable(),
                      SampleDataTablesBuilder.aCoveragesTable(),
                      SampleDataTablesBuilder.aDriverAgeTable(),
                      SampleDataTablesBuilder.aYouthfulDriverTable(),
                      SampleDataTablesBuilder.aVehicleAgeTable(),
                      vehicleCostTable,
                      SampleDataTablesBuilder.aUWCompanyTable(),
                      SampleDataTablesBuilder.aDiscountTable(),
                      SampleDataTablesBuilder.aMultiplePolicyDiscountTable(),
                      SampleDataTablesBuilder.aPIPNJTable(),
                      SampleDataTablesBuilder.aCovDiscountTable(),
                      SampleDataTablesBuilder.aRenewalCapTable(),
                      SampleDataTablesBuilder.aInterpolationParameterTable(),
                      SampleDataTablesBuilder.aRefValueProviderTestDataTable() ) );
        
    // Add all tables to the PA Book
    
    for (RateTableBuilder table : tables) {
      // Each table is included with the rows fetched for its own definition. A null entry passes a
      // null definition to getData instead of failing on getDefinition.
      sampleOfficialBook.includeTableWithData( table, SampleDataFactorRowBuilder.getData(table == null ? null : table.getDefinition()) );
    }
    
    // Add a second version of the PA Book
    Date sampleRateBookVersion2EffectiveDate = CoreDateEnhancement.addYears(sampleRateBookVersion1EffectiveDate, 1);

    // Edition two is derived from the book added last, labelled "2", and takes effect one year
    // after edition one. With a null input, edition one starts five years before today and edition
    // two four years before today.
    RateBookBuilder sampleOfficialBookVersion2 = ratingRepositoryScenario
        .addEditionFromLastAdded("2")
        .withBookName(PA_ENGINE_RATE_BOOK_NAME)
        .effectiveOn(sampleRateBookVersion2EffectiveDate)
        .expireOn((Date) null)
        .activeOn( sampleRateBookVersion2EffectiveDate )
        .renewalEffectiveOn( sampleRateBookVersion2EffectiveDate );

    // create update data for vehicle cost table
    RateTableDefinition vehicleCostDefinition = vehicleCostTable == null ? null : vehicleCostTable.getDefinition();
    // Only the vehicle cost table changes in edition two: its rows are replaced with the
    // VEHICLE_COST_TABLE_UPDATE data built for the same definition. A null builder or definition
    // gives a null table code here rather than an exception.
    sampleOfficialBookVersion2.updateTable(vehicleCostDefinition == null ? null : vehicleCostDefinition.getTableCode(), 
        SampleDataFactorRowBuilder.getData(vehicleCostDefinition, SampleDataFactorRowBuilder.VEHICLE_COST_TABLE_UPDATE));

    // Return the built Rating Repository Scenario
    return ratingRepositoryScenario;
  }

  /**
   * Satisfies IGosuClassObject by returning the Gosu runtime type of this instance.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
  
}
