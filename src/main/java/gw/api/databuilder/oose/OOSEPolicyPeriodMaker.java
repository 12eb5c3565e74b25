package gw.api.databuilder.oose;

import entity.PolicyPeriod;

import gw.api.builder.PolicyChangeBuilder;
import gw.api.builder.SubmissionBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.function.IProcedure1;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.transaction.Transaction;

import java.util.Date;
import java.util.List;

import manifold.internal.runtime.Bootstrap;

import org.junit.Assert;

/**
 * Creates one or more policy changes (through OOSE) for a job or policy change.
 * <p/>
 * "makeOOSEPeriod" creates and issues a submission and then a sequence of policy changes, one per given date.
 * "withChange" creates a single draft policy change based on the current bound period.
 */

public class OOSEPolicyPeriodMaker implements IGosuClassObject {

  PolicyPeriod _period;

  static {
    Bootstrap.init();
  }

  /**
   * Creates the submission in its own new bundle. It is not bound or issued here.
   */
  public OOSEPolicyPeriodMaker(final SubmissionBuilder builder){

    //** Running block in transaction with a new bundle

    gw.transaction.Transaction.runWithNewBundle( new Transaction.BlockRunnable(){

        //** Block execution logic*/
        public void run(gw.pl.persistence.core.Bundle targetBundle){

          //** Creating the submission*/
          _period = builder.create(targetBundle);

        }
      });
  }

  public static PolicyPeriod makeOOSEPeriod(final SubmissionBuilder builder, final List<IProcedure1<PolicyPeriod>> initBlocks, final Date[] dates){

   //** Running block in transaction with a new bundle

   final PolicyPeriod[] basedOn = new PolicyPeriod[1]; //** result of block execution is place here*/
   gw.transaction.Transaction.runWithNewBundle( new Transaction.BlockRunnable(){

     //** Block execution logic*/
     public void run(gw.pl.persistence.core.Bundle targetBundle) {

       //** Creating prior submission*/
       PolicyPeriod submission = builder.create(targetBundle);

       // The first init block is applied to the submission before it is bound and issued.
       // initBlocks must therefore be non-empty even when there are no dates.
       IProcedure1<PolicyPeriod> changeInitializer = initBlocks.get(0);
       changeInitializer.invoke(submission);

       builder.bindAndIssueSubmission(); //** Commit first submission*/

       basedOn[0] = submission;

       //** Creating policy change for every date */

       int dateCount = dates == null ? 0 : dates.length;
       // A null dates array means no changes, and the issued submission is returned.
       for (int index = 0; index < dateCount; index++) {

         Date policyChangeEffectiveDate = dates[index];
         // A date on the same day as the base period start is replaced by the exact start, time
         // included.
         if(gw.util.GWBaseDateCoreEnhancement.compareIgnoreTime(policyChangeEffectiveDate
           , basedOn[0] != null ? basedOn[0].getPeriodStart() : (java.util.Date) null) == 0){
           policyChangeEffectiveDate =  basedOn[0] != null ? basedOn[0].getPeriodStart() : (java.util.Date) null;
         }

         PolicyChangeBuilder policyChangeBuilder = new PolicyChangeBuilder()
           .withBasedOnPeriod(basedOn[0])
           .withEffectiveDate(policyChangeEffectiveDate).isDraft();

         //** Creating policy change with the given effective date*/
         PolicyPeriod change = policyChangeBuilder.create(targetBundle);

         // Block at index 0 is used again for the first change. initBlocks needs at least as many
         // entries as dates.
         changeInitializer = initBlocks.get(index);
         changeInitializer.invoke(change);

         //** All but the last change are quoted and bound*/
         if (index != dateCount - 1) {
           policyChangeBuilder.requestQuote();
           policyChangeBuilder.bind();
         }

         basedOn[0] = change;
       }

     }
   });

   return basedOn[0];
  }

  public PolicyPeriod getPeriod(){
    return _period;
  }

  public void setPeriod(PolicyPeriod newPeriod){
    _period = newPeriod;
  }

  public PolicyPeriod withChange(Date effectiveDate, IProcedure1<PolicyPeriod> initBlock){

    Boolean locked = _period == null ? null : (Boolean) _period.isLocked();
    // Only locked periods are accepted. A null _period fails here.
    Assert.assertTrue("Can only create policy changes based on bound periods", locked == null ? false : locked.booleanValue());
    Date policyChangeEffectiveDate = effectiveDate;
    if(gw.util.GWBaseDateCoreEnhancement.compareIgnoreTime(policyChangeEffectiveDate
      , _period != null ? _period.getPeriodStart() : (java.util.Date) null) == 0){
      policyChangeEffectiveDate =  _period != null ? _period.getPeriodStart() : (java.util.Date) null;
    }
    PolicyChangeBuilder policyChangeBuilder = new PolicyChangeBuilder().withBasedOnPeriod(_period)
      .withEffectiveDate(policyChangeEffectiveDate).isDraft();
    // Created without an explicit bundle. _period now holds the draft change, so a later call
    // fails the lock assertion unless it is bound first.
    _period = policyChangeBuilder.create();
    initBlock.invoke(_period);
    return _period;
  }

  public IType getIntrinsicType(){
    return GosuRuntimeMethods.getType(this);
  }

}
