/*
 * Creates a fixed set of 38 form patterns for the IMLine policy line as sample data.
 * isAlreadyLoaded reports whether they exist by probing the code of the first pattern, and load
 * creates them. load wraps a PatternBlock in a BlockRunnableProxy and hands it to
 * Transaction.runWithNewBundle. The proxy's run forwards the Bundle it receives to the block,
 * whose invoke builds every pattern into that one bundle through FormPatternBuilder.create, in the
 * order written. No state is shared between calls beyond that bundle.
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
import gw.transaction.Transaction.BlockRunnable;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

import typekey.FormInferenceTime;
import typekey.Jurisdiction;
import typekey.UWCompanyCode;

/**
 * Plugs into AbstractSampleFormData through four overrides: a display name, an existence check,
 * the loader and the Gosu type lookup. Transaction.runWithNewBundle takes a BlockRunnable, but the
 * building code is a Procedure1 block, so BlockRunnableProxy bridges the two.
 */
public class IMSampleFormData extends AbstractSampleFormData implements IGosuClassObject {

  static {
    // Runs Bootstrap.init when this class is initialized, before any of its other code executes.
    // The nested classes repeat the call because, in Java, initializing a nested class does not
    // initialize its enclosing class, and initializing the enclosing class does not initialize its
    // nested classes.
    Bootstrap.init();
  }

  // Adapts a Gosu block to Transaction.BlockRunnable
  public static class BlockRunnableProxy implements Transaction.BlockRunnable, IGosuClassObject {
    /**
     * The wrapped block is final and set only by the constructor, so every run call on one proxy
     * goes to the same block. The constructor does not check for null, so a null block would fail
     * only later, at toString or run.
     */
    final IBlock _block;
    /**
     * Static constant assigned exactly once, in the static block below, to the dotted Gosu name of
     * the interface this proxy implements.
     */
    static final String $REDRUM;

    static {
      // Repeats the outer class's initialization, because this nested class can be initialized on
      // its own, for example when Transaction calls run on a proxy.
      Bootstrap.init();
      $REDRUM = "gw.transaction.Transaction.BlockRunnable";
    }

    /**
     * Stores the given block without copying or validating it. load passes a freshly built
     * PatternBlock, so each load call gets its own block and its own proxy.
     */
    public BlockRunnableProxy(IBlock block) {
      _block = block;
    }

    @Override
    public String toString() {
      // Delegates to the block, so anything that prints this runnable shows the block's
      // description rather than Object's default class-name-and-hash string.
      return _block.toString();
    }

    @Override
    public void run(Bundle p0) {
      // Bridges the one-argument BlockRunnable call to the block by packing the Bundle as the only
      // element of the argument array, so the block sees exactly one parameter. For PatternBlock,
      // that value arrives in invoke as prmBundle.
      _block.invokeWithArgs(new Bundle[]{p0});
    }

    public IType getIntrinsicType() {
      // Reports this object's Gosu type through GosuRuntimeMethods, as IGosuClassObject requires;
      // the outer class does the same for itself.
      return GosuRuntimeMethods.getType(this);
    }
  }

  /**
   * Holds the whole pattern list as a single one-argument procedure. It is an inner class rather
   * than a static one, so it must be created from an instance context such as load, where an
   * enclosing IMSampleFormData exists.
   */
  public class PatternBlock extends Procedure1 {

    static {
      // Same Bootstrap.init step as the other two classes, run when PatternBlock is first
      // initialized.
      Bootstrap.init();
    }

