/*
 * Builds sample policies by running one maker per job type, where each maker loops over a fixed
 * list of eight product types and every status of that job type's status enum. load() calls the
 * eight makers in a fixed order. For each product/status pair, make() opens a logged step and
 * calls makeJobChain, which runs a ChainBlock in a fresh transaction bundle through
 * BlockRunnableProxy. A chain first creates the period its job needs: a submission, plus a
 * cancellation of it for reinstatements and rewrites. It then creates the job itself with the
 * requested status. Steps pass results through one-element arrays, and each maker keeps a stack of
 * log labels so nested steps log their full path.
 */
package gw.sampledata.monolinejobstatus;

import entity.PolicyPeriod;

import gw.api.builder.CancellationBuilder;
import gw.api.builder.CancellationStatus;
import gw.api.builder.IssuanceBuilder;
import gw.api.builder.IssuanceStatus;
import gw.api.builder.PolicyChangeBuilder;
import gw.api.builder.PolicyChangeStatus;
import gw.api.builder.ReinstatementBuilder;
import gw.api.builder.ReinstatementStatus;
import gw.api.builder.RenewalBuilder;
import gw.api.builder.RenewalStatus;
import gw.api.builder.RewriteBuilder;
import gw.api.builder.RewriteNewAccountBuilder;
import gw.api.builder.RewriteNewAccountStatus;
import gw.api.builder.RewriteStatus;
import gw.api.builder.SubmissionBuilderBase;
import gw.api.builder.SubmissionStatus;
import gw.api.system.PCLoggerCategory;
import gw.config.CommonServices;
import gw.lang.reflect.TypeSystem;
import gw.sampledata.AbstractSampleDataCollection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * Sample data with one policy for every combination of product type, job type and job status.
 * Each job type has its own nested maker class.
 */
public class ProductXJobStatusPolicyData extends AbstractSampleDataCollection implements gw.lang.reflect.gs.IGosuClassObject {
  /**
   * The eight makers are held statically, so every instance of this collection shares them, and
   * their log-label stacks persist across calls to load().
   */
  static final CancellationsMaker CANCELLATIONS_MAKER;
  static final IssuancesMaker ISSUANCES_MAKER;
  static final PolicyChangesMaker POLICY_CHANGES_MAKER;
  static final ReinstatementsMaker REINSTATEMENTS_MAKER;
  static final RenewalsMaker RENEWALS_MAKER;
  static final RewritesMaker REWRITES_MAKER;
  static final RewriteNewAccountsMaker REWRITE_NEW_ACCOUNTS_MAKER;
  static final SubmissionsMaker SUBMISSIONS_MAKER;

  static  {
    manifold.internal.runtime.Bootstrap.init();
    // Each maker is created once when the class loads; its constructor only stores a resolver
    // around its own statusType() method.
    CANCELLATIONS_MAKER = new CancellationsMaker();
    ISSUANCES_MAKER = new IssuancesMaker();
    POLICY_CHANGES_MAKER = new PolicyChangesMaker();
    REINSTATEMENTS_MAKER = new ReinstatementsMaker();
    RENEWALS_MAKER = new RenewalsMaker();
    REWRITES_MAKER = new RewritesMaker();
    REWRITE_NEW_ACCOUNTS_MAKER = new RewriteNewAccountsMaker();
    SUBMISSIONS_MAKER = new SubmissionsMaker();
  }

  public ProductXJobStatusPolicyData() {
  }

  @Override
  public String getCollectionName() {
    return "Product x Job Status Policies";
  }

  /**
   * Always reports not loaded, so a caller that checks this before calling load() will run load()
   * again, and every run builds a new set of chains.
   */
  @Override
  public boolean isAlreadyLoaded() {
    return false;
  }

  @Override
  public void load() {
    // Each maker creates its own based-on submissions inside its own chains, so no maker depends
    // on output from an earlier one; the order fixes only the sequence of bundles and log output.
    CANCELLATIONS_MAKER.make();
    ISSUANCES_MAKER.make();
    POLICY_CHANGES_MAKER.make();
    REINSTATEMENTS_MAKER.make();
    RENEWALS_MAKER.make();
    REWRITES_MAKER.make();
    REWRITE_NEW_ACCOUNTS_MAKER.make();
    SUBMISSIONS_MAKER.make();
  }

  /**
   * For each product and cancellation status, creates a new submission and cancels it with a
   * prorata refund, effective two months after the period start.
   */
  public static class CancellationsMaker extends JobsMaker<CancellationStatus> implements gw.lang.reflect.gs.IGosuClassObject {
    static  {
      manifold.internal.runtime.Bootstrap.init();
    }

    public CancellationsMaker() {
      super(new gw.lang.reflect.LazyTypeResolver(CancellationsMaker::statusType));
    }

    /**
     * Looks up the status enum's type by name for the lazy resolver; it is needed only when
     * getIntrinsicType() builds the parameterized maker type.
     */
    private static gw.lang.reflect.IType statusType() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.api.builder.CancellationStatus", "_default_");
    }

    /**
     * Every enum constant yields one chain per product type, so this maker runs 8 ×
     * values().length chains, each in its own bundle.
     */
    @Override
    public CancellationStatus[] getJobStatuses() {
      return CancellationStatus.values();
    }

    /**
     * The relative name of this type ends the top-level log label and is also the label of the job
     * step pushed by logJobTypeAndRun.
     */
    @Override
    public gw.lang.reflect.IType getJobType() {
      return gw.lang.reflect.TypeSystem.getByFullName("entity.Cancellation", "_default_");
    }

    /**
     * Wraps the arguments in one-element arrays for the block, then runs the block in a new
     * bundle; the proxy adapts the block to the BlockRunnable type that runWithNewBundle takes.
     */
    @Override
    public void makeJobChain(gw.lang.reflect.IType productType, CancellationStatus status) {
      ChainBlock chain = new ChainBlock(new gw.lang.reflect.IType[]{productType}, new CancellationStatus[]{status});
      gw.transaction.Transaction.runWithNewBundle(chain == null ? null : new ChainBlock.BlockRunnableProxy(chain));
    }

    /**
     * The block runs once per chain and receives the new bundle as its only argument; the job is
     * created in that same bundle.
     */
    public class ChainBlock extends gw.lang.function.Procedure1 {
      private final gw.lang.reflect.IType[] productType;
      private final CancellationStatus[] status;
      static  {
        manifold.internal.runtime.Bootstrap.init();
      }

