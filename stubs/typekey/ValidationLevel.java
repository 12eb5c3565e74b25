// Stand-in for the host's typelist ValidationLevel.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class ValidationLevel extends TypeKeyBase {
  public static final ValidationLevel TC_BINDABLE = new ValidationLevel("BINDABLE");
  public static final ValidationLevel TC_DEFAULT = new ValidationLevel("DEFAULT");

  private ValidationLevel(String code) {
    super(code);
  }

  public static ValidationLevel get(String code) {
    return lookup(ValidationLevel.class, code);
  }

  public static ValidationLevel getTypeKey(String code) {
    return get(code);
  }

  public static List<ValidationLevel> getTypeKeys() {
    return all(ValidationLevel.class);
  }
}
