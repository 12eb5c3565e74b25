package gw.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import entity.Group;
import entity.Organization;

import gw.pl.persistence.core.BeanStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class OrgTest {
  private static Organization runWGroups(String groupsPerLevel) {
    Org command = new Org();
    command.addArgument(new Argument<Object>("GroupsPerLevel", groupsPerLevel));
    return command.wGroups();
  }

  private static List<Group> groupsOf(Organization org) {
    List<Group> groups = new ArrayList<>();
    for (Group group : BeanStore.get().all(Group.class)) {
      if (group.getOrganization() == org && group != org.getRootGroup()) {
        groups.add(group);
      }
    }
    return groups;
  }

  @Test
  public void twoGroupsPerLevelBuildsFiveLevelsBelowTheRootGroup() {
    Organization org = runWGroups("2");

    assertNotNull(org.getID());
    assertEquals("AddGroupsToOrganizationPerfTest", org.getName());
    assertEquals("AddGroupsToOrganizationPerfTest", org.getRootGroup().getName());
    List<Group> groups = groupsOf(org);
    assertEquals(62, groups.size());
    for (Group group : groups) {
      assertNotNull(group.getID());
      String parentName = group.getParent().getName();
      String suffix = group.getName().substring(parentName.length());
      assertEquals(true, suffix.equals(".child.1") || suffix.equals(".child.2"));
    }
  }

  @Test
  public void oneGroupPerLevelBuildsAChainOfFive() {
    Organization org = runWGroups("1");

    List<Group> groups = groupsOf(org);
    assertEquals(5, groups.size());
    Group deepest = null;
    for (Group group : groups) {
      if (group.getName().endsWith(".child.1.child.1.child.1.child.1.child.1")) {
        deepest = group;
      }
    }
    assertNotNull(deepest);
    int depth = 0;
    for (Group g = deepest; g != org.getRootGroup(); g = g.getParent()) {
      depth++;
    }
    assertEquals(5, depth);
  }
}
