/*
 * Builds AddlInterestDetail entities through a fluent DataBuilder whose setters look up a property
 * of the entity by name and record a value for it. The type parameters T and B are kept at run
 * time by two lazy resolvers. Each setter uses B's resolver to return the builder as its concrete
 * subclass, so chained calls keep the subclass type. getIntrinsicType uses both resolvers. The
 * one-argument constructor supplies default resolvers for the base entity and this builder class.
 */
package gw.api.databuilder.contact;

import entity.AddlInterestDetail;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.lang.parser.coercers.TypeVariableCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import typekey.AdditionalInterestType;

public abstract class AdditionalInterestDetailBuilder<T extends AddlInterestDetail, B extends AdditionalInterestDetailBuilder>
    extends DataBuilder<T,B> implements IGosuClassObject {

  /**
   * Resolves T at run time; in this class it is read only by getIntrinsicType.
   */
  final LazyTypeResolver typeResolverT;
  /**
   * Resolves B at run time; every with/as method coerces this builder to it before returning, and
   * getIntrinsicType uses it as the second type argument.
   */
  final LazyTypeResolver typeResolverB;

  /**
   * Subclasses pass resolvers for their own entity and builder types so that chained returns match
   * them; type goes to DataBuilder as the entity type to build.
   */
  public AdditionalInterestDetailBuilder(LazyTypeResolver resolverT, LazyTypeResolver resolverB, IType type) {
    super(type);
    typeResolverT = resolverT;
    typeResolverB = resolverB;
  }

  /**
   * Deferred lookup of the base entity type in the default module, backing the T resolver of the
   * one-argument constructor.
   */
  private static IType resolveEntityType() {
    return TypeSystem.getByFullName("entity.AddlInterestDetail", "_default_");
  }

  /**
   * Defaults T to AddlInterestDetail and B to this abstract class, for subclasses that narrow
   * neither.
   */
  public AdditionalInterestDetailBuilder(IType type) {
    this(new LazyTypeResolver( AdditionalInterestDetailBuilder::resolveEntityType), new SimpleTypeLazyTypeResolver( "gw.api.databuilder.contact.AdditionalInterestDetailBuilder", "_default_"), type);
  }

  /**
   * The property info is fetched by name on every call rather than cached in a field.
   */
  public AdditionalInterestDetailBuilder withAdditionalInterestType( AdditionalInterestType type ) {
    IType entityType = TypeSystem.getByFullName("entity.AddlInterestDetail", "_default_");
    set((entityType == null ? (ITypeInfo) null : entityType.getTypeInfo()).getProperty("AdditionalInterestType"), type);
    // Coerces this builder to the type B resolves to, so a chain started on a subclass continues
    // with that subclass's methods.
    return (B) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }

  public AdditionalInterestDetailBuilder withContractNumber( String contractNumber ) {
    IType entityType = TypeSystem.getByFullName("entity.AddlInterestDetail", "_default_");
    set((entityType == null ? (ITypeInfo) null : entityType.getTypeInfo()).getProperty("ContractNumber"), contractNumber);
    return (B) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }

  public AdditionalInterestDetailBuilder asCertificateRequired( boolean certRequired ) {
    IType entityType = TypeSystem.getByFullName("entity.AddlInterestDetail", "_default_");
    set((entityType == null ? (ITypeInfo) null : entityType.getTypeInfo()).getProperty("CertRequired"), certRequired);
    return (B) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }
    /**
     * Parameterizes the object's runtime type with the resolved T and B, so the reported type
     * carries the concrete entity and builder types.
     */
    public IType getIntrinsicType() {
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this).getParameterizedType(
          typeResolverT.get(),
          typeResolverB.get());
    }
    static {
    // Runs the Manifold runtime bootstrap when the class is initialized, before any member is
    // used.
    manifold.internal.runtime.Bootstrap.init();
  }
}
