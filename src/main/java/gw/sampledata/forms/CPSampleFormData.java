/*
 * Seeds commercial-property form patterns as sample data. isAlreadyLoaded reports whether the
 * collection is present by looking up one pattern code. load opens a new bundle through
 * Transaction.runWithNewBundle and fills it. The loading work lives in the inner
 * FormPatternLoader, a one-argument procedure that receives the bundle and runs thirty-two
 * FormPatternBuilder chains, each ending in create(bundle). BlockRunnableProxy links the two
 * sides: it wraps that procedure as a Transaction.BlockRunnable and forwards the bundle it is
 * given to the block. load itself does no existence check, so guarding against a repeated load
 * rests on isAlreadyLoaded.
 */
package gw.sampledata.forms;

import gw.api.builder.FormPatternBuilder;
import gw.api.util.DateUtil;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.function.IBlock;
import gw.lang.function.Procedure1;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bundle;
import gw.transaction.Transaction;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

import typekey.FormInferenceTime;
import typekey.Jurisdiction;
import typekey.UWCompanyCode;

/**
 * Provides getCollectionName, isAlreadyLoaded and load for the CPLine form collection.
 * Implementing IGosuClassObject lets the Gosu runtime ask any instance for its type through
 * getIntrinsicType.
 */
@SuppressWarnings("all")
public class CPSampleFormData extends AbstractSampleFormData implements IGosuClassObject {
  static {
    // Runs once when the JVM initializes the class, so Bootstrap.init() has completed before the
    // constructor or any method here executes.
    Bootstrap.init();
  }

  /**
   * Holds no state; each call to load builds a fresh FormPatternLoader bound to this instance.
   */
  public CPSampleFormData() {
  }

  public String getCollectionName() {
    // Display label for the collection, returned as a constant. It is separate from the "CPLine"
    // policy line pattern code that every builder chain passes.
    return "CPLine Forms";
  }

  public boolean isAlreadyLoaded() {
    // Treats the whole collection as present when one code is found, the one the first builder
    // chain in FormPatternLoader.invoke creates. No other code is checked, so if that first
    // chain's code changes, this string has to change with it.
    return formPatternLoaded("CF00350105_KS");
  }

  public void load() {
    // Builds the call from the inside out. A FormPatternLoader bound to this instance is wrapped
    // in a BlockRunnableProxy so it satisfies Transaction.BlockRunnable, then handed to
    // runWithNewBundle, which supplies the bundle that reaches BlockRunnableProxy.run. Every
    // pattern is created in that single bundle. Nothing here checks for existing patterns, so
    // calling load when isAlreadyLoaded is true asks the builders to create the same codes again.
    Transaction.runWithNewBundle(new BlockRunnableProxy(new FormPatternLoader()));
  }

  @Override
  public IType getIntrinsicType() {
    // Returns the runtime Gosu type of this instance, as IGosuClassObject requires, rather than a
    // fixed type, so a subclass reports its own type.
    return GosuRuntimeMethods.getType(this);
  }

  /**
   * Holds all pattern definitions as one procedure over a bundle. It is a non-static inner class,
   * so each instance is tied to the CPSampleFormData that created it in load, though invoke reads
   * nothing from that outer instance.
   */
  public class FormPatternLoader
      extends Procedure1 {
    static {
      // Same one-time initialization as the outer class, run when this nested class is first
      // initialized.
      Bootstrap.init();
    }

    /**
     * Declared final so a subclass cannot replace the fixed sequence of builder chains below.
     */
    @Override
    public final void invoke(Object bundleArg) {
      // The procedure receives its argument as Object; the cast throws ClassCastException if
      // anything other than a Bundle arrives. A null argument passes the cast and is handed
      // unchanged to each create call.
      final Bundle bundle = (Bundle) bundleArg;


      // Every chain in invoke sets the same template: quote-time inference, endorsement numbering
      // on, priority 1, the CommercialPackage and CommercialProperty products, the Submission,
      // Renewal, Rewrite and PolicyChange jobs, removal endorsement and reissue-on-change off,
      // GenericAlwaysAddedForm as inference class and CPLine as policy line. Only the code, form
      // number, edition, description and lookup rows vary. The code is the form number, then the
      // edition, then an underscore and a suffix: "CF0035" + "0105" + "_KS" gives "CF00350105_KS",
      // the code that isAlreadyLoaded probes.
      new FormPatternBuilder()
          .withCode("CF00350105_KS")
          .withFormNumber("CF0035")
          .withEdition("0105")
          .withDescription("CHANGES - KANSAS")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(1, 1, 2005),
              (Date) null, Jurisdiction.TC_KS, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);

      // Single lookup row keyed to Jurisdiction.TC_WA and flagged to add by default. Its start
      // date is built by DateUtil.createDateInstance(8, 1, 2008), and the end date and
      // UWCompanyCode are passed as nulls. The casts give each null an explicit static type in the
      // withLookup call.
      new FormPatternBuilder()
          .withCode("CF00360808_WA")
          .withFormNumber("CF0036")
          .withEdition("0808")
          .withDescription("CHANGES - WASHINGTON")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(8, 1, 2008),
              (Date) null, Jurisdiction.TC_WA, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);