      public ChainBlock(gw.lang.reflect.IType[] productType, CancellationStatus[] status) {
        super();
        this.productType = productType;
        this.status = status;
      }

      public final void invoke(Object param0) {
        // The bundle arrives as Object because the proxy passes it through invokeWithArgs, so it
        // is cast back here before use.
        gw.pl.persistence.core.Bundle bundle = (gw.pl.persistence.core.Bundle) param0;
        gw.pl.persistence.core.Bundle[] arg_bundle = {bundle};
        // A one-element cell that holds the submission period, so the nested action can read it
        // when it runs.
        PolicyPeriod[] basedOn = new PolicyPeriod[1];
        // The submission is created and logged under "Based-on Submission" before the job step is
        // pushed, so the cancellation step sees whatever period this call returned.
        basedOn[0] = makeBasedOnSubmission(arg_bundle[0], productType[0]);
        logJobTypeAndRun(new CancellationAction(arg_bundle, basedOn, status));
      }

      public class CancellationAction extends gw.lang.function.Procedure0 {
        private final gw.pl.persistence.core.Bundle[] bundle;
        private final PolicyPeriod[] basedOn;
        private final CancellationStatus[] status;
        static  {
          manifold.internal.runtime.Bootstrap.init();
        }

        public CancellationAction(gw.pl.persistence.core.Bundle[] bundle, PolicyPeriod[] basedOn, CancellationStatus[] status) {
          super();
          this.bundle = bundle;
          this.basedOn = basedOn;
          this.status = status;
        }

        public final void invoke() {
          // Worked example: the submission's effective date is four months before today, per
          // getConfiguredSubmissionBuilder. If the period starts on that date, adding two months
          // makes the cancellation effective about two months before today, inside the period.
          CancellationBuilder builder = new CancellationBuilder(basedOn[0]).withProrataRefund();
          // The null test guards only the getPeriodStart() call.
          PolicyPeriod period = basedOn[0];
          builder.withEffectiveDate(gw.lang.enhancements.CoreDateEnhancement.addMonths((period == null ? (java.util.Date) null : period.getPeriodStart()), 2))
              .withStatus(status[0]).create(bundle[0]);
        }
      }

      /**
       * Adapts the block to Transaction.BlockRunnable: run() forwards the bundle as the block's
       * single argument, and toString() reports the block's own string.
       */
      public static class BlockRunnableProxy implements gw.transaction.Transaction.BlockRunnable, gw.lang.reflect.gs.IGosuClassObject {
        final gw.lang.function.IBlock _block;
        static final java.lang.String BLOCK_RUNNABLE_NAME = "gw.transaction.Transaction.BlockRunnable";
        static  {
          manifold.internal.runtime.Bootstrap.init();
        }

        public BlockRunnableProxy(gw.lang.function.IBlock block) {
          _block = block;
        }

        public void run(gw.pl.persistence.core.Bundle bundle) {
          _block.invokeWithArgs(new gw.pl.persistence.core.Bundle[]{bundle});
        }

        public String toString() {
          return _block.toString();
        }

        public gw.lang.reflect.IType getIntrinsicType() {
          return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
        }

      }
    }