    /**
     * Builds every pattern into the bundle it is given. All 38 patterns share the same quote
     * inference time, the CommercialPackage and InlandMarine products, and the Submission,
     * Renewal, Rewrite and PolicyChange jobs. They also share false for both internal removal and
     * reissue flags, the GenericAlwaysAddedForm inference class and the IMLine policy line. An
     * exception from any create call leaves invoke before the remaining builders run.
     */
    @Override
    public final void invoke(Object prmBundle) {
      // Casts the single argument passed by BlockRunnableProxy.run. Any value other than a Bundle
      // throws ClassCastException here, before any pattern is built, while a null passes the cast
      // and reaches every create call unchanged.
      final Bundle bundle = (Bundle) prmBundle;

      // Differs from all the others: it has priority 0 where the rest use 1, its form number
      // contains spaces, and its code is not built from form number, edition and suffix.
      // isAlreadyLoaded looks up this code, so renaming it requires the same change there.
      new FormPatternBuilder()
        .withCode("IM00SF")
        .withFormNumber("IM 00 SF")
        .withEdition("01 00")
        .withDescription("Signs Coverage Form")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(false)
        .withPriority(0)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), (Date) null, (Jurisdiction) null, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Codes from here on join form number, edition and a suffix: "IM0101" + "0904" + "_55" gives
      // "IM01010904_55". In every pattern, the edition's first two digits equal the first
      // createDateInstance argument, and its last two digits equal the last two digits of the
      // third argument, so change them together.
      new FormPatternBuilder()
        .withCode("IM01010904_55")
        .withFormNumber("IM0101")
        .withEdition("0904")
        .withDescription("COMMERCIAL INLAND MARINE CONDITIONS")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(false)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(9, 1, 2004), (Date) null, (Jurisdiction) null, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Like the two patterns above, it passes a null Jurisdiction and is not
      // endorsement-numbered. Its suffix _52, like _55, matches no Jurisdiction typekey used in
      // this list.
      new FormPatternBuilder()
        .withCode("IM01020900_52")
        .withFormNumber("IM0102")
        .withEdition("0900")
        .withDescription("COMMERCIAL INLAND MARINE COVERAGE PART DECLARATIONS")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(false)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(9, 1, 2000), (Date) null, (Jurisdiction) null, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // First of 35 jurisdiction-specific patterns, listed by form number from IM0328 through
      // IM0362 without gaps. In each, the code suffix repeats the Jurisdiction passed to
      // withLookup (_FL with TC_FL here). All but IM0362 are endorsement-numbered.
      new FormPatternBuilder()
        .withCode("IM03281185_FL")
        .withFormNumber("IM0328")
        .withEdition("1185")
        .withDescription("CHANGES - WARRANTIES - FLORIDA")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(11, 1, 1985), (Date) null, Jurisdiction.TC_FL, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Shares its edition and lookup date with the Florida pattern above; only the code, form
      // number, description and jurisdiction (TC_PR) differ. The two codes stay distinct because
      // their form-number parts differ.
      new FormPatternBuilder()
        .withCode("IM03291185_PR")
        .withFormNumber("IM0329")
        .withEdition("1185")
        .withDescription("CHANGES - APPRAISAL - PUERTO RICO")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(11, 1, 1985), (Date) null, Jurisdiction.TC_PR, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Uses TC_NC with suffix _NC. Its description follows the "CHANGES - <state>" form used by
      // many state patterns, while others insert a subject such as APPRAISAL or LOSS PAYMENT
      // between the two parts.
      new FormPatternBuilder()
        .withCode("IM03301006_NC")
        .withFormNumber("IM0330")
        .withEdition("1006")
        .withDescription("CHANGES - NORTH CAROLINA")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(10, 1, 2006), (Date) null, Jurisdiction.TC_NC, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // The result of create is not used, here or in any other builder; each pattern is created
      // only for its effect on the bundle.
      new FormPatternBuilder()
        .withCode("IM03310101_WI")
        .withFormNumber("IM0331")
        .withEdition("0101")
        .withDescription("CHANGES - WISCONSIN")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(1, 1, 2001), (Date) null, Jurisdiction.TC_WI, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Shares edition "0902" and lookup date with the South Dakota pattern IM0361, with TC_WV and
      // suffix _WV setting it apart.
      new FormPatternBuilder()
        .withCode("IM03320902_WV")
        .withFormNumber("IM0332")
        .withEdition("0902")
        .withDescription("CHANGES - WEST VIRGINIA")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(9, 1, 2002), (Date) null, Jurisdiction.TC_WV, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Each pattern starts from a new FormPatternBuilder, so settings from the pattern above,
      // such as its jurisdiction, do not carry into this Washington pattern.
      new FormPatternBuilder()
        .withCode("IM03330309_WA")
        .withFormNumber("IM0333")
        .withEdition("0309")
        .withDescription("CHANGES - WASHINGTON")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(3, 1, 2009), (Date) null, Jurisdiction.TC_WA, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Uses "0900", the most frequent edition in this list. Repeated editions do not clash
      // because every code also contains its distinct form number.
      new FormPatternBuilder()
        .withCode("IM03340900_WY")
        .withFormNumber("IM0334")
        .withEdition("0900")
        .withDescription("CHANGES - LEGAL ACTION AGAINST US AND LOSS PAYMENT - WYOMING")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(9, 1, 2000), (Date) null, Jurisdiction.TC_WY, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Products and jobs are added one call at a time, so adding a job to all patterns means
      // adding a withJob call to each of the 38 builders, this Michigan one included.
      new FormPatternBuilder()
        .withCode("IM03350701_MI")
        .withFormNumber("IM0335")
        .withEdition("0701")
        .withDescription("CHANGES - MICHIGAN")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(7, 1, 2001), (Date) null, Jurisdiction.TC_MI, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // First of two TC_TX patterns. The other, IM0362, is an application form that is not
      // endorsement-numbered, while this one is.
      new FormPatternBuilder()
        .withCode("IM03360900_TX")
        .withFormNumber("IM0336")
        .withEdition("0900")
        .withDescription("CHANGES - TEXAS")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(9, 1, 2000), (Date) null, Jurisdiction.TC_TX, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Uses the same edition and lookup date as the Texas pattern above, differing only in code,
      // form number, description and jurisdiction (TC_UT).
      new FormPatternBuilder()
        .withCode("IM03370900_UT")
        .withFormNumber("IM0337")
        .withEdition("0900")
        .withDescription("CHANGES - UTAH")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(9, 1, 2000), (Date) null, Jurisdiction.TC_UT, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Second pattern bound to TC_FL, after IM0328. A jurisdiction can carry several patterns,
      // each told apart by the form number inside its code.
      new FormPatternBuilder()
        .withCode("IM03380900_FL")
        .withFormNumber("IM0338")
        .withEdition("0900")
        .withDescription("CHANGES - LOSS PAYMENT - FLORIDA")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(9, 1, 2000), (Date) null, Jurisdiction.TC_FL, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Shares edition "0904" with IM0101 yet keeps a separate code, because the form-number part
      // differs and the suffix is _MN instead of _55.
      new FormPatternBuilder()
        .withCode("IM03390904_MN")
        .withFormNumber("IM0339")
        .withEdition("0904")
        .withDescription("CHANGES - MINNESOTA")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(9, 1, 2004), (Date) null, Jurisdiction.TC_MN, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Edition "0405" appears in no other pattern here. Its lookup arguments still follow the
      // digit rule noted at IM0101: first argument 4, third ending in 05.
      new FormPatternBuilder()
        .withCode("IM03400405_MO")
        .withFormNumber("IM0340")
        .withEdition("0405")
        .withDescription("CHANGES - MISSOURI")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(4, 1, 2005), (Date) null, Jurisdiction.TC_MO, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Like the Wyoming pattern, its description names a subject (LEGAL ACTION AGAINST US) before
      // the state; Wyoming's adds loss payment as well.
      new FormPatternBuilder()
        .withCode("IM03410900_SC")
        .withFormNumber("IM0341")
        .withEdition("0900")
        .withDescription("CHANGES - LEGAL ACTION AGAINST US - SOUTH CAROLINA")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(9, 1, 2000), (Date) null, Jurisdiction.TC_SC, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Uses TC_AK with suffix _AK. The third createDateInstance argument is a full four-digit
      // value, while the edition keeps only its last two digits.
      new FormPatternBuilder()
        .withCode("IM03420707_AK")
        .withFormNumber("IM0342")
        .withEdition("0707")
        .withDescription("CHANGES - ALASKA")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(7, 1, 2007), (Date) null, Jurisdiction.TC_AK, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Edition "0700" satisfies the digit rule with first argument 7, which is written without
      // the leading zero that the edition string carries.
      new FormPatternBuilder()
        .withCode("IM03430700_NE")
        .withFormNumber("IM0343")
        .withEdition("0700")
        .withDescription("CHANGES - NEBRASKA")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(7, 1, 2000), (Date) null, Jurisdiction.TC_NE, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Uses TC_LA with suffix _LA. Its edition "0808" uses the same digits twice, and the
      // lookup's first argument is 8.
      new FormPatternBuilder()
        .withCode("IM03440808_LA")
        .withFormNumber("IM0344")
        .withEdition("0808")
        .withDescription("CHANGES - LOUISIANA")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(8, 1, 2008), (Date) null, Jurisdiction.TC_LA, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // First of two TC_NH patterns; the second, IM0357, has a special-provisions description
      // instead of a loss-payment one.
      new FormPatternBuilder()
        .withCode("IM03450900_NH")
        .withFormNumber("IM0345")
        .withEdition("0900")
        .withDescription("CHANGES - LOSS PAYMENT - NEW HAMPSHIRE")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(9, 1, 2000), (Date) null, Jurisdiction.TC_NH, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // First of two TC_IL patterns, followed later by IM0360. Its "INTENTIONAL ACTS" subject also
      // appears in the Hawaii, North Dakota and New Mexico patterns that follow.
      new FormPatternBuilder()
        .withCode("IM03460399_IL")
        .withFormNumber("IM0346")
        .withEdition("0399")
        .withDescription("CHANGES - INTENTIONAL ACTS - ILLINOIS")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(3, 1, 1999), (Date) null, Jurisdiction.TC_IL, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Same edition and lookup date as the Illinois intentional-acts pattern above, differing
      // only in the parts that name the form and TC_HI.
      new FormPatternBuilder()
        .withCode("IM03470399_HI")
        .withFormNumber("IM0347")
        .withEdition("0399")
        .withDescription("CHANGES - INTENTIONAL ACTS - HAWAII")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(3, 1, 1999), (Date) null, Jurisdiction.TC_HI, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Uses TC_ND with suffix _ND. Edition "1099" gives a first date argument of 10, the
      // two-digit case of the digit rule.
      new FormPatternBuilder()
        .withCode("IM03481099_ND")
        .withFormNumber("IM0348")
        .withEdition("1099")
        .withDescription("CHANGES - INTENTIONAL ACTS - NORTH DAKOTA")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(10, 1, 1999), (Date) null, Jurisdiction.TC_ND, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Last of the four intentional-acts patterns, this one with TC_NM and suffix _NM.
      new FormPatternBuilder()
        .withCode("IM03490300_NM")
        .withFormNumber("IM0349")
        .withEdition("0300")
        .withDescription("CHANGES - INTENTIONAL ACTS - NEW MEXICO")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(3, 1, 2000), (Date) null, Jurisdiction.TC_NM, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Names RIGHTS OF RECOVERY as its subject before the state, and uses TC_IN with suffix _IN.
      new FormPatternBuilder()
        .withCode("IM03500900_IN")
        .withFormNumber("IM0350")
        .withEdition("0900")
        .withDescription("CHANGES - RIGHTS OF RECOVERY - INDIANA")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(9, 1, 2000), (Date) null, Jurisdiction.TC_IN, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Uses TC_OH with suffix _OH. Edition "0408" differs from the "0405" Missouri edition only
      // in its last two digits, so the third lookup argument differs as well.
      new FormPatternBuilder()
        .withCode("IM03510408_OH")
        .withFormNumber("IM0351")
        .withEdition("0408")
        .withDescription("CHANGES - OHIO")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(4, 1, 2008), (Date) null, Jurisdiction.TC_OH, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Shares the common "0900" edition and lookup date, with TC_KY and suffix _KY.
      new FormPatternBuilder()
        .withCode("IM03520900_KY")
        .withFormNumber("IM0352")
        .withEdition("0900")
        .withDescription("CHANGES - KENTUCKY")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(9, 1, 2000), (Date) null, Jurisdiction.TC_KY, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Uses TC_GA with suffix _GA. Edition "1200" gives a first date argument of 12, the largest
      // first argument in this list.
      new FormPatternBuilder()
        .withCode("IM03531200_GA")
        .withFormNumber("IM0353")
        .withEdition("1200")
        .withDescription("CHANGES - GEORGIA")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(12, 1, 2000), (Date) null, Jurisdiction.TC_GA, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Uses TC_AZ with suffix _AZ. Edition "0604" gives a first date argument of 6.
      new FormPatternBuilder()
        .withCode("IM03540604_AZ")
        .withFormNumber("IM0354")
        .withEdition("0604")
        .withDescription("CHANGES - ARIZONA")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(6, 1, 2004), (Date) null, Jurisdiction.TC_AZ, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Uses TC_AL with suffix _AL. Edition "0508" gives a first date argument of 5.
      new FormPatternBuilder()
        .withCode("IM03550508_AL")
        .withFormNumber("IM0355")
        .withEdition("0508")
        .withDescription("CHANGES - ALABAMA")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(5, 1, 2008), (Date) null, Jurisdiction.TC_AL, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // The description names a terrorism fire-loss exclusion as its subject, and the pattern is
      // bound to TC_PA with suffix _PA.
      new FormPatternBuilder()
        .withCode("IM03561102_PA")
        .withFormNumber("IM0356")
        .withEdition("1102")
        .withDescription("CHANGES - EXCLUSION OF TERRORISM FIRE LOSSES - PENNSYLVANIA")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(11, 1, 2002), (Date) null, Jurisdiction.TC_PA, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Second TC_NH pattern after IM0345; it shares its edition "0108" and lookup date with the
      // Oregon pattern that follows.
      new FormPatternBuilder()
        .withCode("IM03570108_NH")
        .withFormNumber("IM0357")
        .withEdition("0108")
        .withDescription("SPECIAL PROVISIONS ENDORSEMENT - NEW HAMPSHIRE")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(1, 1, 2008), (Date) null, Jurisdiction.TC_NH, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Identical to the New Hampshire special-provisions pattern above except for form number,
      // code suffix, description and TC_OR.
      new FormPatternBuilder()
        .withCode("IM03580108_OR")
        .withFormNumber("IM0358")
        .withEdition("0108")
        .withDescription("SPECIAL PROVISIONS ENDORSEMENT - OREGON")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(1, 1, 2008), (Date) null, Jurisdiction.TC_OR, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Uses TC_KS with suffix _KS. Edition "0105" gives a first date argument of 1.
      new FormPatternBuilder()
        .withCode("IM03590105_KS")
        .withFormNumber("IM0359")
        .withEdition("0105")
        .withDescription("CHANGES - KANSAS")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(1, 1, 2005), (Date) null, Jurisdiction.TC_KS, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Second TC_IL pattern, after IM0346. Its edition and lookup date differ from that one, so
      // the two can coexist under the same jurisdiction.
      new FormPatternBuilder()
        .withCode("IM03600705_IL")
        .withFormNumber("IM0360")
        .withEdition("0705")
        .withDescription("CHANGES - ILLINOIS")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(7, 1, 2005), (Date) null, Jurisdiction.TC_IL, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Mirrors the West Virginia pattern's edition and lookup date, with TC_SD and suffix _SD.
      new FormPatternBuilder()
        .withCode("IM03610902_SD")
        .withFormNumber("IM0361")
        .withEdition("0902")
        .withDescription("CHANGES - SOUTH DAKOTA")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(9, 1, 2002), (Date) null, Jurisdiction.TC_SD, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

