/*
 * Builds RateBookCalcRoutine link entities that join a rate book to a calc routine definition.
 * Each side can be given either as an existing entity or as a builder, and each setter stores it
 * in the matching entity property by type-system lookup.
 */
package gw.rating.rtm.builders;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class RateBookCalcRoutineBuilder extends DataBuilder<entity.RateBookCalcRoutine, RateBookCalcRoutineBuilder> 
    implements IGosuClassObject
{
    static
    {
      Bootstrap.init();
    }

    /**
     * Passes the resolved RateBookCalcRoutine entity type to DataBuilder so created beans are of
     * that type.
     */
    public RateBookCalcRoutineBuilder() 
    {
      super( TypeSystem.getByFullName("entity.RateBookCalcRoutine", "_default_"));
    }
  
    /**
     * The entity overload sets an existing RateBook directly.
     */
    public RateBookCalcRoutineBuilder withRateBook(entity.RateBook rateBook) 
    {
      set( (TypeSystem.getByFullName("entity.RateBookCalcRoutine", "_default_").getTypeInfo().getProperty( "RateBook" )), rateBook);
      return this;
    }

    /**
     * The builder overload stores the builder itself as the property value.
     */
    public RateBookCalcRoutineBuilder withRateBook(gw.rating.rtm.builders.RateBookBuilder rateBook) 
    {
      set( (TypeSystem.getByFullName("entity.RateBookCalcRoutine", "_default_").getTypeInfo().getProperty( "RateBook" )), rateBook);
      return this;
    }

    /**
     * Overloads mirror withRateBook: an existing definition or a definition builder may fill the
     * CalcRoutineDefinition property.
     */
    public RateBookCalcRoutineBuilder withCalcRoutine(entity.CalcRoutineDefinition calcRoutine) 
    {
        set( (TypeSystem.getByFullName("entity.RateBookCalcRoutine", "_default_").getTypeInfo().getProperty( "CalcRoutineDefinition" )), calcRoutine);
        return this;
    }
  
    public RateBookCalcRoutineBuilder withCalcRoutine(gw.rating.flow.builders.CalcRoutineDefinitionBuilder calcRoutine) 
    {
      set( (TypeSystem.getByFullName("entity.RateBookCalcRoutine", "_default_").getTypeInfo().getProperty( "CalcRoutineDefinition" )), calcRoutine);
      return this;
    }

    public IType getIntrinsicType()
    {
      return GosuRuntimeMethods.getType(this);
    }
}
