/*
 * Builds policy owner officer roles by passing its entity type to PolicyContactRoleBuilder. It
 * declares no with-methods, so all of its configuration is inherited.
 */
package gw.api.databuilder.contact;

import entity.PolicyOwnerOfficer;

import gw.api.builder.PolicyContactRoleBuilder;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

/**
 * Builds PolicyOwnerOfficer roles; WorkersCompLineBuilder.withPolicyOwnerOfficer adds them to the
 * line.
 */
public class PolicyOwnerOfficerBuilder
    extends PolicyContactRoleBuilder<PolicyOwnerOfficer, PolicyOwnerOfficerBuilder> implements IGosuClassObject {

  public PolicyOwnerOfficerBuilder() {
    // The cast turns the looked-up IType into the IEntityType that the superclass constructor
    // takes.
    super(( IEntityType) TypeSystem.getByFullName("entity.PolicyOwnerOfficer", "_default_"));
  }
    public IType getIntrinsicType() {
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
    }
    static {
    manifold.internal.runtime.Bootstrap.init();
  }
}
