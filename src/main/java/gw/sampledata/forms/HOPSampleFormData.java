/*
 * Builds the homeowners line's sample form patterns and stores them in one new bundle. load wraps
 * a FormPatternBlock in a BlockRunnableProxy and passes it to Transaction.runWithNewBundle. The
 * proxy's run forwards the supplied bundle to the block's invoke, which configures a fresh
 * FormPatternBuilder for each pattern and creates it in that bundle. The patterns include
 * jurisdiction-keyed amendatory endorsements, always-added forms, forms chosen by a dwelling type
 * key, and forms chosen by a named clause. isAlreadyLoaded probes for a single pattern code that
 * invoke also creates, so the probe and that creation must stay in step. Each of the three classes
 * calls Bootstrap.init in a static initializer, which runs once when that class is initialized.
 */
package gw.sampledata.forms;

import gw.api.builder.FormPatternBuilder;
import gw.api.util.DateUtil;
import gw.entity.IEntityType;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.function.IBlock;
import gw.lang.function.Procedure1;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bundle;
import gw.transaction.Transaction;
import gw.transaction.Transaction.BlockRunnable;

import manifold.internal.runtime.Bootstrap;

import typekey.FormInferenceTime;
import typekey.HOPCoverageForm;
import typekey.Jurisdiction;
import typekey.SprinklerSystemType;

/**
 * Sample-data collection for the homeowners line. Three overrides from AbstractSampleFormData name
 * the collection, report whether it is already present, and load it. getIntrinsicType satisfies
 * IGosuClassObject by reporting this object's Gosu runtime type. The class declares no fields of
 * its own; everything load produces goes into the bundle that runWithNewBundle provides, not into
 * this object.
 */
public class HOPSampleFormData extends AbstractSampleFormData implements IGosuClassObject {
  static {
    // Runs once when the class is initialized, so it happens before load or isAlreadyLoaded can
    // execute on any instance.
    Bootstrap.init();
  }

  // Adapts a Gosu block to Transaction.BlockRunnable
  public static class BlockRunnableProxy implements Transaction.BlockRunnable, IGosuClassObject
  {
    /**
     * Final and set only by the constructor, so one proxy always forwards to the same block. A
     * null block is not rejected here; it would fail with a NullPointerException on the first run
     * or toString.
     */
    final IBlock _block;
    /**
     * Static and final, so every proxy shares one value. The static block below assigns it exactly
     * once.
     */
    static final String $REDRUM;
    /**
     * Calls Bootstrap.init before assigning the static field, so that initialization step precedes
     * any other static work in this class.
     */
    static
    {
      Bootstrap.init();
      // Holds the fully qualified name of the BlockRunnable interface that this proxy implements,
      // written as a plain string rather than derived from the class object.
      $REDRUM = "gw.transaction.Transaction.BlockRunnable";
    }
    /**
     * Stores the given block as it is; nothing is copied or checked. In this file the only caller
     * is load, which always passes a new FormPatternBlock.
     */
    public BlockRunnableProxy(IBlock brock) {
      this._block = brock;
    }

    /**
     * Delegates to the wrapped block, so a proxy prints like the block it carries. For example, a
     * log line about the runnable passed to runWithNewBundle shows the block's own text.
     */
    @Override
    public String toString()
    {
      // Throws a NullPointerException if the proxy was built with a null block.
      return _block.toString();
    }

    //
    // Methods from BlockRunnable
    //
    public void run(final Bundle b) {
      // invokeWithArgs takes its arguments as an array, so the bundle is wrapped in a one-element
      // Bundle array. The block therefore receives exactly one argument, and that is the argument
      // FormPatternBlock.invoke casts back to Bundle. If the array were empty, or carried
      // something other than the bundle, that cast would have nothing valid to work on.
      this._block.invokeWithArgs(new Bundle[]{b});
    }


    //
    // Implemented methods from IGosuClassObject
    // 

    public IType getIntrinsicType() {
      // Asks GosuRuntimeMethods for the runtime type of this proxy instance, rather than returning
      // a fixed type, so a subclass would report its own type.
      return GosuRuntimeMethods.getType(this);
    }
  }

