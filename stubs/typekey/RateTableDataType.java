// Stand-in for the host's typelist RateTableDataType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class RateTableDataType extends TypeKeyBase {
  public static final RateTableDataType TC_BOOLEAN = new RateTableDataType("BOOLEAN");
  public static final RateTableDataType TC_DATE = new RateTableDataType("DATE");
  public static final RateTableDataType TC_DECIMAL = new RateTableDataType("DECIMAL");
  public static final RateTableDataType TC_INTEGER = new RateTableDataType("INTEGER");
  public static final RateTableDataType TC_STRING = new RateTableDataType("STRING");

  private RateTableDataType(String code) {
    super(code);
  }

  public static RateTableDataType get(String code) {
    return lookup(RateTableDataType.class, code);
  }

  public static RateTableDataType getTypeKey(String code) {
    return get(code);
  }

  public static List<RateTableDataType> getTypeKeys() {
    return all(RateTableDataType.class);
  }
}
