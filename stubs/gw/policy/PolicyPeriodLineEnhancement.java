// Stand-in for the host: the lines of a policy period.
package gw.policy;

import entity.PolicyLine;
import entity.PolicyPeriod;

import productmodel.PersonalAutoLine;
import productmodel.WorkersCompLine;

public class PolicyPeriodLineEnhancement {
  public static WorkersCompLine getWorkersCompLine(PolicyPeriod period) {
    return line(period, WorkersCompLine.class);
  }

  public static PersonalAutoLine getPersonalAutoLine(PolicyPeriod period) {
    return line(period, PersonalAutoLine.class);
  }

  private static <T> T line(PolicyPeriod period, Class<T> type) {
    for (PolicyLine line : period.getLines()) {
      if (type.isInstance(line)) {
        return type.cast(line);
      }
    }
    return null;
  }
}