  /**
   * Label of the collection, which the sample-data machinery in AbstractSampleFormData can use to
   * identify this set of patterns.
   */
  @Override
  public String getCollectionName() {
    // A constant string; it does not change with what is loaded or with the state of this
    // instance.
    return "HOPLine Forms";
  }

  /**
   * Presence check used to decide whether loading is needed.
   */
  @Override
  public boolean isAlreadyLoaded() {
    // Checks for only one code, HO_DP_00, the declarations pattern that invoke creates near the
    // end of its sequence. If that code is ever renamed or its creation removed, this check will
    // report false even after a load. Changing which code is probed has the same effect unless
    // invoke still creates that code.
    return formPatternLoaded("HO_DP_00");
  }

  /**
   * Creates every homeowners pattern in a single call.
   */
  @Override
  public void load() {
    // Creates a new FormPatternBlock each time. Because it is an inner class, it is bound to this
    // instance. runWithNewBundle opens a fresh bundle and passes it to the proxy's run, and the
    // proxy hands it on to invoke. As a result, every pattern below is created in that one bundle
    // rather than in any bundle the caller may hold.
    Transaction.runWithNewBundle(new BlockRunnableProxy(new FormPatternBlock()));
  }

  //
  // Implemented methods from IGosuClassObject
  //
  @Override
  public IType getIntrinsicType() {
    // Returns the runtime Gosu type of this collection object.
    return GosuRuntimeMethods.getType(this);
  }

  /**
   * Non-static inner class, so it can only be instantiated through an enclosing HOPSampleFormData,
   * as load does. It extends Procedure1, a one-argument block, which lets the proxy drive it
   * through invokeWithArgs. All pattern creation happens in its single invoke method.
   */
  public class FormPatternBlock extends Procedure1 {
    static {
      // Static initializer for the inner class; as in the outer class, Bootstrap.init runs once,
      // when this class is first initialized.
      Bootstrap.init();
    }

