/*
 * Builds PolicyAddlInterest contact roles and adds additional-interest detail builders to the
 * AdditionalInterestDetails array property. The parameter type is the abstract
 * AdditionalInterestDetailBuilder, so any of its subclasses can be supplied.
 */
package gw.api.databuilder.contact;

import entity.PolicyAddlInterest;

import gw.api.builder.PolicyContactRoleBuilder;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

public class PolicyAddlInterestBuilder
    extends PolicyContactRoleBuilder<PolicyAddlInterest, PolicyAddlInterestBuilder> implements IGosuClassObject {

  public PolicyAddlInterestBuilder() {
    super(( IEntityType) TypeSystem.getByFullName("entity.PolicyAddlInterest", "_default_"));
  }

  public PolicyAddlInterestBuilder withAdditionalInterestDetail( AdditionalInterestDetailBuilder addInterestDetailBuilder ) {
    IType entityType = TypeSystem.getByFullName("entity.PolicyAddlInterest", "_default_");
    // The detail builder is passed as the element value.
    addArrayElement((entityType == null ? (ITypeInfo) null : entityType.getTypeInfo()).getProperty("AdditionalInterestDetails"), (Object) addInterestDetailBuilder);
    // Returns this directly because B is fixed to this class.
    return this;
  }
    public IType getIntrinsicType() {
      // Plain runtime type, since both type arguments are fixed here.
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
    }
    static {
    manifold.internal.runtime.Bootstrap.init();
  }
}
