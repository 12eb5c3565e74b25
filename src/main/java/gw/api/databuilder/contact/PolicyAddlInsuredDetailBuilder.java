/*
 * Builds PolicyAddlInsuredDetail entities by recording the insured type and free-text information
 * as property values on a DataBuilder. Each setter resolves the entity type by name, fetches the
 * property info and returns this builder directly. No coercion is needed because B is fixed to
 * this class.
 */
package gw.api.databuilder.contact;

import entity.PolicyAddlInsuredDetail;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import typekey.AdditionalInsuredType;

public class PolicyAddlInsuredDetailBuilder extends DataBuilder<PolicyAddlInsuredDetail, PolicyAddlInsuredDetailBuilder> implements IGosuClassObject {

  /**
   * The entity type looked up here is what DataBuilder builds.
   */
  public PolicyAddlInsuredDetailBuilder() {
    super(TypeSystem.getByFullName("entity.PolicyAddlInsuredDetail", "_default_"));
  }

  /**
   * PolicyAddlInsuredBuilder.withAdditionalInsuredType calls this on a new instance.
   */
  public PolicyAddlInsuredDetailBuilder withAdditionalInsuredType( AdditionalInsuredType addnlInsuredType ) {
    IType entityType = TypeSystem.getByFullName("entity.PolicyAddlInsuredDetail", "_default_");
    set((entityType == null ? (ITypeInfo) null : entityType.getTypeInfo()).getProperty("AdditionalInsuredType"), addnlInsuredType);
    return this;
  }

  public PolicyAddlInsuredDetailBuilder withAdditionalInformation( String addnlInformation ) {
    IType entityType = TypeSystem.getByFullName("entity.PolicyAddlInsuredDetail", "_default_");
    set((entityType == null ? (ITypeInfo) null : entityType.getTypeInfo()).getProperty("AdditionalInformation"), addnlInformation);
    return this;
  }
    /**
     * Plain runtime type, as this class has no type parameters of its own.
     */
    public IType getIntrinsicType() {
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
    }
    static {
    // Runs the Manifold runtime bootstrap at class initialization.
    manifold.internal.runtime.Bootstrap.init();
  }
}
