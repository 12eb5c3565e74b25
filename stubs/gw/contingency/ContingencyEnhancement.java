// Stand-in for the host: the contingency enhancement.
package gw.contingency;

import entity.Activity;
import entity.Contingency;

public class ContingencyEnhancement {
  /** The action starts on the due date. */
  public static void updateActionStartDate(Contingency contingency) {
    contingency.setFieldValue("ActionStartDate", contingency.getFieldValue("DueDate"));
  }

  /** An activity on the contingency's period, due when the contingency is. */
  public static Activity createContingencyActivity(Contingency contingency) {
    Activity activity = new Activity(contingency);
    activity.setFieldValue("Contingency", contingency);
    activity.setFieldValue("Subject", contingency.getFieldValue("Title"));
    activity.setFieldValue("TargetDate", contingency.getFieldValue("DueDate"));
    return activity;
  }
}
