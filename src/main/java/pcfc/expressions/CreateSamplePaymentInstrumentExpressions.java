/*
 * Holds the expressions of a page that creates a sample payment instrument, split into three
 * nested scopes. The page scope keeps string variables for the return URL, job and account
 * numbers, holder name, address parts and token at level 0. The screen scope adds a payment method
 * at level 1 that starts as credit card, and its actions move on to FinishPaymentInstrument either
 * with the method code and token or with empty strings. The panel scope adds, at level 2, an
 * address built from the page's address parts and a card expiry date. It offers ACH or credit card
 * and hands the holder name and address to each payment-method input set. Each inner scope extends
 * the outer one, so it can read every variable declared above it.
 */
package pcfc.expressions;

import entity.Address;

import gw.api.web.ScopeBaseClass;
import gw.config.CommonServices;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pcf.demopaymentsystem.CreateSamplePaymentInstrumentHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import manifold.internal.runtime.Bootstrap;

import pcf.FinishPaymentInstrument;
import pcf.WizardExit;
import pcf.api.Destination;
import pcf.api.Location;

import typekey.AccountPaymentMethod;

@SuppressWarnings("all")
public class CreateSamplePaymentInstrumentExpressions implements IGosuClassObject
{
  static
  {
    Bootstrap.init();
  }

  public IType getIntrinsicType()
  {
    return GosuRuntimeMethods.getType( this );
  }

  /**
   * Page-level scope: every variable it reads sits at level 0, and both inner scope classes
   * inherit these getters.
   */
  public static class CreateSamplePaymentInstrumentExpressionsImpl extends ScopeBaseClass implements IGosuClassObject
  {
    static
    {
      Bootstrap.init();
    }

    public CreateSamplePaymentInstrumentExpressionsImpl( Object self )
    {
      // The public constructor uses delta 0; the screen and panel subclasses pass 1 and 2 through
      // the protected constructor instead.
      super( self, 0 );
    }

    protected CreateSamplePaymentInstrumentExpressionsImpl( Object self, int scopeDelta )
    {
      super( self, scopeDelta );
    }

    public java.lang.String initialValue_0( )
    {
      // Returns the current date's millisecond time as a decimal string, for example a Date at
      // 1000 ms gives "1000".
      return  String.valueOf( gw.util.GWBaseDateCoreEnhancement.getCurrentDate().getTime() ) ;
    }

    /**
     * Retrieves the value of the accountHolderName property
     */
    public java.lang.String getaccountHolderName()
    {
      // A stored value that is not a String is converted by the coercion manager's makeStringFrom;
      // null comes back as null. The other string getters in this class follow the same rule.
      Object obj = getVariableValue( "accountHolderName", 0 );

      // Coerce the stored value if it is not already a String
      return (obj instanceof String || obj == null) ? (java.lang.String) obj :
        CommonServices.getCoercionManager().makeStringFrom( obj );
    }

    public void setaccountHolderName( java.lang.String value )
    {
      setVariableValue( "accountHolderName", 0, value );
    }

    /**
     * Retrieves the value of the accountNumber property
     */
    public java.lang.String getaccountNumber()
    {
      Object obj = getVariableValue( "accountNumber", 0 );

      // Coerce the stored value if it is not already a String
      return (obj instanceof String || obj == null) ? (java.lang.String) obj :
        CommonServices.getCoercionManager().makeStringFrom( obj );
    }

    public void setaccountNumber( java.lang.String value )
    {
      setVariableValue( "accountNumber", 0, value );
    }

    /**
     * Retrieves the value of the add1 property
     */
    public java.lang.String getadd1()
    {
      Object obj = getVariableValue( "add1", 0 );

      // Coerce the stored value if it is not already a String
      return (obj instanceof String || obj == null) ? (java.lang.String) obj :
        CommonServices.getCoercionManager().makeStringFrom( obj );
    }

    public void setadd1( java.lang.String value )
    {
      setVariableValue( "add1", 0, value );
    }

    /**
     * Retrieves the value of the add2 property
     */
    public java.lang.String getadd2()
    {
      Object obj = getVariableValue( "add2", 0 );

      // Coerce the stored value if it is not already a String
      return (obj instanceof String || obj == null) ? (java.lang.String) obj :
        CommonServices.getCoercionManager().makeStringFrom( obj );
    }

