/*
 * Registers a fixed catalogue of workers' compensation form patterns as sample data, tied to the
 * line pattern code "WorkersCompLine" and the product "WorkersComp". The loader calls
 * isAlreadyLoaded first to skip work that was already done, uses getCollectionName as this set's
 * label, and calls load to build the data. load opens one new bundle and creates every pattern in
 * it through a chain of FormPatternBuilder calls, so the whole catalogue is written as a single
 * unit. isAlreadyLoaded probes only the first code created, which works because the patterns are
 * only ever created together. getIntrinsicType reports the runtime type.
 */
package gw.sampledata.forms;

import gw.api.builder.FormPatternBuilder;
import gw.api.util.DateUtil;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bundle;
import gw.transaction.Transaction;

import manifold.internal.runtime.Bootstrap;

import typekey.FormInferenceTime;
import typekey.Jurisdiction;

/**
 * Sample-data set for workers' comp forms; it inherits formPatternLoaded and the loader contract
 * from AbstractSampleFormData and implements IGosuClassObject so it can report its runtime type.
 */
public class WCSampleFormData extends AbstractSampleFormData implements IGosuClassObject {
  static {
    // The static initializer runs once when the class is first initialized, so the Manifold
    // runtime is set up before any method below, including load, can run.
    Bootstrap.init();
  }

  /**
   * Label for this collection; it is a fixed string that does not depend on whether the data has
   * been loaded.
   */
  @Override
  public String getCollectionName() {
    // Returns the same literal on every call, so it can be called before or after load with no
    // side effects.
    return "WorkersCompLine Forms";
  }

  /**
   * The loader asks this before calling load, so that running the sample-data step twice does not
   * create duplicate patterns.
   */
  @Override
  public boolean isAlreadyLoaded() {
    // Probes only "Form_35_1_OK", the first code that load creates. Because load creates every
    // pattern in one bundle, finding this code is taken to mean the whole set is present. If you
    // rename that first entry or split load across bundles, change this probe to match, or
    // reloading may duplicate or skip patterns.
    return formPatternLoaded("Form_35_1_OK");
  }

