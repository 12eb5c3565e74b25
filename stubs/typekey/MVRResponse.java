// Stand-in for the host's typelist MVRResponse.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class MVRResponse extends TypeKeyBase {


  private MVRResponse(String code) {
    super(code);
  }

  public static MVRResponse get(String code) {
    return lookup(MVRResponse.class, code);
  }

  public static MVRResponse getTypeKey(String code) {
    return get(code);
  }

  public static List<MVRResponse> getTypeKeys() {
    return all(MVRResponse.class);
  }
}