    public void setadd2( java.lang.String value )
    {
      setVariableValue( "add2", 0, value );
    }

    /**
     * Retrieves the value of the city property
     */
    public java.lang.String getcity()
    {
      Object obj = getVariableValue( "city", 0 );

      // Coerce the stored value if it is not already a String
      return (obj instanceof String || obj == null) ? (java.lang.String) obj :
        CommonServices.getCoercionManager().makeStringFrom( obj );
    }

    public void setcity( java.lang.String value )
    {
      setVariableValue( "city", 0, value );
    }

    /**
     * Retrieves the value of the jobNumber property
     */
    public java.lang.String getjobNumber()
    {
      Object obj = getVariableValue( "jobNumber", 0 );

      // Coerce the stored value if it is not already a String
      return (obj instanceof String || obj == null) ? (java.lang.String) obj :
        CommonServices.getCoercionManager().makeStringFrom( obj );
    }

    public void setjobNumber( java.lang.String value )
    {
      setVariableValue( "jobNumber", 0, value );
    }

    public static int __constructorIndex( java.lang.String returnURL, java.lang.String jobNumber, java.lang.String accountNumber, java.lang.String accountHolderName, java.lang.String add1, java.lang.String add2, java.lang.String city, java.lang.String state, java.lang.String zip )
    {
      // Always returns index 0, whatever the nine arguments are.
      return 0;
    }

    public static Destination parent_22( java.lang.String accountHolderName, java.lang.String accountNumber, java.lang.String add1, java.lang.String add2, java.lang.String city, java.lang.String jobNumber, java.lang.String returnURL, java.lang.String state, java.lang.String zip )
    {
      // Ignores all nine page arguments; the parent is always the wizard exit destination.
      return WizardExit.createDestination();
    }

    /**
     * Retrieves the value of the returnURL property
     */
    public java.lang.String getreturnURL()
    {
      Object obj = getVariableValue( "returnURL", 0 );

      // Coerce the stored value if it is not already a String
      return (obj instanceof String || obj == null) ? (java.lang.String) obj :
        CommonServices.getCoercionManager().makeStringFrom( obj );
    }

    public void setreturnURL( java.lang.String value )
    {
      setVariableValue( "returnURL", 0, value );
    }

    /**
     * Retrieves the value of the state property
     */
    public java.lang.String getstate()
    {
      Object obj = getVariableValue( "state", 0 );

      // Coerce the stored value if it is not already a String
      return (obj instanceof String || obj == null) ? (java.lang.String) obj :
        CommonServices.getCoercionManager().makeStringFrom( obj );
    }

    public void setstate( java.lang.String value )
    {
      setVariableValue( "state", 0, value );
    }

    /**
     * Retrieves the value of the token property
     */
    public java.lang.String gettoken()
    {
      Object obj = getVariableValue( "token", 0 );

      // Coerce the stored value if it is not already a String
      return (obj instanceof String || obj == null) ? (java.lang.String) obj :
        CommonServices.getCoercionManager().makeStringFrom( obj );
    }

    public void settoken( java.lang.String value )
    {
      setVariableValue( "token", 0, value );
    }

    /**
     * Retrieves the value of the zip property
     */
    public java.lang.String getzip()
    {
      Object obj = getVariableValue( "zip", 0 );

      // Coerce the stored value if it is not already a String
      return (obj instanceof String || obj == null) ? (java.lang.String) obj :
        CommonServices.getCoercionManager().makeStringFrom( obj );
    }

    public void setzip( java.lang.String value )
    {
      setVariableValue( "zip", 0, value );
    }

    public IType getIntrinsicType()
    {
      return GosuRuntimeMethods.getType( this );
    }

    /**
     * Retrieves a reference to the location that renders this widget
     * @return The location reference
     */
    @Override
    public pcf.CreateSamplePaymentInstrument getCurrentLocation()
    {
      Location location = super.getCurrentLocation();
      // Narrows the inherited location to this page type, coercing a non-null location of another
      // type with the runtime coercer; null is returned unchanged.
      return !(location instanceof pcf.CreateSamplePaymentInstrument) && location != null ? (pcf.CreateSamplePaymentInstrument) TypeAsTransformer.coerceValue( location, TypeSystem.getByFullName( "pcf.CreateSamplePaymentInstrument", "_default_" ), RuntimeCoercer.instance() ) : (pcf.CreateSamplePaymentInstrument) location;
    }
  }

