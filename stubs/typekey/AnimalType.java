// Stand-in for the host's typelist AnimalType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class AnimalType extends TypeKeyBase {
  public static final AnimalType TC_DOG = new AnimalType("DOG");

  private AnimalType(String code) {
    super(code);
  }

  public static AnimalType get(String code) {
    return lookup(AnimalType.class, code);
  }

  public static AnimalType getTypeKey(String code) {
    return get(code);
  }

  public static List<AnimalType> getTypeKeys() {
    return all(AnimalType.class);
  }
}
