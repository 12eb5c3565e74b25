/*
 * Command that rates an existing job. It finds the job from the JobNumber argument, stops with a
 * message if the job is absent or the current user cannot view it, and checks whether the latest
 * period's job process allows rating. When it does, requestRate runs inside a new bundle and the
 * job page opens. Otherwise a message shows the period's status code.
 */
package gw.command.critical;

import com.guidewire.pc.system.dependency.PCDependencies;

import entity.Job;
import entity.PolicyPeriod;
import entity.User;

import gw.api.community.PublicUserUtil;
import gw.command.BaseCommand;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.job.JobConditions;
import gw.job.JobProcess;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bundle;
import gw.policy.PolicyPeriodBaseEnhancement;
import gw.transaction.Transaction;

import manifold.internal.runtime.Bootstrap;

import pcf.JobForward;

import typekey.PolicyPeriodStatus;

public class Rate extends BaseCommand implements IGosuClassObject
{
  static {
    Bootstrap.init();
  }

  public Rate() {
  }

  public void wJob() {
    String jobNumber = getArgumentAsString("JobNumber");
    Job job = PCDependencies.getJobFinder().findJobByJobNumber(jobNumber);

    if (job == null) {
      displayMessage("Invalid job number: " + jobNumber);
      return;
    }

    PublicUserUtil util = User.util;
    User currentUser = util == null ? null : util.getCurrentUser();
    if (!currentUser.canView(job)) {
      displayMessage("Insufficient permission");
      return;
    }

    // held in an array so the bundle block can replace it with the bundle's copy
    final PolicyPeriod[] period = { job.getLatestPeriod() };

    JobProcess process = period[0] == null ? null : PolicyPeriodBaseEnhancement.getJobProcess(period[0]);
    // Only an okay result proceeds; a null conditions object takes the refusal branch.
    JobConditions conditions = process.canRequestRate();
    if (conditions != null && conditions.isOkay()) {
      // The period is added to a fresh bundle so rating changes a writable copy, which the
      // transaction then handles.
      Transaction.runWithNewBundle(new Transaction.BlockRunnable() {
        @Override
        public void run(Bundle bundle) {
            period[0] = bundle.add(period[0]);
            JobProcess jobProcess = period[0] == null ? null : PolicyPeriodBaseEnhancement.getJobProcess(period[0]);
            jobProcess.requestRate();
        }
      });
    } else {
      PolicyPeriodStatus status = period[0] == null ? null : period[0].getStatus();
      displayMessage("Cannot rate job " + job.getJobNumber() + " with current status of '"
          + (status == null ? null : status.getCode()) + "'");
      return;
    }

    // Navigates using the bundle's copy stored back into the array.
    JobForward.go(period[0] == null ? null : period[0].getJob(), period[0]);
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
