/*
 * Builds six underwriting authority profiles into a caller-supplied bundle and exposes them
 * through getters. load creates each profile with a UWAuthorityProfileBuilder, adding grants as
 * name, flag and value triples. Four of them are then passed, together with an earlier profile, to
 * inheritGrantsFrom. That earlier profile is read through its getter from a field that load has
 * just set, so the statements form a chain (agent 1, agent 2, underwriter 1, underwriter 2,
 * underwriter manager) that must keep its order. The getters return null until load has run.
 */
package gw.sampledata.tiny;

import entity.UWAuthorityProfile;

import gw.api.builder.UWAuthorityProfileBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bundle;
import gw.sampledata.UWAuthorityProfileSampleDataEnhancement;

import manifold.internal.runtime.Bootstrap;

public class TinySampleUWAuthorityData implements IGosuClassObject {
  /**
   * The fields are package-private and stay null until load assigns them; each holds the value
   * returned by create or by inheritGrantsFrom.
   */
  UWAuthorityProfile _agent1;
  UWAuthorityProfile _agent2;
  UWAuthorityProfile _portalProfile;
  UWAuthorityProfile _underwriter1;
  UWAuthorityProfile _underwriter2;
  UWAuthorityProfile _underwriterManager;

  static {
    // Runs once when the class is initialized, before any instance of it exists.
    Bootstrap.init();
  }

  public UWAuthorityProfile getAgent1() {
    return _agent1;
  }

  public UWAuthorityProfile getAgent2() {
    return _agent2;
  }

  public UWAuthorityProfile getPortalProfile() {
    return _portalProfile;
  }

  public UWAuthorityProfile getUnderwriter1() {
    return _underwriter1;
  }

  public UWAuthorityProfile getUnderwriter2() {
    return _underwriter2;
  }

  public UWAuthorityProfile getUnderwriterManager() {
    return _underwriterManager;
  }

