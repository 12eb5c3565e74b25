// Stand-in for the host's SubmissionBuilderBase: the base of the submission builders.
package gw.api.builder;

import entity.Account;
import entity.KeyableBean;
import entity.Policy;
import entity.PolicyPeriod;
import entity.ProducerCode;
import entity.ProducerSelection;
import entity.Submission;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IArrayPropertyInfo;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.api.productmodel.Product;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.BeanStore;
import gw.pl.persistence.core.Bundle;

import typekey.BillingMethod;
import typekey.PolicyPeriodStatus;
import typekey.State;

import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Builds the policy period of a submission: its policy on the account, its submission job, its
 * primary location (at the account's first location unless one is named), the further locations
 * and then its lines. There is no rating engine, so nothing is rated. The period ends bound, its
 * policy issued with a number, unless a draft, a quote or another status is asked for.
 */
public class SubmissionBuilderBase<B extends SubmissionBuilderBase> extends DataBuilder<PolicyPeriod, B> {
  private static final AtomicLong NUMBERS = new AtomicLong(1000);

  private Object account = new AccountBuilder();
  private String productCode;
  private boolean doNotIssue;
  private boolean statusAsked;
  private PolicyLocationBuilder primaryLocation;

  public SubmissionBuilderBase() {
    super(TypeSystem.get(PolicyPeriod.class));
    addPopulator(-3, (BeanPopulator<PolicyPeriod>) period -> period.setFieldValue("PrimaryLocation",
        (primaryLocation != null ? primaryLocation : new PolicyLocationBuilder()).createOnce(period, period.getBundle())));
    addPopulator(Integer.MAX_VALUE, (BeanPopulator<PolicyPeriod>) period -> {
      if (!statusAsked && !doNotIssue) {
        bindAndIssue(period);
      }
    });
  }

  /** The next number of the job and policy number sequence. */
  static String nextNumber() {
    return String.valueOf(NUMBERS.incrementAndGet());
  }

  protected PolicyPeriod createBean(BuilderContext context) {
    PolicyPeriod period = new PolicyPeriod(context.getBundle());
    Policy policy = new Policy(period);
    policy.setFieldValue("Account", account instanceof AccountBuilder
        ? ((AccountBuilder) account).createOnce(null, context.getBundle()) : account);
    policy.setFieldValue("ProductCode", productCode);
    Submission job = new Submission(period);
    job.setFieldValue("JobNumber", nextNumber());
    period.setFieldValue("Policy", policy);
    period.setFieldValue("Job", job);
    period.setFieldValue("Status", PolicyPeriodStatus.TC_DRAFT);
    period.setFieldValue("PeriodStart", CoreDateEnhancement.getToday());
    return period;
  }

  @SuppressWarnings("unchecked")
  public B withAccount(AccountBuilder accountBuilder) {
    account = accountBuilder;
    return (B) this;
  }

  @SuppressWarnings("unchecked")
  public B withProduct(String code) {
    productCode = code;
    return (B) this;
  }

  public B withEffectiveDate(Date date) {
    return set("PeriodStart", date);
  }

  /** The stand-in has no validation rules, so the period is not checked. */
  @SuppressWarnings("unchecked")
  public B withValidation() {
    return (B) this;
  }

  /** A further location; locations are made before the lines, whatever the order of the calls. */
  public B withPolicyLocation(PolicyLocationBuilder location) {
    return addPopulator(-2, new BuilderArrayPopulator<PolicyPeriod>(array("PolicyLocations"), location));
  }

  public B withPolicyLine(PolicyLineBuilderBase line) {
    return addPopulator(0, new BuilderArrayPopulator<PolicyPeriod>(array("Lines"), line));
  }

  /** The period is bound and its policy issued once it is made. */
  public B issuePolicy() {
    return addPopulator(Integer.MAX_VALUE, (BeanPopulator<PolicyPeriod>) period -> {
      if (!doNotIssue) {
        bindAndIssue(period);
      }
    });
  }

  /** Binds and issues the period this builder made last. */
  public void bindAndIssueSubmission() {
    bindAndIssue(getLastCreatedBean());
  }

  private static void bindAndIssue(PolicyPeriod period) {
    period.setFieldValue("Status", PolicyPeriodStatus.TC_BOUND);
    period.setFieldValue("Locked", true);
    if (period.getPolicy().getPolicyNumber() == null) {
      period.getPolicy().setFieldValue("PolicyNumber", nextNumber());
    }
  }

  private IArrayPropertyInfo array(String name) {
    return (IArrayPropertyInfo) getBeanType().getTypeInfo().getProperty(name);
  }

  @SuppressWarnings("unchecked")
  public B withAccount(Account account) {
    this.account = account;
    return (B) this;
  }

  public B withProduct(Product product) {
    return withProduct(product.getCode());
  }

  public B withJobNumber(String jobNumber) {
    return addPopulator((BeanPopulator<PolicyPeriod>) period -> period.getJob().setFieldValue("JobNumber", jobNumber));
  }

  public B isDraft() {
    statusAsked = true;
    return set("Status", PolicyPeriodStatus.TC_DRAFT);
  }

  public B isQuoted() {
    statusAsked = true;
    return set("Status", PolicyPeriodStatus.TC_QUOTED);
  }

  public B withBaseState(State state) {
    return set("BaseState", state);
  }

  public B withReportingPlan() {
    return set("ReportingPlan", true);
  }

  /** The stand-in's submission creates no line-level clauses of its own, so there is none to turn off. */
  @SuppressWarnings("unchecked")
  public B dontCreateLineLevelClauses() {
    return (B) this;
  }

  /** A selection of the first committed producer code, in the bundle given. */
  public static ProducerSelection makeProducerSelection(Bundle bundle) {
    ProducerSelection selection = new ProducerSelection(bundle);
    BeanStore.get().all(ProducerCode.class).stream().findFirst().ifPresent(pc -> selection.setFieldValue("ProducerCode", pc));
    return selection;
  }

  public B withProducerSelection(ProducerSelection selection) {
    return set("ProducerCodeOfRecord", selection.getProducerCode());
  }

  /** The producer code of record is the committed producer code of that code. */
  public B withProducer(String code) {
    return set("ProducerCodeOfRecord", BeanStore.get().all(ProducerCode.class).stream()
        .filter(pc -> code.equals(pc.getCode())).findFirst().orElseThrow(() -> new IllegalArgumentException("No producer code " + code)));
  }

  public B withPolicyContactRole(PolicyContactRoleBuilder role) {
    return addArrayElement(array("PolicyContactRoles"), role);
  }

  public B withSecondaryNamedInsured(PolicySecNamedInsuredBuilder role) {
    return withPolicyContactRole(role);
  }

  /** The period's primary location is made by that builder. */
  @SuppressWarnings("unchecked")
  public B withPrimaryPolicyLocation(PolicyLocationBuilder location) {
    primaryLocation = location;
    return (B) this;
  }

  /** The period is not issued, even when issuing was asked for. */
  @SuppressWarnings("unchecked")
  public B doNotIssuePolicy() {
    doNotIssue = true;
    return (B) this;
  }

  public B withProducer(ProducerCode producerCode) {
    return withProducerCodeOfRecord(producerCode);
  }

  public B withProducerCodeOfRecord(ProducerCode producerCode) {
    return set("ProducerCodeOfRecord", producerCode);
  }

  public B withBillingMethod(BillingMethod billingMethod) {
    return set("BillingMethod", billingMethod);
  }

  public B withPaymentPlanID(String paymentPlanID) {
    return set("PaymentPlanID", paymentPlanID);
  }

  /** The period is left in the period status of that name; a bound one is issued too. */
  public B withStatus(SubmissionStatus status) {
    statusAsked = status != SubmissionStatus.BOUND;
    return set("Status", PolicyPeriodStatus.get(status.name()));
  }
}
