/*
 * Defines the sample form patterns for the GLLine policy line and reports whether they are already
 * present. load wraps a CreateFormsBlock in a BlockRunnableProxy and passes it to
 * Transaction.runWithNewBundle. The proxy's run forwards the bundle it is given to the block's
 * invoke, which builds every pattern into that one bundle with FormPatternBuilder. Twenty-nine
 * patterns are single-state endorsements using the always-added generic inference class. Four are
 * coverage forms selected by the GLCoverageForm typekey of GeneralLiabilityLine, and the last is a
 * declarations form linked to a clause pattern by public id.
 */
package gw.sampledata.forms;

import gw.api.builder.FormPatternBuilder;
import gw.api.util.DateUtil;
import gw.entity.IEntityType;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.function.Function1;
import gw.lang.function.IBlock;
import gw.lang.function.Procedure1;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bundle;
import gw.transaction.Transaction;
import gw.transaction.Transaction.BlockRunnable;

import java.util.List;

import manifold.internal.runtime.Bootstrap;

import typekey.FormInferenceTime;
import typekey.Jurisdiction;

/**
 * Loads the general liability line sample form patterns.
 */
public class GLSampleFormData extends AbstractSampleFormData implements IGosuClassObject {
    static {
        // Runs Bootstrap.init when the outer class is initialized, so it has run before any
        // instance method of this class executes.
        Bootstrap.init();
    }

    /**
     * Adapts an IBlock to Transaction.BlockRunnable so a Gosu-style block can be handed to
     * Transaction.runWithNewBundle; it holds no state besides the wrapped block.
     */
    public static class BlockRunnableProxy implements Transaction.BlockRunnable, IGosuClassObject {
        /**
         * Holds the Gosu name of the interface this proxy implements. It is assigned in the static
         * block below rather than at the declaration, so it is set only after Bootstrap.init has
         * run.
         */
        static final String TYPE_NAME;

        /**
         * Set once by the constructor and never reassigned; run and toString both dereference it,
         * so a null block fails on first use, not at construction.
         */
        final IBlock _block;

        static {
            // Runs before TYPE_NAME is assigned, because the two statements share this static
            // block and execute in order.
            Bootstrap.init();
            TYPE_NAME = "gw.transaction.Transaction.BlockRunnable";
        }

        /**
         * Stores the block as given, with no null check; load passes in a freshly created
         * CreateFormsBlock.
         */
        public BlockRunnableProxy(IBlock b) {
            _block = b;
        }

        @Override
        public String toString() {
            // Delegates to the wrapped block so the proxy prints as the block it carries.
            return _block.toString();
        }

        /**
         * Called with the bundle that runWithNewBundle supplies; this is the only path by which
         * the bundle reaches CreateFormsBlock.invoke.
         */
        public void run(Bundle bundle) {
            // Wraps the bundle in a one-element array because invokeWithArgs takes an argument
            // array; the block then receives that single bundle as its Object argument.
            _block.invokeWithArgs(new Bundle[]{bundle});
        }

        public IType getIntrinsicType() {
            // Asks the Gosu runtime for the type of this object rather than returning a fixed
            // type.
            return GosuRuntimeMethods.getType(this);
        }
    }


    @Override
    public String getCollectionName() {
        // Label for this group of sample data; it matches the policy line pattern code that every
        // pattern below passes to withPolicyLinePatternCode.
        return "GLLine Forms";
    }

    @Override
    public boolean isAlreadyLoaded() {
        // Checks only the code of the first pattern that load creates, so it reports true whenever
        // that one pattern exists, whatever the state of the other thirty-three. Changing that
        // pattern's code without updating this string would make the check miss it.
        return formPatternLoaded("CL00771093_AR");
    }

    @Override
    public void load() {
        // The block captures nothing from load; all its data is literal, and the bundle arrives
        // only through invoke.
        CreateFormsBlock b = new CreateFormsBlock();

        // The proxy is the object runWithNewBundle calls; all thirty-four patterns are then
        // created inside the single bundle it provides. The null branch of the conditional is not
        // reached here because b was just constructed.
        Transaction.runWithNewBundle(b == null ? null : new BlockRunnableProxy(b));
    }

    @Override
    public IType getIntrinsicType() {
        // Same runtime type lookup as the proxy's, applied to this loader.
        return GosuRuntimeMethods.getType(this);
    }

