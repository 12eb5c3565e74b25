// Stand-in for the host's typelist VendorType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class VendorType extends TypeKeyBase {
  public static final VendorType TC_BLDINGCONTRACTOR = new VendorType("BLDINGCONTRACTOR");
  public static final VendorType TC_DOCTOR = new VendorType("DOCTOR");
  public static final VendorType TC_EXTERNALADJUSTER = new VendorType("EXTERNALADJUSTER");
  public static final VendorType TC_INDPROPINSPECTOR = new VendorType("INDPROPINSPECTOR");
  public static final VendorType TC_NURSE = new VendorType("NURSE");

  private VendorType(String code) {
    super(code);
  }

  public static VendorType get(String code) {
    return lookup(VendorType.class, code);
  }

  public static VendorType getTypeKey(String code) {
    return get(code);
  }

  public static List<VendorType> getTypeKeys() {
    return all(VendorType.class);
  }
}