      // Across these blocks, the edition and the lookup start date move together. Edition "0508"
      // pairs with createDateInstance(5, 1, 2008): the first argument padded to two digits,
      // followed by the last two digits of the third. Editing one without the other breaks that
      // correspondence.
      new FormPatternBuilder()
          .withCode("CF00370508_AL")
          .withFormNumber("CF0037")
          .withEdition("0508")
          .withDescription("CHANGES - ALABAMA")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(5, 1, 2008),
              (Date) null, Jurisdiction.TC_AL, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);


      // Code "CF00380707_AK" follows the same assembly, "CF0038" + "0707" + "_AK". Its suffix
      // matches the lookup's Jurisdiction.TC_AK, so the jurisdiction appears both in the code
      // string and in the lookup row.
      new FormPatternBuilder()
          .withCode("CF00380707_AK")
          .withFormNumber("CF0038")
          .withEdition("0707")
          .withDescription("CHANGES - ALASKA")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(7, 1, 2007),
              (Date) null, Jurisdiction.TC_AK, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);


      // Each chain ends in create(bundle) with the same bundle, so every pattern from invoke joins
      // the one bundle that load opened. An exception thrown by any create stops invoke at that
      // point, and the later chains never run.
      new FormPatternBuilder()
          .withCode("CF00390604_AZ")
          .withFormNumber("CF0039")
          .withEdition("0604")
          .withDescription("CHANGES - ARIZONA")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(6, 1, 2004),
              (Date) null, Jurisdiction.TC_AZ, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);


      // Here the description names a specific change, not only a state, yet the lookup is still
      // limited to Jurisdiction.TC_MO with the same default-add flag, start date (7, 1, 2000) and
      // typed nulls.
      new FormPatternBuilder()
          .withCode("CF00400700_MO")
          .withFormNumber("CF0040")
          .withEdition("0700")
          .withDescription("CHANGES - CALCULATION OF ADDITIONAL PREMIUM - MISSOURI")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(7, 1, 2000),
              (Date) null, Jurisdiction.TC_MO, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);


      // Edition "1000" traces to createDateInstance(10, 1, 2000): "10" from the first argument and
      // "00" from the year 2000. The Massachusetts and Wyoming blocks below share this edition and
      // date, differing in form number, description and jurisdiction.
      new FormPatternBuilder()
          .withCode("CF00421000_CT")
          .withFormNumber("CF0042")
          .withEdition("1000")
          .withDescription("CHANGES - CONNECTICUT")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(10, 1, 2000),
              (Date) null, Jurisdiction.TC_CT, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);


      // The chain works because each with* call returns an object that accepts the next call.
      // withProduct and withJob are called once per value, and every block lists the two products
      // and four jobs the same way.
      new FormPatternBuilder()
          .withCode("CF00430708_FL")
          .withFormNumber("CF0043")
          .withEdition("0708")
          .withDescription("CHANGES - FLORIDA")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(7, 1, 2008),
              (Date) null, Jurisdiction.TC_FL, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);


      // The only chain with several lookup rows. Per the inline comments, the first row passes a
      // null Jurisdiction with the default-add flag set. The next four name TC_AR, TC_LA, TC_NY
      // and TC_WA with the flag cleared. All five rows share createDateInstance(4, 1, 2002) as
      // start date and pass null end date and company, and they are added in the order written.
      new FormPatternBuilder()
          .withCode("CF00440402_48")
          .withFormNumber("CF0044")
          .withEdition("0402")
          .withDescription("CHANGES - FUNGUS, WET ROT, DRY ROT AND BACTERIA")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(
              true, /* means added by default */
              DateUtil.createDateInstance(4, 1, 2002),
              (Date) null, (Jurisdiction) null, (UWCompanyCode) null)
          .withLookup(
              false, /* means not added by default */
              DateUtil.createDateInstance(4, 1, 2002),
              (Date) null, Jurisdiction.TC_AR, (UWCompanyCode) null)
          .withLookup(
              false, /* means not added by default */
              DateUtil.createDateInstance(4, 1, 2002),
              (Date) null, Jurisdiction.TC_LA, (UWCompanyCode) null)
          .withLookup(
              false, /* means not added by default */
              DateUtil.createDateInstance(4, 1, 2002),
              (Date) null, Jurisdiction.TC_NY, (UWCompanyCode) null)
          .withLookup(
              false, /* means not added by default */
              DateUtil.createDateInstance(4, 1, 2002),
              (Date) null, Jurisdiction.TC_WA, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);

      // Edition "1103" pairs with createDateInstance(11, 1, 2003), and the code concatenates
      // "CF0045", "1103" and "_GA".
      new FormPatternBuilder()
          .withCode("CF00451103_GA")
          .withFormNumber("CF0045")
          .withEdition("1103")
          .withDescription("CHANGES - GEORGIA")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(11, 1, 2003),
              (Date) null, Jurisdiction.TC_GA, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);


      // The inference class is passed as the string "gw.forms.generic.GenericAlwaysAddedForm" in
      // every chain. Because it is a class name given as text, the Java compiler would not catch a
      // rename of that class here.
      new FormPatternBuilder()
          .withCode("CF00470203_IA")
          .withFormNumber("CF0047")
          .withEdition("0203")
          .withDescription("CHANGES - IOWA")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(2, 1, 2003),
              (Date) null, Jurisdiction.TC_IA, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);

      // withInferenceTime(FormInferenceTime.TC_QUOTE) and withPriority(1) are identical in every
      // chain, so no pattern in this collection differs from another by inference time or
      // priority.
      new FormPatternBuilder()
          .withCode("CF00480900_KY")
          .withFormNumber("CF0048")
          .withEdition("0900")
          .withDescription("CHANGES - KENTUCKY")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(9, 1, 2000),
              (Date) null, Jurisdiction.TC_KY, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);


      // Louisiana has its own pattern here, with a default-add lookup starting at
      // createDateInstance(12, 1, 2006). It is also one of the jurisdictions listed with the flag
      // cleared on the CF00440402_48 pattern above. The two come from separate create calls with
      // distinct codes.
      new FormPatternBuilder()
          .withCode("CF00491206_LA")
          .withFormNumber("CF0049")
          .withEdition("1206")
          .withDescription("CHANGES - LOUISIANA")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(12, 1, 2006),
              (Date) null, Jurisdiction.TC_LA, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);


      // Shares edition "1000" and start date (10, 1, 2000) with the Connecticut and Wyoming
      // blocks; only the code, form number CF0050, description and Jurisdiction.TC_MA differ.
      new FormPatternBuilder()
          .withCode("CF00501000_MA")
          .withFormNumber("CF0050")
          .withEdition("1000")
          .withDescription("CHANGES - MASSACHUSETTS")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(10, 1, 2000),
              (Date) null, Jurisdiction.TC_MA, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);

      // withEndorsementNumbered(true), withInternalRemovalEndorsement(false) and
      // withInternalReissueOnChange(false) are the same in every chain, so no pattern here opts
      // into either internal setting.
      new FormPatternBuilder()
          .withCode("CF00510108_MI")
          .withFormNumber("CF0051")
          .withEdition("0108")
          .withDescription("CHANGES - MICHIGAN")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(1, 1, 2008),
              (Date) null, Jurisdiction.TC_MI, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);

      // Edition "0208" pairs with createDateInstance(2, 1, 2008), and the code is "CF0052" +
      // "0208" + "_MN".
      new FormPatternBuilder()
          .withCode("CF00520208_MN")
          .withFormNumber("CF0052")
          .withEdition("0208")
          .withDescription("CHANGES - MINNESOTA")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(2, 1, 2008),
              (Date) null, Jurisdiction.TC_MN, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);


      // Uses the same start-date arguments (7, 1, 2000) and edition "0700" as the Missouri block,
      // differing in form number, description and Jurisdiction.TC_NE.
      new FormPatternBuilder()
          .withCode("CF00530700_NE")
          .withFormNumber("CF0053")
          .withEdition("0700")
          .withDescription("CHANGES - NEBRASKA")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(7, 1, 2000),
              (Date) null, Jurisdiction.TC_NE, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);


      // Edition "1202" pairs with createDateInstance(12, 1, 2002). The lookup is restricted to
      // Jurisdiction.TC_NH, with end date and company left as typed nulls.
      new FormPatternBuilder()
          .withCode("CF00541202_NH")
          .withFormNumber("CF0054")
          .withEdition("1202")
          .withDescription("CHANGES - NEW HAMPSHIRE")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(12, 1, 2002),
              (Date) null, Jurisdiction.TC_NH, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);

      // Job names are passed as plain strings, one withJob call each, so the compiler cannot catch
      // a misspelt job name.
      new FormPatternBuilder()
          .withCode("CF00550300_NM")
          .withFormNumber("CF0055")
          .withEdition("0300")
          .withDescription("CHANGES - NEW MEXICO")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(3, 1, 2000),
              (Date) null, Jurisdiction.TC_NM, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);


      // New York gets a default-add lookup through its own pattern, starting at (4, 1, 2009). The
      // CF00440402_48 pattern lists TC_NY with the flag cleared, and both calls run in the same
      // invoke.
      new FormPatternBuilder()
          .withCode("CF00570409_NY")
          .withFormNumber("CF0057")
          .withEdition("0409")
          .withDescription("CHANGES - NEW YORK")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(4, 1, 2009),
              (Date) null, Jurisdiction.TC_NY, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);


      // Edition "1006" pairs with createDateInstance(10, 1, 2006), and the code is "CF0058" +
      // "1006" + "_NC".
      new FormPatternBuilder()
          .withCode("CF00581006_NC")
          .withFormNumber("CF0058")
          .withEdition("1006")
          .withDescription("CHANGES - NORTH CAROLINA")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(10, 1, 2006),
              (Date) null, Jurisdiction.TC_NC, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);


      // The year argument can fall before 2000: edition "1099" pairs with createDateInstance(10,
      // 1, 1999), where the last two digits of 1999 give "99".
      new FormPatternBuilder()
          .withCode("CF00591099_ND")
          .withFormNumber("CF0059")
          .withEdition("1099")
          .withDescription("CHANGES - NORTH DAKOTA")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(10, 1, 1999),
              (Date) null, Jurisdiction.TC_ND, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);


      // withPolicyLinePatternCode("CPLine") is the last setting before create in every chain, so
      // each pattern carries the same policy line code.
      new FormPatternBuilder()
          .withCode("CF00600408_OH")
          .withFormNumber("CF0060")
          .withEdition("0408")
          .withDescription("CHANGES - OHIO")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(4, 1, 2008),
              (Date) null, Jurisdiction.TC_OH, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);


      // Edition "0304" pairs with createDateInstance(3, 1, 2004), and the lookup is restricted to
      // Jurisdiction.TC_RI.
      new FormPatternBuilder()
          .withCode("CF00610304_RI")
          .withFormNumber("CF0061")
          .withEdition("0304")
          .withDescription("CHANGES - RHODE ISLAND")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(3, 1, 2004),
              (Date) null, Jurisdiction.TC_RI, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);


      // Start date (10, 1, 2009) and edition "1009". This block and the New York one carry the
      // latest start year, 2009, of any lookup in invoke.
      new FormPatternBuilder()
          .withCode("CF00621009_SD")
          .withFormNumber("CF0062")
          .withEdition("1009")
          .withDescription("CHANGES - SOUTH DAKOTA")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(10, 1, 2009),
              (Date) null, Jurisdiction.TC_SD, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);


      // Texas appears in two patterns: this one, CF0063 starting (10, 1, 2005), and CF0701298_TX
      // at the end of invoke. Each has its own default-add lookup for Jurisdiction.TC_TX.
      new FormPatternBuilder()
          .withCode("CF00631005_TX")
          .withFormNumber("CF0063")
          .withEdition("1005")
          .withDescription("CHANGES - TEXAS")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(10, 1, 2005),
              (Date) null, Jurisdiction.TC_TX, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);


      // Edition "0504" pairs with createDateInstance(5, 1, 2004), and the code is "CF0064" +
      // "0504" + "_VA".
      new FormPatternBuilder()
          .withCode("CF00640504_VA")
          .withFormNumber("CF0064")
          .withEdition("0504")
          .withDescription("CHANGES - VIRGINIA")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(5, 1, 2004),
              (Date) null, Jurisdiction.TC_VA, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);

      // Edition "0808" pairs with createDateInstance(8, 1, 2008). Jurisdiction.TC_WA also appears
      // among the flag-cleared rows of the CF00440402_48 pattern.
      new FormPatternBuilder()
          .withCode("CF00650808_WA")
          .withFormNumber("CF0065")
          .withEdition("0808")
          .withDescription("CHANGES - WASHINGTON")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(8, 1, 2008),
              (Date) null, Jurisdiction.TC_WA, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);

      // Edition "0902" pairs with createDateInstance(9, 1, 2002). As in every block except the
      // multi-row one, the single lookup row passes true for the default-add flag.
      new FormPatternBuilder()
          .withCode("CF00660902_WV")
          .withFormNumber("CF0066")
          .withEdition("0902")
          .withDescription("CHANGES - WEST VIRGINIA")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(9, 1, 2002),
              (Date) null, Jurisdiction.TC_WV, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);

      // Edition "1002" pairs with createDateInstance(10, 1, 2002), and the code is "CF0067" +
      // "1002" + "_WI".
      new FormPatternBuilder()
          .withCode("CF00671002_WI")
          .withFormNumber("CF0067")
          .withEdition("1002")
          .withDescription("CHANGES - WISCONSIN")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(10, 1, 2002),
              (Date) null, Jurisdiction.TC_WI, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);

      // The third use of edition "1000" and start date (10, 1, 2000), after Connecticut and
      // Massachusetts; Jurisdiction.TC_WY scopes the lookup.
      new FormPatternBuilder()
          .withCode("CF00691000_WY")
          .withFormNumber("CF0069")
          .withEdition("1000")
          .withDescription("CHANGES - WYOMING")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(10, 1, 2000),
              (Date) null, Jurisdiction.TC_WY, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);


      // Form number "CF070" is one character shorter than the others, yet the code still follows
      // form number + edition + suffix: "CF070" + "1298" + "_TX" gives "CF0701298_TX". Its start
      // date (12, 1, 1998) is the earliest in invoke. As the last create call, it runs only if
      // every earlier chain finished without throwing.
      new FormPatternBuilder()
          .withCode("CF0701298_TX")
          .withFormNumber("CF070")
          .withEdition("1298")
          .withDescription("CHANGES - JOINT OR DISPUTED LOSS AGREEMENT")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withProduct("CommercialProperty")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withLookup(true, /* means added by default */
              DateUtil.createDateInstance(12, 1, 1998),
              (Date) null, Jurisdiction.TC_TX, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("CPLine")
          .create(bundle);
    }
  }

  // Adapts a Gosu block to Transaction.BlockRunnable.
  public static class BlockRunnableProxy
      implements Transaction.BlockRunnable, IGosuClassObject {
    /**
     * The wrapped block, set once in the constructor and never reassigned; run and toString both
     * go through it. A null block is stored as given, and run or toString would then throw
     * NullPointerException.
     */
    final IBlock _block;
    /**
     * Holds the Gosu name of the interface this proxy implements, assigned in the static block
     * rather than at declaration.
     */
    static final String BLOCK_RUNNABLE_TYPE_NAME;

    static {
      // Runs first during class initialization, ahead of the constant assignment that follows.
      Bootstrap.init();
      BLOCK_RUNNABLE_TYPE_NAME = "gw.transaction.Transaction.BlockRunnable";
    }

    /**
     * Stores the block as given, with no check. In load the argument is a FormPatternLoader, which
     * this parameter accepts because Procedure1 is an IBlock.
     */
    public BlockRunnableProxy(IBlock block) {
      this._block = block;
    }

    /**
     * Delegates to the block, so logs or a debugger show the wrapped block's text rather than the
     * proxy's default object string.
     */
    public String toString() {
      return this._block.toString();
    }

    /**
     * Entry point for Transaction: the bundle from runWithNewBundle is packed into a one-element
     * Bundle array and passed to invokeWithArgs, so the block receives it as its only argument.
     * For FormPatternLoader, that is the value invoke casts back to Bundle.
     */
    public void run(Bundle bundle) {
      this._block.invokeWithArgs(new Bundle[]{bundle});
    }

    @Override
    public IType getIntrinsicType() {
      // Same runtime-type lookup as the outer class, so the proxy can also present itself as a
      // Gosu object.
      return GosuRuntimeMethods.getType(this);
    }
  }
}
