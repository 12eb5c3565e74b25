// Stand-in for the host's PolicyContactRoleBuilder: the base of the policy contact role builders.
package gw.api.builder;

import entity.PolicyContactRole;
import entity.PolicyLine;
import entity.PolicyPeriod;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.entity.IEntityType;

/** The role belongs to the period of its parent, a period or one of its lines. */
public class PolicyContactRoleBuilder<T extends PolicyContactRole, B extends PolicyContactRoleBuilder> extends DataBuilder<T, B> {
  public PolicyContactRoleBuilder(IEntityType type) {
    super(type);
  }

  protected T createBean(BuilderContext context) {
    T role = super.createBean(context);
    Object parent = context.getParentBean();
    role.setFieldValue("Branch", parent instanceof PolicyLine ? ((PolicyLine) parent).getBranch() : parent instanceof PolicyPeriod ? parent : null);
    return role;
  }

  public B withAccountContactRole(entity.AccountContactRole role) {
    return set("AccountContactRole", role);
  }

  /** The role stands for the account contact role that builder makes. */
  public B withAccountContactRole(DataBuilder<?, ?> accountContactRole) {
    return set("AccountContactRole", accountContactRole);
  }
}
