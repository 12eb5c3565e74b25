package gw.rating.sample;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.rating.rtm.builders.RateBookBuilder;
import gw.rating.rtm.builders.RateTableBuilder;
import gw.rating.rtm.builders.scenario.RatingScenario;
import gw.rating.rtm.builders.scenario.GXRateFactorRowBuilder;
import gw.rating.rtm.builders.scenario.GXRateTablesBuilder;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

/**
 * This type has the sample data required to test business entities against the Known Good Scenario
 * defined in RTM.
 */
public class GenericRatingSampleDataScenario implements IGosuClassObject {

  public static final String GX_ENGINE_RATE_BOOK_CODE;
  public static final String GENERIC_ENGINE_RATE_BOOK_NAME;

  static {
    // Called before the constants are assigned, so this runtime setup happens once, on class load.
    Bootstrap.init();
    GX_ENGINE_RATE_BOOK_CODE = "gx_rtm_demo_rating";
    GENERIC_ENGINE_RATE_BOOK_NAME = "Generic RTM Demo Rating";
  }

  /**
   * Builds the sample rating scenario; a null effective date defaults to five years ago.
   */
  public static RatingScenario SampleDataScenario(Date effectiveDate) {
    RatingScenario ratingRepositoryScenario = new RatingScenario();
    // A null date is replaced by the date five years before today.
    Date sampleRateBookVersion1EffectiveDate = effectiveDate != null ? effectiveDate
        : CoreDateEnhancement.addYears(CoreDateEnhancement.getToday(), -5);
    
    // Unlike a line-specific book, this one is given a null policy line explicitly, and it has no
    // expiry date.
    RateBookBuilder sampleOfficialBook = ratingRepositoryScenario
        .addActiveBook(GX_ENGINE_RATE_BOOK_CODE)
        .withBookName(GENERIC_ENGINE_RATE_BOOK_NAME)
        .effectiveOn(sampleRateBookVersion1EffectiveDate)
        .expireOn((Date) null)
        .renewalEffectiveOn(sampleRateBookVersion1EffectiveDate)
        .activeOn(sampleRateBookVersion1EffectiveDate) 
        .withPolicyLine((String) null);

    // Add the state tax table
    RateTableBuilder stateTaxTable = GXRateTablesBuilder.getGenericStateTaxTable();
    // The state tax table is the only table in this book. A null builder still reaches
    // includeTableWithData.
    sampleOfficialBook.includeTableWithData(stateTaxTable, GXRateFactorRowBuilder.getData(stateTaxTable == null ? null : stateTaxTable.getDefinition()));

    // Return the built Rating Repository Scenario
    return ratingRepositoryScenario;
  }

  /**
   * Returns this instance's runtime type for IGosuClassObject.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}
