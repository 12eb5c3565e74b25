/*
 * Builds a RatingScenario with one active commercial property rate book and fills it with four
 * rate tables, each paired with its factor rows. SampleDataScenario resolves the effective date,
 * configures the book through the builder chain returned by addActiveBook, and then attaches the
 * base rate, deductible, fire protection class and underwriting company tables. The tables come
 * from CPSampleDataTablesBuilder and the rows from CPSampleDataFactorRowBuilder, keyed by each
 * table's definition. Only the scenario is returned.
 */
package gw.rating.sample;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.rating.rtm.builders.RateBookBuilder;
import gw.rating.rtm.builders.RateTableBuilder;
import gw.rating.rtm.builders.scenario.RatingScenario;
import gw.rating.rtm.builders.scenario.sample.CPSampleDataFactorRowBuilder;
import gw.rating.rtm.builders.scenario.sample.CPSampleDataTablesBuilder;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

/**
 * This type has the sample data required to test business entities against the Known Good Scenario
 * defined in RTM.
 */
public class CPRatingSampleDataScenario implements IGosuClassObject {

  public static final String CP_ENGINE_RATE_BOOK_CODE;
  public static final String CP_ENGINE_RATE_BOOK_NAME;

  static {
    // Executes once at class initialization, ahead of the assignments to the two constants.
    Bootstrap.init();
    CP_ENGINE_RATE_BOOK_CODE = "cp_rtm_demo_rating";
    CP_ENGINE_RATE_BOOK_NAME = "CP RTM Demo Rating";
  }

  /**
   * Builds the sample rating scenario; a null effective date defaults to five years ago.
   */
  public static RatingScenario SampleDataScenario(Date effectiveDate) {
    RatingScenario ratingRepositoryScenario = new RatingScenario();

    // When the caller passes null, the date becomes today minus five years. Effective,
    // renewal-effective and active settings all reuse it.
    Date sampleRateBookVersion1EffectiveDate = effectiveDate != null ? effectiveDate
        : CoreDateEnhancement.addYears(CoreDateEnhancement.getToday(), -5);

    // The cast types the null handed to expireOn as Date.
    RateBookBuilder sampleOfficialBook = ratingRepositoryScenario
        .addActiveBook(CP_ENGINE_RATE_BOOK_CODE)
        .withBookName(CP_ENGINE_RATE_BOOK_NAME)
        .effectiveOn(sampleRateBookVersion1EffectiveDate)
        .expireOn((Date) null)
        .renewalEffectiveOn(sampleRateBookVersion1EffectiveDate)
        .activeOn( sampleRateBookVersion1EffectiveDate )
        .withPolicyLine("CPLine");


    // Add all rate tables of the book with their data.
    RateTableBuilder baseRateTable = CPSampleDataTablesBuilder.getBaseRateTable();
    // getDefinition is reached only for a non-null table, so a null builder yields getData(null)
    // rather than an exception on this line. Each table below uses the same guard.
    sampleOfficialBook.includeTableWithData( baseRateTable, CPSampleDataFactorRowBuilder.getData( baseRateTable == null ? null : baseRateTable.getDefinition() ) );
    RateTableBuilder deductTable = CPSampleDataTablesBuilder.getDeductTable();
    sampleOfficialBook.includeTableWithData( deductTable, CPSampleDataFactorRowBuilder.getData( deductTable == null ? null : deductTable.getDefinition() ) );
    RateTableBuilder classTable = CPSampleDataTablesBuilder.getFireProtectClassTable();
    sampleOfficialBook.includeTableWithData( classTable, CPSampleDataFactorRowBuilder.getData( classTable == null ? null : classTable.getDefinition() ) );
    RateTableBuilder companyTable = CPSampleDataTablesBuilder.getUWCompanyTable();
    sampleOfficialBook.includeTableWithData( companyTable, CPSampleDataFactorRowBuilder.getData( companyTable == null ? null : companyTable.getDefinition() ) );

    // Return the built Rating Repository Scenario
    return ratingRepositoryScenario;
  }

  /**
   * Implements IGosuClassObject by returning the Gosu runtime type of this instance.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}
