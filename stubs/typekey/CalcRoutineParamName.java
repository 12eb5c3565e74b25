// Stand-in for the host's typelist CalcRoutineParamName.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class CalcRoutineParamName extends TypeKeyBase {
  public static final CalcRoutineParamName TC_BUILDING = new CalcRoutineParamName("BUILDING");
  public static final CalcRoutineParamName TC_COSTDATA = new CalcRoutineParamName("COSTDATA");
  public static final CalcRoutineParamName TC_COVERAGE = new CalcRoutineParamName("COVERAGE");
  public static final CalcRoutineParamName TC_CPDEDUCTFACTORNAME = new CalcRoutineParamName("CPDEDUCTFACTORNAME");
  public static final CalcRoutineParamName TC_CURRENTDRIVER = new CalcRoutineParamName("CURRENTDRIVER");
  public static final CalcRoutineParamName TC_DRIVERASSIGNMENTINFO = new CalcRoutineParamName("DRIVERASSIGNMENTINFO");
  public static final CalcRoutineParamName TC_HOPBASEPREMIUMINFO = new CalcRoutineParamName("HOPBASEPREMIUMINFO");
  public static final CalcRoutineParamName TC_HOPCOVERAGEPART = new CalcRoutineParamName("HOPCOVERAGEPART");
  public static final CalcRoutineParamName TC_HOPDWELLING = new CalcRoutineParamName("HOPDWELLING");
  public static final CalcRoutineParamName TC_HOPMODIFIER = new CalcRoutineParamName("HOPMODIFIER");
  public static final CalcRoutineParamName TC_HOPMODIFIERBASIS = new CalcRoutineParamName("HOPMODIFIERBASIS");
  public static final CalcRoutineParamName TC_HOPMODIFIERVALUE = new CalcRoutineParamName("HOPMODIFIERVALUE");
  public static final CalcRoutineParamName TC_PAPIPNJ = new CalcRoutineParamName("PAPIPNJ");
  public static final CalcRoutineParamName TC_POLICYLINE = new CalcRoutineParamName("POLICYLINE");
  public static final CalcRoutineParamName TC_PREVIOUSTERMAMOUNT = new CalcRoutineParamName("PREVIOUSTERMAMOUNT");
  public static final CalcRoutineParamName TC_PRORATEDPREMIUMTOTAL = new CalcRoutineParamName("PRORATEDPREMIUMTOTAL");
  public static final CalcRoutineParamName TC_STATE = new CalcRoutineParamName("STATE");
  public static final CalcRoutineParamName TC_TAXABLEBASIS = new CalcRoutineParamName("TAXABLEBASIS");
  public static final CalcRoutineParamName TC_VEHICLE = new CalcRoutineParamName("VEHICLE");

  private CalcRoutineParamName(String code) {
    super(code);
  }

  public static CalcRoutineParamName get(String code) {
    return lookup(CalcRoutineParamName.class, code);
  }

  public static CalcRoutineParamName getTypeKey(String code) {
    return get(code);
  }

  public static List<CalcRoutineParamName> getTypeKeys() {
    return all(CalcRoutineParamName.class);
  }
}
