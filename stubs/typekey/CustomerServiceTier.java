// Stand-in for the host's typelist CustomerServiceTier.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class CustomerServiceTier extends TypeKeyBase {
  public static final CustomerServiceTier TC_PLATINUM = new CustomerServiceTier("PLATINUM");
  public static final CustomerServiceTier TC_SILVER = new CustomerServiceTier("SILVER");

  private CustomerServiceTier(String code) {
    super(code);
  }

  public static CustomerServiceTier get(String code) {
    return lookup(CustomerServiceTier.class, code);
  }

  public static CustomerServiceTier getTypeKey(String code) {
    return get(code);
  }

  public static List<CustomerServiceTier> getTypeKeys() {
    return all(CustomerServiceTier.class);
  }
}
