// Stand-in for the host's typelist CalcStepOperandType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class CalcStepOperandType extends TypeKeyBase {
  public static final CalcStepOperandType TC_CONSTANT = new CalcStepOperandType("CONSTANT");
  public static final CalcStepOperandType TC_INSCOPE = new CalcStepOperandType("INSCOPE");
  public static final CalcStepOperandType TC_LOCALVAR = new CalcStepOperandType("LOCALVAR");
  public static final CalcStepOperandType TC_RATETABLE = new CalcStepOperandType("RATETABLE");
  public static final CalcStepOperandType TC_ROUNDING = new CalcStepOperandType("ROUNDING");
  public static final CalcStepOperandType TC_FUNCTION = new CalcStepOperandType("FUNCTION");

  private CalcStepOperandType(String code) {
    super(code);
  }

  public static CalcStepOperandType get(String code) {
    return lookup(CalcStepOperandType.class, code);
  }

  public static CalcStepOperandType getTypeKey(String code) {
    return get(code);
  }

  public static List<CalcStepOperandType> getTypeKeys() {
    return all(CalcStepOperandType.class);
  }
}
