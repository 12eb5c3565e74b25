/*
 * Builds an organization holding a tree of groups, as a command. wGroups creates and commits the
 * organization, stores the GroupsPerLevel argument in _numGroupsPerLevel, and then has addGroups
 * grow the tree five levels below the root group. addGroups reads that field, so the field must be
 * set before addGroups is called. Each group is committed in its own new bundle.
 */
package gw.command;

import entity.Group;
import entity.Organization;

import gw.api.builder.GroupBuilder;
import gw.api.builder.OrganizationBuilder;
import gw.internal.gosu.ir.transform.expression.IntervalExpressionTransformer;
import gw.internal.gosu.ir.transform.statement.ForEachStatementTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.lang.reflect.interval.AbstractIntIterator;

import manifold.internal.runtime.Bootstrap;

public class Org extends BaseCommand implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public Organization wGroups() {
    Organization org = new OrganizationBuilder()
        .withName("AddGroupsToOrganizationPerfTest")
        .withRootGroupNameAllLanguages("AddGroupsToOrganizationPerfTest")
        .createAndCommitInNewBundle();

    this._numGroupsPerLevel = this.getArgumentAsInt("GroupsPerLevel");
    addGroups(org);

    return org;
  }

  public void addGroups(Organization org) {
    // A null organization gives a null parent, so the first level of groups is then built with no
    // parent.
    addGroups(org, org != null ? org.getRootGroup() : null, 5);
  }

  public void addGroups(Organization org, Group parent, int numLevels) {
    // The depth counts down with each recursive call, and building stops at zero. With 2 groups
    // per level and 5 levels, this makes 2+4+8+16+32 = 62 groups.
    if (numLevels == 0) {
      return;
    }
    // Walks the closed interval 1.._numGroupsPerLevel
    AbstractIntIterator iterator = (AbstractIntIterator) ForEachStatementTransformer.makeIterator(
        IntervalExpressionTransformer._makeIntegerInterval(1, _numGroupsPerLevel, 1, true, true), true);
    while (iterator.hasNext()) {
      int i = iterator.nextInt();
      // A child's name is its parent's name plus ".child." and its index. For example, under a
      // parent named X, the second child is named X.child.2.
      Group newGroup = new GroupBuilder()
        .withName((parent != null ? parent.getName() : null) + ".child." + i)
        .withOrganization(org)
        .withParent(parent)
        .createAndCommitInNewBundle();
      addGroups(org, newGroup, numLevels - 1);
    }
  }

  /**
   * Reports the Gosu runtime type of this object, as IGosuClassObject requires.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  /**
   * The number of children created under each parent. Only wGroups sets it, from the
   * GroupsPerLevel argument.
   */
  int _numGroupsPerLevel;
}
