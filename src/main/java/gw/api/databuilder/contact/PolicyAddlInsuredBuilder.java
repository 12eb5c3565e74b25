/*
 * Builds PolicyAddlInsured contact roles by attaching detail builders to the
 * PolicyAdditionalInsuredDetails array property. The type-based shortcut creates a fresh
 * PolicyAddlInsuredDetailBuilder carrying that type and passes it through the same attaching
 * method.
 */
package gw.api.databuilder.contact;

import entity.PolicyAddlInsured;

import gw.api.builder.PolicyContactRoleBuilder;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import typekey.AdditionalInsuredType;

public class PolicyAddlInsuredBuilder
    extends PolicyContactRoleBuilder<PolicyAddlInsured, PolicyAddlInsuredBuilder> implements IGosuClassObject {

  /**
   * The looked-up type is cast to IEntityType because the role builder's constructor takes an
   * entity type.
   */
  public PolicyAddlInsuredBuilder() {
    super(( IEntityType) TypeSystem.getByFullName("entity.PolicyAddlInsured", "_default_"));
  }

  public PolicyAddlInsuredBuilder withPolicyAdditionalInsuredDetail( PolicyAddlInsuredDetailBuilder policyAdditionalInsuredDetailBuilder ) {
    IType entityType = TypeSystem.getByFullName("entity.PolicyAddlInsured", "_default_");
    // The detail builder itself is handed over, not an entity built from it.
    addAdditiveArrayElement ((entityType == null ? (ITypeInfo) null : entityType.getTypeInfo()).getProperty("PolicyAdditionalInsuredDetails"), policyAdditionalInsuredDetailBuilder);
    return this;
  }

  public PolicyAddlInsuredBuilder withAdditionalInsuredType( AdditionalInsuredType additionalInsuredType ) {
    // For example, withAdditionalInsuredType(t) does the same as
    // withPolicyAdditionalInsuredDetail(new
    // PolicyAddlInsuredDetailBuilder().withAdditionalInsuredType(t)).
    withPolicyAdditionalInsuredDetail(new PolicyAddlInsuredDetailBuilder().withAdditionalInsuredType(additionalInsuredType));
    return this;
  }
    /**
     * Returns the runtime type unparameterized, since this class fixes both type arguments.
     */
    public IType getIntrinsicType() {
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
    }
    static {
    manifold.internal.runtime.Bootstrap.init();
  }
}
