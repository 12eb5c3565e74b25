/*
 * Adds TaxStatus and WithholdingRate setters to ContactBuilder as static methods that take the
 * builder as their first argument, together with resolvers for its T and B. Each method looks up
 * the Contact property by name and calls DataBuilder.set on the builder through a reflective
 * runtime call. It then returns the builder coerced to B's resolved type so calls can chain.
 */
package gw.api.databuilder.contact;

import entity.Contact;

import gw.api.databuilder.ContactBuilder;
import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.TypeVariableCoercer;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;

import java.math.BigDecimal;

import typekey.TaxStatus;

public class ContactBuilderEnhancement<T extends Contact, B extends ContactBuilder>  {

  private static ContactBuilder ENHANCED$TYPE;
  LazyTypeResolver typeResolverT;
  LazyTypeResolver typeResolverB;

  /**
   * Records the Contact TaxStatus property with the given status on the passed builder.
   */
  public static ContactBuilder withTaxStatus( ContactBuilder that, LazyTypeResolver typeResolverT, LazyTypeResolver typeResolverB, TaxStatus status ) {
    IType contactType = TypeSystem.getByFullName("entity.Contact", "_default_");
    // DataBuilder.set is invoked reflectively from the enhancement
    GosuRuntimeMethods.invokeMethod(DataBuilder.class, "set", new Class[] {IPropertyInfo.class, Object.class}, that,
        new Object[] {(contactType == null ? (ITypeInfo) null : contactType.getTypeInfo()).getProperty("TaxStatus"), status});
    // The cast keeps the declared return type ContactBuilder, while the coercion targets whatever
    // type B resolves to.
    return (ContactBuilder) TypeAsTransformer.coerceValue(that, typeResolverB.get(), TypeVariableCoercer.instance());
  }

  /**
   * Same path as withTaxStatus; the BigDecimal rate is passed on without scaling or rounding.
   */
  public static ContactBuilder withWithholdingRate( ContactBuilder that, LazyTypeResolver typeResolverT, LazyTypeResolver typeResolverB, BigDecimal rate ) {
    IType contactType = TypeSystem.getByFullName("entity.Contact", "_default_");
    GosuRuntimeMethods.invokeMethod(DataBuilder.class, "set", new Class[] {IPropertyInfo.class, Object.class}, that,
        new Object[] {(contactType == null ? (ITypeInfo) null : contactType.getTypeInfo()).getProperty("WithholdingRate"), rate});
    return (ContactBuilder) TypeAsTransformer.coerceValue(that, typeResolverB.get(), TypeVariableCoercer.instance());
  }
    static {
    // Runs the Manifold runtime bootstrap at class initialization.
    manifold.internal.runtime.Bootstrap.init();
  }
}
