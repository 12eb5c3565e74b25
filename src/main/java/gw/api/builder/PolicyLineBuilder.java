/*
 * Generic builder for PolicyLine entities that keeps its entity type T and builder type B as lazy
 * type resolvers, so they are available at runtime. The constructors either accept resolvers from
 * a subclass or default them to PolicyLine and PolicyLineBuilder, and they pass the product model
 * type to the base class. withAdditionalInsured queues a populator for the AdditionalInsureds
 * array and returns this builder cast to B. getIntrinsicType parameterizes the runtime type with
 * both resolved types.
 */
package gw.api.builder;

import entity.PolicyLine;

import gw.api.databuilder.contact.PolicyAddlInsuredBuilder;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.parser.coercers.TypeVariableCoercer;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class PolicyLineBuilder<T extends PolicyLine, B extends PolicyLineBuilder> extends PolicyLineBuilderBase<T, B> implements IGosuClassObject {
  /**
   * Resolves T, the entity type this builder produces, when getIntrinsicType is called.
   */
  final LazyTypeResolver typeResolverT;
  
  /**
   * Resolves B, the concrete builder type, which is used to cast the fluent return values.
   */
  final LazyTypeResolver typeResolverB;

  static {
    Bootstrap.init();
  }
  
  public PolicyLineBuilder(final LazyTypeResolver typeResolverT, final LazyTypeResolver typeResolverB, final IEntityType productModelType) {
    super(productModelType);
    this.typeResolverT = typeResolverT;
    this.typeResolverB = typeResolverB;
  }
  
  public PolicyLineBuilder(final IEntityType productModelType) {
    // With no subclass resolvers supplied, T defaults to PolicyLine and B to PolicyLineBuilder.
    this(new LazyTypeResolver(() -> TypeSystem.getByFullName("entity.PolicyLine", "_default_")), new SimpleTypeLazyTypeResolver("gw.api.builder.PolicyLineBuilder", "_default_"), productModelType);
  }
  
  public PolicyLineBuilder(final LazyTypeResolver typeResolverT, final LazyTypeResolver typeResolverB, final IType productModelType) {
    super(productModelType);
    this.typeResolverT = typeResolverT;
    this.typeResolverB = typeResolverB;
  }
  
  public PolicyLineBuilder(final IType productModelType) {
    this(new LazyTypeResolver(() -> TypeSystem.getByFullName("entity.PolicyLine", "_default_")), new SimpleTypeLazyTypeResolver("gw.api.builder.PolicyLineBuilder", "_default_"), productModelType);
  }
  
  /**
   * Adds an additional insured to the line
   */
  public PolicyLineBuilder withAdditionalInsured(PolicyAddlInsuredBuilder addlInsuredBuilder) {
    IPropertyInfo property = TypeSystem.getByFullName("entity.PolicyLine", "_default_").getTypeInfo().getProperty("AdditionalInsureds");
    // The property is coerced to IArrayPropertyInfo at runtime only when it exists but is not
    // already one. A null property is passed through as is.
    addPopulator(new BuilderArrayPopulator(!(property instanceof IArrayPropertyInfo) && property != null
        ? (IArrayPropertyInfo) TypeAsTransformer.coerceValue(property, TypeSystem.getByFullName("gw.entity.IArrayPropertyInfo", "_default_"), RuntimeCoercer.instance())
        : (IArrayPropertyInfo) property, addlInsuredBuilder));
    // The cast through typeResolverB keeps the chained result typed as the subclass builder.
    return (PolicyLineBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }
  
  @Override()
  public IType getIntrinsicType() {
    // Without this parameterization, the reported type would carry no T or B.
    return GosuRuntimeMethods.getType(this).getParameterizedType(typeResolverT.get(), typeResolverB.get());
  }
}
