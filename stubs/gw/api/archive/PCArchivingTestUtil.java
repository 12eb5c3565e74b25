// Stand-in for the host: archives policy periods in tests and sample data.
package gw.api.archive;

import entity.PolicyPeriod;

import gw.pl.persistence.core.Bundle;

public class PCArchivingTestUtil {
  /**
   * Marks the committed period archived, in a bundle of its own. The stand-in keeps no separate
   * archive store and checks nothing before archiving, so the flag asks for nothing more.
   */
  public static void archive(boolean checkArchivable, PolicyPeriod period) {
    Bundle bundle = new Bundle();
    bundle.add(period).setFieldValue("Archived", true);
    bundle.commit();
  }
}
