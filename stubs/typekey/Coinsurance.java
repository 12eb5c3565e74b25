// Stand-in for the host's typelist Coinsurance.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class Coinsurance extends TypeKeyBase {
  public static final Coinsurance TC_90 = new Coinsurance("90");

  private Coinsurance(String code) {
    super(code);
  }

  public static Coinsurance get(String code) {
    return lookup(Coinsurance.class, code);
  }

  public static Coinsurance getTypeKey(String code) {
    return get(code);
  }

  public static List<Coinsurance> getTypeKeys() {
    return all(Coinsurance.class);
  }
}
