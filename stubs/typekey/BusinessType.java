// Stand-in for the host's typelist BusinessType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class BusinessType extends TypeKeyBase {
  public static final BusinessType TC_AGENCY = new BusinessType("AGENCY");
  public static final BusinessType TC_BROKER = new BusinessType("BROKER");
  public static final BusinessType TC_FEEAUDIT = new BusinessType("FEEAUDIT");
  public static final BusinessType TC_INSURER = new BusinessType("INSURER");

  private BusinessType(String code) {
    super(code);
  }

  public static BusinessType get(String code) {
    return lookup(BusinessType.class, code);
  }

  public static BusinessType getTypeKey(String code) {
    return get(code);
  }

  public static List<BusinessType> getTypeKeys() {
    return all(BusinessType.class);
  }
}
