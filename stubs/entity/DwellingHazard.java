// Stand-in for the host's entity DwellingHazard.
package entity;

import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;

public class DwellingHazard extends KeyableBean {
  public static final LazyTypeResolver TYPE = new LazyTypeResolver(() -> TypeSystem.get(DwellingHazard.class));

  public DwellingHazard() {
  }

  public DwellingHazard(Object owner) {
    super(owner);
  }
}
