package gw.quoting;

import gw.lang.function.IFunction1;
import gw.pl.persistence.core.Bundle;

/**
 * Bundles for the data of quotes that are exported. A quote export bundle is not committed here:
 * what is made in it goes out with the exported quote, and a caller that wants it kept commits it.
 */
public class QuotingUtil {
  public static Bundle createQuoteExportBundle() {
    return new Bundle();
  }

  /** Runs the block with a new quote export bundle and returns what the block returns. */
  @SuppressWarnings("unchecked")
  public static <T> T runWithQuoteExportBundle(IFunction1 block) {
    return (T) block.invoke(createQuoteExportBundle());
  }
}
