/*
 * Builds additional-interest records for a BOP building in tests. All behaviour comes from
 * AdditionalInterestDetailBuilder, which receives three things: a lazily resolved entity type,
 * this builder's own type resolved by name, and the same entity type looked up eagerly. Beyond
 * that, the class adds only the load-time bootstrap and the intrinsic type report.
 */
package gw.api.databuilder.bop;

import entity.BOPBldgAddlInterest;

import gw.api.databuilder.contact.AdditionalInterestDetailBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class BOPBuildingAdditionalInterestBuilder
    extends AdditionalInterestDetailBuilder<BOPBldgAddlInterest, BOPBuildingAdditionalInterestBuilder>
    implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  // Resolved lazily on first use of the builder.
  private static IType entityType() {
    return TypeSystem.getByFullName("entity.BOPBldgAddlInterest", "_default_");
  }

  public BOPBuildingAdditionalInterestBuilder() {
    super(new LazyTypeResolver(BOPBuildingAdditionalInterestBuilder::entityType),
        new SimpleTypeLazyTypeResolver("gw.api.databuilder.bop.BOPBuildingAdditionalInterestBuilder", "_default_"),
        TypeSystem.getByFullName("entity.BOPBldgAddlInterest", "_default_"));
  }

  @Override
  public IType getIntrinsicType() {
    // Returns the runtime type of this, so a subclass instance reports its own type.
    return GosuRuntimeMethods.getType(this);
  }
}
