// Stand-in for the host's GroupBuilder.
package gw.api.builder;

import entity.Group;
import entity.Organization;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.TypeSystem;

public class GroupBuilder extends DataBuilder<Group, GroupBuilder> {
  public GroupBuilder() {
    super(TypeSystem.get(Group.class));
  }

  public GroupBuilder withName(String name) {
    return set("Name", name);
  }

  public GroupBuilder withOrganization(Organization organization) {
    return set("Organization", organization);
  }

  public GroupBuilder withParent(Group parent) {
    return set("Parent", parent);
  }
}
