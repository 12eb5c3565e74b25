// Stand-in for the host: the workers' comp line enhancements that compiled code calls.
package gw.lob.wc;

import entity.InclusionPerson;
import entity.KeyableBean;
import entity.WCAircraftSeat;
import entity.WCClassCode;
import entity.WCCoveredEmployee;
import entity.WCExcludedWorkplace;
import entity.WCFedCoveredEmployee;
import entity.WCJurisdiction;
import entity.WCWaiverOfSubro;
import entity.WorkersCompLine;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.lang.reflect.TypeSystem;

import typekey.Jurisdiction;
import typekey.WaiverOfSubrogationType;

public class WorkersCompLineEnhancement {
  /** The line's jurisdiction of that state, added when the line has none. */
  public static WCJurisdiction addJurisdiction(WorkersCompLine line, Jurisdiction state) {
    for (WCJurisdiction jurisdiction : line.getJurisdictions()) {
      if (state == jurisdiction.getState()) {
        return jurisdiction;
      }
    }
    WCJurisdiction jurisdiction = new WCJurisdiction(line.getBranch());
    jurisdiction.setFieldValue("State", state);
    line.addToJurisdictions(jurisdiction);
    return jurisdiction;
  }

  public static WCCoveredEmployee createAndAddWCCoveredEmployee(WorkersCompLine line) {
    WCCoveredEmployee employee = new WCCoveredEmployee(line.getBranch());
    line.addToWCCoveredEmployees(employee);
    return employee;
  }

  public static WCFedCoveredEmployee createAndAddWCFedCoveredEmployee(WorkersCompLine line) {
    WCFedCoveredEmployee employee = new WCFedCoveredEmployee(line.getBranch());
    line.addToWCFedCoveredEmployees(employee);
    return employee;
  }

  public static InclusionPerson createAndAddInclusionPerson(WorkersCompLine line) {
    return add(line, "InclusionPersons", new InclusionPerson(line.getBranch()));
  }

  public static WCAircraftSeat createAndAddWCAircraftSeat(WorkersCompLine line) {
    return add(line, "WCAircraftSeats", new WCAircraftSeat(line.getBranch()));
  }

  public static WCExcludedWorkplace createAndAddWCExcludedWorkplace(WorkersCompLine line) {
    return add(line, "WCExcludedWorkplaces", new WCExcludedWorkplace(line.getBranch()));
  }

  public static WCWaiverOfSubro createAndAddWCWaiverOfSubro(WorkersCompLine line, WaiverOfSubrogationType type) {
    WCWaiverOfSubro waiver = new WCWaiverOfSubro(line.getBranch());
    waiver.setFieldValue("Type", type);
    return add(line, "WCWaiverOfSubros", waiver);
  }

  /** True when a class code of that code exists in the state's domain. */
  public static boolean doesClassCodeExist(WorkersCompLine line, String code, Jurisdiction jurisdiction, String stateCode,
      Object previousCode, Object referenceDate) {
    return Query.make(TypeSystem.get(WCClassCode.class)).compare("Code", Relop.Equals, code)
        .compare("WCDomain", Relop.Equals, stateCode).select().getFirstResult() != null;
  }

  private static <T extends KeyableBean> T add(WorkersCompLine line, String array, T element) {
    line.addToArray(array, element, "WorkersCompLine");
    return element;
  }
}