  /**
   * Screen-level scope: it adds the payment method and the two ways of leaving for
   * FinishPaymentInstrument, and it reads the page variables through the inherited getters.
   */
  public static class ScreenExpressionsImpl extends CreateSamplePaymentInstrumentExpressionsImpl implements IGosuClassObject
  {
    static
    {
      Bootstrap.init();
    }

    public ScreenExpressionsImpl( Object self )
    {
      // Delta 1 is the level that getpaymentMethod and setpaymentMethod pass.
      super( self, 1 );
    }

    protected ScreenExpressionsImpl( Object self, int scopeDelta )
    {
      super( self, scopeDelta );
    }

    public typekey.AccountPaymentMethod initialValue_1( )
    {
      // The payment method starts as credit card.
      return  AccountPaymentMethod.TC_CREDITCARD ;
    }

    public void action_2( )
    {
      AccountPaymentMethod paymentMethod = getpaymentMethod();
      // Sends the chosen method's code, or null when none is set, together with the current token.
      FinishPaymentInstrument.push( getreturnURL(), getjobNumber(), getaccountNumber(), (((paymentMethod == null) ? (java.lang.String)null : paymentMethod.getCode())) , gettoken() ) ;
    }

    public void action_4( )
    {
      // The other exit passes empty strings, not null, in place of the method code and token.
      FinishPaymentInstrument.push( getreturnURL(), getjobNumber(), getaccountNumber(), "" , "" ) ;
    }

    public pcf.api.Destination action_dest_3( )
    {
      AccountPaymentMethod paymentMethod = getpaymentMethod();
      // Builds the same destination that action_2 pushes, with identical arguments, so the two
      // must be kept in step.
      return pcf.FinishPaymentInstrument.createDestination( getreturnURL(), getjobNumber(), getaccountNumber(), (((paymentMethod == null) ? (java.lang.String)null : paymentMethod.getCode())) , gettoken() ) ;
    }

    public pcf.api.Destination action_dest_5( )
    {
      // Matches action_4 argument for argument, including the two empty strings.
      return pcf.FinishPaymentInstrument.createDestination( getreturnURL(), getjobNumber(), getaccountNumber(), "" , "" ) ;
    }

    /**
     * Retrieves the value of the paymentMethod property
     */
    public typekey.AccountPaymentMethod getpaymentMethod()
    {
      Object obj = getVariableValue( "paymentMethod", 1 );

      // Coerce the stored value if it is not already an AccountPaymentMethod
      return (obj instanceof AccountPaymentMethod || obj == null) ? (typekey.AccountPaymentMethod) obj :
        (typekey.AccountPaymentMethod) TypeAsTransformer.coerceValue( obj, TypeSystem.getByFullName( "typekey.AccountPaymentMethod", "_default_" ), RuntimeCoercer.instance() );
    }

    public void setpaymentMethod( typekey.AccountPaymentMethod value )
    {
      setVariableValue( "paymentMethod", 1, value );
    }

    public IType getIntrinsicType()
    {
      return GosuRuntimeMethods.getType( this );
    }
  }

  /**
   * Panel-level scope: it holds the address and expiry date at level 2 and feeds the
   * payment-method input sets.
   */
  public static class DetailViewPanelExpressionsImpl extends ScreenExpressionsImpl implements IGosuClassObject
  {
    static
    {
      Bootstrap.init();
    }

    public DetailViewPanelExpressionsImpl( Object self )
    {
      // Delta 2 is the level used by the address and creditCardExpDate accessors.
      super( self, 2 );
    }

    protected DetailViewPanelExpressionsImpl( Object self, int scopeDelta )
    {
      super( self, scopeDelta );
    }

