// Stand-in for the host's typelist FactorQueryStrategy.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class FactorQueryStrategy extends TypeKeyBase {
  private FactorQueryStrategy(String code) {
    super(code);
  }

  public static FactorQueryStrategy get(String code) {
    return lookup(FactorQueryStrategy.class, code);
  }

  public static FactorQueryStrategy getTypeKey(String code) {
    return get(code);
  }

  public static List<FactorQueryStrategy> getTypeKeys() {
    return all(FactorQueryStrategy.class);
  }
}
