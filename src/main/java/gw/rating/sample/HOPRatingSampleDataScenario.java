/*
 * Builds a RatingScenario that holds one active homeowners rate book. The book's name comes from a
 * display key, and its thirteen rate tables come from HOPSampleDataTablesBuilder.
 * SampleDataScenario resolves the effective date and configures the book through the builder
 * chain. It then hands every table to addRateBookRateTable, which looks up the table's factor rows
 * in HOPSampleDataFactorRowBuilder and includes the table and rows together. Only the scenario is
 * returned to the caller.
 */
package gw.rating.sample;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.rating.rtm.builders.RateBookBuilder;
import gw.rating.rtm.builders.RateTableBuilder;
import gw.rating.rtm.builders.scenario.RatingScenario;
import gw.rating.rtm.builders.scenario.sample.HOPSampleDataFactorRowBuilder;
import gw.rating.rtm.builders.scenario.sample.HOPSampleDataTablesBuilder;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

public class HOPRatingSampleDataScenario implements IGosuClassObject {

  public static final String HOP_ENGINE_RATE_BOOK_CODE;

  static {
    // Runs once when the class is initialized, before the book code constant is assigned.
    Bootstrap.init();
    HOP_ENGINE_RATE_BOOK_CODE = "hop_rtm_demo_rating";
  }
    
  public static RatingScenario SampleDataScenario(Date effectiveDate) {
    RatingScenario ratingRepositoryScenario = new RatingScenario();

    // A null argument defaults to today moved back five years. The chosen date is reused for the
    // effective, renewal-effective and active settings.
    Date sampleRateBookVersion1EffectiveDate = effectiveDate != null ? effectiveDate
        : CoreDateEnhancement.addYears(CoreDateEnhancement.getToday(), -5);

    // The book name is supplied as a display key rather than as a literal string. The cast gives
    // the null expiry a Date type.
    RateBookBuilder sampleOfficialBook = ratingRepositoryScenario
        .addActiveBook(HOP_ENGINE_RATE_BOOK_CODE)
        .withLocalizedBookNameFromDisplayKey("Web.Rating.RateBook.HOPRTMDemoRateBookName")
        .effectiveOn(sampleRateBookVersion1EffectiveDate)
        .expireOn((Date) null)
        .renewalEffectiveOn(sampleRateBookVersion1EffectiveDate)
        .activeOn(sampleRateBookVersion1EffectiveDate)
        .withPolicyLine("HOPLine");

    // Tables are attached in this fixed sequence, one helper call each. Adding a table to the book
    // means adding one more call here with its getter.
    addRateBookRateTable(sampleOfficialBook, HOPSampleDataTablesBuilder.getFormFactorRateTable());
    addRateBookRateTable(sampleOfficialBook, HOPSampleDataTablesBuilder.getKeyFactorRateTable());
    addRateBookRateTable(sampleOfficialBook, HOPSampleDataTablesBuilder.getProtectionConstructionRateTable());
    addRateBookRateTable(sampleOfficialBook, HOPSampleDataTablesBuilder.getCompanyLossMultiplierRateTable());
    addRateBookRateTable(sampleOfficialBook, HOPSampleDataTablesBuilder.getTerritoryLossCostRateTable());
    addRateBookRateTable(sampleOfficialBook, HOPSampleDataTablesBuilder.getScheduledPersonalPropertyRateTable());
    addRateBookRateTable(sampleOfficialBook, HOPSampleDataTablesBuilder.getCovCIncreasedLimitFactorRateTable());
    addRateBookRateTable(sampleOfficialBook, HOPSampleDataTablesBuilder.getCovDIncreasedLimitFactorRateTable());
    addRateBookRateTable(sampleOfficialBook, HOPSampleDataTablesBuilder.getCoverageEIncreasedLimitFactorRateTable());
    addRateBookRateTable(sampleOfficialBook, HOPSampleDataTablesBuilder.getCoverageFIncreasedLimitFactorRateTable());
    addRateBookRateTable(sampleOfficialBook, HOPSampleDataTablesBuilder.getOrdinanceOrLawFactorsRateTable());
    addRateBookRateTable(sampleOfficialBook, HOPSampleDataTablesBuilder.getAllPerilsDeductibleFactorRateTable());
    addRateBookRateTable(sampleOfficialBook, HOPSampleDataTablesBuilder.getModifierRateTable());

    return ratingRepositoryScenario;
  }

  /**
   * Fetches the factor rows for the table's definition and includes the table and its rows in the
   * given book. A null table reaches getData as a null definition instead of failing on
   * getDefinition. The method is package-private and static, so other classes in gw.rating.sample
   * can call it.
   */
  static void addRateBookRateTable( RateBookBuilder book, RateTableBuilder table ) {
    book.includeTableWithData(table, HOPSampleDataFactorRowBuilder.getData(table == null ? null : table.getDefinition()));
  }

  /**
   * Fulfils IGosuClassObject by asking the Gosu runtime for this object's type.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}
