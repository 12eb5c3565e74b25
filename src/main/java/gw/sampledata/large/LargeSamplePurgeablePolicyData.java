package gw.sampledata.large;

import entity.Account;
import entity.Contact;
import entity.Job;
import entity.PolicyPeriod;

import gw.api.builder.PolicyChangeBuilder;
import gw.api.builder.RenewalBuilder;
import gw.api.productmodel.Product;
import gw.api.upgrade.PCCoercions;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.sampledata.AbstractSampleDataCollection;
import gw.sampledata.SampleDataConstants;

import manifold.internal.runtime.Bootstrap;

/**
 * Loads the data that the purge and prune processes can remove: each load method makes its own
 * company account (numbered from the prefix and its kind) with a Business Owners submission, and
 * returns the part to be purged.
 */
public abstract class LargeSamplePurgeablePolicyData extends AbstractSampleDataCollection implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  private static Product businessOwners() {
    return (Product) PCCoercions.makeProductModel(
        new LazyTypeResolver(() -> TypeSystem.getByFullName("gw.api.productmodel.Product", "_default_")), "BusinessOwners");
  }

  /**
   * A company account of that prefix and kind with a submission, bound or left a draft, a year
   * before the base date; returns the submission's period.
   */
  private static PolicyPeriod loadAccountWithSubmission(String prefix, String kind, boolean bound) {
    String accountNumber = prefix + kind;
    loadCompanyAccount(accountNumber, null, prefix + " " + kind + " Company", "2051", null, SampleDataConstants.ACCOUNT_COMPANY_NAMES);
    String jobNumber = accountNumber + "Sub";
    return bound
        ? loadSubmission(jobNumber, accountNumber, businessOwners(), SampleDataConstants.getBaseDateMinus(1.0, 0.0, 0.0), SampleDataConstants.ACCOUNT_COMPANY_NAMES, true, null)
        : loadDraftSubmission(jobNumber, accountNumber, businessOwners(), SampleDataConstants.getBaseDateMinus(1.0, 0.0, 0.0), SampleDataConstants.ACCOUNT_COMPANY_NAMES, null);
  }

  /**
   * A draft policy change of a submission, left behind as the change that a later one preempts:
   * its period is orphaned.
   */
  protected PolicyPeriod loadPurgeableOrphanedPeriod(String prefix) {
    final PolicyPeriod submission = loadAccountWithSubmission(prefix, "Orphan", true);
    final String changeNumber = prefix + "OrphanChange";
    runTransactionAsUser(null, "Orphaned change " + changeNumber, (bundle) -> {
      final PolicyPeriod basedOn = findPeriodByJobNumber(submission.getJob().getJobNumber(), bundle);
      new PolicyChangeBuilder(basedOn)
          .withJobNumber(changeNumber)
          .isDraft()
          .create(bundle);
      // The later change of the same period binds, preempting the draft one.
      new PolicyChangeBuilder(basedOn)
          .withJobNumber(prefix + "OrphanPreemptingChange")
          .create(bundle);
    });
    return latestPeriod(changeNumber);
  }

  /**
   * The period of a draft submission, which is temporary until the submission is quoted.
   */
  protected PolicyPeriod loadPurgeableTemporaryPeriod(String prefix) {
    return loadAccountWithSubmission(prefix, "Temporary", false);
  }

  /**
   * The period of a draft renewal, cloned from its submission's period.
   */
  protected PolicyPeriod loadPurgeableClonePeriod(String prefix) {
    final PolicyPeriod submission = loadAccountWithSubmission(prefix, "Clone", true);
    final String renewalNumber = prefix + "CloneRenewal";
    runTransactionAsUser(null, "Cloned renewal " + renewalNumber, (bundle) -> {
      new RenewalBuilder(findPeriodByJobNumber(submission.getJob().getJobNumber(), bundle))
          .withJobNumber(renewalNumber)
          .isDraft()
          .create(bundle);
    });
    return latestPeriod(renewalNumber);
  }

  /** The latest period of the job of that number, or null when the job was not made. */
  private static PolicyPeriod latestPeriod(String jobNumber) {
    final Job job = Job.finder.findJobByJobNumber(jobNumber);
    return job == null ? null : job.getLatestPeriod();
  }

  /**
   * A quoted submission's job, whose periods can be pruned and the job then purged.
   */
  protected Job loadPruneableAndPurgeableJobs(String prefix) {
    String accountNumber = prefix + "Job";
    loadCompanyAccount(accountNumber, null, prefix + " Job Company", "2051", null, SampleDataConstants.ACCOUNT_COMPANY_NAMES);
    PolicyPeriod period = loadSubmission(accountNumber + "Sub", accountNumber, businessOwners(),
        SampleDataConstants.getBaseDateMinus(1.0, 0.0, 0.0), SampleDataConstants.ACCOUNT_COMPANY_NAMES, false, null);
    return period == null ? null : period.getJob();
  }

  /**
   * The holder of a new person account, whose personal data can be purged with the accounts it
   * holds.
   */
  protected Contact loadPurgeableContactAndRelatedAccounts(String prefix) {
    Account account = loadPersonAccount(prefix + "Contact", "Pat", prefix + "Holder", SampleDataConstants.ACCOUNT_COMPANY_NAMES);
    return account == null ? null : account.getAccountHolderContact();
  }
}
