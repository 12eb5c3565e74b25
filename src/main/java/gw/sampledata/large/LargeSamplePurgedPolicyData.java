/*
 * Produces purged and pruned sample data by loading purgeable records through the inherited
 * loaders and handing each one to the platform purger. Each of the five steps first checks its own
 * boolean configuration parameter and returns early if that parameter is null or false. Each step
 * that runs sends its data to PCDependenciesGateway's purger and throws IllegalStateException if
 * the purge is not confirmed. A placeholder account is created last, and isAlreadyLoaded looks for
 * that account's number.
 */
package gw.sampledata.large;

import entity.PolicyPeriod;

import gw.api.personaldata.purge.PersonalDataPurgeResult;
import gw.api.personaldata.purge.PersonalDataPurgeStatus;
import gw.api.system.BooleanParameterKey;
import gw.api.system.PCConfigParameters;
import gw.api.system.PCDependenciesGateway;
import gw.api.system.PLConfigParameters;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.sampledata.SampleDataConstants;

import java.util.Objects;

import manifold.internal.runtime.Bootstrap;

/**
 * Loads purgeable sample data and sends it to the purger, then creates
 * 1 placeholder Account that marks this collection as loaded.
 */
public class LargeSamplePurgedPolicyData extends LargeSamplePurgeablePolicyData implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  @Override
  public String getCollectionName() {
    return "Purged and Pruned Policies/Accounts";
  }

  @Override
  public boolean isAlreadyLoaded() {
    // The marker account exists only once load has completed, because load creates it as its final
    // step.
    return accountLoaded("PurgeadDataLoaded");
  }

  @Override
  public void load() {
    // If any step throws, load stops before the placeholder account is created and isAlreadyLoaded
    // stays false.
    loadPurgedOrphanedPeriod();
    loadPurgedTemporaryPeriod();
    loadPurgedClonePeriod();
    loadPrunedAndPurgedJobs();
    loadPurgedContactAndRelatedAccounts();
    // The placeholder is created even when configuration skips every purge step, so the collection
    // still counts as loaded.
    final var accountPurged = loadCompanyAccount("PurgeadDataLoaded", null, "PurgedPlaceholder", "2051", null, SampleDataConstants.ACCOUNT_COMPANY_NAMES);
  }

  protected void loadPurgedContactAndRelatedAccounts() {
    final BooleanParameterKey enabledKey = PLConfigParameters.PersonalDataDestructionEnabled;
    // A missing key or a null value is treated the same as a disabled setting.
    final Boolean enabled = enabledKey == null ? null : (Boolean) enabledKey.getValue();
    if (enabled == null || !enabled) {
      // Skipped unless personal data destruction is enabled
      return;
    }

    final var purgeableContactAndRelatedAccounts = loadPurgeableContactAndRelatedAccounts("Purged");
    final PersonalDataPurgeResult result = PCDependenciesGateway.getPersonalDataPurger().purgeContactForPersonalData(purgeableContactAndRelatedAccounts);
    final PersonalDataPurgeStatus status = result == null ? null : result.getStatus();

    // Objects.equals also handles a null result or null status, so anything other than
    // CompletePurgeExecuted counts as a failure, including a missing result.
    if (!Objects.equals(status, PersonalDataPurgeStatus.CompletePurgeExecuted)) {
      throw new IllegalStateException("Could not purge contact and account for LargeSamplePurgedPolicyData");
    }
  }

  protected void loadPurgedTemporaryPeriod() {
    final BooleanParameterKey enabledKey = PCConfigParameters.PurgeTemporaryPolicyPeriodsEnabled;
    final Boolean enabled = enabledKey == null ? null : (Boolean) enabledKey.getValue();
    if (enabled == null || !enabled) {
      // Skipped unless purging temporary policy periods is enabled
      return;
    }

    final var purgeableTemporaryPeriod = loadPurgeableTemporaryPeriod("Purged");
    // The purger reports success as a boolean, and false is turned into an exception.
    final var purged = PCDependenciesGateway.getPurger().sendPolicyPeriodToBePurged(purgeableTemporaryPeriod);

    if (!purged) {
      throw new IllegalStateException("Could not purge temporary period for LargeSamplePurgedPolicyData");
    }
  }

  protected void loadPurgedClonePeriod() {
    // The cloned-period step uses the same parameter as the temporary-period step, so both steps
    // run or both are skipped.
    final BooleanParameterKey enabledKey = PCConfigParameters.PurgeTemporaryPolicyPeriodsEnabled;
    final Boolean enabled = enabledKey == null ? null : (Boolean) enabledKey.getValue();
    if (enabled == null || !enabled) {
      // Skipped unless purging temporary policy periods is enabled
      return;
    }

    final var purgeableClonedPeriod = loadPurgeableClonePeriod("Purged");
    // If no clone period is loaded, this step does nothing and raises no error, unlike the other
    // steps.
    if (purgeableClonedPeriod != null) {
      final var purged = PCDependenciesGateway.getPurger().sendClonedPolicyPeriodToBePurged(purgeableClonedPeriod);

      if (!purged) {
        throw new IllegalStateException("Could not purge cloned period for LargeSamplePurgedPolicyData");
      }
    }
  }

  protected void loadPurgedOrphanedPeriod() {
    final BooleanParameterKey enabledKey = PCConfigParameters.PurgeOrphanedPolicyPeriodsEnabled;
    final Boolean enabled = enabledKey == null ? null : (Boolean) enabledKey.getValue();
    if (enabled == null || !enabled) {
      // Skipped unless purging orphaned policy periods is enabled
      return;
    }

    // The period is kept in an array so the nested lambdas can read it.
    final PolicyPeriod[] orphan = new PolicyPeriod[1];
    orphan[0] = loadPurgeableOrphanedPeriod("Purged");
    runBlockAsUser("bbaker", "LargeSamplePurgedPolicyData -- bbaker", () -> {
      // The orphaned period is sent to the purger inside a transaction run as bbaker, and a failed
      // purge throws from within that transaction.
      runTransactionAsUser(null, "Preempted Change of PurgeOrphanSub", (bundle) -> {
        final var orphanedPeriodPurged = PCDependenciesGateway.getPurger().sendPolicyPeriodToBePurged(orphan[0]);

        if (!orphanedPeriodPurged) {
          throw new IllegalStateException("Could not purge orphaned period for LargeSamplePurgedPolicyData");
        }
      });
    });

  }

  protected void loadPrunedAndPurgedJobs() {
    final BooleanParameterKey enabledKey = PCConfigParameters.PruneAndPurgeJobsEnabled;
    final Boolean enabled = enabledKey == null ? null : (Boolean) enabledKey.getValue();
    if (enabled == null || !enabled) {
      // Skipped unless pruning and purging jobs is enabled
      return;
    }

    // The "PrunedAndPurged" argument differs from the "Purged" argument that every other step
    // passes to its loader.
    final var purgeableJob = loadPruneableAndPurgeableJobs("PrunedAndPurged");
    final var purged = PCDependenciesGateway.getPurger().sendJobToBePurged(purgeableJob);

    if (!purged) {
      throw new IllegalStateException("Could not purge and prune job for LargeSamplePurgedPolicyData");
    }
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
