/*
 * Seeds two form patterns for commercial packages. isAlreadyLoaded looks up FormCPP01 by code, and
 * load runs CreateFormPatternsBlock inside a new bundle through Transaction.runWithNewBundle, with
 * BundleRunnableProxy adapting the block to the BlockRunnable type that call takes. Both patterns
 * are written through that same bundle.
 */
package gw.sampledata.forms;

import gw.api.builder.FormPatternBuilder;
import gw.api.util.DateUtil;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.function.IBlock;
import gw.lang.function.Procedure1;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bundle;
import gw.transaction.Transaction;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

import typekey.FormInferenceTime;
import typekey.Jurisdiction;
import typekey.UWCompanyCode;

public class MultiLineSampleFormData extends gw.sampledata.forms.AbstractSampleFormData implements gw.lang.reflect.gs.IGosuClassObject
{

  static {
      Bootstrap.init();
  }

  @Override
  public String getCollectionName() {return "Multi-Line Forms";}

  @Override
  public boolean isAlreadyLoaded() {return this.formPatternLoaded("FormCPP01");}

  @Override
  public void load() {
    Transaction.runWithNewBundle(new MultiLineSampleFormData.BundleRunnableProxy(new MultiLineSampleFormData.CreateFormPatternsBlock()));
  }

  @Override
  public IType getIntrinsicType() {return GosuRuntimeMethods.getType(this);}

  /**
   * Wraps a Gosu block so it can be passed where a Transaction.BlockRunnable is required; run
   * forwards the bundle it receives to the block.
   */
  static public class BundleRunnableProxy implements Transaction.BlockRunnable, gw.lang.reflect.gs.IGosuClassObject {

    final IBlock _block;
    final static String BLOCK_RUNNABLE_NAME;

    static {
        Bootstrap.init();
        BLOCK_RUNNABLE_NAME = "gw.transaction.Transaction.BlockRunnable";
    }

    /**
     * Constructor
     *
     * @param block  The Gosu block to wrap in a BlockRunnable
     */
    public BundleRunnableProxy(IBlock block) {_block = block;}

    /**
     * Delegates to the wrapped block.
     */
    @Override
    public String toString() {
      return _block.toString();
    }

    public void run(gw.pl.persistence.core.Bundle bundle) {
      // The bundle goes in as a one-element argument array and reaches the block's invoke as its
      // single Object parameter.
      _block.invokeWithArgs(new Bundle[]{bundle});
    }

    public IType getIntrinsicType() {return GosuRuntimeMethods.getType(this);}

  }

  /**
   * Creates the two patterns in the bundle handed over by BundleRunnableProxy.run, FormCPP01 first
   * and then FormIL17.
   */
  public class CreateFormPatternsBlock extends Procedure1 {
    static {
        Bootstrap.init();
    }

    @Override
    public final void invoke(Object o) {
      // The argument must be a Bundle; anything else fails this cast.
      Bundle bundle = (Bundle) o;
      // FormCPP01 applies to the CommercialPackage product alone, is endorsement-numbered with
      // priority 1, is inferred at quote time for submission, renewal, rewrite and policy change
      // jobs, and uses the generic always-added inference class.
      new FormPatternBuilder()
          .withCode("FormCPP01")
          .withFormNumber("CPP 01")
          .withEdition("00 00")
          .withDescription("Commercial Package Policy Definition")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(1)
          .withProduct("CommercialPackage")
          .withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange")
          .withLookup(true, DateUtil.createDateInstance(05, 21, 2009), (Date) null, (Jurisdiction) null, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .create(bundle);

      // FormIL17 shares the job list, lookup and inference settings with FormCPP01 but lists seven
      // products and takes priority 2.
      new FormPatternBuilder()
          .withCode("FormIL17")
          .withFormNumber("PF 01")
          .withEdition("00 00")
          .withDescription("Common Policy Conditions")
          .withInferenceTime(FormInferenceTime.TC_QUOTE)
          .withEndorsementNumbered(true)
          .withPriority(2)
          .withProduct("CommercialProperty").withProduct("InlandMarine").withProduct("GeneralLiability")
          .withProduct("BusinessAuto").withProduct("CommercialPackage").withProduct("PersonalAuto")
          .withProduct("BusinessOwners")
          .withJob("Submission").withJob("Renewal").withJob("Rewrite").withJob("PolicyChange")
          .withLookup(true, DateUtil.createDateInstance(05, 21, 2009), (Date) null, (Jurisdiction) null, (UWCompanyCode) null)
          .withInternalRemovalEndorsement(false)
          .withInternalReissueOnChange(false)
          .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
          .create(bundle);
    }
  }

}
