/*
 * Gives form sample data collections a shared existence check: formPatternLoaded builds a query
 * over FormPattern entities, filters on Code equal to the given value, and reports whether any row
 * matches. Subclasses use it to answer isAlreadyLoaded.
 */
package gw.sampledata.forms;

import gw.api.database.GWQueryCoreEnhancement;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;

import manifold.internal.runtime.Bootstrap;

public abstract class AbstractSampleFormData extends gw.sampledata.AbstractSampleDataCollection implements gw.lang.reflect.gs.IGosuClassObject
{

  static {
      Bootstrap.init();
  }

  private IType formPatternType() {return TypeSystem.getByFullName( "entity.FormPattern", "_default_" );}

  /**
   * Returns whether a form pattern with the given code exists.
   */
  protected boolean formPatternLoaded( String code ) {
    Query formPatternQuery = GWQueryCoreEnhancement.make(new LazyTypeResolver(this::formPatternType), TypeSystem.getByFullName( "entity.FormPattern", "_default_" ));
    gw.api.database.GWISimpleQueryBuilderCoreEnhancement.compare(formPatternQuery, "Code", Relop.Equals, code);
    // Any count above zero returns true, so a code stored on several patterns still counts as
    // loaded.
    return formPatternQuery.select().getCount() > 0;
  }

  @Override
  public IType getIntrinsicType() {return GosuRuntimeMethods.getType(this);}

}
