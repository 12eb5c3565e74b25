/*
 * Builds ProgramTreaty entities for tests, with no defaults of its own. The entity type is looked
 * up eagerly in the constructor. Both withAgreement overloads record the Treaty property, one from
 * an already built agreement and one from an agreement builder.
 */
package gw.api.databuilder.reinsurance;

import entity.ProgramTreaty;
import entity.RIAgreement;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class ProgramTreatyBuilder extends DataBuilder<ProgramTreaty, ProgramTreatyBuilder> implements IGosuClassObject {

  static {
    Bootstrap.init();
  }

  /**
   * The entity type is looked up by name at construction, not deferred through a resolver.
   */
  public ProgramTreatyBuilder() {
    super(TypeSystem.getByFullName("entity.ProgramTreaty", "_default_"));
  }

  /**
   * Stores the builder itself as the Treaty value; the cast to Object picks the set overload that
   * takes a plain value.
   */
  public final ProgramTreatyBuilder withAgreement(RIAgreementBuilder agreementBuilder) {
    IType ownerType = TypeSystem.getByFullName("entity.ProgramTreaty", "_default_");
    this.set((ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("Treaty"), (Object) agreementBuilder);
    return this;
  }

  /**
   * Stores an existing agreement entity directly as the Treaty.
   */
  public final ProgramTreatyBuilder withAgreement(RIAgreement treaty) {
    IType ownerType = TypeSystem.getByFullName("entity.ProgramTreaty", "_default_");
    this.set((ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("Treaty"), treaty);
    return this;
  }

  /**
   * Reports the runtime Gosu type of this builder.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