  // Creates all workers' comp sample form patterns in a new bundle.
  @Override
  public void load() {
    // runWithNewBundle gives the lambda a fresh bundle and commits it when the lambda returns.
    // Every create(bundle) call below must use this same bundle so that the set is written
    // together and the isAlreadyLoaded probe stays valid.
    Transaction.runWithNewBundle((Bundle bundle) -> {
      // The common shape that most entries below follow: quote-time inference, the four jobs
      // Submission, Renewal, Rewrite and PolicyChange, priority -1, a lookup with the shared start
      // date, no end date and one Jurisdiction, no internal removal endorsement, no reissue on
      // change, and GenericAlwaysAddedForm as the inference class. This first entry is the one
      // isAlreadyLoaded checks for, so keep it first and keep its code unchanged.
      new FormPatternBuilder().withCode("Form_35_1_OK").withFormNumber("Form 35-1").withEdition("00 00").withDescription("Notice to Policyholders").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_OK, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Same settings as the entry above, including TC_OK in the lookup. The two entries differ
      // only in code, form number and description, so each TC_OK policy gets both.
      new FormPatternBuilder().withCode("Form_35_3B_OK").withFormNumber("Form 35-3B").withEdition("00 00").withDescription("Workers Compensation Medical Deductible Acceptance/Rejection Form").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_OK, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Its description matches the first TC_OK entry, but the lookup here passes TC_VA, and
      // edition "11 89" replaces the "00 00" used by most state notices. A description does not
      // have to be unique within the set; the code keeps each pattern apart.
      new FormPatternBuilder().withCode("Form_45_1_VA").withFormNumber("Form 45-1").withEdition("11 89").withDescription("Notice to Policyholders").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_VA, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Differs from the common shape in two settings: endorsement numbering is off and priority
      // is 5 instead of -1. The lookup passes TC_CA, one of several TC_CA entries further down.
      new FormPatternBuilder().withCode("Form_7_CA").withFormNumber("Form 7").withEdition("08 05").withDescription("Endorsement Agreement Limiting and Restricting This Insurance-Medical Benefits Not Insured").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(false).withPriority(5).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_CA, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // TC_CA entry with the common settings and edition "05 05". The form number has spaces and
      // the code has underscores; the two are set separately and need not match character for
      // character.
      new FormPatternBuilder().withCode("PN_04_99_02B_CA").withFormNumber("PN 04 99 02B").withEdition("05 05").withDescription("Policyholder Notice (Insurance Rating Laws)").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_CA, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Another TC_CA entry. It shares every setting with the one above apart from its code,
      // number, edition and description, so both are set up the same way for TC_CA policies.
      new FormPatternBuilder().withCode("PN_04_99_03_CA").withFormNumber("PN 04 99 03").withEdition("11 99").withDescription("Notice Required by Law").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_CA, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Stands out with priority 1000, far above the -1 used by most entries, and with endorsement
      // numbering off. Its form number "StateNotice" carries no state suffix, unlike the other
      // StateNotice entries; the TC_AK lookup is all that ties it to one jurisdiction.
      new FormPatternBuilder().withCode("StateNotice_AK").withFormNumber("StateNotice").withEdition("08 05").withDescription("Important Notice to Employers (Informs Employer of Potential Need for obtaining Federal Coverage)").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(false).withPriority(1000).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_AK, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // A StateNotice entry for TC_AR with the common settings. The same jurisdiction comes back
      // later with the amendatory endorsement WC_03_06_01A_AR.
      new FormPatternBuilder().withCode("StateNotice_AR").withFormNumber("StateNotice AR").withEdition("00 00").withDescription("Important Policyholder Information-Arkansas").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_AR, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The only TC_CO entry in the set. It follows the common shape with no removal or reissue
      // settings.
      new FormPatternBuilder().withCode("StateNotice_CO").withFormNumber("StateNotice CO").withEdition("00 00").withDescription("Important Notice to Policyholders").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_CO, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The first of two StateNotice entries for TC_DE. The "_1" and "_2" suffixes keep the codes
      // distinct, because both pass the same jurisdiction and settings to the lookup.
      new FormPatternBuilder().withCode("StateNotice_DE_1").withFormNumber("StateNotice DE_1").withEdition("00 00").withDescription("Notice of Election to Accept or Reject an Insurance Deductible for Delaware Workers' Compensation Death and Medical Benefits").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_DE, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Second TC_DE notice. Apart from code, form number and description it is set up exactly
      // like the one above.
      new FormPatternBuilder().withCode("StateNotice_DE_2").withFormNumber("StateNotice DE_2").withEdition("00 00").withDescription("Policyholder Notice").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_DE, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The only TC_FL entry. It repeats the description "Notice to Policyholders" used by other
      // jurisdictions, which is allowed because each pattern is identified by its code.
      new FormPatternBuilder().withCode("StateNotice_FL").withFormNumber("StateNotice FL").withEdition("00 00").withDescription("Notice to Policyholders").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_FL, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The only TC_IN entry, again with the description shared across several notices. Common
      // settings throughout.
      new FormPatternBuilder().withCode("StateNotice_IN").withFormNumber("StateNotice IN").withEdition("00 00").withDescription("Notice to Policyholders").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_IN, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The first of two KY StateNotice entries that both pass TC_KY. Later entries WC_16_06_01_KY
      // and WC_16_06_02_KY add two more patterns for that jurisdiction.
      new FormPatternBuilder().withCode("StateNotice_KY_1").withFormNumber("StateNotice KY_1").withEdition("00 00").withDescription("Notice of Insured's Rights").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_KY, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Second TC_KY notice, with the same settings as the one above. Only the "_2" suffix in code
      // and form number tells them apart.
      new FormPatternBuilder().withCode("StateNotice_KY_2").withFormNumber("StateNotice KY_2").withEdition("00 00").withDescription("Notice to Insureds-Tax and Assessment Charge").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_KY, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // TC_ME notice with the common settings. Three TC_ME endorsements appear further down with
      // the same lookup.
      new FormPatternBuilder().withCode("StateNotice_ME").withFormNumber("StateNotice ME").withEdition("00 00").withDescription("Insurance Inquiry Form").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_ME, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // TC_NJ notice with the short description "Notice". The same jurisdiction is used again by
      // WC_29_03_06A_NJ and WC_29_03_09A_NJ.
      new FormPatternBuilder().withCode("StateNotice_NJ").withFormNumber("StateNotice NJ").withEdition("00 00").withDescription("Notice").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_NJ, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The third entry for TC_OK, after Form_35_1_OK and Form_35_3B_OK. Its settings match those
      // two; only code, form number and description differ.
      new FormPatternBuilder().withCode("StateNotice_OK").withFormNumber("StateNotice OK").withEdition("00 00").withDescription("Fraud Warning Endorsement-Oklahoma").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_OK, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // TC_VA notice; together with Form_45_1_VA and the later WC_45_06_02_VA it makes up the
      // TC_VA patterns. Common settings.
      new FormPatternBuilder().withCode("StateNotice_VA").withFormNumber("StateNotice VA").withEdition("00 00").withDescription("Important Information Notice").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_VA, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // TC_WI notice and the last of the StateNotice entries. Three TC_WI endorsements follow
      // later in the block.
      new FormPatternBuilder().withCode("StateNotice_WI").withFormNumber("StateNotice WI").withEdition("00 00").withDescription("Notice of Right to File a Complaint").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_WI, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Passes null as the lookup jurisdiction, unlike the state entries above, so this lookup is
      // not limited to one Jurisdiction. Priority 1 and endorsement numbering off also set it
      // apart. It shares form number "WC 00 00 00" and its description with the next entry.
      new FormPatternBuilder().withCode("WC_00_00_00A").withFormNumber("WC 00 00 00").withEdition("08 05").withDescription("Workers Compensation and Employers Liability Insurance Policy").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(false).withPriority(1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, null, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Same form number, edition and description as the entry above, but the lookup has a
      // different start date and also an end date, where the others pass null. The two patterns
      // differ in code and in the date arguments passed to withLookup.
      new FormPatternBuilder().withCode("WC_00_00_00_US").withFormNumber("WC 00 00 00").withEdition("08 05").withDescription("Workers Compensation and Employers Liability Insurance Policy").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(false).withPriority(1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(12, 31, 1999), DateUtil.createDateInstance(12, 31, 2001), null, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The first entry that turns on reissue on change and names a removal endorsement, "WC 89 06
      // 14", which matches the form number given to WC_89_06_14_US near the end of this block.
      // Priority 5, no jurisdiction, and a start date different from the common one.
      new FormPatternBuilder().withCode("WC_00_01_01A_US").withFormNumber("WC 00 01 01A").withEdition("04 92").withDescription("Defense Base Act Coverage Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(5).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(12, 31, 1999), null, null, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(true).withRemovalEndorsementFormNumber("WC 89 06 14").withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Like the entry above, but its removal endorsement is "WC 89 06 15", the number used later
      // by the removal-and-replacement pattern WC_89_06_15_US rather than the plain removal one.
      // It uses the common start date and null jurisdiction.
      new FormPatternBuilder().withCode("WC_00_01_02_US").withFormNumber("WC 00 01 02").withEdition("04 92").withDescription("Federal Coal Mine Health And Safety Act Coverage Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(5).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, null, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(true).withRemovalEndorsementFormNumber("WC 89 06 15").withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Reissue on change with removal through "WC 89 06 14", priority 5, no jurisdiction. Apart
      // from code, form number, edition and description, it matches WC_00_01_02_US except for the
      // removal form number.
      new FormPatternBuilder().withCode("WC_00_01_04A").withFormNumber("WC 00 01 04A").withEdition("08 05").withDescription("Federal Employers' Liability Act Coverage Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(5).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, null, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(true).withRemovalEndorsementFormNumber("WC 89 06 14").withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Same removal and reissue settings as the entry above, priority 5 and null jurisdiction.
      // Edition "08 05" matches the two WC 00 00 00 entries.
      new FormPatternBuilder().withCode("WC_00_02_01_US").withFormNumber("WC 00 02 01").withEdition("08 05").withDescription("Maritime Coverage Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(5).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, null, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(true).withRemovalEndorsementFormNumber("WC 89 06 14").withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The one entry that sets withUseInsteadOfCode, naming WC_00_06_03_US, which is created just
      // below. Both entries share the internal group code "WC 00 06 03"; this one passes TC_CT to
      // the lookup and the other passes null. Priority 10 is shared only by this pair.
      new FormPatternBuilder().withCode("WC_00_06_03_CT").withFormNumber("WC 00 06 03 CT").withEdition("08 05").withDescription("Benefits Deductible Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(10).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_CT, null).withInternalGroupCode("WC 00 06 03")
        .withUseInsteadOfCode("WC_00_06_03_US").withInternalRemovalEndorsement(false).withInternalReissueOnChange(true).withRemovalEndorsementFormNumber("WC 89 06 14").withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The partner of the TC_CT entry above: same group code, edition, description, priority and
      // removal settings, with a null jurisdiction and no use-instead-of code. The TC_CT entry
      // names this code, so renaming it here means changing that reference too.
      new FormPatternBuilder().withCode("WC_00_06_03_US").withFormNumber("WC 00 06 03").withEdition("08 05").withDescription("Benefits Deductible Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(10).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, null, null).withInternalGroupCode("WC 00 06 03")
        .withInternalRemovalEndorsement(false).withInternalReissueOnChange(true).withRemovalEndorsementFormNumber("WC 89 06 14").withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The second TC_AR entry, after StateNotice_AR. It reuses the description "Amendatory
      // Endorsement", which several later state entries also carry.
      new FormPatternBuilder().withCode("WC_03_06_01A_AR").withFormNumber("WC 03 06 01A").withEdition("04 92").withDescription("Amendatory Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_AR, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Common-shape TC_CA endorsement. Unlike the TC_CA entry that follows, it keeps priority -1
      // and no reissue or removal endorsement.
      new FormPatternBuilder().withCode("WC_04_03_01A_CA").withFormNumber("WC 04 03 01A").withEdition("03 98").withDescription("Policy Amendatory Endorsement - CA").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_CA, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // This entry uses priority 5, reissue on change, and removal through "WC 89 06 14". Its
      // lookup passes TC_CA.
      new FormPatternBuilder().withCode("WC_04_03_06_CA").withFormNumber("WC 04 03 06").withEdition("04 84").withDescription("Waiver of Our Right to Recover from Others Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(5).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_CA, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(true).withRemovalEndorsementFormNumber("WC 89 06 14").withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The third TC_DE entry, after StateNotice_DE_1 and StateNotice_DE_2. Common settings with
      // edition "00 00".
      new FormPatternBuilder().withCode("WC_07_06_01_DE").withFormNumber("WC 07 06 01").withEdition("00 00").withDescription("Nonrenewal Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_DE, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The only TC_DC entry in the set, with the common shape.
      new FormPatternBuilder().withCode("WC_08_06_01_DC").withFormNumber("WC 08 06 01").withEdition("04 84").withDescription("Cancellation Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_DC, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // A null jurisdiction, a start date later than the common one, priority 100 and reissue on
      // change. No removal endorsement number is set, unlike the other reissue-on-change entries
      // that pass null as the jurisdiction.
      new FormPatternBuilder().withCode("WC_10_00_00").withFormNumber("WC 10 00 00").withEdition("00 00").withDescription("Workers Compensation Manuscript Form").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(100).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(4, 28, 2008), null, null, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(true).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The only TC_GA entry. Common settings.
      new FormPatternBuilder().withCode("WC_10_06_01A_GA").withFormNumber("WC 10 06 01A").withEdition("00 00").withDescription("Cancellation, Nonrenewal and Change Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_GA, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The only TC_IL entry; it reuses the "Amendatory Endorsement" description. Common settings
      // with edition "04 05".
      new FormPatternBuilder().withCode("WC_12_06_01C_IL").withFormNumber("WC 12 06 01C").withEdition("04 05").withDescription("Amendatory Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_IL, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The first of two TC_KS entries. Both keep the common settings and differ in code, number,
      // edition and description.
      new FormPatternBuilder().withCode("WC_15_04_01_KS").withFormNumber("WC 15 04 01").withEdition("04 84").withDescription("Final Premium Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_KS, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Second TC_KS entry. Its description also appears for TC_KY, TC_MN, TC_MO, TC_SD and TC_WI,
      // each under its own code.
      new FormPatternBuilder().withCode("WC_15_06_01A_KS").withFormNumber("WC 15 06 01A").withEdition("00 00").withDescription("Cancellation and Nonrenewal Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_KS, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Adds a third TC_KY pattern alongside the two KY StateNotice entries. Common shape with
      // edition "12 97".
      new FormPatternBuilder().withCode("WC_16_06_01_KY").withFormNumber("WC 16 06 01").withEdition("12 97").withDescription("Cancellation and Nonrenewal Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_KY, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Fourth and last TC_KY entry. Its settings match the one above apart from number, edition
      // and description.
      new FormPatternBuilder().withCode("WC_16_06_02_KY").withFormNumber("WC 16 06 02").withEdition("10 99").withDescription("Notice of Appeal Rights Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_KY, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The first of two TC_LA entries. Common settings.
      new FormPatternBuilder().withCode("WC_17_06_01D_LA").withFormNumber("WC 17 06 01D").withEdition("04 05").withDescription("Amendatory Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_LA, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Second TC_LA entry, identical in settings to the one above.
      new FormPatternBuilder().withCode("WC_17_06_02A_LA").withFormNumber("WC 17 06 02A").withEdition("00 00").withDescription("Cost Containment Act Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_LA, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The first of three TC_ME endorsements that follow StateNotice_ME. Common settings.
      new FormPatternBuilder().withCode("WC_18_06_03A_ME").withFormNumber("WC 18 06 03A").withEdition("00 00").withDescription("Cancellation/Nonrenewal Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_ME, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Second TC_ME endorsement, edition "05 88". Common settings.
      new FormPatternBuilder().withCode("WC_18_06_04_ME").withFormNumber("WC 18 06 04").withEdition("05 88").withDescription("Final Premium Audit Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_ME, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Third TC_ME endorsement, edition "08 99". Its settings match the two entries above.
      new FormPatternBuilder().withCode("WC_18_06_06_ME").withFormNumber("WC 18 06 06").withEdition("08 99").withDescription("Notice of Filing of First Reports of Injury Within Seven Days Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_ME, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The only TC_MD entry. Common settings.
      new FormPatternBuilder().withCode("WC_19_06_01B_MD").withFormNumber("WC 19 06 01B").withEdition("06 05").withDescription("Cancellation Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_MD, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The first of three TC_MA entries, all with edition "00 00" and the common settings.
      new FormPatternBuilder().withCode("WC_20_03_03B_MA").withFormNumber("WC 20 03 03B").withEdition("00 00").withDescription("Notice to Policyholder Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_MA, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Second TC_MA entry. Its description resembles the later TC_NJ and TC_WI entries but is a
      // separate pattern with its own code.
      new FormPatternBuilder().withCode("WC_20_03_06A_MA").withFormNumber("WC 20 03 06A").withEdition("00 00").withDescription("Limited Other States Insurance Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_MA, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Third TC_MA entry; it shares the description "Cancellation Endorsement" with the TC_DC,
      // TC_MD, TC_OR and TC_UT entries.
      new FormPatternBuilder().withCode("WC_20_06_01_MA").withFormNumber("WC 20 06 01").withEdition("00 00").withDescription("Cancellation Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_MA, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The first of two TC_MI entries. Common settings with edition "06 97".
      new FormPatternBuilder().withCode("WC_21_03_03A_MI").withFormNumber("WC 21 03 03A").withEdition("06 97").withDescription("Notice to Policyholder Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_MI, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Second TC_MI entry, sharing the "Law Endorsement" description with the TC_VT and TC_WI
      // entries.
      new FormPatternBuilder().withCode("WC_21_03_04_MI").withFormNumber("WC 21 03 04").withEdition("00 00").withDescription("Law Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_MI, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The first of three TC_MN entries; the third, WC_89_06_09B_MN, comes near the end of the
      // block.
      new FormPatternBuilder().withCode("WC_22_00_00A_MN").withFormNumber("WC 22 00 00A").withEdition("11 05").withDescription("Amendatory Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_MN, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Second TC_MN entry. Common settings with edition "07 97".
      new FormPatternBuilder().withCode("WC_22_06_01B_MN").withFormNumber("WC 22 06 01B").withEdition("07 97").withDescription("Cancellation and Nonrenewal Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_MN, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The first of three TC_MO entries, all with edition "00 00" and the common settings.
      new FormPatternBuilder().withCode("WC_24_06_01B_MO").withFormNumber("WC 24 06 01B").withEdition("00 00").withDescription("Cancellation and Nonrenewal Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_MO, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Second TC_MO entry. Its settings match the entries before and after it.
      new FormPatternBuilder().withCode("WC_24_06_02A_MO").withFormNumber("WC 24 06 02A").withEdition("00 00").withDescription("Property and Casualty Guaranty Association Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_MO, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Third TC_MO entry, reusing the "Amendatory Endorsement" description.
      new FormPatternBuilder().withCode("WC_24_06_04_MO").withFormNumber("WC 24 06 04").withEdition("00 00").withDescription("Amendatory Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_MO, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The first of two TC_MT entries. Common settings with edition "07 05".
      new FormPatternBuilder().withCode("WC_25_03_05_MT").withFormNumber("WC 25 03 05").withEdition("07 05").withDescription("Intentional Injury Exclusion Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_MT, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Second TC_MT entry. Its description spells "Cancelation" with one l, as the NE, NV, NM and
      // VT entries do; the code and number are what identify it.
      new FormPatternBuilder().withCode("WC_25_06_01A_MT").withFormNumber("WC 25 06 01A").withEdition("10 05").withDescription("Cancelation and Nonrenewal Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_MT, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The only TC_NE entry. Common settings.
      new FormPatternBuilder().withCode("WC_26_06_01C_NE").withFormNumber("WC 26 06 01C").withEdition("07 96").withDescription("Cancelation and Nonrenewal Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_NE, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The only TC_NV entry. Its edition "10 05" and description match WC_25_06_01A_MT, but its
      // code, number and jurisdiction differ.
      new FormPatternBuilder().withCode("WC_27_06_01A_NV").withFormNumber("WC 27 06 01A").withEdition("10 05").withDescription("Cancelation and Nonrenewal Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_NV, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The only TC_NH entry. Common settings with edition "04 92".
      new FormPatternBuilder().withCode("WC_28_06_04_NH").withFormNumber("WC 28 06 04").withEdition("04 92").withDescription("Amendatory Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_NH, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The second TC_NJ pattern, after StateNotice_NJ. Common settings.
      new FormPatternBuilder().withCode("WC_29_03_06A_NJ").withFormNumber("WC 29 03 06A").withEdition("01 05").withDescription("Part Two Employers Liability Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_NJ, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Third TC_NJ pattern; the lookup and other settings match the entry above.
      new FormPatternBuilder().withCode("WC_29_03_09A_NJ").withFormNumber("WC 29 03 09A").withEdition("07 05").withDescription("Limited Other States Insurance Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_NJ, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The only TC_NM entry. Common settings.
      new FormPatternBuilder().withCode("WC_30_06_01_NM").withFormNumber("WC 30 06 01").withEdition("01 90").withDescription("Cancelation and Nonrenewal Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_NM, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The only TC_NY entry. Common settings with edition "04 84".
      new FormPatternBuilder().withCode("WC_31_03_08_NY").withFormNumber("WC 31 03 08").withEdition("04 84").withDescription("Limit of Liability Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_NY, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The only TC_NC entry. Common settings.
      new FormPatternBuilder().withCode("WC_32_03_01B_NC").withFormNumber("WC 32 03 01B").withEdition("00 00").withDescription("Amended Coverage Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_NC, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The only TC_OH entry. Common settings.
      new FormPatternBuilder().withCode("WC_34_03_01B_OH").withFormNumber("WC 34 03 01B").withEdition("00 00").withDescription("Employers Liability Coverage Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_OH, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The fourth TC_OK pattern. Its settings match the TC_OK entries at the top of the block.
      new FormPatternBuilder().withCode("WC_35_03_02_OK").withFormNumber("WC 35 03 02").withEdition("00 00").withDescription("Employers Liability Amended Coverage Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_OK, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The fifth TC_OK pattern. Its description is close to StateNotice_OK's, but it is a
      // separate pattern with a different code and form number.
      new FormPatternBuilder().withCode("WC_35_06_03_OK").withFormNumber("WC 35 06 03").withEdition("00 00").withDescription("Fraud Warning Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_OK, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The first of two TC_OR entries. Common settings with edition "01 05".
      new FormPatternBuilder().withCode("WC_36_03_06_OR").withFormNumber("WC 36 03 06").withEdition("01 05").withDescription("Limits of Liability Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_OR, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Second TC_OR entry. Common settings with edition "08 99".
      new FormPatternBuilder().withCode("WC_36_06_01D_OR").withFormNumber("WC 36 06 01D").withEdition("08 99").withDescription("Cancellation Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_OR, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The first of four TC_PA entries, all with edition "00 00" and the common settings.
      new FormPatternBuilder().withCode("WC_37_06_01_PA").withFormNumber("WC 37 06 01").withEdition("00 00").withDescription("Special Endorsement-Inspection of Manuals").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_PA, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Second TC_PA entry, with the short description "Notice" that StateNotice_NJ also uses.
      new FormPatternBuilder().withCode("WC_37_06_02_PA").withFormNumber("WC 37 06 02").withEdition("00 00").withDescription("Notice").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_PA, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Third TC_PA entry. Its long description changes nothing in how it is built; the settings
      // are the common ones.
      new FormPatternBuilder().withCode("WC_37_06_03A_PA").withFormNumber("WC 37 06 03A").withEdition("00 00").withDescription("Act 86-1986 Endorsement/Nonrenewal, Notice of Increase of Premium, and Return of Unearned Premium").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_PA, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Fourth and last TC_PA entry. Common settings.
      new FormPatternBuilder().withCode("WC_37_06_04_PA").withFormNumber("WC 37 06 04").withEdition("00 00").withDescription("Employer Assessment Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_PA, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The only TC_RI entry. Common settings.
      new FormPatternBuilder().withCode("WC_38_06_01_RI").withFormNumber("WC 38 06 01").withEdition("00 00").withDescription("Direct Liability Statute Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_RI, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The only TC_SD entry. Common settings with edition "07 05".
      new FormPatternBuilder().withCode("WC_40_06_05A_SD").withFormNumber("WC 40 06 05A").withEdition("07 05").withDescription("Cancellation and Nonrenewal Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_SD, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The only TC_TX entry. Common settings with edition "01 00".
      new FormPatternBuilder().withCode("WC_42_03_01F_TX").withFormNumber("WC 42 03 01F").withEdition("01 00").withDescription("Amendatory Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_TX, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The only TC_UT entry. Common settings.
      new FormPatternBuilder().withCode("WC_43_06_02_UT").withFormNumber("WC 43 06 02").withEdition("07 05").withDescription("Cancellation Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_UT, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The first of two TC_VT entries. Common settings.
      new FormPatternBuilder().withCode("WC_44_06_01_VT").withFormNumber("WC 44 06 01").withEdition("00 00").withDescription("Law Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_VT, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Second TC_VT entry. Common settings with edition "09 91".
      new FormPatternBuilder().withCode("WC_44_06_02A_VT").withFormNumber("WC 44 06 02A").withEdition("09 91").withDescription("Cancelation and Nonrenewal Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_VT, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The third TC_VA pattern. Common settings.
      new FormPatternBuilder().withCode("WC_45_06_02_VA").withFormNumber("WC 45 06 02").withEdition("00 00").withDescription("Amendatory Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_VA, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The second TC_WI pattern, after StateNotice_WI. Common settings with edition "09 90".
      new FormPatternBuilder().withCode("WC_48_03_01B_WI").withFormNumber("WC 48 03 01B").withEdition("09 90").withDescription("Limited Other States Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_WI, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Third TC_WI pattern. Common settings with edition "04 05".
      new FormPatternBuilder().withCode("WC_48_06_01C_WI").withFormNumber("WC 48 06 01C").withEdition("04 05").withDescription("Law Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_WI, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Fourth TC_WI pattern. Common settings with edition "01 05".
      new FormPatternBuilder().withCode("WC_48_06_06B_WI").withFormNumber("WC 48 06 06B").withEdition("01 05").withDescription("Cancellation and Nonrenewal Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_WI, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The only TC_WY entry. Common settings with edition "07 92".
      new FormPatternBuilder().withCode("WC_49_03_01_WY").withFormNumber("WC 49 03 01").withEdition("07 92").withDescription("Amendatory Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_WY, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The only TC_HI entry. Common settings.
      new FormPatternBuilder().withCode("WC_52_06_02_HI").withFormNumber("WC 52 06 02").withEdition("00 00").withDescription("Notification Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_HI, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The second TC_AK pattern. Unlike StateNotice_AK, it keeps endorsement numbering on and
      // priority -1.
      new FormPatternBuilder().withCode("WC_54_06_02_AK").withFormNumber("WC 54 06 02").withEdition("00 00").withDescription("Cancellation and Nonrenewal Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_AK, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Lists only the PolicyChange job instead of the usual four. It has priority 2 and a null
      // jurisdiction, and it keeps GenericAlwaysAddedForm as its inference class.
      new FormPatternBuilder().withCode("WC_89_06_00_US").withFormNumber("WC 89 06 00").withEdition("04 92").withDescription("Policy Information Page Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(2).withProduct("WorkersComp").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, null, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The third TC_MN pattern. It follows the common shape despite sitting among the nationwide
      // entries at the end of the block.
      new FormPatternBuilder().withCode("WC_89_06_09B_MN").withFormNumber("WC 89 06 09B").withEdition("07 96").withDescription("Policy Termination/Cancellation/Reinstatement Notice").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(-1).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_MN, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The removal endorsement that the earlier reissue entries name by the form number "WC 89 06
      // 14". It is one of the two entries marked as an internal removal endorsement, it lists only
      // PolicyChange, and it uses GenericRemovalEndorsementForm instead of the always-added class.
      // Changing its form number breaks the match with those references.
      new FormPatternBuilder().withCode("WC_89_06_14_US").withFormNumber("WC 89 06 14").withEdition("04 92").withDescription("Removal Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(3).withProduct("WorkersComp").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, null, null).withInternalRemovalEndorsement(true)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericRemovalEndorsementForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The counterpart with form number "WC 89 06 15", the number WC_00_01_02_US names. Like the
      // entry above, it is an internal removal endorsement limited to PolicyChange, but it uses
      // GenericRemovalAndReplacementEndorsementForm. Priority 3 is shared only by this pair.
      new FormPatternBuilder().withCode("WC_89_06_15_US").withFormNumber("WC 89 06 15").withEdition("04 92").withDescription("Removal and Replacement Endorsement").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(true).withPriority(3).withProduct("WorkersComp").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, null, null).withInternalRemovalEndorsement(true)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericRemovalAndReplacementEndorsementForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Skips withEdition, unlike most entries, and lists only the Cancellation job. Its start
      // date is later than the common one, the jurisdiction is null, and endorsement numbering is
      // off.
      new FormPatternBuilder().withCode("WC_Cancelation").withFormNumber("WC Cancelation Notice").withDescription("WC Cancelation Notice").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(false).withPriority(2).withProduct("WorkersComp").withJob("Cancellation").withLookup(true, DateUtil.createDateInstance(4, 1, 2008), null, null, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // The one entry that infers at bind, TC_BIND, instead of at quote. It also turns on reissue
      // on change without naming a removal endorsement, and it has endorsement numbering off and a
      // later start date.
      new FormPatternBuilder().withCode("WC_Payment_Info").withFormNumber("WC Payment Info Sheet").withEdition("00 01").withDescription("WC Payment Info Sheet").withInferenceTime(FormInferenceTime.TC_BIND).withEndorsementNumbered(false).withPriority(2).withProduct("WorkersComp").withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange").withLookup(true, DateUtil.createDateInstance(4, 1, 2008), null, null, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(true).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);

      // Like the cancellation entry, it has no edition, a later start date and a null
      // jurisdiction, but it lists only the Reinstatement job. It is the last pattern created
      // before the bundle is committed.
      new FormPatternBuilder().withCode("WC_Reinstatement").withFormNumber("WC Reinstatement Notice").withDescription("WC Reinstatement Notice").withInferenceTime(FormInferenceTime.TC_QUOTE).withEndorsementNumbered(false).withPriority(2).withProduct("WorkersComp").withJob("Reinstatement").withLookup(true, DateUtil.createDateInstance(4, 1, 2008), null, null, null).withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false).withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm").withPolicyLinePatternCode("WorkersCompLine").create(bundle);
    });
  }

  /**
   * Part of IGosuClassObject: it returns the Gosu type of this instance rather than a type fixed
   * at compile time.
   */
  @Override
  public IType getIntrinsicType() {
    // Looks up the type from the runtime object, so a subclass instance reports the subclass's
    // type.
    return GosuRuntimeMethods.getType(this);
  }
}
