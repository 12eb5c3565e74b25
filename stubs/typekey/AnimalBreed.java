// Stand-in for the host's typelist AnimalBreed.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class AnimalBreed extends TypeKeyBase {
  public static final AnimalBreed TC_PITBULLS = new AnimalBreed("PITBULLS");

  private AnimalBreed(String code) {
    super(code);
  }

  public static AnimalBreed get(String code) {
    return lookup(AnimalBreed.class, code);
  }

  public static AnimalBreed getTypeKey(String code) {
    return get(code);
  }

  public static List<AnimalBreed> getTypeKeys() {
    return all(AnimalBreed.class);
  }
}