    /**
     * Builds all GLLine form patterns into the bundle passed to invoke. As an inner class it holds
     * a reference to the enclosing loader, and glCoverageFormProperty is its own helper for the
     * coverage-form patterns.
     */
    public class CreateFormsBlock extends Procedure1 {
        static {
            // Runs Bootstrap.init when this nested class is initialized, the same as in the outer
            // class and the proxy.
            Bootstrap.init();
        }

        public CreateFormsBlock() {
            // Procedure1's no-argument constructor is all that is needed; the block keeps no
            // fields of its own.
            super();
        }

        /**
         * Receives the bundle as Object, because that is Procedure1's signature, and creates the
         * patterns in source order. Any exception thrown by a builder call stops the remaining
         * patterns from being created.
         */
        @Override
        public final void invoke(Object o) {
            // The cast assumes the caller passes a Bundle, as BlockRunnableProxy.run does; any
            // other argument type throws ClassCastException here.
            Bundle b = (Bundle) o;
            // Each state endorsement follows the shape used here: the code joins form number,
            // edition and a state suffix (CL0077 + 1093 + _AR). The endorsement is numbered and
            // has priority 1, with the same two products and four jobs. It has a single lookup
            // whose date's month and year digits match the edition (edition 1093 with arguments
            // 10, 1, 1993), and its jurisdiction matches the suffix. This code is the one
            // isAlreadyLoaded searches for.
            new FormPatternBuilder()
                .withCode("CL00771093_AR")
                .withFormNumber("CL0077")
                .withEdition("1093")
                .withDescription("CHANGES - ARKANSAS")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(10, 1, 1993), null, Jurisdiction.TC_AR, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // California endorsement; edition 0105 pairs with the lookup arguments 1, 1, 2005, and
            // the code ends in _CA to match Jurisdiction.TC_CA.
            new FormPatternBuilder()
                .withCode("CL00780105_CA")
                .withFormNumber("CL0078")
                .withEdition("0105")
                .withDescription("CHANGES - CALIFORNIA")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(1, 1, 2005), null, Jurisdiction.TC_CA, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // Florida endorsement with edition 1207; the same edition and lookup arguments are
            // used by the Illinois pattern that follows, and the two differ only in code, form
            // number, description and jurisdiction.
            new FormPatternBuilder()
                .withCode("CL00791207_FL")
                .withFormNumber("CL0079")
                .withEdition("1207")
                .withDescription("CHANGES - CANCELLATION AND NON-RENEWAL - FLORIDA")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(12, 1, 2007), null, Jurisdiction.TC_FL, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // Illinois endorsement; apart from its code, number, description and TC_IL
            // jurisdiction, it is built exactly like the Florida pattern above.
            new FormPatternBuilder()
                .withCode("CL00801207_IL")
                .withFormNumber("CL0080")
                .withEdition("1207")
                .withDescription("CHANGES - CANCELLATION AND NON-RENEWAL - ILLINOIS")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(12, 1, 2007), null, Jurisdiction.TC_IL, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // First of two Texas endorsements; the second is CL0103 further down with a different
            // edition, so both patterns carry a lookup for TC_TX.
            new FormPatternBuilder()
                .withCode("CL00811204_TX")
                .withFormNumber("CL0081")
                .withEdition("1204")
                .withDescription("CHANGES - CANCELLATION PROVISIONS OR COVERAGE CHANGE - TEXAS")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(12, 1, 2004), null, Jurisdiction.TC_TX, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // Connecticut endorsement; edition 0999 pairs with the arguments 9, 1, 1999 in its
            // lookup.
            new FormPatternBuilder()
                .withCode("CL00820999_CT")
                .withFormNumber("CL0082")
                .withEdition("0999")
                .withDescription("CHANGES - CLAIMS MADE PROVISIONS - CONNECTICUT")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(9, 1, 1999), null, Jurisdiction.TC_CT, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // Colorado endorsement with edition 0798; the Wyoming pattern CL0108 uses the same
            // edition and lookup arguments with a different jurisdiction.
            new FormPatternBuilder()
                .withCode("CL00830798_CO")
                .withFormNumber("CL0083")
                .withEdition("0798")
                .withDescription("CHANGES - COLORADO")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(7, 1, 1998), null, Jurisdiction.TC_CO, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // First of three Minnesota endorsements (with CL0089 and CL0096), each with its own
            // form number and edition but all looked up under TC_MN.
            new FormPatternBuilder()
                .withCode("CL00841207_MN")
                .withFormNumber("CL0084")
                .withEdition("1207")
                .withDescription("CHANGES - CONTRACTUAL LIABILITY EXCLUSION AND SUPPLEMENTARY PAYMENTS - MINNESOTA")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(12, 1, 2007), null, Jurisdiction.TC_MN, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // Indiana endorsement; edition 0208 pairs with the arguments 2, 1, 2008.
            new FormPatternBuilder()
                .withCode("CL00870208_IN")
                .withFormNumber("CL0087")
                .withEdition("0208")
                .withDescription("CHANGES - DEFINITION OF POLLUTANTS - INDIANA")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(2, 1, 2008), null, Jurisdiction.TC_IN, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // First of three Missouri endorsements (with CL0090 and CL0101); its edition 1008 is
            // shared with the Maryland pattern CL0094.
            new FormPatternBuilder()
                .withCode("CL00881008_MO")
                .withFormNumber("CL0088")
                .withEdition("1008")
                .withDescription("CHANGES - DEFINITION OF POLLUTANTS - MISSOURI")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(10, 1, 2008), null, Jurisdiction.TC_MO, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // Second Minnesota endorsement; edition 1204 matches the Texas CL0081, Louisiana
            // CL0092 and Utah CL0104 patterns, which all use the same lookup arguments with their
            // own jurisdictions.
            new FormPatternBuilder()
                .withCode("CL00891204_MN")
                .withFormNumber("CL0089")
                .withEdition("1204")
                .withDescription("CHANGES - DUTIES CONDITION - MINNESOTA")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(12, 1, 2004), null, Jurisdiction.TC_MN, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // Second Missouri endorsement; edition 0405 pairs with the arguments 4, 1, 2005.
            new FormPatternBuilder()
                .withCode("CL00900405_MO")
                .withFormNumber("CL0090")
                .withEdition("0405")
                .withDescription("CHANGES - GUARANTY ASSOCIATION - MISSOURI")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(4, 1, 2005), null, Jurisdiction.TC_MO, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // First of two Louisiana endorsements; TC_LA also appears in the lookups of the
            // coverage-form patterns below.
            new FormPatternBuilder()
                .withCode("CL00910303_LA")
                .withFormNumber("CL0091")
                .withEdition("0303")
                .withDescription("CHANGES - INSURING AGREEMENT - LOUISIANA")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(3, 1, 2003), null, Jurisdiction.TC_LA, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // Second Louisiana endorsement, with edition 1204 and the matching arguments 12, 1,
            // 2004.
            new FormPatternBuilder()
                .withCode("CL00921204_LA")
                .withFormNumber("CL0092")
                .withEdition("1204")
                .withDescription("CHANGES - LEGAL ACTION AGAINST US - LOUISIANA")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(12, 1, 2004), null, Jurisdiction.TC_LA, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // First of two Utah endorsements; its edition and lookup arguments match the Arkansas
            // pattern at the top of invoke.
            new FormPatternBuilder()
                .withCode("CL00931093_UT")
                .withFormNumber("CL0093")
                .withEdition("1093")
                .withDescription("CHANGES - LOSS INFORMATION - UTAH")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(10, 1, 1993), null, Jurisdiction.TC_UT, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // Maryland endorsement; it shares edition 1008 and the arguments 10, 1, 2008 with the
            // Missouri CL0088 pattern.
            new FormPatternBuilder()
                .withCode("CL00941008_MD")
                .withFormNumber("CL0094")
                .withEdition("1008")
                .withDescription("CHANGES - MARYLAND")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(10, 1, 2008), null, Jurisdiction.TC_MD, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // Michigan endorsement; edition 1009 pairs with the arguments 10, 1, 2009.
            new FormPatternBuilder()
                .withCode("CL00951009_MI")
                .withFormNumber("CL0095")
                .withEdition("1009")
                .withDescription("CHANGES - MICHIGAN")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(10, 1, 2009), null, Jurisdiction.TC_MI, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // Third Minnesota endorsement; edition 0207 pairs with the arguments 2, 1, 2007.
            new FormPatternBuilder()
                .withCode("CL00960207_MN")
                .withFormNumber("CL0096")
                .withEdition("0207")
                .withDescription("CHANGES - MINNESOTA")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(2, 1, 2007), null, Jurisdiction.TC_MN, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // First of two New Hampshire endorsements; it and CL0102 share edition 1108 and
            // identical lookup arguments, differing only in code, number and description.
            new FormPatternBuilder()
                .withCode("CL00971108_NH")
                .withFormNumber("CL0097")
                .withEdition("1108")
                .withDescription("CHANGES - NEW HAMPSHIRE")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(11, 1, 2008), null, Jurisdiction.TC_NH, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // New York endorsement; edition 0409 pairs with the arguments 4, 1, 2009.
            new FormPatternBuilder()
                .withCode("CL00980409_NY")
                .withFormNumber("CL0098")
                .withEdition("0409")
                .withDescription("CHANGES - NEW YORK")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(4, 1, 2009), null, Jurisdiction.TC_NY, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // Wisconsin endorsement; edition 0193 pairs with the arguments 1, 1, 1993.
            new FormPatternBuilder()
                .withCode("CL00990193_WI")
                .withFormNumber("CL0099")
                .withEdition("0193")
                .withDescription("CHANGES - POLICY CONDITIONS - WISCONSIN")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(1, 1, 1993), null, Jurisdiction.TC_WI, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // Third Missouri endorsement; edition 0803 pairs with the arguments 8, 1, 2003.
            new FormPatternBuilder()
                .withCode("CL01010803_MO")
                .withFormNumber("CL0101")
                .withEdition("0803")
                .withDescription("CHANGES - POLLUTION EXCLUSION - MISSOURI")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(8, 1, 2003), null, Jurisdiction.TC_MO, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // Second New Hampshire endorsement, otherwise identical in its lookup to CL0097.
            new FormPatternBuilder()
                .withCode("CL01021108_NH")
                .withFormNumber("CL0102")
                .withEdition("1108")
                .withDescription("CHANGES - REPRESENTATIONS - NEW HAMPSHIRE")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(11, 1, 2008), null, Jurisdiction.TC_NH, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // Second Texas endorsement; edition 0606 pairs with the arguments 6, 1, 2006.
            new FormPatternBuilder()
                .withCode("CL01030606_TX")
                .withFormNumber("CL0103")
                .withEdition("0606")
                .withDescription("CHANGES - TEXAS")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(6, 1, 2006), null, Jurisdiction.TC_TX, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // Second Utah endorsement; edition 1204 pairs with the arguments 12, 1, 2004.
            new FormPatternBuilder()
                .withCode("CL01041204_UT")
                .withFormNumber("CL0104")
                .withEdition("1204")
                .withDescription("CHANGES - UTAH")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(12, 1, 2004), null, Jurisdiction.TC_UT, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // Virginia endorsement; edition 1107 pairs with the arguments 11, 1, 2007.
            new FormPatternBuilder()
                .withCode("CL01051107_VA")
                .withFormNumber("CL0105")
                .withEdition("1107")
                .withDescription("CHANGES - VIRGINIA")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(11, 1, 2007), null, Jurisdiction.TC_VA, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // First of two Washington endorsements; it and CL0107 share edition 0508 and identical
            // lookup arguments.
            new FormPatternBuilder()
                .withCode("CL01060508_WA")
                .withFormNumber("CL0106")
                .withEdition("0508")
                .withDescription("CHANGES - WASHINGTON")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(5, 1, 2008), null, Jurisdiction.TC_WA, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // Second Washington endorsement; its code keeps the _WA suffix used by the other state
            // codes.
            new FormPatternBuilder()
                .withCode("CL01070508_WA")
                .withFormNumber("CL0107")
                .withEdition("0508")
                .withDescription("CHANGES - WHO IS AN INSURED - WA")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(5, 1, 2008), null, Jurisdiction.TC_WA, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // Wyoming endorsement, last of the single-state group; the patterns after it use
            // different generic inference classes and are not endorsement-numbered.
            new FormPatternBuilder()
                .withCode("CL01080798_WY")
                .withFormNumber("CL0108")
                .withEdition("0798")
                .withDescription("CHANGES - WYOMING")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(true)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(7, 1, 1998), null, Jurisdiction.TC_WY, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
                .withPolicyLinePatternCode("GLLine")
              .create(b);

            // Coverage form for the claims-made typekey. It has four lookups, for AK, HI, LA and
            // ME, each with true as the first argument. It shares group code 0002 with the next
            // pattern and names that pattern's code in withUseInsteadOfCode; if that code changes,
            // this string must change with it to still name a pattern created here. The coverable
            // type, its property and its typekey link the form to GeneralLiabilityLine.
            new FormPatternBuilder()
                .withCode("CL01141204__4")
                .withFormNumber("CL0114")
                .withEdition("1204")
                .withDescription("COMMERCIAL GENERAL LIABILITY COVERAGE FORM (CLAIMS-MADE VERSION)")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(false)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(12, 1, 2004), null, Jurisdiction.TC_AK, null)
                .withLookup(true, DateUtil.createDateInstance(12, 1, 2004), null, Jurisdiction.TC_HI, null)
                .withLookup(true, DateUtil.createDateInstance(12, 1, 2004), null, Jurisdiction.TC_LA, null)
                .withLookup(true, DateUtil.createDateInstance(12, 1, 2004), null, Jurisdiction.TC_ME, null)
                .withInternalGroupCode("0002")
                .withUseInsteadOfCode("CL01151207_47")
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericCoverableTypeKeyForm")
                .withPolicyLinePatternCode("GLLine")
                .withCoverableTypeKeyExistsOnAll(false)
                .withCoverableType((IEntityType) TypeSystem.getByFullName("entity.GeneralLiabilityLine", "_default_"))
              .withCoverableTypeList(glCoverageFormProperty())
                .withCoverableTypeKey(typekey.GLCoverageFormType.TC_CLAIMSMADE)
              .create(b);

