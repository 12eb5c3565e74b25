// Stand-in for the host's typelist UWValueAssignmentType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class UWValueAssignmentType extends TypeKeyBase {
  public static final UWValueAssignmentType TC_FIXED = new UWValueAssignmentType("FIXED");
  public static final UWValueAssignmentType TC_OFFSETAMOUNT = new UWValueAssignmentType("OFFSETAMOUNT");
  public static final UWValueAssignmentType TC_OFFSETPERCENT = new UWValueAssignmentType("OFFSETPERCENT");

  private UWValueAssignmentType(String code) {
    super(code);
  }

  public static UWValueAssignmentType get(String code) {
    return lookup(UWValueAssignmentType.class, code);
  }

  public static UWValueAssignmentType getTypeKey(String code) {
    return get(code);
  }

  public static List<UWValueAssignmentType> getTypeKeys() {
    return all(UWValueAssignmentType.class);
  }
}
