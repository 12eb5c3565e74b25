/*
 * Runs the wGroups organization command through the launcher with two groups per level. It then
 * checks the printed result and commit counts and walks every stored group to confirm the tree
 * below the new root group.
 */
package gw.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import entity.Group;
import entity.Organization;

import gw.pl.persistence.core.BeanStore;

import java.util.List;

import launcher.Steps;

import org.junit.Test;

public class OrgTest {
  @Test
  public void twoGroupsPerLevelBuildsFiveLevelsBelowTheRootGroup() {
    String printed = Steps.run("gw.command.Org", "wGroups", "GroupsPerLevel=2");

    assertTrue(printed, printed.contains("result: AddGroupsToOrganizationPerfTest"));
    // 63 groups make up the root plus 2 + 4 + 8 + 16 + 32 = 62 children over five levels.
    assertTrue(printed, printed.contains("committed: {Group=63, Organization=1}"));
    List<Organization> orgs = BeanStore.get().all(Organization.class);
    // The newest organization is taken to be the last one the bean store returns.
    Organization org = orgs.get(orgs.size() - 1);
    assertEquals("AddGroupsToOrganizationPerfTest", org.getRootGroup().getName());
    int below = 0;
    for (Group group : BeanStore.get().all(Group.class)) {
      if (group.getOrganization() == org && group != org.getRootGroup()) {
        below++;
        assertNotNull(group.getID());
        // A child's name is its parent's name plus a suffix, so removing the parent name's length
        // leaves just .child.1 or .child.2.
        String suffix = group.getName().substring(group.getParent().getName().length());
        assertTrue(suffix, suffix.equals(".child.1") || suffix.equals(".child.2"));
      }
    }
    assertEquals(62, below);
  }
}