  /**
   * Creates all six profiles in the given bundle and returns this, so a getter can be chained onto
   * the call. Each call builds new profiles from new builders and overwrites every field.
   */
  public TinySampleUWAuthorityData load(Bundle bundle) {

    // Root of the chain: it has no parent profile, sets a public id and mixes PA and HOP grant
    // names, every one with a false flag.
    _agent1 = new UWAuthorityProfileBuilder()
        .withName("Agent 1")
        .withDescription("Agent 1")
        .withPublicId("pc:agent1")
        .withGrant("PACollisionDeductible", false, "1000.00 USD")
        .withGrant("PACompDeductible", false, "500.00 USD")
        .withGrant("PAGarageState", false, "CA, OR, WA")
        .withGrant("PATotalPremium", false, "2000 USD")
        .withGrant("ChangedProducerCode", false, null)
        .withGrant("HOPNumberOfStories", false, "4")
        .withGrant("HOPNonCopperPlumbing", false, null)
        .withGrant("HOPDwellCovALimit", false, "500000 USD")
        .withGrant("HOPCondoCovALimit", false, "200000 USD")
        .withGrant("HOPCovCLimit", false, "200000 USD")
        .withGrant("HOPSchedPersonalPropertyLimit", false, "50000 USD")
        .create(bundle);

    // getAgent1() is non-null here only because _agent1 was assigned by the statement above;
    // moving this statement earlier would pass null. Unlike agent 1, no public id is set.
    _agent2 = UWAuthorityProfileSampleDataEnhancement.inheritGrantsFrom(new UWAuthorityProfileBuilder()
            .withName("Agent 2")
            .withDescription("Agent 2")
            .withGrant("PACollisionDeductible", false, "500.00 USD")
            .withGrant("PACompDeductible", false, "250.00 USD")
            .withGrant("PAGarageState", false, "not NY, NJ")
            .withGrant("PAGaragingZip", false, null)
            .withGrant("PAGoodDriverDiscountEvidence", false, null)
            .withGrant("PAHighValueAuto", true, null)
            .withGrant("PAOtherVehicleType", false, null)
            .withGrant("PAPrimaryDriverUnder25", false, "20")
            .withGrant("PATotalPremium", false, "3000 USD")
            .withGrant("QuoteHasManualOverrides", false, null)
            .withGrant("UpfrontPaymentRequired", false, "100 USD")
            .create(bundle)
        , getAgent1());

    // Stands alone: it is not passed to inheritGrantsFrom and no later profile uses it as a
    // parent. Its PAGarageState and PAHighValueAuto grants use the true flag with a null value.
    _portalProfile = new UWAuthorityProfileBuilder()
        .withName("internet portal")
        .withDescription("internet portal")
        .withGrant("PACollisionDeductible", false, "100.00 USD")
        .withGrant("PACompDeductible", false, "100.00 USD")
        .withGrant("PAGarageState", true, null)
        .withGrant("PAGaragingZip", false, null)
        .withGrant("PAGoodDriverDiscountEvidence", false, null)
        .withGrant("PAHighValueAuto", true, null)
        .withGrant("PAOtherVehicleType", false, null)
        .withGrant("PAPrimaryDriverUnder25", false, "20")
        .withGrant("PATotalPremium", false, "4500 USD")
        .withGrant("QuoteHasManualOverrides", false, null)
        .withGrant("ChangedProducerCode", false, null)
        .create(bundle);

    // The largest grant list, combined with agent 2's profile, so agents 1 and 2 must already be
    // built. Every grant with the true flag passes null as its value, as with
    // QuestionNumberBlockingBind and RINetRetention.
    _underwriter1 = UWAuthorityProfileSampleDataEnhancement.inheritGrantsFrom(new UWAuthorityProfileBuilder()
        .withName("Underwriter 1")
        .withPublicId("pc:underwriter1")
        .withDescription("Underwriter 1")
        .withGrant("ClaimTotalIncurred", false, "10000 USD")
        .withGrant("IncidenceOfClaims", false, "0.0005")  // 5 per 10000 x 100 percent
        .withGrant("ManualClaimReviewNeeded", false, null)
        .withGrant("PACollisionDeductible", false, "250.00 USD")
        .withGrant("PACompDeductible", false, "100.00 USD")
        .withGrant("PAMVRAccidentsViolations", false, null)
        .withGrant("PANumberOfVehicles", false, "5")
        .withGrant("PAOtherVehicleTypeNonMotorcycle", false, null)
        .withGrant("PAPrimaryDriverUnder25", false, "17")
        .withGrant("PATotalPremium", false, "5000 USD")
        .withGrant("PAVINStartsWithFRE", false, null)
        .withGrant("PreQualQuestionRiskPointSum", false, "200")
        .withGrant("QuestionBlockingBind", false, null)
        .withGrant("QuestionNonBlocking", false, null)
        .withGrant("QuestionNumberBlockingBind", true, null)
        .withGrant("QuestionNumberNonBlocking", true, null)
        .withGrant("RatioOfClaimsTotalIncurredToWrittenPremium", false, "0.5")
        .withGrant("ReferralBlockingBind", false, null)
        .withGrant("ReferralBlockingQuote", false, null)
        .withGrant("ReferralNonBlocking", false, null)
        .withGrant("ReferralNumberBlockingBind", true, null)
        .withGrant("RewritePeriodDates", false, null)
        .withGrant("UnableRetrieveClaimInfo", false, null)
        .withGrant("UWCompanySegmentValid", false, null)
        .withGrant("UW1ReviewBlocksBind", false, null)
        .withGrant("UW1ReviewBlocksIssuance", false, null)
        .withGrant("UW1ReviewBlocksQuoteRelease", false, null)
        .withGrant("RINetRetention", true, null)
        .withGrant("ChangedProducerOrg", false, null)
        .withGrant("PAExcludedDriver", false, null)
        .withGrant("PolicyRenewalAPIPolicyNumberCollision", false, null)
        .withGrant("UpfrontPaymentRequired", false, "1000 USD")
        .withGrant("HOPBackdatedSubmission", false, null)
        .withGrant("HOPNotOccupied", false, null)
        .withGrant("HOPDistanceToFireHydrant", false, null)
        .withGrant("HOPDistanceToFireStation", false, null)
        .withGrant("HOPHazardType", false, null)
        .withGrant("HOPAnimalBiteHistory", false, null)
        .withGrant("HOPNumberOfStories", false, "12")
        .withGrant("HOPRoofAge", false, null)
        .withGrant("HOPDwellCovALimit", false, "700000 USD")
        .withGrant("HOPCondoCovALimit", false, "300000 USD")
        .withGrant("HOPCovCLimit", false, "400000 USD")
        .withGrant("HOPSchedPersonalPropertyLimit", false, "100000 USD")
        .withGrant("HOPNumberOfAdditionalInterests", false, null)
            .create(bundle), getAgent2());

    // Combined with underwriter 1, so it depends on all earlier chain steps having run. Several
    // names repeat with new values: PATotalPremium is 7500 USD here, against 5000 USD for
    // underwriter 1 and 3000 USD for agent 2. How such repeats resolve is decided inside
    // inheritGrantsFrom.
    _underwriter2 = UWAuthorityProfileSampleDataEnhancement.inheritGrantsFrom(new UWAuthorityProfileBuilder()
        .withName("Underwriter 2")
        .withPublicId("pc:underwriter2")
        .withDescription("Underwriter 2")
        .withGrant("ClaimTotalIncurred", false, "20000 USD")
        .withGrant("IncidenceOfClaims", false, "0.001") // 10 per 10000 x 100 percent
        .withGrant("PACollisionDeductible", false, "100.00 USD")
        .withGrant("PAGarageState", false, "not NY")
        .withGrant("PAMVRAccidentsViolations", false, null)
        .withGrant("PANumberOfVehicles", false, "11")
        .withGrant("PAPrimaryDriverUnder25", true, null)
        .withGrant("PATotalPremium", false, "7500 USD")
        .withGrant("PreQualQuestionRiskPointSum", false, "300")
        .withGrant("QuestionBlockingQuote", false, null)
        .withGrant("QuestionNumberBlockingQuote", true, null)
        .withGrant("RatioOfClaimsTotalIncurredToWrittenPremium", false, "0.9")
        .withGrant("UWPolicyHold", false, null)
        .withGrant("UW2ReviewBlocksBind", false, null)
        .withGrant("UW2ReviewBlocksIssuance", false, null)
        .withGrant("UW2ReviewBlocksQuoteRelease", false, null)
        .withGrant("AgreementsHaveNoCededRisk", false,  null)
        .withGrant("AgreementsDoNotCedeToCapacity", false, null)
        .withGrant("UpfrontPaymentRequired", false, "2500 USD")
                .create(bundle), getUnderwriter1());

    // Last link, combined with underwriter 2. Many limit grants switch to the true flag with a
    // null value. For example, HOPDwellCovALimit was 500000 USD for agent 1 and 700000 USD for
    // underwriter 1, while PATotalPremium keeps a false flag at 10000 USD.
    _underwriterManager = UWAuthorityProfileSampleDataEnhancement.inheritGrantsFrom(new UWAuthorityProfileBuilder()
        .withName("Underwriter Manager")
        .withDescription("Underwriter Manager")
        .withGrant("ClaimTotalIncurred", true, null)
        .withGrant("IncidenceOfClaims", true, null)
        .withGrant("PANumberOfVehicles", true, null)
        .withGrant("PATotalPremium", false, "10000 USD")
        .withGrant("PreQualQuestionRiskPointSum", true, null)
        .withGrant("RatioOfClaimsTotalIncurredToWrittenPremium", true, null)
        .withGrant("UWManagerReviewBlocksBind", false, null)
        .withGrant("UWManagerReviewBlocksIssuance", false, null)
        .withGrant("UWManagerReviewBlocksQuoteRelease", false, null)
        .withGrant("RINetRetention", true, null)
        .withGrant("UWPolicyHold", false, null)
        .withGrant("RegulatoryPolicyHold", false, null)
        .withGrant("UpfrontPaymentRequired", true, null)
        .withGrant("HOPNonCopperWiring", false, null)
        .withGrant("HOPYearBuilt", false, null)
        .withGrant("HOPDwellCovALimit", true, null)
        .withGrant("HOPCondoCovALimit", true, null)
        .withGrant("HOPCovCLimit", true, null)
        .withGrant("HOPSchedPersonalPropertyLimit", true, null)
        .withGrant("HOPNumberOfStories", true, null)
        .create(bundle), getUnderwriter2());
    return this;
  }

  /**
   * Reports the runtime type of this object through GosuRuntimeMethods, as IGosuClassObject
   * requires.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}
