/*
 * Builds PolicyLaborClient roles by fixing WCLaborContactBuilder's T to that entity and B to this
 * class. The constructor passes a lazy resolver for the entity, a resolver naming this builder
 * class and the entity type itself. As a result, inherited withDetail calls return a
 * PolicyLaborClientBuilder.
 */
package gw.api.databuilder.contact;

import entity.PolicyLaborClient;

import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

public class PolicyLaborClientBuilder
    extends WCLaborContactBuilder<PolicyLaborClient, PolicyLaborClientBuilder> implements IGosuClassObject {
    /**
     * Supplier for the T resolver, so the entity type is looked up when the resolver is asked for
     * it.
     */
    private static IType resolveEntityType() {
    return TypeSystem.getByFullName("entity.PolicyLaborClient", "_default_");
  }
    public PolicyLaborClientBuilder() {
    super(new LazyTypeResolver( PolicyLaborClientBuilder::resolveEntityType), new SimpleTypeLazyTypeResolver( "gw.api.databuilder.contact.PolicyLaborClientBuilder", "_default_"), ( IEntityType) TypeSystem.getByFullName("entity.PolicyLaborClient", "_default_"));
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
