// Stand-in for the host: the workers' comp jurisdiction enhancements that compiled code calls.
package gw.lob.wc;

import entity.RatingPeriodStartDate;
import entity.WCJurisdiction;

import typekey.RPSDType;

import java.util.Date;

public class WCJurisdictionEnhancement {
  public static void setAnniversaryDate(WCJurisdiction jurisdiction, Date date) {
    jurisdiction.setFieldValue("AnniversaryDate", date);
  }

  /** A new rating period start date of that date and type on the jurisdiction. */
  public static RatingPeriodStartDate addRatingPeriodStartDate(WCJurisdiction jurisdiction, Date date, RPSDType type) {
    RatingPeriodStartDate startDate = new RatingPeriodStartDate(jurisdiction);
    startDate.setFieldValue("StartDate", date);
    startDate.setFieldValue("Type", type);
    jurisdiction.addToArray("RatingPeriodStartDates", startDate, "WCJurisdiction");
    return startDate;
  }
}
