package gw.quoting;

import entity.PolicyPeriod;

import gw.api.locale.DisplayKey;
import gw.api.quoting.QuoteKey;
import gw.api.system.PCLoggerCategory;
import gw.api.util.DisplayableException;
import gw.command.critical.Policy;
import gw.quoting.impl.DefaultQuotingFactory;

import manifold.internal.runtime.Bootstrap;

import pcf.HVQSearch;
import pcf.PolicySearch;

public class QuotingPolicyEnhancement { // creating/generating policy/quote
  static {
    // Runs once when the class loads, before either method.
    Bootstrap.init();
  }

  public static PolicyPeriod wQuoteHVQ(Policy thisPolicy) {
    String policyLine = thisPolicy.getArgumentAsString("PolicyLine");
    PolicyPeriod draftedHVQuote = draftHVQPeriod(thisPolicy, policyLine); // Create HVQ draft period according to specified policy line
    // The quote is generated and exported first because HVQSearch needs its key.
    QuoteKey quoteKey = new DefaultQuotingFactory().createQuoteDataManager().generateAndExportQuote(draftedHVQuote);
    PCLoggerCategory.QUOTING.info("Generated Quote: " + quoteKey);
    PolicySearch.go();
    HVQSearch.go(quoteKey);
    return draftedHVQuote; // return drafted period
  }

  public static PolicyPeriod draftHVQPeriod(Policy policy, String policyLine) {
    PolicyPeriod hvq;
    // a missing policy line defaults to "pa"
    switch ((policyLine != null ? policyLine : "pa").toLowerCase()) {
      case "pa": // case pa calls creating a HVQ sample
        hvq = SampleQuotingGeneratorEnhancement.wHVQuote(); // generate HVQ
        break;
      default:
        // Matching ignores case, so "PA" also drafts; any other value throws, and the message
        // shows the value as passed, which is never null here.
        throw new DisplayableException(DisplayKey.get("Quoting.RunCommand.UnsupportedPolicyLine", policyLine));
    }
    return hvq;
  }
}
