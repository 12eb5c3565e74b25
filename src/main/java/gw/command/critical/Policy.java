/*
 * Developer commands that create sample policies and move them through the submission steps.
 * asBound, wIssuance, wDraft, wQuote and wRate read the PolicyLine argument and get a committed
 * period from draftPeriod. All but wDraft then request a rate, a quote, a bind or an issuance on
 * its submission process and commit again. Each ends by opening the policy file or the job page.
 * createCCPolicy instead builds a fixed chain of transactions with builders, each committed before
 * the next is based on it, and it only navigates when the final policy number already exists.
 */
package gw.command.critical;

import entity.PolicyPeriod;
import entity.PolicyPriNamedInsured;

import gw.api.builder.CancellationBuilder;
import gw.api.builder.PolicyChangeBuilder;
import gw.api.builder.RenewalBuilder;
import gw.api.builder.RewriteBuilder;
import gw.api.builder.SubmissionBuilder;
import gw.command.BaseCommand;
import gw.contact.PolicyContactRoleEnhancement;
import gw.internal.gosu.ir.transform.expression.MemberAccessTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.policy.PolicyPeriodBaseEnhancement;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

import pcf.JobForward;
import pcf.PolicyFileForward;

/**
 * Policy generation
 */
public class Policy extends BaseCommand implements IGosuClassObject
{
  static {
    // Runs once when the class is loaded, before any command method can run.
    Bootstrap.init();
  }

  public Policy() {
  }

  //this method will create a policy, generate a quote on it, and bind it
  public PolicyPeriod asBound() {
    String polLine = getArgumentAsString("PolicyLine");
    PolicyPeriod period = draftPeriod(polLine);
    // draftPeriod has already committed, so the quote is requested on a saved period, and bindOnly
    // follows on that quoted period.
    PolicyPeriodBaseEnhancement.getSubmissionProcess(period).requestQuote();
    PolicyPeriodBaseEnhancement.getSubmissionProcess(period).bindOnly();
    // Saves the quote and bind results before navigating, so the policy file shows the bound
    // state.
    period.getBundle().commit();
    // Opens the policy file as of the period start rather than the edit effective date.
    PolicyFileForward.go(period.getPolicyNumber(), period.getPeriodStart());
    return period;
  }

  //this method will create a policy, generate a quote on it, and issue it
  public PolicyPeriod wIssuance() {
    String polLine = getArgumentAsString("PolicyLine");
    PolicyPeriod period = draftPeriod(polLine);
    PolicyPeriodBaseEnhancement.getSubmissionProcess(period).requestQuote();
    // Same path as asBound, except issue replaces bindOnly.
    PolicyPeriodBaseEnhancement.getSubmissionProcess(period).issue();
    period.getBundle().commit();
    PolicyFileForward.go(period.getPolicyNumber(), period.getPeriodStart());
    return period;
  }

  //this method will create a policy, and leave it in the "draft" status
  public PolicyPeriod wDraft() {
    String polLine = getArgumentAsString("PolicyLine");
    PolicyPeriod period = draftPeriod(polLine);
    // No process step and no second commit, so the submission job page opens on the period as
    // draftPeriod saved it.
    JobForward.go(period.getSubmission(), period);
    return period;
  }

  //this method will create a policy and generate a quote on it
  public void wQuote() {
    String polLine = getArgumentAsString("PolicyLine");
    PolicyPeriod period = draftPeriod(polLine);
    PolicyPeriodBaseEnhancement.getSubmissionProcess(period).requestQuote();
    period.getBundle().commit();
    JobForward.go(period.getSubmission(), period);
  }

  /**
   * Same as wQuote but requests only a rate, then stays on the job page.
   */
  public void wRate() {
    String polLine = getArgumentAsString("PolicyLine");
    PolicyPeriod period = draftPeriod(polLine);
    PolicyPeriodBaseEnhancement.getSubmissionProcess(period).requestRate();
    period.getBundle().commit();
    JobForward.go(period.getSubmission(), period);
  }

  // builds a sample period for the given line (workers' comp when unknown or missing)
  // and labels its primary named insured with the line name
  public PolicyPeriod draftPeriod(String policyLine) {
    PolicyPeriod period;
    // A null argument maps to "wc", and lowercasing makes matching case-insensitive: "BOP" selects
    // the bop generator. Any unmatched code falls to the default, which is also workers' comp.
    switch (policyLine == null ? "wc" : policyLine.toLowerCase()) {
      case "wc": period = SamplePolicyGenerator.wWCLine(); break;
      case "ba": period = SamplePolicyGenerator.wBALine(); break;
      case "cp": period = SamplePolicyGenerator.wCPLine(); break;
      case "bop": period = SamplePolicyGenerator.wBOPLine(); break;
      case "hop": period = SamplePolicyGenerator.wHOPLine(); break;
      case "gl": period = SamplePolicyGenerator.wGLLine(); break;
      case "im": period = SamplePolicyGenerator.wIMLine(); break;
      case "pa": period = SamplePolicyGenerator.wPALine(); break;
      // The three flags are set one at a time for cpp-cp, cpp-gl and cpp-im, and all together for
      // plain cpp.
      case "cpp": period = SamplePolicyGenerator.wCPPLine(true, true, true); break;
      case "cpp-gl": period = SamplePolicyGenerator.wCPPLine(false, true, false); break;
      case "cpp-im": period = SamplePolicyGenerator.wCPPLine(false, false, true); break;
      case "cpp-cp": period = SamplePolicyGenerator.wCPPLine(true, false, false); break;
      default: period = SamplePolicyGenerator.wWCLine();
    }
    PolicyPriNamedInsured insured = period.getPrimaryNamedInsured();
    // Creates the primary named insured on the period when the generator left none.
    if (insured == null) {
      insured = (PolicyPriNamedInsured) MemberAccessTransformer.autoCreateEntityInstance(period,
          "entity.PolicyPeriod", "PrimaryNamedInsured");
    }
    if (insured == null) {
      throw new NullPointerException();
    }
    // Uses the raw argument, not the resolved code: "xyz" builds a workers' comp period but names
    // the insured "XYZ", while null gives "WC".
    PolicyContactRoleEnhancement.setFirstName(insured, policyLine == null ? "WC" : policyLine.toUpperCase());
    // Commits so every caller receives a saved period before any quote, rate or navigation.
    period.getBundle().commit();
    return period;
  }