    public java.lang.Object mode_21( )
    {
      AccountPaymentMethod paymentMethod = getpaymentMethod();
      // The mode is the payment method's code string, or null when no method is chosen.
      return ( ((paymentMethod == null) ? (java.lang.String)null : paymentMethod.getCode())  );
    }
    public java.lang.Object valueRange_11( )
    {
      // Offers exactly two choices, ACH first and then credit card.
      ArrayList list = new ArrayList<>();
      list.add( AccountPaymentMethod.TC_ACH );
      list.add( AccountPaymentMethod.TC_CREDITCARD );
      return list;
    }
    public void verifyValueRange_13( )
    {
      // Rebuilds the same two-entry list as valueRange_11 and passes it to the List overload of
      // verifyValueRangeIsAllowedType_12.
      ArrayList list = new ArrayList<>();
      list.add( AccountPaymentMethod.TC_ACH );
      list.add( AccountPaymentMethod.TC_CREDITCARD );
      verifyValueRangeIsAllowedType_12( list );
    }
    public java.lang.String value_7( )
    {
      return  getjobNumber() ;
    }
    public typekey.AccountPaymentMethod value_9( )
    {
      return  getpaymentMethod() ;
    }

    public void defaultSetter_10( Object value )
    {
      // A non-null value that is not an AccountPaymentMethod is coerced through the runtime
      // coercer before it is stored at level 1; null clears the method.
      setpaymentMethod( !(value instanceof AccountPaymentMethod) && value != null ? (AccountPaymentMethod) TypeAsTransformer.coerceValue( value, TypeSystem.getByFullName( "typekey.AccountPaymentMethod", "_default_" ), RuntimeCoercer.instance() ) : (AccountPaymentMethod) value );
    }
    public void def_onEnter_15( pcf.PaymentMethodInputSet_ach def )
    {
      // The ACH, credit-card and default input sets are each entered and refreshed with the same
      // two values: the page's holder name and the panel's address.
      def.onEnter( getaccountHolderName(), getaddress() );
    }
    public void def_onEnter_17( pcf.PaymentMethodInputSet_creditcard def )
    {
      def.onEnter( getaccountHolderName(), getaddress() );
    }
    public void def_onEnter_19( pcf.PaymentMethodInputSet_default def )
    {
      def.onEnter( getaccountHolderName(), getaddress() );
    }
    public void def_refreshVariables_16( pcf.PaymentMethodInputSet_ach def )
    {
      def.refreshVariables( getaccountHolderName(), getaddress() );
    }
    public void def_refreshVariables_18( pcf.PaymentMethodInputSet_creditcard def )
    {
      def.refreshVariables( getaccountHolderName(), getaddress() );
    }
    public void def_refreshVariables_20( pcf.PaymentMethodInputSet_default def )
    {
      def.refreshVariables( getaccountHolderName(), getaddress() );
    }
    public void verifyValueRangeIsAllowedType_12( java.util.List<Object> range_13 )
    {
    }
    public void verifyValueRangeIsAllowedType_12( typekey.AccountPaymentMethod[] range_13 )
    {
    }

    public entity.Address initialValue_6( )
    {
      // The default address comes from the helper, built from the five page-level strings add1,
      // add2, city, state and zip in that order.
      return  CreateSamplePaymentInstrumentHelper.initAddress( getadd1(), getadd2(), getcity(), getstate(), getzip() ) ;
    }

    /**
     * Retrieves the value of the address property
     */
    public entity.Address getaddress()
    {
      // Reads the address at level 2 and coerces a stored value of another type to Address; null
      // passes through.
      Object obj = getVariableValue( "address", 2 );

      // Coerce the stored value if it is not already an Address
      return (obj instanceof Address || obj == null) ? (entity.Address) obj :
        (entity.Address) TypeAsTransformer.coerceValue( obj, TypeSystem.getByFullName( "entity.Address", "_default_" ), RuntimeCoercer.instance() );
    }

    public void setaddress( entity.Address value )
    {
      setVariableValue( "address", 2, value );
    }

    /**
     * Retrieves the value of the creditCardExpDate property
     */
    public java.util.Date getcreditCardExpDate()
    {
      // A non-Date value is coerced with the runtime coercer; null is returned as null.
      Object obj = getVariableValue( "creditCardExpDate", 2 );

      // Coerce the stored value if it is not already a Date
      return (obj instanceof Date || obj == null) ? (java.util.Date) obj :
        (java.util.Date) TypeAsTransformer.coerceValue( obj, TypeSystem.get( Date.class ), RuntimeCoercer.instance() );
    }

    public void setcreditCardExpDate( java.util.Date value )
    {
      setVariableValue( "creditCardExpDate", 2, value );
    }

    @Override
    public IType getIntrinsicType()
    {
      return GosuRuntimeMethods.getType( this );
    }
  }
}
