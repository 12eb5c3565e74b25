package gw.api.databuilder.reinsurance;

import entity.KeyableBean;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.TypeVariableCoercer;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import manifold.internal.runtime.Bootstrap;

import typekey.ContractStatus;
import typekey.Currency;

/**
 * Base builder for reinsurance contracts, agreements and programs alike. T is the entity type
 * built, and B the concrete builder type that the with methods coerce their result to. Amounts
 * given without a currency become MonetaryAmounts in the contract's currency when it is built.
 */
public abstract class RIContractBuilder <T extends KeyableBean, B extends RIContractBuilder> extends DataBuilder<T, B> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  /**
   * The order of the populator that turns the bare amounts into MonetaryAmounts. It runs after
   * the values are set, so the contract's currency is known by then.
   */
  protected static final int MONETARY_AMOUNT_ORDER = 100;

  final LazyTypeResolver typeResolverT;
  final LazyTypeResolver typeResolverB;
  // Bare amounts by property name; the last value given for a property wins.
  private final Map<String, Object[]> amounts = new LinkedHashMap<>();

  /**
   * The contract is built as the given type; T and B are resolved lazily.
   */
  public RIContractBuilder( LazyTypeResolver typeResolverT, LazyTypeResolver typeResolverB, IType type ) {
    super(type);
    this.typeResolverT = typeResolverT;
    this.typeResolverB = typeResolverB;
    addPopulator(MONETARY_AMOUNT_ORDER, new BeanPopulator<T>() {
      public void execute(T contract) {
        Currency currency = (Currency) getBeanType().getTypeInfo().getProperty("Currency").getValue(contract);
        for (Object[] amount : amounts.values()) {
          ((IPropertyInfo) amount[0]).setValue(contract, amount[1] == null ? null : new MonetaryAmount((BigDecimal) amount[1], currency));
        }
      }
    });
  }

  /**
   * Sets the property to the amount in the contract's currency, whichever currency is given before
   * or after this call.
   */
  protected void setMonetaryAmountPropertyAmount( IPropertyInfo property, BigDecimal amount ) {
    super.removePopulator(property);
    amounts.put(property.getName(), new Object[] { property, amount });
  }

  /**
   * A value set for a property replaces a bare amount given for it earlier.
   */
  @Override
  public B set( IPropertyInfo property, Object value ) {
    amounts.remove(property.getName());
    return super.set(property, value);
  }

  @Override
  public B removePopulator( IPropertyInfo property ) {
    amounts.remove(property.getName());
    return super.removePopulator(property);
  }

  public final RIContractBuilder withCurrency( Currency value ) {
    set(getBeanType().getTypeInfo().getProperty("Currency"), (java.lang.Object)value);
    return (RIContractBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }

  public final RIContractBuilder withName( String value ) {
    set(getBeanType().getTypeInfo().getProperty("Name"), (java.lang.Object)value);
    return (RIContractBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }

  public final RIContractBuilder withEffectiveDate( Date value ) {
    set(getBeanType().getTypeInfo().getProperty("EffectiveDate"), (java.lang.Object)value);
    return (RIContractBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }

  public final RIContractBuilder withExpirationDate( Date value ) {
    set(getBeanType().getTypeInfo().getProperty("ExpirationDate"), (java.lang.Object)value);
    return (RIContractBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }

  public final RIContractBuilder withStatus( ContractStatus value ) {
    set(getBeanType().getTypeInfo().getProperty("Status"), (java.lang.Object)value);
    return (RIContractBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }

  /**
   * Parameterizes the runtime type with the resolved T and B.
   */
  public IType getIntrinsicType() { return GosuRuntimeMethods.getType(this).getParameterizedType(typeResolverT.get(), typeResolverB.get());  }
}
