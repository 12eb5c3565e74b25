// Stand-in for the host: the business auto line enhancements that compiled code calls.
package gw.lob.ba;

import entity.BAJurisdiction;
import entity.BusinessAutoLine;
import entity.CommercialDriver;

import typekey.Jurisdiction;

public class BusinessAutoLineEnhancement {
  /** A new jurisdiction of that state on the line, or null when the line has one already. */
  public static BAJurisdiction addJurisdiction(BusinessAutoLine line, Jurisdiction state) {
    for (BAJurisdiction jurisdiction : line.getJurisdictions()) {
      if (state == jurisdiction.getState()) {
        return null;
      }
    }
    BAJurisdiction jurisdiction = new BAJurisdiction(line.getBranch());
    jurisdiction.setFieldValue("State", state);
    line.addToJurisdictions(jurisdiction);
    return jurisdiction;
  }

  public static CommercialDriver createAndAddDriverContact(BusinessAutoLine line) {
    CommercialDriver driver = new CommercialDriver(line.getBranch());
    line.addToDrivers(driver);
    return driver;
  }
}