      // Last pattern created and the second TC_TX one. It is the only jurisdiction-specific
      // pattern with endorsement numbering false, matching the first three patterns.
      new FormPatternBuilder()
        .withCode("IM03621185_TX")
        .withFormNumber("IM0362")
        .withEdition("1185")
        .withDescription("INLAND MARINE APPLICATION - TEXAS")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(false)
        .withPriority(1)
        .withProduct("CommercialPackage")
        .withProduct("InlandMarine")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(11, 1, 1985), (Date) null, Jurisdiction.TC_TX, (UWCompanyCode) null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(false)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("IMLine")
        .create(bundle);

    }
  }

  /**
   * Supplies the fixed name under which AbstractSampleFormData refers to this collection.
   */
  @Override
  public String getCollectionName() {
    return "IMLine Forms";
  }

  @Override
  public boolean isAlreadyLoaded() {
    // Only the first pattern's code is checked, so the answer reflects IM00SF alone; the other 37
    // codes are not looked up.
    return formPatternLoaded("IM00SF");
  }

  @Override
  public void load() {
    // Each call builds a new PatternBlock and proxy for Transaction.runWithNewBundle, whose Bundle
    // reaches every create call through run and invoke. load does not consult isAlreadyLoaded
    // itself, so calling it twice repeats all 38 create calls.
    Transaction.runWithNewBundle(new BlockRunnableProxy(new PatternBlock()));
  }

  @Override
  public IType getIntrinsicType() {
    // Same runtime type lookup as in BlockRunnableProxy, here for the outer class, as
    // IGosuClassObject requires.
    return GosuRuntimeMethods.getType(this);
  }

}
