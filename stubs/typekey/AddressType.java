// Stand-in for the host's typelist AddressType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class AddressType extends TypeKeyBase {
  public static final AddressType TC_BILLING = new AddressType("BILLING");
  public static final AddressType TC_BUSINESS = new AddressType("BUSINESS");
  public static final AddressType TC_HOME = new AddressType("HOME");
  public static final AddressType TC_OTHER = new AddressType("OTHER");

  private AddressType(String code) {
    super(code);
  }

  public static AddressType get(String code) {
    return lookup(AddressType.class, code);
  }

  public static AddressType getTypeKey(String code) {
    return get(code);
  }

  public static List<AddressType> getTypeKeys() {
    return all(AddressType.class);
  }
}
