// Stand-in for the host's SecurityZoneAllLanguagesBuilder.
package gw.api.databuilder;

import entity.SecurityZone;

import gw.lang.reflect.TypeSystem;

public class SecurityZoneAllLanguagesBuilder extends DataBuilder<SecurityZone, SecurityZoneAllLanguagesBuilder> {
  public SecurityZoneAllLanguagesBuilder() {
    super(TypeSystem.get(SecurityZone.class));
  }

  public SecurityZoneAllLanguagesBuilder withName(String name) {
    return set("Name", name);
  }

  public SecurityZoneAllLanguagesBuilder withDescription(String description) {
    return set("Description", description);
  }
}
