// Stand-in for the host's entity DwellingAnimal.
package entity;

import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;

public class DwellingAnimal extends KeyableBean {
  public static final LazyTypeResolver TYPE = new LazyTypeResolver(() -> TypeSystem.get(DwellingAnimal.class));

  public DwellingAnimal() {
  }

  public DwellingAnimal(Object owner) {
    super(owner);
  }
}
