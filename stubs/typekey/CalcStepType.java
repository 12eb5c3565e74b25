// Stand-in for the host's typelist CalcStepType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class CalcStepType extends TypeKeyBase {
  public static final CalcStepType TC_ASSIGNMENT = new CalcStepType("ASSIGNMENT");
  public static final CalcStepType TC_CONTINUE = new CalcStepType("CONTINUE");
  public static final CalcStepType TC_BLANK = new CalcStepType("BLANK");
  public static final CalcStepType TC_COMMENT = new CalcStepType("COMMENT");
  public static final CalcStepType TC_IF = new CalcStepType("IF");
  public static final CalcStepType TC_ELSEIF = new CalcStepType("ELSEIF");
  public static final CalcStepType TC_ELSE = new CalcStepType("ELSE");
  public static final CalcStepType TC_ENDIF = new CalcStepType("ENDIF");

  private CalcStepType(String code) {
    super(code);
  }

  public static CalcStepType get(String code) {
    return lookup(CalcStepType.class, code);
  }

  public static CalcStepType getTypeKey(String code) {
    return get(code);
  }

  public static List<CalcStepType> getTypeKeys() {
    return all(CalcStepType.class);
  }
}