    /**
     * This maker is not generic, so its runtime type is returned as is; JobsMaker's version
     * parameterizes it by the status type instead.
     */
    public gw.lang.reflect.IType getIntrinsicType() {
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
    }

  }

  /**
   * For each product and issuance status, creates a submission and then issues it with that
   * status.
   */
  public static class IssuancesMaker extends JobsMaker<IssuanceStatus> implements gw.lang.reflect.gs.IGosuClassObject {
    static  {
      manifold.internal.runtime.Bootstrap.init();
    }

    public IssuancesMaker() {
      super(new gw.lang.reflect.LazyTypeResolver(IssuancesMaker::statusType));
    }

    private static gw.lang.reflect.IType statusType() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.api.builder.IssuanceStatus", "_default_");
    }

    @Override
    public IssuanceStatus[] getJobStatuses() {
      return IssuanceStatus.values();
    }

    @Override
    public gw.lang.reflect.IType getJobType() {
      return gw.lang.reflect.TypeSystem.getByFullName("entity.Issuance", "_default_");
    }

    /**
     * Every submission this maker creates goes through this override, including the based-on one,
     * because makeSubmission calls getConfiguredSubmissionBuilder virtually. It adds
     * doNotIssuePolicy() to the shared configuration.
     */
    @Override
    public SubmissionBuilderBase getConfiguredSubmissionBuilder(gw.lang.reflect.IType productType) {
      SubmissionBuilderBase builder = super.getConfiguredSubmissionBuilder(productType);
      return builder.doNotIssuePolicy();
    }

    /**
     * Same shape as the cancellation maker: one chain per product/status pair, each run in its own
     * new bundle.
     */
    @Override
    public void makeJobChain(gw.lang.reflect.IType productType, IssuanceStatus status) {
      ChainBlock chain = new ChainBlock(new gw.lang.reflect.IType[]{productType}, new IssuanceStatus[]{status});
      gw.transaction.Transaction.runWithNewBundle(chain == null ? null : new ChainBlock.BlockRunnableProxy(chain));
    }

    public class ChainBlock extends gw.lang.function.Procedure1 {
      private final gw.lang.reflect.IType[] productType;
      private final IssuanceStatus[] status;
      static  {
        manifold.internal.runtime.Bootstrap.init();
      }

      public ChainBlock(gw.lang.reflect.IType[] productType, IssuanceStatus[] status) {
        super();
        this.productType = productType;
        this.status = status;
      }

      public final void invoke(Object param0) {
        gw.pl.persistence.core.Bundle bundle = (gw.pl.persistence.core.Bundle) param0;
        gw.pl.persistence.core.Bundle[] arg_bundle = {bundle};
        PolicyPeriod[] basedOn = new PolicyPeriod[1];
        // makeSubmission dispatches to this maker's override, so the period made here is built
        // with doNotIssuePolicy().
        basedOn[0] = makeBasedOnSubmission(arg_bundle[0], productType[0]);
        logJobTypeAndRun(new IssuanceAction(arg_bundle, basedOn, status));
      }

      public class IssuanceAction extends gw.lang.function.Procedure0 {
        private final gw.pl.persistence.core.Bundle[] bundle;
        private final PolicyPeriod[] basedOn;
        private final IssuanceStatus[] status;
        static  {
          manifold.internal.runtime.Bootstrap.init();
        }

        public IssuanceAction(gw.pl.persistence.core.Bundle[] bundle, PolicyPeriod[] basedOn, IssuanceStatus[] status) {
          super();
          this.bundle = bundle;
          this.basedOn = basedOn;
          this.status = status;
        }

        public final void invoke() {
          // Issues the based-on submission with the requested status, in the same bundle that
          // created it.
          new IssuanceBuilder(basedOn[0]).withStatus(status[0]).create(bundle[0]);
        }
      }

      public static class BlockRunnableProxy implements gw.transaction.Transaction.BlockRunnable, gw.lang.reflect.gs.IGosuClassObject {
        final gw.lang.function.IBlock _block;
        static final java.lang.String BLOCK_RUNNABLE_NAME = "gw.transaction.Transaction.BlockRunnable";
        static  {
          manifold.internal.runtime.Bootstrap.init();
        }

        public BlockRunnableProxy(gw.lang.function.IBlock block) {
          _block = block;
        }

        public void run(gw.pl.persistence.core.Bundle bundle) {
          _block.invokeWithArgs(new gw.pl.persistence.core.Bundle[]{bundle});
        }

        public String toString() {
          return _block.toString();
        }

        public gw.lang.reflect.IType getIntrinsicType() {
          return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
        }

      }
    }

    public gw.lang.reflect.IType getIntrinsicType() {
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
    }

  }

  /**
   * For each product and policy-change status, creates a submission and a policy change on it,
   * effective two months after the period start.
   */
  public static class PolicyChangesMaker extends JobsMaker<PolicyChangeStatus> implements gw.lang.reflect.gs.IGosuClassObject {
    static  {
      manifold.internal.runtime.Bootstrap.init();
    }

    public PolicyChangesMaker() {
      super(new gw.lang.reflect.LazyTypeResolver(PolicyChangesMaker::statusType));
    }

    private static gw.lang.reflect.IType statusType() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.api.builder.PolicyChangeStatus", "_default_");
    }

    @Override
    public PolicyChangeStatus[] getJobStatuses() {
      return PolicyChangeStatus.values();
    }

    @Override
    public gw.lang.reflect.IType getJobType() {
      return gw.lang.reflect.TypeSystem.getByFullName("entity.PolicyChange", "_default_");
    }

    @Override
    public void makeJobChain(gw.lang.reflect.IType productType, PolicyChangeStatus status) {
      ChainBlock chain = new ChainBlock(new gw.lang.reflect.IType[]{productType}, new PolicyChangeStatus[]{status});
      gw.transaction.Transaction.runWithNewBundle(chain == null ? null : new ChainBlock.BlockRunnableProxy(chain));
    }

    public class ChainBlock extends gw.lang.function.Procedure1 {
      private final gw.lang.reflect.IType[] productType;
      private final PolicyChangeStatus[] status;
      static  {
        manifold.internal.runtime.Bootstrap.init();
      }

      public ChainBlock(gw.lang.reflect.IType[] productType, PolicyChangeStatus[] status) {
        super();
        this.productType = productType;
        this.status = status;
      }

      public final void invoke(Object param0) {
        gw.pl.persistence.core.Bundle bundle = (gw.pl.persistence.core.Bundle) param0;
        gw.pl.persistence.core.Bundle[] arg_bundle = {bundle};
        PolicyPeriod[] basedOn = new PolicyPeriod[1];
        basedOn[0] = makeBasedOnSubmission(arg_bundle[0], productType[0]);
        // The change step is pushed only after the submission step has returned and been popped,
        // so the two log lines share only the top-level label.
        logJobTypeAndRun(new PolicyChangeAction(arg_bundle, basedOn, status));
      }

      public class PolicyChangeAction extends gw.lang.function.Procedure0 {
        private final gw.pl.persistence.core.Bundle[] bundle;
        private final PolicyPeriod[] basedOn;
        private final PolicyChangeStatus[] status;
        static  {
          manifold.internal.runtime.Bootstrap.init();
        }

        public PolicyChangeAction(gw.pl.persistence.core.Bundle[] bundle, PolicyPeriod[] basedOn, PolicyChangeStatus[] status) {
          super();
          this.bundle = bundle;
          this.basedOn = basedOn;
          this.status = status;
        }

        public final void invoke() {
          PolicyChangeBuilder builder = new PolicyChangeBuilder(basedOn[0]);
          PolicyPeriod period = basedOn[0];
          // Uses the same two-month offset as the cancellation maker but sets no refund method;
          // with a period starting four months back, the change lands about two months before
          // today.
          builder.withEffectiveDate(gw.lang.enhancements.CoreDateEnhancement.addMonths((period == null ? (java.util.Date) null : period.getPeriodStart()), 2))
              .withStatus(status[0]).create(bundle[0]);
        }
      }

      public static class BlockRunnableProxy implements gw.transaction.Transaction.BlockRunnable, gw.lang.reflect.gs.IGosuClassObject {
        final gw.lang.function.IBlock _block;
        static final java.lang.String BLOCK_RUNNABLE_NAME = "gw.transaction.Transaction.BlockRunnable";
        static  {
          manifold.internal.runtime.Bootstrap.init();
        }

        public BlockRunnableProxy(gw.lang.function.IBlock block) {
          _block = block;
        }

        public void run(gw.pl.persistence.core.Bundle bundle) {
          _block.invokeWithArgs(new gw.pl.persistence.core.Bundle[]{bundle});
        }

        public String toString() {
          return _block.toString();
        }

        public gw.lang.reflect.IType getIntrinsicType() {
          return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
        }

      }
    }

    public gw.lang.reflect.IType getIntrinsicType() {
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
    }

  }

  /**
   * For each product and reinstatement status, builds a three-step chain: a submission, a
   * cancellation of it, and then a reinstatement based on the cancellation's period.
   */
  public static class ReinstatementsMaker extends JobsMaker<ReinstatementStatus> implements gw.lang.reflect.gs.IGosuClassObject {
    static  {
      manifold.internal.runtime.Bootstrap.init();
    }

    public ReinstatementsMaker() {
      super(new gw.lang.reflect.LazyTypeResolver(ReinstatementsMaker::statusType));
    }

    private static gw.lang.reflect.IType statusType() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.api.builder.ReinstatementStatus", "_default_");
    }

    @Override
    public ReinstatementStatus[] getJobStatuses() {
      return ReinstatementStatus.values();
    }

    @Override
    public gw.lang.reflect.IType getJobType() {
      return gw.lang.reflect.TypeSystem.getByFullName("entity.Reinstatement", "_default_");
    }

    @Override
    public void makeJobChain(gw.lang.reflect.IType productType, ReinstatementStatus status) {
      ChainBlock chain = new ChainBlock(new gw.lang.reflect.IType[]{productType}, new ReinstatementStatus[]{status});
      gw.transaction.Transaction.runWithNewBundle(chain == null ? null : new ChainBlock.BlockRunnableProxy(chain));
    }

    public class ChainBlock extends gw.lang.function.Procedure1 {
      private final gw.lang.reflect.IType[] productType;
      private final ReinstatementStatus[] status;
      static  {
        manifold.internal.runtime.Bootstrap.init();
      }

      public ChainBlock(gw.lang.reflect.IType[] productType, ReinstatementStatus[] status) {
        super();
        this.productType = productType;
        this.status = status;
      }

      public final void invoke(Object param0) {
        gw.pl.persistence.core.Bundle bundle = (gw.pl.persistence.core.Bundle) param0;
        gw.pl.persistence.core.Bundle[] arg_bundle = {bundle};
        // submissionPeriod and basedOn are separate cells: the cancellation action reads the first
        // and writes the second, and the reinstatement action reads the second.
        PolicyPeriod[] submissionPeriod = new PolicyPeriod[1];
        submissionPeriod[0] = makeBasedOnSubmission(arg_bundle[0], productType[0]);
        PolicyPeriod[] basedOn = new PolicyPeriod[1];
        // basedOn starts null and is filled only when BasedOnCancellationAction runs. If the two
        // steps below were swapped, the reinstatement builder would receive null.
        basedOn[0] = (PolicyPeriod) null;
        // Logged as "<top label>: Based-on Cancellation"; the cancellation's period comes back
        // through basedOn[0] rather than a return value.
        logInfoAndRun("Based-on Cancellation", new BasedOnCancellationAction(arg_bundle, basedOn, submissionPeriod));
        logJobTypeAndRun(new ReinstatementAction(arg_bundle, basedOn, status));
      }

      /**
       * Reads basedOn[0] when invoke() runs, not when it is constructed, because the cell is still
       * null at construction time.
       */
      public class ReinstatementAction extends gw.lang.function.Procedure0 {
        private final gw.pl.persistence.core.Bundle[] bundle;
        private final PolicyPeriod[] basedOn;
        private final ReinstatementStatus[] status;
        static  {
          manifold.internal.runtime.Bootstrap.init();
        }

        public ReinstatementAction(gw.pl.persistence.core.Bundle[] bundle, PolicyPeriod[] basedOn, ReinstatementStatus[] status) {
          super();
          this.bundle = bundle;
          this.basedOn = basedOn;
          this.status = status;
        }

        public final void invoke() {
          // Reinstates the period produced by the cancellation step, with the requested status, in
          // the chain's bundle.
          new ReinstatementBuilder(basedOn[0]).withStatus(status[0]).create(bundle[0]);
        }
      }

      /**
       * Cancels the submission period using the builder's defaults; no effective date or refund
       * method is set here.
       */
      public class BasedOnCancellationAction extends gw.lang.function.Procedure0 {
        private final gw.pl.persistence.core.Bundle[] bundle;
        private final PolicyPeriod[] basedOn;
        private final PolicyPeriod[] submissionPeriod;
        static  {
          manifold.internal.runtime.Bootstrap.init();
        }

        public BasedOnCancellationAction(gw.pl.persistence.core.Bundle[] bundle, PolicyPeriod[] basedOn, PolicyPeriod[] submissionPeriod) {
          super();
          this.bundle = bundle;
          this.basedOn = basedOn;
          this.submissionPeriod = submissionPeriod;
        }

        public final void invoke() {
          CancellationBuilder builder = new CancellationBuilder(submissionPeriod[0]);
          // Writes into the same array the reinstatement action holds; this store is what links
          // the two steps.
          basedOn[0] = builder.create(bundle[0]);
        }
      }

      /**
       * The same adapter as in the other chain blocks; each chain block has its own copy.
       */
      public static class BlockRunnableProxy implements gw.transaction.Transaction.BlockRunnable, gw.lang.reflect.gs.IGosuClassObject {
        final gw.lang.function.IBlock _block;
        static final java.lang.String BLOCK_RUNNABLE_NAME = "gw.transaction.Transaction.BlockRunnable";
        static  {
          manifold.internal.runtime.Bootstrap.init();
        }

        public BlockRunnableProxy(gw.lang.function.IBlock block) {
          _block = block;
        }

        public void run(gw.pl.persistence.core.Bundle bundle) {
          _block.invokeWithArgs(new gw.pl.persistence.core.Bundle[]{bundle});
        }

        public String toString() {
          return _block.toString();
        }

        public gw.lang.reflect.IType getIntrinsicType() {
          return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
        }

      }
    }

    public gw.lang.reflect.IType getIntrinsicType() {
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
    }

  }

  /**
   * For each product and renewal status, renews a fresh submission directly, with no job in
   * between.
   */
  public static class RenewalsMaker extends JobsMaker<RenewalStatus> implements gw.lang.reflect.gs.IGosuClassObject {
    static  {
      manifold.internal.runtime.Bootstrap.init();
    }

    public RenewalsMaker() {
      super(new gw.lang.reflect.LazyTypeResolver(RenewalsMaker::statusType));
    }

    private static gw.lang.reflect.IType statusType() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.api.builder.RenewalStatus", "_default_");
    }

    @Override
    public RenewalStatus[] getJobStatuses() {
      return RenewalStatus.values();
    }

    @Override
    public gw.lang.reflect.IType getJobType() {
      return gw.lang.reflect.TypeSystem.getByFullName("entity.Renewal", "_default_");
    }

    @Override
    public void makeJobChain(gw.lang.reflect.IType productType, RenewalStatus status) {
      ChainBlock chain = new ChainBlock(new gw.lang.reflect.IType[]{productType}, new RenewalStatus[]{status});
      gw.transaction.Transaction.runWithNewBundle(chain == null ? null : new ChainBlock.BlockRunnableProxy(chain));
    }

    public class ChainBlock extends gw.lang.function.Procedure1 {
      private final gw.lang.reflect.IType[] productType;
      private final RenewalStatus[] status;
      static  {
        manifold.internal.runtime.Bootstrap.init();
      }

      public ChainBlock(gw.lang.reflect.IType[] productType, RenewalStatus[] status) {
        super();
        this.productType = productType;
        this.status = status;
      }

      public final void invoke(Object param0) {
        gw.pl.persistence.core.Bundle bundle = (gw.pl.persistence.core.Bundle) param0;
        gw.pl.persistence.core.Bundle[] arg_bundle = {bundle};
        PolicyPeriod[] basedOn = new PolicyPeriod[1];
        basedOn[0] = makeBasedOnSubmission(arg_bundle[0], productType[0]);
        // The renewal is based on the submission period made in this same bundle a moment earlier.
        logJobTypeAndRun(new RenewalAction(arg_bundle, basedOn, status));
      }

      public class RenewalAction extends gw.lang.function.Procedure0 {
        private final gw.pl.persistence.core.Bundle[] bundle;
        private final PolicyPeriod[] basedOn;
        private final RenewalStatus[] status;
        static  {
          manifold.internal.runtime.Bootstrap.init();
        }

        public RenewalAction(gw.pl.persistence.core.Bundle[] bundle, PolicyPeriod[] basedOn, RenewalStatus[] status) {
          super();
          this.bundle = bundle;
          this.basedOn = basedOn;
          this.status = status;
        }

        public final void invoke() {
          // Only the status is set on the builder; no date is given, so the renewal follows the
          // builder's own handling of the submission period.
          new RenewalBuilder(basedOn[0]).withStatus(status[0]).create(bundle[0]);
        }
      }

      public static class BlockRunnableProxy implements gw.transaction.Transaction.BlockRunnable, gw.lang.reflect.gs.IGosuClassObject {
        final gw.lang.function.IBlock _block;
        static final java.lang.String BLOCK_RUNNABLE_NAME = "gw.transaction.Transaction.BlockRunnable";
        static  {
          manifold.internal.runtime.Bootstrap.init();
        }

        public BlockRunnableProxy(gw.lang.function.IBlock block) {
          _block = block;
        }

        public void run(gw.pl.persistence.core.Bundle bundle) {
          _block.invokeWithArgs(new gw.pl.persistence.core.Bundle[]{bundle});
        }

        public String toString() {
          return _block.toString();
        }

        public gw.lang.reflect.IType getIntrinsicType() {
          return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
        }

      }
    }

    public gw.lang.reflect.IType getIntrinsicType() {
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
    }

  }

  /**
   * Same three-step chain as reinstatements: a submission, a cancellation of it, then a rewrite of
   * the cancelled period.
   */
  public static class RewritesMaker extends JobsMaker<RewriteStatus> implements gw.lang.reflect.gs.IGosuClassObject {
    static  {
      manifold.internal.runtime.Bootstrap.init();
    }

    public RewritesMaker() {
      super(new gw.lang.reflect.LazyTypeResolver(RewritesMaker::statusType));
    }

    private static gw.lang.reflect.IType statusType() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.api.builder.RewriteStatus", "_default_");
    }

    @Override
    public RewriteStatus[] getJobStatuses() {
      return RewriteStatus.values();
    }

    @Override
    public gw.lang.reflect.IType getJobType() {
      return gw.lang.reflect.TypeSystem.getByFullName("entity.Rewrite", "_default_");
    }

    @Override
    public void makeJobChain(gw.lang.reflect.IType productType, RewriteStatus status) {
      ChainBlock chain = new ChainBlock(new gw.lang.reflect.IType[]{productType}, new RewriteStatus[]{status});
      gw.transaction.Transaction.runWithNewBundle(chain == null ? null : new ChainBlock.BlockRunnableProxy(chain));
    }

    public class ChainBlock extends gw.lang.function.Procedure1 {
      private final gw.lang.reflect.IType[] productType;
      private final RewriteStatus[] status;
      static  {
        manifold.internal.runtime.Bootstrap.init();
      }

      public ChainBlock(gw.lang.reflect.IType[] productType, RewriteStatus[] status) {
        super();
        this.productType = productType;
        this.status = status;
      }

      public final void invoke(Object param0) {
        gw.pl.persistence.core.Bundle bundle = (gw.pl.persistence.core.Bundle) param0;
        gw.pl.persistence.core.Bundle[] arg_bundle = {bundle};
        PolicyPeriod[] submissionPeriod = new PolicyPeriod[1];
        submissionPeriod[0] = makeBasedOnSubmission(arg_bundle[0], productType[0]);
        PolicyPeriod[] basedOn = new PolicyPeriod[1];
        // Stays null until BasedOnCancellationAction stores its result; RewriteAction must run
        // after that step.
        basedOn[0] = (PolicyPeriod) null;
        logInfoAndRun("Based-on Cancellation", new BasedOnCancellationAction(arg_bundle, basedOn, submissionPeriod));
        logJobTypeAndRun(new RewriteAction(arg_bundle, basedOn, status));
      }

      public class RewriteAction extends gw.lang.function.Procedure0 {
        private final gw.pl.persistence.core.Bundle[] bundle;
        private final PolicyPeriod[] basedOn;
        private final RewriteStatus[] status;
        static  {
          manifold.internal.runtime.Bootstrap.init();
        }

        public RewriteAction(gw.pl.persistence.core.Bundle[] bundle, PolicyPeriod[] basedOn, RewriteStatus[] status) {
          super();
          this.bundle = bundle;
          this.basedOn = basedOn;
          this.status = status;
        }

        public final void invoke() {
          // Reads the cancelled period from the shared cell at invoke time, after the cancellation
          // step has filled it.
          new RewriteBuilder(basedOn[0]).withStatus(status[0]).create(bundle[0]);
        }
      }

      public class BasedOnCancellationAction extends gw.lang.function.Procedure0 {
        private final gw.pl.persistence.core.Bundle[] bundle;
        private final PolicyPeriod[] basedOn;
        private final PolicyPeriod[] submissionPeriod;
        static  {
          manifold.internal.runtime.Bootstrap.init();
        }

        public BasedOnCancellationAction(gw.pl.persistence.core.Bundle[] bundle, PolicyPeriod[] basedOn, PolicyPeriod[] submissionPeriod) {
          super();
          this.bundle = bundle;
          this.basedOn = basedOn;
          this.submissionPeriod = submissionPeriod;
        }

        public final void invoke() {
          CancellationBuilder builder = new CancellationBuilder(submissionPeriod[0]);
          // Default cancellation of the submission; the returned period becomes the base for the
          // rewrite.
          basedOn[0] = builder.create(bundle[0]);
        }
      }

      public static class BlockRunnableProxy implements gw.transaction.Transaction.BlockRunnable, gw.lang.reflect.gs.IGosuClassObject {
        final gw.lang.function.IBlock _block;
        static final java.lang.String BLOCK_RUNNABLE_NAME = "gw.transaction.Transaction.BlockRunnable";
        static  {
          manifold.internal.runtime.Bootstrap.init();
        }

        public BlockRunnableProxy(gw.lang.function.IBlock block) {
          _block = block;
        }

        public void run(gw.pl.persistence.core.Bundle bundle) {
          _block.invokeWithArgs(new gw.pl.persistence.core.Bundle[]{bundle});
        }

        public String toString() {
          return _block.toString();
        }

        public gw.lang.reflect.IType getIntrinsicType() {
          return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
        }

      }
    }

    public gw.lang.reflect.IType getIntrinsicType() {
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
    }

  }

  /**
   * Same three-step chain as rewrites, but it ends with RewriteNewAccountBuilder instead of
   * RewriteBuilder.
   */
  public static class RewriteNewAccountsMaker extends JobsMaker<RewriteNewAccountStatus> implements gw.lang.reflect.gs.IGosuClassObject {
    static  {
      manifold.internal.runtime.Bootstrap.init();
    }

    public RewriteNewAccountsMaker() {
      super(new gw.lang.reflect.LazyTypeResolver(RewriteNewAccountsMaker::statusType));
    }

    private static gw.lang.reflect.IType statusType() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.api.builder.RewriteNewAccountStatus", "_default_");
    }

    @Override
    public RewriteNewAccountStatus[] getJobStatuses() {
      return RewriteNewAccountStatus.values();
    }

    @Override
    public gw.lang.reflect.IType getJobType() {
      return gw.lang.reflect.TypeSystem.getByFullName("entity.RewriteNewAccount", "_default_");
    }

    @Override
    public void makeJobChain(gw.lang.reflect.IType productType, RewriteNewAccountStatus status) {
      ChainBlock chain = new ChainBlock(new gw.lang.reflect.IType[]{productType}, new RewriteNewAccountStatus[]{status});
      gw.transaction.Transaction.runWithNewBundle(chain == null ? null : new ChainBlock.BlockRunnableProxy(chain));
    }

    public class ChainBlock extends gw.lang.function.Procedure1 {
      private final gw.lang.reflect.IType[] productType;
      private final RewriteNewAccountStatus[] status;
      static  {
        manifold.internal.runtime.Bootstrap.init();
      }

      public ChainBlock(gw.lang.reflect.IType[] productType, RewriteNewAccountStatus[] status) {
        super();
        this.productType = productType;
        this.status = status;
      }

      public final void invoke(Object param0) {
        gw.pl.persistence.core.Bundle bundle = (gw.pl.persistence.core.Bundle) param0;
        gw.pl.persistence.core.Bundle[] arg_bundle = {bundle};
        PolicyPeriod[] submissionPeriod = new PolicyPeriod[1];
        submissionPeriod[0] = makeBasedOnSubmission(arg_bundle[0], productType[0]);
        PolicyPeriod[] basedOn = new PolicyPeriod[1];
        basedOn[0] = (PolicyPeriod) null;
        // The cancellation step runs and publishes basedOn[0] before the rewrite-new-account step
        // reads it; this order is required.
        logInfoAndRun("Based-on Cancellation", new BasedOnCancellationAction(arg_bundle, basedOn, submissionPeriod));
        logJobTypeAndRun(new RewriteNewAccountAction(arg_bundle, basedOn, status));
      }

      public class RewriteNewAccountAction extends gw.lang.function.Procedure0 {
        private final gw.pl.persistence.core.Bundle[] bundle;
        private final PolicyPeriod[] basedOn;
        private final RewriteNewAccountStatus[] status;
        static  {
          manifold.internal.runtime.Bootstrap.init();
        }

        public RewriteNewAccountAction(gw.pl.persistence.core.Bundle[] bundle, PolicyPeriod[] basedOn, RewriteNewAccountStatus[] status) {
          super();
          this.bundle = bundle;
          this.basedOn = basedOn;
          this.status = status;
        }

        public final void invoke() {
          // Rewrites the cancelled period with the requested status, reading it from the cell
          // filled by the preceding step.
          new RewriteNewAccountBuilder(basedOn[0]).withStatus(status[0]).create(bundle[0]);
        }
      }

      public class BasedOnCancellationAction extends gw.lang.function.Procedure0 {
        private final gw.pl.persistence.core.Bundle[] bundle;
        private final PolicyPeriod[] basedOn;
        private final PolicyPeriod[] submissionPeriod;
        static  {
          manifold.internal.runtime.Bootstrap.init();
        }

        public BasedOnCancellationAction(gw.pl.persistence.core.Bundle[] bundle, PolicyPeriod[] basedOn, PolicyPeriod[] submissionPeriod) {
          super();
          this.bundle = bundle;
          this.basedOn = basedOn;
          this.submissionPeriod = submissionPeriod;
        }

        public final void invoke() {
          CancellationBuilder builder = new CancellationBuilder(submissionPeriod[0]);
          // Stores the cancellation's period in the array shared with RewriteNewAccountAction.
          basedOn[0] = builder.create(bundle[0]);
        }
      }

      public static class BlockRunnableProxy implements gw.transaction.Transaction.BlockRunnable, gw.lang.reflect.gs.IGosuClassObject {
        final gw.lang.function.IBlock _block;
        static final java.lang.String BLOCK_RUNNABLE_NAME = "gw.transaction.Transaction.BlockRunnable";
        static  {
          manifold.internal.runtime.Bootstrap.init();
        }

        public BlockRunnableProxy(gw.lang.function.IBlock block) {
          _block = block;
        }

        public void run(gw.pl.persistence.core.Bundle bundle) {
          _block.invokeWithArgs(new gw.pl.persistence.core.Bundle[]{bundle});
        }

        public String toString() {
          return _block.toString();
        }

        public gw.lang.reflect.IType getIntrinsicType() {
          return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
        }

      }
    }

    public gw.lang.reflect.IType getIntrinsicType() {
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
    }

  }

  /**
   * For each product and submission status, creates a single submission with that status, so its
   * chain has no based-on step.
   */
  public static class SubmissionsMaker extends JobsMaker<SubmissionStatus> implements gw.lang.reflect.gs.IGosuClassObject {
    static  {
      manifold.internal.runtime.Bootstrap.init();
    }

    public SubmissionsMaker() {
      super(new gw.lang.reflect.LazyTypeResolver(SubmissionsMaker::statusType));
    }

    private static gw.lang.reflect.IType statusType() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.api.builder.SubmissionStatus", "_default_");
    }

    @Override
    public SubmissionStatus[] getJobStatuses() {
      return SubmissionStatus.values();
    }

    @Override
    public gw.lang.reflect.IType getJobType() {
      return gw.lang.reflect.TypeSystem.getByFullName("entity.Submission", "_default_");
    }

    @Override
    public void makeJobChain(gw.lang.reflect.IType productType, SubmissionStatus status) {
      // The product type and status are passed on. The chain for this job type is a single submission.
      ChainBlock chain = new ChainBlock(new gw.lang.reflect.IType[]{productType}, new SubmissionStatus[]{status});
      gw.transaction.Transaction.runWithNewBundle(chain == null ? null : new ChainBlock.BlockRunnableProxy(chain));
    }

    public class ChainBlock extends gw.lang.function.Procedure1 {
      private final gw.lang.reflect.IType[] productType;
      private final SubmissionStatus[] status;
      static  {
        manifold.internal.runtime.Bootstrap.init();
      }

      public ChainBlock(gw.lang.reflect.IType[] productType, SubmissionStatus[] status) {
        super();
        this.productType = productType;
        this.status = status;
      }

      public final void invoke(Object param0) {
        gw.pl.persistence.core.Bundle bundle = (gw.pl.persistence.core.Bundle) param0;
        gw.pl.persistence.core.Bundle[] arg_bundle = {bundle};
        // makeBasedOnSubmission is not called here; the product type goes straight to the action,
        // which builds the submission itself.
        logJobTypeAndRun(new SubmissionAction(arg_bundle, productType, status));
      }

      public class SubmissionAction extends gw.lang.function.Procedure0 {
        private final gw.pl.persistence.core.Bundle[] bundle;
        private final gw.lang.reflect.IType[] productType;
        private final SubmissionStatus[] status;
        static  {
          manifold.internal.runtime.Bootstrap.init();
        }

        public SubmissionAction(gw.pl.persistence.core.Bundle[] bundle, gw.lang.reflect.IType[] productType, SubmissionStatus[] status) {
          super();
          this.bundle = bundle;
          this.productType = productType;
          this.status = status;
        }

        public final void invoke() {
          // Uses the shared builder configuration, effective four months before today, and sets
          // the requested status before creating. makeSubmission, by contrast, creates with no
          // status set.
          getConfiguredSubmissionBuilder(productType[0]).withStatus(status[0]).create(bundle[0]);
        }
      }

      public static class BlockRunnableProxy implements gw.transaction.Transaction.BlockRunnable, gw.lang.reflect.gs.IGosuClassObject {
        final gw.lang.function.IBlock _block;
        static final java.lang.String BLOCK_RUNNABLE_NAME = "gw.transaction.Transaction.BlockRunnable";
        static  {
          manifold.internal.runtime.Bootstrap.init();
        }

        public BlockRunnableProxy(gw.lang.function.IBlock block) {
          _block = block;
        }

        public void run(gw.pl.persistence.core.Bundle bundle) {
          _block.invokeWithArgs(new gw.pl.persistence.core.Bundle[]{bundle});
        }

        public String toString() {
          return _block.toString();
        }

        public gw.lang.reflect.IType getIntrinsicType() {
          return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
        }

      }
    }

    public gw.lang.reflect.IType getIntrinsicType() {
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
    }

  }

  /**
   * Creates a job chain for every product type and every job status, logging the current step as a stack of labels.
   */
  private static abstract class JobsMaker<S> implements gw.lang.reflect.gs.IGosuClassObject {
    /**
     * The product types every maker iterates, filled once in the static initializer below and
     * shared by all eight makers.
     */
    static final List<Object> PRODUCT_TYPES;
    /**
     * Supplies the maker's status type for getIntrinsicType(); it is consulted only when that
     * method is called.
     */
    final gw.lang.reflect.LazyTypeResolver statusTypeResolver;
    /**
     * Labels of the steps currently running, outermost first. logInfoAndRun pushes a label before
     * each step and pops it after, so joining the stack names the full path of the current step.
     * The stack belongs to a static maker, so it persists across loads.
     */
    Stack<String> _logInfoStack;

    public JobsMaker(gw.lang.reflect.LazyTypeResolver statusTypeResolver) {
      this.statusTypeResolver = statusTypeResolver;
      _logInfoStack = new Stack<java.lang.String>();
    }

    /**
     * Statuses are returned as Object[] and cast to S only in MakeJobChainAction.
     */
    public abstract Object[] getJobStatuses();

    public abstract gw.lang.reflect.IType getJobType();

    public void make() {
      // The outer loop walks the 8 product types and the inner loop walks every status, so a job
      // type with n statuses yields 8 × n chains; a null iterator skips its loop.
      Iterator productTypeIterator = gw.internal.gosu.ir.transform.statement.ForEachStatementTransformer.makeIterator(PRODUCT_TYPES, true);
      if (productTypeIterator != null) {
        while (productTypeIterator.hasNext()) {
          // One-element arrays carry the current loop values into MakeJobChainAction.
          gw.lang.reflect.IType[] arg_productType = {(gw.lang.reflect.IType) productTypeIterator.next()};
          Iterator statusIterator = gw.internal.gosu.ir.transform.statement.ForEachStatementTransformer.makeIterator(getJobStatuses(), false);
          if (statusIterator != null) {
            while (statusIterator.hasNext()) {
              java.lang.Object[] arg_status = {statusIterator.next()};
              StringBuilder logInfo = new StringBuilder();
              java.lang.Object status = arg_status[0];
              // A non-String status is turned into text by the coercion manager. A String is used
              // as is, and a null status appends "null" through StringBuilder.
              logInfo.append(!(status instanceof java.lang.String) && status != null
                  ? CommonServices.getCoercionManager().makeStringFrom(status)
                  : (java.lang.String) status);
              logInfo.append(" ");
              // A null product type also appends "null" instead of failing.
              logInfo.append((arg_productType[0] == null ? (java.lang.String) null : arg_productType[0].getRelativeName()));
              logInfo.append(" ");
              gw.lang.reflect.IType jobType = this.getJobType();
              logInfo.append((jobType == null ? (java.lang.String) null : jobType.getRelativeName()));
              // Example: for a status rendered as X, product PersonalAuto and job type
              // Cancellation, this step logs "X PersonalAuto Cancellation". Nested steps then log
              // "X PersonalAuto Cancellation: Based-on Submission" and "X PersonalAuto
              // Cancellation: Cancellation".
              this.logInfoAndRun(logInfo.toString(), new MakeJobChainAction(arg_productType, arg_status));
            }
          }
        }
      }
    }

    /**
     * Called once per product/status pair from MakeJobChainAction; each subclass builds its whole
     * chain in one new bundle.
     */
    public abstract void makeJobChain(gw.lang.reflect.IType productType, S status);

    public PolicyPeriod makeBasedOnSubmission(gw.pl.persistence.core.Bundle bundle, gw.lang.reflect.IType productType) {
      gw.pl.persistence.core.Bundle[] arg_bundle = {bundle};
      gw.lang.reflect.IType[] arg_productType = {productType};
      // A one-element cell that the logged block writes into, since the block cannot return a
      // value. It holds makeSubmission's result once the block has run.
      PolicyPeriod[] retVal = new PolicyPeriod[1];
      retVal[0] = null;
      this.logInfoAndRun("Based-on Submission", new SubmissionPeriodBlock(arg_bundle, retVal, arg_productType));
      return retVal[0];
    }

    public SubmissionBuilderBase getConfiguredSubmissionBuilder(gw.lang.reflect.IType productType) {
      // The factory picks a builder for the product type; subclasses may adjust it further, as
      // IssuancesMaker does.
      SubmissionBuilderBase builder = SubmissionBuilderFactory.get(productType);
      // The effective date is today minus four months: a run in month m dates the submission in
      // month m − 4. This leaves the jobs dated two months after the period start before today.
      return builder.withEffectiveDate(gw.lang.enhancements.CoreDateEnhancement.addMonths(gw.lang.enhancements.CoreDateEnhancement.getToday(), -4));
    }

    public PolicyPeriod makeSubmission(gw.pl.persistence.core.Bundle bundle, gw.lang.reflect.IType productType) {
      SubmissionBuilderBase submissionBuilder = this.getConfiguredSubmissionBuilder(productType);
      // Calls getConfiguredSubmissionBuilder virtually, so any subclass override applies here too;
      // the create() result is cast to PolicyPeriod.
      return (PolicyPeriod) submissionBuilder.create(bundle);
    }

    public void logInfoAndRun(String logInfo, gw.lang.function.IProcedure0 code) {
      // The label is pushed before logging so the logged path includes this step's own label.
      _logInfoStack.push(logInfo);
      try {
        // Logs the whole stack joined with ": ", outermost label first, at the sample-data logger.
        PCLoggerCategory.SAMPLE_DATA.info(gw.lang.enhancements.CoreIterableEnhancement.join(_logInfoStack, ": "));
        code.invoke();
      } finally {
        // Popping in finally keeps the stack balanced when the step throws, so a later step is not
        // logged under a stale label.
        _logInfoStack.pop();
      }
    }

    public void logJobTypeAndRun(gw.lang.function.IProcedure0 code) {
      gw.lang.reflect.IType jobType = getJobType();
      // Labels the step with the job type's relative name; a null job type pushes a null label.
      logInfoAndRun((jobType == null ? (java.lang.String) null : jobType.getRelativeName()), code);
    }

    static  {
      manifold.internal.runtime.Bootstrap.init();
      // The fixed list and order of eight product types; make() visits them in this order for
      // every maker.
      ArrayList<Object> productTypes = new ArrayList<>();
      productTypes.add(TypeSystem.getByFullName("productmodel.BusinessAuto", "_default_"));
      productTypes.add(TypeSystem.getByFullName("productmodel.BusinessOwners", "_default_"));
      productTypes.add(TypeSystem.getByFullName("productmodel.CommercialPackage", "_default_"));
      productTypes.add(TypeSystem.getByFullName("productmodel.CommercialProperty", "_default_"));
      productTypes.add(TypeSystem.getByFullName("productmodel.GeneralLiability", "_default_"));
      productTypes.add(TypeSystem.getByFullName("productmodel.InlandMarine", "_default_"));
      productTypes.add(TypeSystem.getByFullName("productmodel.PersonalAuto", "_default_"));
      productTypes.add(TypeSystem.getByFullName("productmodel.WorkersComp", "_default_"));
      PRODUCT_TYPES = productTypes;
    }

    public gw.lang.reflect.IType getIntrinsicType() {
      // Reports the maker's runtime type parameterized by its status type, which asks the resolver
      // for that type at this point.
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this).getParameterizedType(new gw.lang.reflect.IType[]{statusTypeResolver.get()});
    }

    /**
     * Runs makeJobChain for one product/status pair inside the top-level logged step. The cast to
     * S is unchecked and S is erased, so a status of the wrong type would fail only on entry to
     * the subclass's makeJobChain, with a ClassCastException.
     */
    public class MakeJobChainAction extends gw.lang.function.Procedure0 {
      private final gw.lang.reflect.IType[] productType;
      private final Object[] status;
      static  {
        manifold.internal.runtime.Bootstrap.init();
      }

      public MakeJobChainAction(gw.lang.reflect.IType[] productType, Object[] status) {
        super();
        this.productType = productType;
        this.status = status;
      }

      @SuppressWarnings("unchecked")
      public final void invoke() {
        makeJobChain(productType[0], (S) status[0]);
      }
    }

    /**
     * Creates the based-on submission and stores it in the cell that makeBasedOnSubmission returns
     * from.
     */
    public class SubmissionPeriodBlock extends gw.lang.function.Procedure0 {
      private final gw.pl.persistence.core.Bundle[] bundle;
      private final PolicyPeriod[] period;
      private final gw.lang.reflect.IType[] productType;
      static  {
        manifold.internal.runtime.Bootstrap.init();
      }

      public SubmissionPeriodBlock(gw.pl.persistence.core.Bundle[] bundle, PolicyPeriod[] period, gw.lang.reflect.IType[] productType) {
        super();
        this.bundle = bundle;
        this.period = period;
        this.productType = productType;
      }

      public final void invoke() {
        // Uses makeSubmission, so a subclass's configured builder, such as IssuancesMaker's,
        // shapes the based-on period.
        period[0] = makeSubmission(bundle[0], productType[0]);
      }
    }
  }
}