  public void createCCPolicy() {
    PolicyPeriod period = entity.Policy.finder.findPolicyPeriodByPolicyNumberAndAsOfDate("4775949863-03", CoreDateEnhancement.getToday());

    // If a policy with the rewrite's number exists, the chain was built before. The method then
    // only opens that period as of today and creates nothing.
    if (entity.Policy.finder.findPolicyByPolicyNumber("4775949863-03") != null) {
      PolicyFileForward.go(period == null ? null : period.getPolicyNumber(),
          period == null ? null : period.getEditEffectiveDate());
      return;
    }

    // Relative to today: effective 24 months ago, renewal 12 months ago, cancellation 6 months
    // ago, rewrite 3 months ago.
    Date effDate = CoreDateEnhancement.addYears(CoreDateEnhancement.getToday(), -2);
    Date renDate = CoreDateEnhancement.addYears(effDate, 1);
    Date canDate = CoreDateEnhancement.addMonths(renDate, 6);
    Date rewriteDate = CoreDateEnhancement.addMonths(canDate, 3);


    // Each createAndCommit persists its period before the next builder is based on it, so this
    // order must be kept.
    PolicyPeriod policyChangePeriod = ((new PolicyChangeBuilder()
        .withPolicyNumber("4775949863-01"))
        .withEffectiveDate(effDate))
        .createAndCommit();

    PolicyPeriod renewalPeriod = ((new RenewalBuilder()
        .withBasedOnPeriod(policyChangePeriod))
        .withPolicyNumber("4775949863-02"))
        .createAndCommit();

    // Cancels the renewed term at canDate with a pro-rata refund.
    PolicyPeriod cancellationPeriod = ((new CancellationBuilder()
        .withProrataRefund()
        .withBasedOnPeriod(renewalPeriod))
        .withEffectiveDate(canDate))
        .createAndCommit();

    // Its policy number is the one checked at the start, so creating it makes later calls skip the
    // whole chain.
    PolicyPeriod rewritePeriod = (((new RewriteBuilder()
        .withBasedOnPeriod(cancellationPeriod))
        .withEffectiveDate(rewriteDate))
        .withPeriodStart(rewriteDate)
        .withPolicyNumber("4775949863-03"))
        .createAndCommit();

    // The workers' comp and general liability submissions reuse this policy's account, so all the
    // policies share one account.
    entity.Policy policy = policyChangePeriod == null ? null : policyChangePeriod.getPolicy();

    PolicyPeriod wcPolicyChangePeriod = (((new SubmissionBuilder()
        .withAccount(policy == null ? null : policy.getAccount()))
        .withProduct("WorkersComp"))
        .withEffectiveDate(effDate))
        .createAndCommit();

    // The renewal is committed but not kept; only its creation matters.
    new RenewalBuilder()
        .withBasedOnPeriod(wcPolicyChangePeriod)
        .withPolicyNumber("4775949865-02")
        .createAndCommit();

    entity.Policy policy1 = policyChangePeriod == null ? null : policyChangePeriod.getPolicy();

    PolicyPeriod glPolicyChangePeriod = (((new SubmissionBuilder()
        .withAccount(policy1 == null ? null : policy1.getAccount()))
        .withProduct("GeneralLiability"))
        .withEffectiveDate(effDate))
        .createAndCommit();

    new RenewalBuilder()
        .withBasedOnPeriod(glPolicyChangePeriod)
        .withPolicyNumber("4775949866-02")
        .createAndCommit();


    PolicyFileForward.go(rewritePeriod == null ? null : rewritePeriod.getPolicyNumber(),
        rewritePeriod == null ? null : rewritePeriod.getEditEffectiveDate());
  }

  public void wCP() {
    // Uses another generator overload that takes location and building counts from the arguments.
    // Nothing is committed here.
    PolicyPeriod period = SamplePolicyGenerator.wCPLine(getArgumentAsInt("locations"), getArgumentAsInt("buildings"));
    JobForward.go(period == null ? null : period.getSubmission(), period);
  }

  /**
   * Returns the runtime Gosu type of this instance.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
