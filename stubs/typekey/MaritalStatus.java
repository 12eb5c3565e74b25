// Stand-in for the host's typelist MaritalStatus.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

/**
 * No codes are declared here, while the host typelist defines marital status codes.
 */
public class MaritalStatus extends TypeKeyBase {


  private MaritalStatus(String code) {
    super(code);
  }

  public static MaritalStatus get(String code) {
    return lookup(MaritalStatus.class, code);
  }

  public static MaritalStatus getTypeKey(String code) {
    return get(code);
  }

  public static List<MaritalStatus> getTypeKeys() {
    return all(MaritalStatus.class);
  }
}
