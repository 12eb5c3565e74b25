/*
 * Builds a RatingScenario that holds one active commercial property rate book, filled with four
 * rate tables and their factor rows from the DTO sample builders. SampleDataScenario first settles
 * the effective date. It then sets up the book through the builder chain that starts at
 * addActiveBook. Last, it pairs each table from CPDTOSampleDataTablesBuilder with the rows that
 * CPDTOSampleDataFactorRowBuilder returns for that table's definition. Callers get back the
 * scenario, not the book builder.
 */
package gw.rating.sample;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.rating.rtm.builders.RateBookBuilder;
import gw.rating.rtm.builders.RateTableBuilder;
import gw.rating.rtm.builders.scenario.RatingScenario;
import gw.rating.rtm.builders.scenario.sample.CPDTOSampleDataFactorRowBuilder;
import gw.rating.rtm.builders.scenario.sample.CPDTOSampleDataTablesBuilder;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

/**
 * This type has the sample data required to test business entities against the Known Good Scenario
 * defined in RTM.
 */
public class CPDTORatingSampleDataScenario implements IGosuClassObject {

  public static final String CP_ENGINE_RATE_BOOK_CODE;
  public static final String CP_ENGINE_RATE_BOOK_NAME;

  static {
    // Runs once when the class is initialized, before the book code and name constants receive
    // their values.
    Bootstrap.init();
    CP_ENGINE_RATE_BOOK_CODE = "cp_rtm_demo_rating_dto";
    CP_ENGINE_RATE_BOOK_NAME = "CP RTM Demo Rating DTO";
  }

  /**
   * Builds the sample rating scenario; a null effective date defaults to five years ago.
   */
  public static RatingScenario SampleDataScenario(Date effectiveDate) {
    RatingScenario ratingRepositoryScenario = new RatingScenario();

    // A null argument falls back to today shifted back five years. That single date then serves as
    // the book's effective, renewal-effective and active date.
    Date sampleRateBookVersion1EffectiveDate = effectiveDate != null ? effectiveDate
        : CoreDateEnhancement.addYears(CoreDateEnhancement.getToday(), -5);

    // The (Date) cast gives the null passed to expireOn a definite static type.
    RateBookBuilder sampleOfficialBook = ratingRepositoryScenario
        .addActiveBook(CP_ENGINE_RATE_BOOK_CODE)
        .withBookName(CP_ENGINE_RATE_BOOK_NAME)
        .effectiveOn(sampleRateBookVersion1EffectiveDate)
        .expireOn((Date) null)
        .renewalEffectiveOn(sampleRateBookVersion1EffectiveDate)
        .activeOn( sampleRateBookVersion1EffectiveDate )
        .withPolicyLine("CPLine");


    // Add all rate tables of the book with their data.
    RateTableBuilder baseRateTable = CPDTOSampleDataTablesBuilder.getBaseRateTable();
    // The ternary calls getDefinition only on a non-null builder, so a null table reaches getData
    // as a null definition instead of throwing here. The same guard repeats for each table below.
    sampleOfficialBook.includeTableWithData( baseRateTable, CPDTOSampleDataFactorRowBuilder.getData( baseRateTable == null ? null : baseRateTable.getDefinition() ) );
    RateTableBuilder deductTable = CPDTOSampleDataTablesBuilder.getDeductTable();
    sampleOfficialBook.includeTableWithData( deductTable, CPDTOSampleDataFactorRowBuilder.getData( deductTable == null ? null : deductTable.getDefinition() ) );
    RateTableBuilder classTable = CPDTOSampleDataTablesBuilder.getFireProtectClassTable();
    sampleOfficialBook.includeTableWithData( classTable, CPDTOSampleDataFactorRowBuilder.getData( classTable == null ? null : classTable.getDefinition() ) );
    RateTableBuilder companyTable = CPDTOSampleDataTablesBuilder.getUWCompanyTable();
    sampleOfficialBook.includeTableWithData( companyTable, CPDTOSampleDataFactorRowBuilder.getData( companyTable == null ? null : companyTable.getDefinition() ) );

    // Return the built Rating Repository Scenario
    return ratingRepositoryScenario;
  }

  /**
   * Satisfies IGosuClassObject by asking the Gosu runtime for this object's type.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}
