// Stand-in for the host: the factory of the high-volume quoting services.
package gw.quoting.impl;

import entity.PolicyPeriod;

import gw.api.quoting.QuoteKey;
import gw.api.system.database.SequenceUtil;
import gw.policy.PolicyPeriodBaseEnhancement;

import java.util.LinkedHashMap;
import java.util.Map;

public class DefaultQuotingFactory {
  private static final Map<QuoteKey, PolicyPeriod> EXPORTED = new LinkedHashMap<>();

  public QuoteDataManager createQuoteDataManager() {
    return new QuoteDataManager();
  }

  public static class QuoteDataManager {
    /** Quotes the period and keeps it under a new key, which it returns. */
    public QuoteKey generateAndExportQuote(PolicyPeriod period) {
      PolicyPeriodBaseEnhancement.getJobProcess(period).requestQuote();
      QuoteKey key = new QuoteKey("HVQ-" + SequenceUtil.next(1, "QuoteKey"));
      EXPORTED.put(key, period);
      return key;
    }
  }
}