            // Companion claims-made coverage form in group 0002. Its only true lookup names TC_AL,
            // and its false lookups name the four jurisdictions that CL0114 lists with true.
            // withCoverableTypeList calls glCoverageFormProperty again, so the property lookup
            // runs once per coverage-form pattern.
            new FormPatternBuilder()
                .withCode("CL01151207_47")
                .withFormNumber("CL0115")
                .withEdition("1207")
                .withDescription("COMMERCIAL GENERAL LIABILITY COVERAGE FORM (CLAIMS-MADE VERSION)")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(false)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(12, 1, 2007), null, Jurisdiction.TC_AL, null)
                .withLookup(false, DateUtil.createDateInstance(12, 1, 2007), null, Jurisdiction.TC_AK, null)
                .withLookup(false, DateUtil.createDateInstance(12, 1, 2007), null, Jurisdiction.TC_HI, null)
                .withLookup(false, DateUtil.createDateInstance(12, 1, 2007), null, Jurisdiction.TC_LA, null)
                .withLookup(false, DateUtil.createDateInstance(12, 1, 2007), null, Jurisdiction.TC_ME, null)
                .withInternalGroupCode("0002")
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericCoverableTypeKeyForm")
                .withPolicyLinePatternCode("GLLine")
                .withCoverableTypeKeyExistsOnAll(false)
                .withCoverableType((IEntityType) TypeSystem.getByFullName("entity.GeneralLiabilityLine", "_default_"))
              .withCoverableTypeList(glCoverageFormProperty())
                .withCoverableTypeKey(typekey.GLCoverageFormType.TC_CLAIMSMADE)
              .create(b);

