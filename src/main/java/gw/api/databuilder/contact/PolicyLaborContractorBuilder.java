/*
 * Builds PolicyLaborContractor roles by fixing WCLaborContactBuilder's T to that entity and B to
 * this class. The constructor passes a lazy entity resolver, a resolver naming this builder and
 * the entity type, so inherited withDetail calls return a PolicyLaborContractorBuilder.
 */
package gw.api.databuilder.contact;

import entity.PolicyLaborContractor;

import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

public class PolicyLaborContractorBuilder
    extends WCLaborContactBuilder<PolicyLaborContractor, PolicyLaborContractorBuilder> implements IGosuClassObject {
    /**
     * Supplier for the T resolver, so the entity type is looked up when the resolver is asked for
     * it.
     */
    private static IType resolveEntityType() {
    return TypeSystem.getByFullName("entity.PolicyLaborContractor", "_default_");
  }
    public PolicyLaborContractorBuilder() {
    super(new LazyTypeResolver( PolicyLaborContractorBuilder::resolveEntityType), new SimpleTypeLazyTypeResolver( "gw.api.databuilder.contact.PolicyLaborContractorBuilder", "_default_"), ( IEntityType) TypeSystem.getByFullName("entity.PolicyLaborContractor", "_default_"));
  }

    @Override
    public IType getIntrinsicType() {
      // Overrides the parameterized version in WCLaborContactBuilder with the plain runtime type,
      // since this class has no type parameters.
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
    }
    static {
    manifold.internal.runtime.Bootstrap.init();
  }
}
