/*
 * Backs one row of an argument form whose value is a date. The nested scope class reads the bound
 * argument from the scope variable "arg", shows its name and date value, and writes edited values
 * back through setDateValue. Every accessor goes through getarg, so a stored value that is not an
 * Argument is coerced before use. The read methods return null when no argument is bound. The
 * outer class only bootstraps the runtime and reports its own type.
 */
package pcfc.expressions;

import gw.api.web.ScopeBaseClass;
import gw.command.Argument;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

@SuppressWarnings("all")
public class ArgumentRowSet_DateExpressions implements IGosuClassObject
{
  static
  {
    // Runs the runtime bootstrap when the class is initialised, before any expression method on it
    // can be called.
    Bootstrap.init();
  }

  public IType getIntrinsicType()
  {
    return GosuRuntimeMethods.getType( this );
  }

  public static class ArgumentRowSetExpressionsImpl extends ScopeBaseClass implements IGosuClassObject
  {
    static
    {
      Bootstrap.init();
    }

    public ArgumentRowSetExpressionsImpl( Object self )
    {
      // The public constructor fixes the scope delta at 0, the same level that getarg and setarg
      // pass for "arg".
      super( self, 0 );
    }

    protected ArgumentRowSetExpressionsImpl( Object self, int scopeDelta )
    {
      super( self, scopeDelta );
    }

    public void defaultSetter_4( Object value )
    {
      // A non-null value that is not a Date is coerced to Date by the runtime coercer, while null
      // and Date values pass straight through, so clearing the field stores null. getarg must
      // return a non-null argument here.
      getarg().setDateValue( !(value instanceof Date) && value != null ? (Date) TypeAsTransformer.coerceValue( value, TypeSystem.get( Date.class ), RuntimeCoercer.instance() ) : (Date) value );
    }
    public java.lang.Object valueRoot_1( )
    {
      return (java.lang.Object)getarg();
    }
    public java.lang.String value_0( )
    {
      Argument<java.lang.Object> argument = getarg();
      // Null-safe: yields null instead of failing when "arg" is unset.
      return ( ((argument == null) ? (java.lang.String)null : argument.getName()) );
    }
    public java.util.Date value_3( )
    {
      Argument<java.lang.Object> argument = getarg();
      return ( ((argument == null) ? (java.util.Date)null : argument.getDateValue()) );
    }

    /**
     * Retrieves the value of the arg property
     */
    public Argument<java.lang.Object> getarg()
    {
      // Reads the required variable "arg" at scope level 0.
      Object obj = getRequireValue( "arg", 0 );

      // Coerce the stored value if it is not already an Argument
      return (obj instanceof Argument || obj == null) ? (Argument<Object>) obj :
        (Argument<java.lang.Object>) TypeAsTransformer.coerceValue( obj, TypeSystem.getByFullName( "gw.command.Argument", "_default_" ).getParameterizedType( new IType[] {TypeSystem.get( Object.class )} ), RuntimeCoercer.instance() );
    }

    public void setarg( Argument<java.lang.Object> value )
    {
      setRequireValue( "arg", 0, value );
    }

    public IType getIntrinsicType()
    {
      return GosuRuntimeMethods.getType( this );
    }
  }
}
