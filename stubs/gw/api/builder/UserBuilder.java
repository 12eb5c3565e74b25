// Stand-in for the host's UserBuilder.
package gw.api.builder;

import entity.Credential;
import entity.Group;
import entity.GroupUser;
import entity.Organization;
import entity.Role;
import entity.User;
import entity.UserRole;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.lang.reflect.TypeSystem;

import typekey.UserType;

public class UserBuilder extends DataBuilder<User, UserBuilder> {
  public UserBuilder() {
    super(TypeSystem.get(User.class));
  }

  public UserBuilder asExternalUser() {
    return set("ExternalUser", true);
  }

  public UserBuilder asInternal() {
    return set("ExternalUser", false);
  }

  /** The user logs in with that user name. */
  public UserBuilder withCredential(String userName) {
    return addPopulator((BeanPopulator<User>) user -> {
      Credential credential = new Credential(user);
      credential.setUserName(userName);
      user.setFieldValue("Credential", credential);
    });
  }

  /** The user works for that producer organization. */
  public UserBuilder asProducer(Organization organization) {
    return withOrganization(organization);
  }

  public UserBuilder withOrganization(Organization organization) {
    return set("Organization", organization);
  }

  public UserBuilder usesProducerCodeSecurity(boolean v) {
    return set("UseProducerCodeSecurity", v);
  }

  public UserBuilder withUserType(UserType userType) {
    return set("UserType", userType);
  }

  /** The user becomes a member of the group. */
  public UserBuilder addingGroup(Group group) {
    return addPopulator((BeanPopulator<User>) user -> {
      GroupUser member = new GroupUser(user);
      member.setUser(user);
      group.addToUsers(member);
    });
  }

  /** The user becomes a member of the group and works for the group's organization. */
  public UserBuilder withGroupAndOrg(Group group) {
    return group == null ? this : addingGroup(group).withOrganization(group.getOrganization());
  }

  public UserBuilder addingRoles(Role[] roles) {
    return addPopulator((BeanPopulator<User>) user -> {
      for (Role role : roles) {
        UserRole userRole = new UserRole(user);
        userRole.setUser(user);
        userRole.setRole(role);
      }
    });
  }
}
