/*
 * Builds WCLaborContactDetail entities by recording inclusion, work location, duties, employee
 * count and contract dates as property values for DataBuilder. Each setter looks up the entity's
 * property info by name, records the value and returns this builder so calls chain. asIncluded and
 * asExcluded are shortcuts that go through withInclusion. WCLaborContactBuilder.withDetail accepts
 * instances of this class.
 */
package gw.api.databuilder.contact;

import entity.WCLaborContactDetail;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import typekey.Inclusion;

public class WCLaborContactDetailBuilder
    extends DataBuilder<WCLaborContactDetail, WCLaborContactDetailBuilder> implements IGosuClassObject {

  /**
   * The entity type looked up here is what DataBuilder builds.
   */
  public WCLaborContactDetailBuilder() {
    super(TypeSystem.getByFullName("entity.WCLaborContactDetail", "_default_"));
  }

  /**
   * Accepts any Inclusion value; the two shortcuts below cover TC_INCL and TC_EXCL.
   */
  public WCLaborContactDetailBuilder withInclusion( Inclusion inclusion ) {
    IType entityType = TypeSystem.getByFullName("entity.WCLaborContactDetail", "_default_");
    set((entityType == null ? (ITypeInfo) null : entityType.getTypeInfo()).getProperty("Inclusion"), inclusion);
    // Returns this directly because B is fixed to this class, so no coercion is needed.
    return this;
  }

  public WCLaborContactDetailBuilder asIncluded( ) {
    return withInclusion(Inclusion.TC_INCL);
  }

  public WCLaborContactDetailBuilder asExcluded( ) {
    return withInclusion(Inclusion.TC_EXCL);
  }

  /**
   * The location is recorded as a plain string with no format check here.
   */
  public WCLaborContactDetailBuilder withWorkLocation( String workLocation ) {
    IType entityType = TypeSystem.getByFullName("entity.WCLaborContactDetail", "_default_");
    set((entityType == null ? (ITypeInfo) null : entityType.getTypeInfo()).getProperty("WorkLocation"), workLocation);
    return this;
  }

  /**
   * Free text recorded as given.
   */
  public WCLaborContactDetailBuilder withDescriptionOfDuties( String descriptionOfDuties ) {
    IType entityType = TypeSystem.getByFullName("entity.WCLaborContactDetail", "_default_");
    set((entityType == null ? (ITypeInfo) null : entityType.getTypeInfo()).getProperty("DescriptionOfDuties"), descriptionOfDuties);
    return this;
  }

  /**
   * The int is boxed when passed to set; nothing here checks its range, so zero or negative counts
   * are recorded as given.
   */
  public WCLaborContactDetailBuilder withNumberOfEmployees( int numberOfEmployees ) {
    IType entityType = TypeSystem.getByFullName("entity.WCLaborContactDetail", "_default_");
    set((entityType == null ? (ITypeInfo) null : entityType.getTypeInfo()).getProperty("NumberOfEmployees"), numberOfEmployees);
    return this;
  }

  /**
   * The Date is passed on as given; nothing here checks it against the expiration date.
   */
  public WCLaborContactDetailBuilder withContractEffectiveDate( java.util.Date contractEffectiveDate ) {
    IType entityType = TypeSystem.getByFullName("entity.WCLaborContactDetail", "_default_");
    set((entityType == null ? (ITypeInfo) null : entityType.getTypeInfo()).getProperty("ContractEffectiveDate"), contractEffectiveDate);
    return this;
  }

  /**
   * No ordering check against the effective date is made here, so an expiration before the
   * effective date is recorded as is.
   */
  public WCLaborContactDetailBuilder withContractExpirationDate( java.util.Date contractExpirationDate ) {
    IType entityType = TypeSystem.getByFullName("entity.WCLaborContactDetail", "_default_");
    set((entityType == null ? (ITypeInfo) null : entityType.getTypeInfo()).getProperty("ContractExpirationDate"), contractExpirationDate);
    return this;
  }
    /**
     * Plain runtime type, as this class has no type parameters.
     */
    public IType getIntrinsicType() {
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
    }
    static {
    // Runs the Manifold runtime bootstrap at class initialization.
    manifold.internal.runtime.Bootstrap.init();
  }
}
