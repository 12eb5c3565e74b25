// Stand-in for the host's SubmissionBuilderBase: the base of the submission builders.
package gw.api.builder;

import entity.Account;
import entity.KeyableBean;
import entity.Policy;
import entity.PolicyPeriod;
import entity.ProducerCode;
import entity.Submission;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IArrayPropertyInfo;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.reflect.TypeSystem;

import typekey.BillingMethod;
import typekey.PolicyPeriodStatus;

import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Builds the draft policy period of a submission: its policy on the account, its submission job,
 * its locations and then its lines. Without a location given, the period gets one at the account's
 * first location; the first location is the primary one. There is no rating engine, so nothing is
 * rated; issuing moves the period to bound and gives its policy a number.
 */
public class SubmissionBuilderBase<B extends SubmissionBuilderBase> extends DataBuilder<PolicyPeriod, B> {
  private static final AtomicLong NUMBERS = new AtomicLong(1000);

  private Object account = new AccountBuilder();
  private String productCode;

  public SubmissionBuilderBase() {
    super(TypeSystem.get(PolicyPeriod.class));
    addPopulator(-1, (BeanPopulator<PolicyPeriod>) period -> {
      if (period.getPolicyLocations().length == 0) {
        new PolicyLocationBuilder().createOnce(period, period.getBundle());
      }
      period.setFieldValue("PrimaryLocation", period.getPolicyLocations()[0]);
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

  /** The period's policy goes on that account (none makes a new one). */
  @SuppressWarnings("unchecked")
  public B withAccount(Account existing) {
    account = existing != null ? existing : new AccountBuilder();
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

  /** The period gets that contact role (a driver, an insured, ...). */
  public B withPolicyContactRole(PolicyContactRoleBuilder role) {
    return addArrayElement(getBeanType().getTypeInfo().getProperty("PolicyContactRoles"), role);
  }

  /** The period is left in the period status of that name. */
  public B withStatus(SubmissionStatus status) {
    return set("Status", PolicyPeriodStatus.get(status.name().toUpperCase()));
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

  /** Locations are made before the lines, whatever the order of the calls. */
  public B withPolicyLocation(PolicyLocationBuilder location) {
    return addPopulator(-2, new BuilderArrayPopulator<PolicyPeriod>(array("PolicyLocations"), location));
  }

  public B withPolicyLine(PolicyLineBuilderBase line) {
    return addPopulator(0, new BuilderArrayPopulator<PolicyPeriod>(array("Lines"), line));
  }

  /** The period is bound and its policy issued once it is made. */
  public B issuePolicy() {
    return addPopulator(Integer.MAX_VALUE, (BeanPopulator<PolicyPeriod>) SubmissionBuilderBase::bindAndIssue);
  }

  /** Binds and issues the period this builder made last. */
  public void bindAndIssueSubmission() {
    bindAndIssue(getLastCreatedBean());
  }

  static void bindAndIssue(PolicyPeriod period) {
    period.setFieldValue("Status", PolicyPeriodStatus.TC_BOUND);
    period.setFieldValue("Locked", true);
    if (period.getPolicy().getPolicyNumber() == null) {
      period.getPolicy().setFieldValue("PolicyNumber", nextNumber());
    }
  }

  private IArrayPropertyInfo array(String name) {
    return (IArrayPropertyInfo) getBeanType().getTypeInfo().getProperty(name);
  }
}
