// Stand-in for the host's typelist DwellingOccupancyType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class DwellingOccupancyType extends TypeKeyBase {
  public static final DwellingOccupancyType TC_INCONST = new DwellingOccupancyType("INCONST");
  public static final DwellingOccupancyType TC_UOCCUPIED = new DwellingOccupancyType("UOCCUPIED");
  public static final DwellingOccupancyType TC_VACANT = new DwellingOccupancyType("VACANT");

  private DwellingOccupancyType(String code) {
    super(code);
  }

  public static DwellingOccupancyType get(String code) {
    return lookup(DwellingOccupancyType.class, code);
  }

  public static DwellingOccupancyType getTypeKey(String code) {
    return get(code);
  }

  public static List<DwellingOccupancyType> getTypeKeys() {
    return all(DwellingOccupancyType.class);
  }
}
