// Stand-in for the host's GroupUserBuilder.
package gw.api.databuilder;

import entity.Group;
import entity.GroupUser;
import entity.User;

import gw.api.databuilder.populator.BeanPopulator;
import gw.lang.reflect.TypeSystem;

public class GroupUserBuilder extends DataBuilder<GroupUser, GroupUserBuilder> {
  public GroupUserBuilder() {
    super(TypeSystem.get(GroupUser.class));
  }

  public GroupUserBuilder onUser(User user) {
    return set("User", user);
  }

  /** The membership joins the group's users. */
  public GroupUserBuilder onGroup(Group group) {
    return addPopulator((BeanPopulator<GroupUser>) member -> group.addToUsers(member));
  }
}
