// Stand-in for the host's RegionAllLanguagesBuilder.
package gw.api.databuilder;

import entity.Region;

import gw.lang.reflect.TypeSystem;

public class RegionAllLanguagesBuilder extends DataBuilder<Region, RegionAllLanguagesBuilder> {
  public RegionAllLanguagesBuilder() {
    super(TypeSystem.get(Region.class));
  }

  public RegionAllLanguagesBuilder withName(String name) {
    return set("Name", name);
  }
}