    /**
     * Creates the patterns one after another in the order written, each with its own new
     * FormPatternBuilder, so no setting carries over from one pattern to the next. Every pattern
     * shares the same edition, quote-time inference, priority 1, product, HOPLine policy line, the
     * same six jobs, the same lookup start date, and false for internal removal and reissue. What
     * varies is the code, number, description, lookup jurisdiction, and inference class with its
     * extra settings. Marked final, so subclasses cannot change this sequence.
     */
    @Override
    public final void invoke(Object o) {
      // The unchecked cast assumes the caller passes a Bundle. The proxy's run always does, but
      // any other caller passing a different object gets a ClassCastException before any pattern
      // is built.
      Bundle b = (Bundle) o;

      // The first jurisdiction endorsement sets the shape that most of the following blocks
      // repeat. Its code is the form number with spaces replaced by underscores: HOP 08 MT becomes
      // HOP_08_MT. It is endorsement-numbered and uses GenericAlwaysAddedForm. Each job is added
      // by its own withJob call, and the lookup's fourth argument is Jurisdiction.TC_MT, which
      // ties the lookup to Montana. create(b) puts the pattern into the shared bundle.
      new FormPatternBuilder()
          .withCode("HOP_08_MT")
          .withFormNumber("HOP 08 MT")
          .withEdition("01 16")
          .withDescription("Montana Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_MT, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // A base policy form rather than an endorsement, so withEndorsementNumbered is false and the
      // lookup jurisdiction is null. GenericCoverableTypeKeyForm selects it by a type key on the
      // dwelling. entity.HOPDwelling is looked up by full name in the "_default_" module and cast
      // to IEntityType; a type that is not an entity type would raise a ClassCastException. The
      // CoverageForm property supplies the list to inspect, and HOPCoverageForm.TC_HO3 is the key
      // to match, with the exists-on-all flag set to true.
      new FormPatternBuilder()
          .withCode("HOP_03_00")
          .withFormNumber("HOP 03 00")
          .withEdition("01 16")
          .withDescription("Homeowners Special Policy")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(false)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, null, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withPolicyLinePatternCode("HOPLine")
          .withGenericInferenceClass("gw.forms.generic.GenericCoverableTypeKeyForm")
          .withCoverableType((IEntityType) TypeSystem.getByFullName("entity.HOPDwelling", "_default_"))
          .withCoverableTypeList(new PropertyReference(TypeSystem.getByFullName("entity.HOPDwelling", "_default_"), "CoverageForm").getPropertyInfo())
          .withCoverableTypeKey(HOPCoverageForm.TC_HO3)
          .withCoverableTypeKeyExistsOnAll(true)

      .create(b);

      // Follows the Montana pattern, differing only in code, number, description, and
      // Jurisdiction.TC_AK as the lookup's fourth argument.
      new FormPatternBuilder()
          .withCode("HOP_08_AK")
          .withFormNumber("HOP 08 AK")
          .withEdition("01 16")
          .withDescription("Alaska Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_AK, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Alabama endorsement, HOP_08_AL. The only change from the preceding jurisdiction blocks is
      // the TC_AL lookup value and matching text.
      new FormPatternBuilder()
          .withCode("HOP_08_AL")
          .withFormNumber("HOP 08 AL")
          .withEdition("01 16")
          .withDescription("Alabama Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_AL, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Virginia endorsement. Like the other amendatory forms, it is always added where its lookup
      // applies, here Jurisdiction.TC_VA, and it carries an endorsement number.
      new FormPatternBuilder()
          .withCode("HOP_08_VA")
          .withFormNumber("HOP 08 VA")
          .withEdition("01 16")
          .withDescription("Virginia Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_VA, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // A clause-driven form. GenericClauseSelectionForm ties it to the clause pattern code
      // HOPBackupSewersDrainsPump, and withPatternExistsOnAll(false) is passed where the
      // coverable-type forms use withCoverableTypeKeyExistsOnAll(true). The lookup has no
      // jurisdiction, so it is not limited to one state, and withPolicyLinePatternCode is set
      // before the inference class, as in the other non-jurisdiction blocks.
      new FormPatternBuilder()
          .withCode("HOP_SDS_1")
          .withFormNumber("HOP SDS 1")
          .withEdition("01 16")
          .withDescription("Sewer, Drain and Sump Backup Coverage")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, null, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withPolicyLinePatternCode("HOPLine")
          .withGenericInferenceClass("gw.forms.generic.GenericClauseSelectionForm")
          .withClausePatternCodeIdentifier("HOPBackupSewersDrainsPump")
          .withPatternExistsOnAll(false)

        .create(b);

      // Utah endorsement, keyed to Jurisdiction.TC_UT; everything else matches the jurisdiction
      // template.
      new FormPatternBuilder()
          .withCode("HOP_08_UT")
          .withFormNumber("HOP 08 UT")
          .withEdition("01 16")
          .withDescription("Utah Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_UT, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Minnesota endorsement, HOP_08_MN, with TC_MN in the lookup. The description, number and
      // code must agree with one another; only the code is the identifier with underscores.
      new FormPatternBuilder()
          .withCode("HOP_08_MN")
          .withFormNumber("HOP 08 MN")
          .withEdition("01 16")
          .withDescription("Minnesota Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_MN, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Missouri endorsement. Note that MO follows MN and the blocks are not sorted by state, so
      // search by code rather than by position when editing.
      new FormPatternBuilder()
          .withCode("HOP_08_MO")
          .withFormNumber("HOP 08 MO")
          .withEdition("01 16")
          .withDescription("Missouri Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_MO, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Illinois endorsement with the TC_IL lookup; all other settings are identical to the
      // Montana template.
      new FormPatternBuilder()
          .withCode("HOP_08_IL")
          .withFormNumber("HOP 08 IL")
          .withEdition("01 16")
          .withDescription("Illinois Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_IL, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Indiana endorsement. Changing the jurisdiction constant without also changing the code
      // would give two different states' lookups similar labels, so keep all four identifying
      // values together.
      new FormPatternBuilder()
          .withCode("HOP_08_IN")
          .withFormNumber("HOP 08 IN")
          .withEdition("01 16")
          .withDescription("Indiana Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_IN, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Mississippi endorsement keyed to Jurisdiction.TC_MS, inferred at quote time like every
      // pattern in this method.
      new FormPatternBuilder()
          .withCode("HOP_08_MS")
          .withFormNumber("HOP 08 MS")
          .withEdition("01 16")
          .withDescription("Mississippi Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_MS, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Nebraska endorsement, HOP_08_NE, always-added under the TC_NE lookup.
      new FormPatternBuilder()
          .withCode("HOP_08_NE")
          .withFormNumber("HOP 08 NE")
          .withEdition("01 16")
          .withDescription("Nebraska Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_NE, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Rhode Island endorsement. The description has a two-word state name, but the code and
      // number still use only the two-letter RI suffix.
      new FormPatternBuilder()
          .withCode("HOP_08_RI")
          .withFormNumber("HOP 08 RI")
          .withEdition("01 16")
          .withDescription("Rhode Island Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_RI, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Arizona endorsement with the TC_AZ lookup; the six jobs listed match those in every other
      // pattern here.
      new FormPatternBuilder()
          .withCode("HOP_08_AZ")
          .withFormNumber("HOP 08 AZ")
          .withEdition("01 16")
          .withDescription("Arizona Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_AZ, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // New Hampshire endorsement keyed to Jurisdiction.TC_NH.
      new FormPatternBuilder()
          .withCode("HOP_08_NH")
          .withFormNumber("HOP 08 NH")
          .withEdition("01 16")
          .withDescription("New Hampshire Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_NH, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // New Jersey endorsement, HOP_08_NJ, with TC_NJ as the lookup's jurisdiction.
      new FormPatternBuilder()
          .withCode("HOP_08_NJ")
          .withFormNumber("HOP 08 NJ")
          .withEdition("01 16")
          .withDescription("New Jersey Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_NJ, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Vermont endorsement. Like its neighbors, it passes true as the first lookup argument and
      // null in the third and fifth positions.
      new FormPatternBuilder()
          .withCode("HOP_08_VT")
          .withFormNumber("HOP 08 VT")
          .withEdition("01 16")
          .withDescription("Vermont Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_VT, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Arkansas endorsement keyed to TC_AR; the code uses AR, so it is not confused with
      // Arizona's AZ block earlier.
      new FormPatternBuilder()
          .withCode("HOP_08_AR")
          .withFormNumber("HOP 08 AR")
          .withEdition("01 16")
          .withDescription("Arkansas Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_AR, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Clause-driven form tied to the HOPValuablePersonalProperty clause code. It has the same
      // inference class and withPatternExistsOnAll(false) setting as the sewer backup form, no
      // lookup jurisdiction, and it is endorsement-numbered even though it is not state-specific.
      new FormPatternBuilder()
          .withCode("HOP_VPP_1")
          .withFormNumber("HOP VPP 1")
          .withEdition("01 16")
          .withDescription("Increased Limits by Personal Property Type")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, null, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withPolicyLinePatternCode("HOPLine")
          .withGenericInferenceClass("gw.forms.generic.GenericClauseSelectionForm")
          .withClausePatternCodeIdentifier("HOPValuablePersonalProperty")
          .withPatternExistsOnAll(false)

        .create(b);

      // North Carolina endorsement with the TC_NC lookup.
      new FormPatternBuilder()
          .withCode("HOP_08_NC")
          .withFormNumber("HOP 08 NC")
          .withEdition("01 16")
          .withDescription("North Carolina Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_NC, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // North Dakota endorsement, HOP_08_ND, keyed to Jurisdiction.TC_ND.
      new FormPatternBuilder()
          .withCode("HOP_08_ND")
          .withFormNumber("HOP 08 ND")
          .withEdition("01 16")
          .withDescription("North Dakota Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_ND, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Nevada endorsement with TC_NV; otherwise identical to the jurisdiction template.
      new FormPatternBuilder()
          .withCode("HOP_08_NV")
          .withFormNumber("HOP 08 NV")
          .withEdition("01 16")
          .withDescription("Nevada Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_NV, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Base policy form chosen by the dwelling's CoverageForm key HOPCoverageForm.TC_HO2. It has
      // the same coverable-type wiring as the HO3 block: the HOPDwelling entity type, a
      // PropertyReference to CoverageForm resolved to its property info, and exists-on-all set to
      // true. It is not endorsement-numbered and has no lookup jurisdiction.
      new FormPatternBuilder()
          .withCode("HOP_02_00")
          .withFormNumber("HOP 02 00")
          .withEdition("01 16")
          .withDescription("Homeowners Broad Form Policy")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(false)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, null, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withPolicyLinePatternCode("HOPLine")
          .withGenericInferenceClass("gw.forms.generic.GenericCoverableTypeKeyForm")
          .withCoverableType((IEntityType) TypeSystem.getByFullName("entity.HOPDwelling", "_default_"))
          .withCoverableTypeList(new PropertyReference(TypeSystem.getByFullName("entity.HOPDwelling", "_default_"), "CoverageForm").getPropertyInfo())
          .withCoverableTypeKey(HOPCoverageForm.TC_HO2)
          .withCoverableTypeKeyExistsOnAll(true)

      .create(b);

      // Washington endorsement keyed to Jurisdiction.TC_WA.
      new FormPatternBuilder()
          .withCode("HOP_08_WA")
          .withFormNumber("HOP 08 WA")
          .withEdition("01 16")
          .withDescription("Washington Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_WA, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Base policy form for the HOPCoverageForm.TC_HO6 key, built the same way as the other
      // CoverageForm-driven policies. Only the code, number, description and type key differ from
      // the HO3 and HO2 blocks.
      new FormPatternBuilder()
          .withCode("HOP_06_00")
          .withFormNumber("HOP 06 00")
          .withEdition("01 16")
          .withDescription("Condo Unit Owners Policy")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(false)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, null, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withPolicyLinePatternCode("HOPLine")
          .withGenericInferenceClass("gw.forms.generic.GenericCoverableTypeKeyForm")
          .withCoverableType((IEntityType) TypeSystem.getByFullName("entity.HOPDwelling", "_default_"))
          .withCoverableTypeList(new PropertyReference(TypeSystem.getByFullName("entity.HOPDwelling", "_default_"), "CoverageForm").getPropertyInfo())
          .withCoverableTypeKey(HOPCoverageForm.TC_HO6)
          .withCoverableTypeKeyExistsOnAll(true)

      .create(b);

      // New York endorsement, HOP_08_NY, with the TC_NY lookup.
      new FormPatternBuilder()
          .withCode("HOP_08_NY")
          .withFormNumber("HOP 08 NY")
          .withEdition("01 16")
          .withDescription("New York Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_NY, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // New Mexico endorsement keyed to Jurisdiction.TC_NM.
      new FormPatternBuilder()
          .withCode("HOP_08_NM")
          .withFormNumber("HOP 08 NM")
          .withEdition("01 16")
          .withDescription("New Mexico Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_NM, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Clause-driven form tied to the HOPScheduledPersonalProperty clause code. It is configured
      // like the other GenericClauseSelectionForm patterns: no lookup jurisdiction,
      // endorsement-numbered, and withPatternExistsOnAll(false).
      new FormPatternBuilder()
          .withCode("HOP_SPP_1")
          .withFormNumber("HOP SPP 1")
          .withEdition("01 16")
          .withDescription("Schedule of Personal Property")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, null, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withPolicyLinePatternCode("HOPLine")
          .withGenericInferenceClass("gw.forms.generic.GenericClauseSelectionForm")
          .withClausePatternCodeIdentifier("HOPScheduledPersonalProperty")
          .withPatternExistsOnAll(false)

        .create(b);

      // Florida endorsement with the TC_FL lookup; the remaining settings follow the jurisdiction
      // template.
      new FormPatternBuilder()
          .withCode("HOP_08_FL")
          .withFormNumber("HOP 08 FL")
          .withEdition("01 16")
          .withDescription("Florida Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_FL, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Ohio endorsement, HOP_08_OH, keyed to Jurisdiction.TC_OH.
      new FormPatternBuilder()
          .withCode("HOP_08_OH")
          .withFormNumber("HOP 08 OH")
          .withEdition("01 16")
          .withDescription("Ohio Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_OH, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Georgia endorsement with TC_GA in the lookup.
      new FormPatternBuilder()
          .withCode("HOP_08_GA")
          .withFormNumber("HOP 08 GA")
          .withEdition("01 16")
          .withDescription("Georgia Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_GA, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Oklahoma endorsement keyed to Jurisdiction.TC_OK.
      new FormPatternBuilder()
          .withCode("HOP_08_OK")
          .withFormNumber("HOP 08 OK")
          .withEdition("01 16")
          .withDescription("Oklahoma Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_OK, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // California endorsement, HOP_08_CA, with the TC_CA lookup.
      new FormPatternBuilder()
          .withCode("HOP_08_CA")
          .withFormNumber("HOP 08 CA")
          .withEdition("01 16")
          .withDescription("California Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_CA, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // South Carolina endorsement keyed to Jurisdiction.TC_SC.
      new FormPatternBuilder()
          .withCode("HOP_08_SC")
          .withFormNumber("HOP 08 SC")
          .withEdition("01 16")
          .withDescription("South Carolina Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_SC, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // South Dakota endorsement with the TC_SD lookup; the code suffix SD sets it apart from the
      // SC block just above.
      new FormPatternBuilder()
          .withCode("HOP_08_SD")
          .withFormNumber("HOP 08 SD")
          .withEdition("01 16")
          .withDescription("South Dakota Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_SD, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Wisconsin endorsement keyed to Jurisdiction.TC_WI.
      new FormPatternBuilder()
          .withCode("HOP_08_WI")
          .withFormNumber("HOP 08 WI")
          .withEdition("01 16")
          .withDescription("Wisconsin Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_WI, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Coverable-type form that reads the dwelling's SprinklerSystemType property instead of
      // CoverageForm and matches SprinklerSystemType.TC_FULL. Unlike the coverage-form policies,
      // it never calls withCoverableTypeKeyExistsOnAll, so that setting stays at whatever the
      // builder holds by default. It also sets the policy line after the coverable settings, and
      // it is endorsement-numbered.
      new FormPatternBuilder()
          .withCode("HOP_ASP_1")
          .withFormNumber("HOP ASP 1")
          .withEdition("01 16")
          .withDescription("Sprinkler System Conditions")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, null, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericCoverableTypeKeyForm")
          .withCoverableType((IEntityType) TypeSystem.getByFullName("entity.HOPDwelling", "_default_"))
          .withCoverableTypeList(new PropertyReference(TypeSystem.getByFullName("entity.HOPDwelling", "_default_"), "SprinklerSystemType").getPropertyInfo())
          .withCoverableTypeKey(SprinklerSystemType.TC_FULL)
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Kansas endorsement with the TC_KS lookup.
      new FormPatternBuilder()
          .withCode("HOP_08_KS")
          .withFormNumber("HOP 08 KS")
          .withEdition("01 16")
          .withDescription("Kansas Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_KS, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Base policy form for HOPCoverageForm.TC_HO5. It uses the same CoverageForm-based
      // selection, the same HOPDwelling lookup in the "_default_" module and the same
      // exists-on-all true setting as the other policy-form blocks.
      new FormPatternBuilder()
          .withCode("HOP_05_00")
          .withFormNumber("HOP 05 00")
          .withEdition("01 16")
          .withDescription("Homeowners Comprehensive Policy")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(false)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, null, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withPolicyLinePatternCode("HOPLine")
          .withGenericInferenceClass("gw.forms.generic.GenericCoverableTypeKeyForm")
          .withCoverableType((IEntityType) TypeSystem.getByFullName("entity.HOPDwelling", "_default_"))
          .withCoverableTypeList(new PropertyReference(TypeSystem.getByFullName("entity.HOPDwelling", "_default_"), "CoverageForm").getPropertyInfo())
          .withCoverableTypeKey(HOPCoverageForm.TC_HO5)
          .withCoverableTypeKeyExistsOnAll(true)

      .create(b);

      // Colorado endorsement keyed to Jurisdiction.TC_CO.
      new FormPatternBuilder()
          .withCode("HOP_08_CO")
          .withFormNumber("HOP 08 CO")
          .withEdition("01 16")
          .withDescription("Colorado Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_CO, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Kentucky endorsement, HOP_08_KY, with TC_KY in the lookup.
      new FormPatternBuilder()
          .withCode("HOP_08_KY")
          .withFormNumber("HOP 08 KY")
          .withEdition("01 16")
          .withDescription("Kentucky Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_KY, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // West Virginia endorsement keyed to Jurisdiction.TC_WV.
      new FormPatternBuilder()
          .withCode("HOP_08_WV")
          .withFormNumber("HOP 08 WV")
          .withEdition("01 16")
          .withDescription("West Virginia Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_WV, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Wyoming endorsement with the TC_WY lookup.
      new FormPatternBuilder()
          .withCode("HOP_08_WY")
          .withFormNumber("HOP 08 WY")
          .withEdition("01 16")
          .withDescription("Wyoming Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_WY, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Oregon endorsement keyed to Jurisdiction.TC_OR.
      new FormPatternBuilder()
          .withCode("HOP_08_OR")
          .withFormNumber("HOP 08 OR")
          .withEdition("01 16")
          .withDescription("Oregon Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_OR, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Tennessee endorsement, HOP_08_TN, with the TC_TN lookup.
      new FormPatternBuilder()
          .withCode("HOP_08_TN")
          .withFormNumber("HOP 08 TN")
          .withEdition("01 16")
          .withDescription("Tennessee Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_TN, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Connecticut endorsement keyed to Jurisdiction.TC_CT.
      new FormPatternBuilder()
          .withCode("HOP_08_CT")
          .withFormNumber("HOP 08 CT")
          .withEdition("01 16")
          .withDescription("Connecticut Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_CT, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Pennsylvania endorsement with TC_PA in the lookup; all other values match the template.
      new FormPatternBuilder()
          .withCode("HOP_08_PA")
          .withFormNumber("HOP 08 PA")
          .withEdition("01 16")
          .withDescription("Pennsylvania Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_PA, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Clause-driven form for the HOPAssistedLivingCare clause code. It follows the same
      // GenericClauseSelectionForm setup as the sewer backup and personal property forms, with
      // pattern-exists-on-all false and no lookup jurisdiction.
      new FormPatternBuilder()
          .withCode("HOP_GIR_1")
          .withFormNumber("HOP GIR 1")
          .withEdition("01 16")
          .withDescription("Assisted Living Care Coverage Extension")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, null, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withPolicyLinePatternCode("HOPLine")
          .withGenericInferenceClass("gw.forms.generic.GenericClauseSelectionForm")
          .withClausePatternCodeIdentifier("HOPAssistedLivingCare")
          .withPatternExistsOnAll(false)

        .create(b);

      // Louisiana endorsement keyed to Jurisdiction.TC_LA.
      new FormPatternBuilder()
          .withCode("HOP_08_LA")
          .withFormNumber("HOP 08 LA")
          .withEdition("01 16")
          .withDescription("Louisiana Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_LA, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Base policy form for HOPCoverageForm.TC_HO4, the last of the CoverageForm-keyed policies.
      // Like those before it, a null jurisdiction in the lookup leaves state selection to the
      // coverable type key, not to the lookup.
      new FormPatternBuilder()
          .withCode("HOP_04_00")
          .withFormNumber("HOP 04 00")
          .withEdition("01 16")
          .withDescription("Renters Broad Form Contents Policy")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(false)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, null, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withPolicyLinePatternCode("HOPLine")
          .withGenericInferenceClass("gw.forms.generic.GenericCoverableTypeKeyForm")
          .withCoverableType((IEntityType) TypeSystem.getByFullName("entity.HOPDwelling", "_default_"))
          .withCoverableTypeList(new PropertyReference(TypeSystem.getByFullName("entity.HOPDwelling", "_default_"), "CoverageForm").getPropertyInfo())
          .withCoverableTypeKey(HOPCoverageForm.TC_HO4)
          .withCoverableTypeKeyExistsOnAll(true)

      .create(b);

      // The declarations pattern, and the code that isAlreadyLoaded probes. It uses
      // GenericAlwaysAddedForm like the state endorsements but passes a null lookup jurisdiction,
      // and it is not endorsement-numbered. Because the presence check depends on this code,
      // renaming it here means the loaded check must be renamed too, or a second load will try to
      // create every pattern again.
      new FormPatternBuilder()
          .withCode("HO_DP_00")
          .withFormNumber("HO DP 00")
          .withEdition("01 16")
          .withDescription("Homeowners Declarations")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(false)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, null, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // District of Columbia endorsement keyed to Jurisdiction.TC_DC. It uses the same
      // jurisdiction template even though the description does not name a state.
      new FormPatternBuilder()
          .withCode("HOP_08_DC")
          .withFormNumber("HOP 08 DC")
          .withEdition("01 16")
          .withDescription("District of Columbia Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_DC, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Delaware endorsement, HOP_08_DE, with the TC_DE lookup.
      new FormPatternBuilder()
          .withCode("HOP_08_DE")
          .withFormNumber("HOP 08 DE")
          .withEdition("01 16")
          .withDescription("Delaware Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_DE, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Hawaii endorsement keyed to Jurisdiction.TC_HI.
      new FormPatternBuilder()
          .withCode("HOP_08_HI")
          .withFormNumber("HOP 08 HI")
          .withEdition("01 16")
          .withDescription("Hawaii Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_HI, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Texas endorsement with the TC_TX lookup.
      new FormPatternBuilder()
          .withCode("HOP_08_TX")
          .withFormNumber("HOP 08 TX")
          .withEdition("01 16")
          .withDescription("Texas Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_TX, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Maryland endorsement keyed to Jurisdiction.TC_MD; the MD suffix is distinct from Maine's
      // ME and Massachusetts's MA below.
      new FormPatternBuilder()
          .withCode("HOP_08_MD")
          .withFormNumber("HOP 08 MD")
          .withEdition("01 16")
          .withDescription("Maryland Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_MD, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Iowa endorsement, HOP_08_IA, with TC_IA in the lookup.
      new FormPatternBuilder()
          .withCode("HOP_08_IA")
          .withFormNumber("HOP 08 IA")
          .withEdition("01 16")
          .withDescription("Iowa Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_IA, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Maine endorsement keyed to Jurisdiction.TC_ME.
      new FormPatternBuilder()
          .withCode("HOP_08_ME")
          .withFormNumber("HOP 08 ME")
          .withEdition("01 16")
          .withDescription("Maine Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_ME, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Idaho endorsement with the TC_ID lookup.
      new FormPatternBuilder()
          .withCode("HOP_08_ID")
          .withFormNumber("HOP 08 ID")
          .withEdition("01 16")
          .withDescription("Idaho Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_ID, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Michigan endorsement keyed to Jurisdiction.TC_MI.
      new FormPatternBuilder()
          .withCode("HOP_08_MI")
          .withFormNumber("HOP 08 MI")
          .withEdition("01 16")
          .withDescription("Michigan Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_MI, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);

      // Massachusetts endorsement, the last pattern created. Since every create call adds to the
      // same bundle, a failure in any earlier block stops invoke before this one is reached.
      // Whatever happens to the partly filled bundle is then up to runWithNewBundle.
      new FormPatternBuilder()
          .withCode("HOP_08_MA")
          .withFormNumber("HOP 08 MA")
          .withEdition("01 16")
          .withDescription("Massachusetts Amendatory Endorsement")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("HOPHomeowners")
          .withJob("Submission")
          .withJob("Renewal")
          .withJob("Rewrite")
          .withJob("PolicyChange")
          .withJob("RewriteNewAccount")
          .withJob("Reinstatement")
          .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, Jurisdiction.TC_MA, null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .withPolicyLinePatternCode("HOPLine")

        .create(b);
    }
  }
}
