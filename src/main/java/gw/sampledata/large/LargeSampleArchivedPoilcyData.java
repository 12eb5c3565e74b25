/*
 * Builds a sample account with a BusinessOwners policy history and archives its first period. A
 * company account is loaded, and then, acting as user bbaker, a submission is created, a renewal
 * is built from that submission, and a carrier cancellation is built from the renewal. Each later
 * job finds the period it builds on by job number, so the steps must run in this order.
 * isAlreadyLoaded checks the account number that load creates, so a loaded collection is not built
 * twice.
 */
package gw.sampledata.large;

import entity.PolicyPeriod;

import gw.api.archive.PCArchivingTestUtil;
import gw.api.builder.CancellationBuilder;
import gw.api.builder.RenewalBuilder;
import gw.api.productmodel.Product;
import gw.api.upgrade.PCCoercions;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.sampledata.AbstractSampleDataCollection;
import gw.sampledata.SampleData;
import gw.sampledata.SampleDataConstants;

import manifold.internal.runtime.Bootstrap;

/**
 * Creates 1 Account with 1 Business Owners Submission.
 * Creates 1 Business Owners Renewal.
 * Creates 1 Business Owners Cancellation.
 * Archives the Submission's Policy Period afterwards.
 */
public class LargeSampleArchivedPoilcyData extends AbstractSampleDataCollection implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  @Override
  public String getCollectionName() {
    return "Large Archived Policies";
  }

  @Override
  public boolean isAlreadyLoaded() {
    return accountLoaded("D000123446");
  }

  @Override
  public void load() {
    final var account = loadCompanyAccount("D000123446", null, "Old Time Shop", "2022", null, SampleDataConstants.ACCOUNT_COMPANY_NAMES);
    // A one-element array lets the lambda hand the submission period back out, because a lambda
    // cannot assign a local variable.
    final PolicyPeriod[] archivePeriod = new PolicyPeriod[1];
    runBlockAsUser("bbaker", "LargeSamplePolicyData -- bbaker", () -> {
      final Product product = (Product) PCCoercions.makeProductModel(
          new LazyTypeResolver(() -> TypeSystem.getByFullName("gw.api.productmodel.Product", "_default_")), "BusinessOwners");
      // The returned period is kept for archiving, and its job number 123443433 is how the renewal
      // below finds it.
      archivePeriod[0] = loadSubmission("123443433", "D000123446", product, SampleDataConstants.getBaseDateMinus(2.0, 0.0, 90.0), SampleDataConstants.ACCOUNT_COMPANY_NAMES, true, null);
      SampleData.flushMessageQueues();
      // Each job runs in its own transaction, and the renewal looks up the submission period again
      // inside that transaction's bundle.
      runTransactionAsUser(null, "Renewal 123467822", (bundle) -> {
        new RenewalBuilder()
          .withJobNumber("123467822")
          .withBasedOnPeriod(findPeriodByJobNumber("123443433", bundle))
          .create(bundle);
      });
      runTransactionAsUser(null, "Cancellation 123467917", (bundle) -> {
        // The cancellation builds on the renewal period, matched by the renewal's job number
        // 123467822.
        final var basedOnPeriod = findPeriodByJobNumber("123467822", bundle);
        new CancellationBuilder()
          .withJobNumber("123467917")
          .withBasedOnPeriod(basedOnPeriod)
          .withEffectiveDate(CoreDateEnhancement.addMonths(basedOnPeriod == null ? null : basedOnPeriod.getPeriodStart(), 1))
          .canceledByCarrier()
          .canceledForNonpayment()
          .withProrataRefund()
          .create(bundle);
      });
    });
    // Archiving runs only after the whole user block has finished, so the renewal and cancellation
    // already exist when the submission period is archived.
    PCArchivingTestUtil.archive(false, archivePeriod[0]);

  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
