/*
 * Backs one row of an argument form whose value is held as text. The nested scope class reads the
 * bound argument from the scope variable "arg", shows its name and string value, and writes edited
 * values back through setValue. Every accessor goes through getarg, which coerces a stored value
 * that is not an Argument. A null argument makes the read methods return null. The outer class
 * only bootstraps the runtime and reports its own type.
 */
package pcfc.expressions;

import gw.api.web.ScopeBaseClass;
import gw.command.Argument;
import gw.config.CommonServices;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

@SuppressWarnings("all")
public class ArgumentRowSet_GenericExpressions implements IGosuClassObject
{
  static
  {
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
      // Scope delta 0 matches the level that getarg and setarg use for "arg".
      super( self, 0 );
    }

    protected ArgumentRowSetExpressionsImpl( Object self, int scopeDelta )
    {
      super( self, scopeDelta );
    }

    public void defaultSetter_4( Object value )
    {
      // A non-null value that is not a String is turned into text by the coercion manager's
      // makeStringFrom before setValue, while null and String values are stored unchanged. This
      // call needs a non-null argument from getarg.
      getarg().setValue( !(value instanceof String) && value != null ? CommonServices.getCoercionManager().makeStringFrom( value ) : (String) value );
    }
    public java.lang.Object valueRoot_1( )
    {
      return (java.lang.Object)getarg();
    }
    public java.lang.String value_0( )
    {
      Argument<java.lang.Object> argument = getarg();
      // Returns null, not an exception, when no argument is bound.
      return ( ((argument == null) ? (java.lang.String)null : argument.getName()) );
    }
    public java.lang.String value_3( )
    {
      Argument<java.lang.Object> argument = getarg();
      // The displayed value is the argument's stored string.
      return ( ((argument == null) ? (java.lang.String)null : argument.getValue()) );
    }

    /**
     * Retrieves the value of the arg property
     */
    public Argument<java.lang.Object> getarg()
    {
      // Reads the required variable "arg" at scope level 0, the level the public constructor sets.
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
