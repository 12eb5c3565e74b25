/*
 * Builds a WCRetroRatingLetterOfCredit with defaults, so a bare builder yields a complete record.
 * The constructor sets an issuer name, an amount of 100000 in the default currency, and a validity
 * window from today to tomorrow. Each with method overwrites one of these properties.
 */
package gw.api.databuilder.wc;

import entity.WCRetroRatingLetterOfCredit;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.enhancements.PCBigDecimalEnhancement;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.util.Date;

import manifold.internal.runtime.Bootstrap;

public class WCRetroRatingLetterOfCreditBuilder extends DataBuilder<WCRetroRatingLetterOfCredit, WCRetroRatingLetterOfCreditBuilder>
        implements IGosuClassObject
{
  static {
    Bootstrap.init();
  }

  public WCRetroRatingLetterOfCreditBuilder()
  {
    super(TypeSystem.getByFullName("entity.WCRetroRatingLetterOfCredit", "_default_"));
    
    // The with methods are final, so these constructor calls cannot be redirected by a subclass
    // override.
    withIssuerName("John Doe");
    // Amount is a MonetaryAmount built from BigDecimal 100000 in the default currency, not a bare
    // number.
    withAmount(PCBigDecimalEnhancement.ofDefaultCurrency(new BigDecimal("100000")));
    // ValidFrom today and ValidTo tomorrow give a one-day window; overriding one date leaves the
    // other at its default.
    withValidFrom(CoreDateEnhancement.getToday());
    withValidTo(CoreDateEnhancement.getTomorrow());  
  }
  
  public final WCRetroRatingLetterOfCreditBuilder withIssuerName(String issuerName) 
  {
    set(TypeSystem.getByFullName("entity.WCRetroRatingLetterOfCredit", "_default_").getTypeInfo().getProperty("IssuerName"), issuerName);
    return this; 
  }
  
  public final WCRetroRatingLetterOfCreditBuilder withAmount(MonetaryAmount amount) 
  {
    set(TypeSystem.getByFullName("entity.WCRetroRatingLetterOfCredit", "_default_").getTypeInfo().getProperty("Amount"), amount);
    return this;
  }
  
  public final WCRetroRatingLetterOfCreditBuilder withValidFrom(Date effective) 
  {
    set(TypeSystem.getByFullName("entity.WCRetroRatingLetterOfCredit", "_default_").getTypeInfo().getProperty("ValidFrom"), effective);
    return this;
  }
  
  public final WCRetroRatingLetterOfCreditBuilder withValidTo(Date expiration) 
  {
    set(TypeSystem.getByFullName("entity.WCRetroRatingLetterOfCredit", "_default_").getTypeInfo().getProperty("ValidTo"), expiration);
    return this;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
