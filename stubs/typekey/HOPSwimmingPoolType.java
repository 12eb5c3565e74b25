// Stand-in for the host's typelist HOPSwimmingPoolType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class HOPSwimmingPoolType extends TypeKeyBase {
  public static final HOPSwimmingPoolType TC_ABOVEGROUND = new HOPSwimmingPoolType("ABOVEGROUND");

  private HOPSwimmingPoolType(String code) {
    super(code);
  }

  public static HOPSwimmingPoolType get(String code) {
    return lookup(HOPSwimmingPoolType.class, code);
  }

  public static HOPSwimmingPoolType getTypeKey(String code) {
    return get(code);
  }

  public static List<HOPSwimmingPoolType> getTypeKeys() {
    return all(HOPSwimmingPoolType.class);
  }
}
