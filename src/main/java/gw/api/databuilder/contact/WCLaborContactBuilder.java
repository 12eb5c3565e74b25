/*
 * Base for labor-contact role builders that attach WCLaborContactDetail builders to the entity's
 * Details array. Subclasses supply two lazy resolvers that keep T and B at run time. withDetail
 * uses B's resolver to return the builder as its concrete subclass, and getIntrinsicType uses both
 * resolvers to report a parameterized type. PolicyLaborClientBuilder and
 * PolicyLaborContractorBuilder call the three-argument constructor.
 */
package gw.api.databuilder.contact;

import entity.WCLaborContact;

import gw.api.builder.PolicyContactRoleBuilder;
import gw.entity.IEntityType;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.lang.parser.coercers.TypeVariableCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

public abstract class WCLaborContactBuilder<T extends WCLaborContact, B extends WCLaborContactBuilder>
    extends PolicyContactRoleBuilder<T, B> implements IGosuClassObject {

  /**
   * Resolves T at run time; in this class it is read only by getIntrinsicType.
   */
  final LazyTypeResolver typeResolverT;
  /**
   * Resolves B at run time for the coercion in withDetail and for getIntrinsicType.
   */
  final LazyTypeResolver typeResolverB;

  /**
   * type must be an IEntityType because PolicyContactRoleBuilder's constructor takes one.
   */
  public WCLaborContactBuilder(LazyTypeResolver resolverT, LazyTypeResolver resolverB, IEntityType type) {
    super(type);
    typeResolverT = resolverT;
    typeResolverB = resolverB;
  }

  private static IType resolveEntityType() {
    return TypeSystem.getByFullName("entity.WCLaborContact", "_default_");
  }

  /**
   * Defaults T to WCLaborContact and B to this abstract class.
   */
  public WCLaborContactBuilder(IEntityType type) {
    this(new LazyTypeResolver( WCLaborContactBuilder::resolveEntityType), new SimpleTypeLazyTypeResolver( "gw.api.databuilder.contact.WCLaborContactBuilder", "_default_"), type);
  }

  public WCLaborContactBuilder withDetail( WCLaborContactDetailBuilder detail ) {
    IType entityType = TypeSystem.getByFullName("entity.WCLaborContact", "_default_");
    // Details is looked up on WCLaborContact rather than on T, so one property lookup serves every
    // subclass.
    addArrayElement((entityType == null ? (ITypeInfo) null : entityType.getTypeInfo()).getProperty("Details"), detail);
    // For example, on a PolicyLaborClientBuilder, typeResolverB names PolicyLaborClientBuilder, so
    // the return is coerced to that class and chaining keeps its type.
    return (B) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }
    /**
     * Parameterizes the runtime type with the resolved T and B.
     */
    public IType getIntrinsicType() {
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this).getParameterizedType(
          typeResolverT.get(),
          typeResolverB.get());
    }
    static {
    manifold.internal.runtime.Bootstrap.init();
  }
}
