// Stand-in for the host's GroupBuilder.
package gw.api.builder;

import entity.Group;
import entity.Organization;
import entity.SecurityZone;
import entity.User;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.TypeSystem;

import typekey.GroupType;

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

  public GroupBuilder withNameKanji(String nameKanji) {
    return set("NameKanji", nameKanji);
  }

  public GroupBuilder withGroupType(GroupType groupType) {
    return set("GroupType", groupType);
  }

  public GroupBuilder withSecurityZone(SecurityZone securityZone) {
    return set("SecurityZone", securityZone);
  }

  public GroupBuilder withSupervisor(User supervisor) {
    return set("Supervisor", supervisor);
  }
}
