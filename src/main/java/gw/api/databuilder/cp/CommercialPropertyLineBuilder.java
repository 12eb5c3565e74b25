/*
 * Configures a commercial property line by adding child builders to its CPLocations, CPBlankets
 * and CPModifiers arrays. Each with-call appends one element, so repeated calls give several
 * locations, blankets or modifiers. The superclass receives the entity type in three forms: lazily
 * through a method reference, the builder's own type by name, and resolved at once.
 */
package gw.api.databuilder.cp;

import entity.CommercialPropertyLine;

import gw.api.builder.PolicyLineBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

/**
 * Builds a CommercialPropertyLine with its CP locations, blankets and rate modifiers.
 */
public class CommercialPropertyLineBuilder extends PolicyLineBuilder<CommercialPropertyLine, CommercialPropertyLineBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  /**
   * Supplies the line type to the constructor's LazyTypeResolver through a method reference.
   */
  private static IType entityType() {
    return TypeSystem.getByFullName("entity.CommercialPropertyLine", "_default_");
  }

  public CommercialPropertyLineBuilder() {
    super(new LazyTypeResolver(CommercialPropertyLineBuilder::entityType),
        new SimpleTypeLazyTypeResolver("gw.api.databuilder.cp.CommercialPropertyLineBuilder", "_default_"),
        TypeSystem.getByFullName("entity.CommercialPropertyLine", "_default_"));
  }

  public CommercialPropertyLineBuilder withCPLocation(CPLocationBuilder cpLocationBuilder) {
    // Each location builder becomes one more element of CPLocations. CPPSubmissionBuilder adds its
    // single location this way.
    addArrayElement(TypeSystem.getByFullName("entity.CommercialPropertyLine", "_default_").getTypeInfo().getProperty("CPLocations"), cpLocationBuilder);
    return this;
  }

  public CommercialPropertyLineBuilder withCPBlanket(CPBlanketBuilder cpBlanketBuilder) {
    // Blankets are appended to CPBlankets, one per call.
    addArrayElement(TypeSystem.getByFullName("entity.CommercialPropertyLine", "_default_").getTypeInfo().getProperty("CPBlankets"), cpBlanketBuilder);
    return this;
  }

  public CommercialPropertyLineBuilder withRateModifier(CPModifierBuilder modifierBuilder) {
    // Modifier builders are appended to the CPModifiers array.
    addArrayElement(TypeSystem.getByFullName("entity.CommercialPropertyLine", "_default_").getTypeInfo().getProperty("CPModifiers"), modifierBuilder);
    return this;
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