            // Occurrence-typekey counterpart of CL0114, using the same four true lookups, group
            // code 0001 instead of 0002, and withUseInsteadOfCode naming CL0117's code, which must
            // stay in step with that pattern.
            new FormPatternBuilder()
                .withCode("CL01161204__4")
                .withFormNumber("CL0116")
                .withEdition("1204")
                .withDescription("COMMERCIAL GENERAL LIABILITY COVERAGE FORM (OCCURRENCE VERSION)")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(false)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(12, 1, 2004), null, Jurisdiction.TC_AK, null)
                .withLookup(true, DateUtil.createDateInstance(12, 1, 2004), null, Jurisdiction.TC_HI, null)
                .withLookup(true, DateUtil.createDateInstance(12, 1, 2004), null, Jurisdiction.TC_LA, null)
                .withLookup(true, DateUtil.createDateInstance(12, 1, 2004), null, Jurisdiction.TC_ME, null)
                .withInternalGroupCode("0001")
                .withUseInsteadOfCode("CL01171207_47")
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericCoverableTypeKeyForm")
                .withPolicyLinePatternCode("GLLine")
                .withCoverableTypeKeyExistsOnAll(false)
                .withCoverableType((IEntityType) TypeSystem.getByFullName("entity.GeneralLiabilityLine", "_default_"))
              .withCoverableTypeList(glCoverageFormProperty())
                .withCoverableTypeKey(typekey.GLCoverageFormType.TC_OCCURRENCE)
              .create(b);

            // Occurrence coverage form in group 0001. Unlike CL0115, its true lookup passes null
            // for the jurisdiction, and its four false lookups name AK, HI, ME and LA, the
            // jurisdictions CL0116 lists with true.
            new FormPatternBuilder()
                .withCode("CL01171207_47")
                .withFormNumber("CL0117")
                .withEdition("1207")
                .withDescription("COMMERCIAL GENERAL LIABILITY COVERAGE FORM (OCCURRENCE VERSION)")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(false)
                .withPriority(1)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(12, 1, 2007), null, null, null)
                .withLookup(false, DateUtil.createDateInstance(12, 1, 2007), null, Jurisdiction.TC_AK, null)
                .withLookup(false, DateUtil.createDateInstance(12, 1, 2007), null, Jurisdiction.TC_HI, null)
                .withLookup(false, DateUtil.createDateInstance(12, 1, 2007), null, Jurisdiction.TC_ME, null)
                .withLookup(false, DateUtil.createDateInstance(12, 1, 2007), null, Jurisdiction.TC_LA, null)
                .withInternalGroupCode("0001")
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericCoverableTypeKeyForm")
                .withPolicyLinePatternCode("GLLine")
                .withCoverableTypeKeyExistsOnAll(false)
                .withCoverableType((IEntityType) TypeSystem.getByFullName("entity.GeneralLiabilityLine", "_default_"))
              .withCoverableTypeList(glCoverageFormProperty())
                .withCoverableTypeKey(typekey.GLCoverageFormType.TC_OCCURRENCE)
              .create(b);

            // Declarations form, the only pattern here with priority 0 and with a code that does
            // not join form number and edition directly. Its single lookup passes a null
            // jurisdiction, and the month and year digits of its arguments 1, 1, 2000 match its
            // spaced edition. It uses the clause-selection inference class and is linked to a
            // clause pattern by the public id it passes to withClausePatternPublicId.
            new FormPatternBuilder()
                .withCode("CL_0958_US")
                .withFormNumber("CL 0958")
                .withEdition("01 00")
                .withDescription("Commercial General Liability Declarations")
                .withInferenceTime(FormInferenceTime.TC_QUOTE)
                .withEndorsementNumbered(false)
                .withPriority(0)
                .withProduct("CommercialPackage")
                .withProduct("GeneralLiability")
                .withJob("Submission")
                .withJob("Renewal")
                .withJob("Rewrite")
                .withJob("PolicyChange")
                .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), null, null, null)
                .withInternalRemovalEndorsement(false)
                .withInternalReissueOnChange(false)
                .withGenericInferenceClass("gw.forms.generic.GenericClauseSelectionForm")
                .withPolicyLinePatternCode("GLLine")
                .withPatternExistsOnAll(false)
      .withClausePatternPublicId("GLCGLCov")
      .create(b);

    }

        // Finds the single GLCoverageForm property of GeneralLiabilityLine.
        private IPropertyInfo glCoverageFormProperty() {
            // Uses the same type name and second argument as the withCoverableType calls, so the
            // property returned belongs to the same type those patterns name.
            IType type = TypeSystem.getByFullName("entity.GeneralLiabilityLine", "_default_");
            // Each step is null-guarded so that a missing type or type info produces a null list
            // rather than failing at this line.
            ITypeInfo info = type == null ? null : type.getTypeInfo();
            List list = info == null ? null : info.getProperties();
            // Turns any null along the chain into one NullPointerException thrown here, before
            // singleWhere is reached with a null list.
            if (list == null) {
                throw new NullPointerException();
            }
            // singleWhere expects exactly one property to match the predicate, so a type with no
            // GLCoverageForm property, or with more than one, fails here instead of returning a
            // property.
            return (IPropertyInfo) CoreIterableEnhancement.singleWhere(list, new Function1() {
                public Object invoke(Object o) {
                    IPropertyInfo property = (IPropertyInfo) o;
                    // A null element in the property list yields a null name, which the equals
                    // call below treats as a non-match.
                    String name = property == null ? null : property.getName();
                    // Calling equals on the literal keeps a null name from throwing; the boolean
                    // result is boxed to satisfy Function1's Object return type.
                    return "GLCoverageForm".equals(name);
                }
            });
        }
}
}
