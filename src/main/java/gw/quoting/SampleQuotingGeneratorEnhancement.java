package gw.quoting;

import entity.PolicyPeriod;

import gw.api.builder.SubmissionStatus;

import manifold.internal.runtime.Bootstrap;

public class SampleQuotingGeneratorEnhancement {
  static {
    Bootstrap.init();
  }

  /** A draft personal auto period for a high-volume quote, with no underwriting issue. */
  public static PolicyPeriod wHVQuote() {
    return QuotingSampleDataUtil.createPAPolicyPeriod(SubmissionStatus.DRAFT, false);
  }
}
