// Stand-in for the host's typelist CalcStepOperatorType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class CalcStepOperatorType extends TypeKeyBase {
  public static final CalcStepOperatorType TC_AND = new CalcStepOperatorType("AND");
  public static final CalcStepOperatorType TC_DIVISION = new CalcStepOperatorType("DIVISION");
  public static final CalcStepOperatorType TC_DOWN = new CalcStepOperatorType("DOWN");
  public static final CalcStepOperatorType TC_EQUAL = new CalcStepOperatorType("EQUAL");
  public static final CalcStepOperatorType TC_GREATERTHAN = new CalcStepOperatorType("GREATERTHAN");
  public static final CalcStepOperatorType TC_HALFEVEN = new CalcStepOperatorType("HALFEVEN");
  public static final CalcStepOperatorType TC_HALFUP = new CalcStepOperatorType("HALFUP");
  public static final CalcStepOperatorType TC_IN = new CalcStepOperatorType("IN");
  public static final CalcStepOperatorType TC_LESSTHAN = new CalcStepOperatorType("LESSTHAN");
  public static final CalcStepOperatorType TC_MULTIPLICATION = new CalcStepOperatorType("MULTIPLICATION");
  public static final CalcStepOperatorType TC_NOTEQUAL = new CalcStepOperatorType("NOTEQUAL");
  public static final CalcStepOperatorType TC_OR = new CalcStepOperatorType("OR");
  public static final CalcStepOperatorType TC_STORE = new CalcStepOperatorType("STORE");
  public static final CalcStepOperatorType TC_SUBTRACTION = new CalcStepOperatorType("SUBTRACTION");
  public static final CalcStepOperatorType TC_UP = new CalcStepOperatorType("UP");

  private CalcStepOperatorType(String code) {
    super(code);
  }

  public static CalcStepOperatorType get(String code) {
    return lookup(CalcStepOperatorType.class, code);
  }

  public static CalcStepOperatorType getTypeKey(String code) {
    return get(code);
  }

  public static List<CalcStepOperatorType> getTypeKeys() {
    return all(CalcStepOperatorType.class);
  }
}
