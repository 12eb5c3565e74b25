/*
 * Builds RateTableMatchOp entities for tests through chained setters that each write one entity
 * property, looking up the property by name on the entity.RateTableMatchOp type at every call. The
 * constructor seeds defaults: an exact-match op definition builder and placeholder names. addParam
 * does two things with each column builder: it adds it to the Params array and records it in
 * columns. belongsTo later gives every recorded column a RateColumnPopulator that points at the
 * owning table definition builder, so it must be called after the last addParam or later columns
 * miss the populator.
 */
package gw.rating.rtm.builders;

import entity.RateTableDefinition;
import entity.RateTableMatchOp;
import entity.RateTableMatchOpDefinition;

import gw.api.builder.BuilderArrayPopulator;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IArrayPropertyInfo;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.function.Procedure1;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.List;

import manifold.internal.runtime.Bootstrap;

public class RateTableMatchOpBuilder extends DataBuilder<RateTableMatchOp, RateTableMatchOpBuilder> implements IGosuClassObject
{
    // parameter columns added through addParam; linked to the owning table in belongsTo
    List<RateTableColumnBuilder> columns = new ArrayList<>();

    static {
        Bootstrap.init();
    }

    /**
     * Callback for belongsTo, run once per element of columns; the table builder sits in a
     * one-element array shared with the caller, and invoke casts each element to
     * RateTableColumnBuilder, so any other element type fails with ClassCastException.
     */
    public class AddPopulatorBlock extends Procedure1 {
        private final RateTableDefinitionBuilder[] table;

        public AddPopulatorBlock(RateTableDefinitionBuilder[] builders) {
            super();
            table = builders;
        }

        @Override
        public final void invoke(Object o) {
            RateTableColumnBuilder c = (RateTableColumnBuilder)o;
            c.addPopulator(new RateColumnPopulator(table[0]));
        }
    }

    public RateTableMatchOpBuilder()
    {
      super(TypeSystem.getByFullName("entity.RateTableMatchOp", "_default_"));
      // Defaults that callers may overwrite. withOpName also writes DisplayText, so after these
      // three calls Name is "op name" and DisplayText is "match op name".
      withMatchOpDefinition(RateTableMatchOpDefinitionBuilder.getExactMatchOp());
      withOpName("op name");
      withMatchOpName("match op name");

    }

    /**
     * Attaches the given table definition builder to every column added so far; a column added
     * after this call gets no populator.
     */
    public final void belongsTo(RateTableDefinitionBuilder builder)
    {
      RateTableDefinitionBuilder[] builders;
      builders = new RateTableDefinitionBuilder[1];
      builders[0] = builder;
      RateTableDefinitionBuilder[] table = builders;
      List columns = this.columns;
      AddPopulatorBlock block = new AddPopulatorBlock(table);
      // Throws if the package-visible columns list has been set to null; an empty list just does
      // nothing.
      if (columns == null) {
        throw new NullPointerException();
      }
      CoreIterableEnhancement.each(columns, block);
    }

    /**
     * Stores the definition's ID key rather than the entity itself; a null definition stores a
     * null key.
     */
    public final RateTableMatchOpBuilder withRateTableDefinition(  RateTableDefinition     rateTableDef)
    {
      set( TypeSystem.getByFullName("entity.RateTableMatchOp", "_default_").getTypeInfo().getProperty( "Definition"), rateTableDef == null ? (Key) null: rateTableDef.getID() );
      return this;
    }

    public final RateTableMatchOpBuilder withMatchOpDefinition(  RateTableMatchOpDefinition     matchOpDef)
    {
      set( TypeSystem.getByFullName("entity.RateTableMatchOp", "_default_").getTypeInfo().getProperty( "MatchOpDefinition"), matchOpDef == null ? (Key) null: matchOpDef.getID() );
      return this;
    }

    /**
     * Builder overload: passes the builder object itself to set instead of a key, unlike the
     * entity overload above.
     */
    public final RateTableMatchOpBuilder withMatchOpDefinition(  RateTableMatchOpDefinitionBuilder     matchOpDef)
    {
      set( TypeSystem.getByFullName("entity.RateTableMatchOp", "_default_").getTypeInfo().getProperty( "MatchOpDefinition"), matchOpDef);
      return this;
    }

    /**
     * Same property as withMatchOpDefinition; both names write MatchOpDefinition.
     */
    public final RateTableMatchOpBuilder withDefinition(  RateTableMatchOpDefinition     matchOpDef)
    {
      set( TypeSystem.getByFullName("entity.RateTableMatchOp", "_default_").getTypeInfo().getProperty( "MatchOpDefinition"), matchOpDef == null ? (Key) null: matchOpDef.getID() );
      return this;
    }

    public final RateTableMatchOpBuilder withDefinition(  RateTableMatchOpDefinitionBuilder     matchOpDef)
    {
      set( TypeSystem.getByFullName("entity.RateTableMatchOp", "_default_").getTypeInfo().getProperty( "MatchOpDefinition"), matchOpDef);
      return this;
    }

    public final RateTableMatchOpBuilder withRateTableArgumentSource(  RateTableArgumentSourceBuilder     bld)
    {
      IPropertyInfo property = TypeSystem.getByFullName("entity.RateTableMatchOp", "_default_").getTypeInfo().getProperty("ArgumentSources");
      // Wraps bld in a BuilderArrayPopulator for the ArgumentSources array. If the looked-up
      // property is not already an IArrayPropertyInfo, it is coerced at runtime; a null property
      // is passed on as null.
      addPopulator((BeanPopulator) new BuilderArrayPopulator(!(property instanceof IArrayPropertyInfo) && property != null
          ? (IArrayPropertyInfo) TypeAsTransformer.coerceValue(property, TypeSystem.getByFullName("gw.entity.IArrayPropertyInfo", "_default_"), RuntimeCoercer.instance())
          : (IArrayPropertyInfo) property, (DataBuilder) bld));
      return this;
    }

    public final RateTableMatchOpBuilder addParam(  RateTableColumnBuilder     column)
    {
      // Adds the column to the Params array and records it so that belongsTo can reach it later.
      addArrayElement( TypeSystem.getByFullName("entity.RateTableMatchOp", "_default_").getTypeInfo().getProperty( "Params"), column);
      columns.add(column);
      return this;
    }

    public final RateTableMatchOpBuilder withOpName(  String     name)
    {
      set( TypeSystem.getByFullName("entity.RateTableMatchOp", "_default_").getTypeInfo().getProperty( "Name"), name);
      // Keeps DisplayText in step with Name, so a later withMatchOpName call is needed to make the
      // two differ.
      withMatchOpName(name);
      return this;
    }

    public final RateTableMatchOpBuilder withMatchOpName(  String     name)
    {
      set( TypeSystem.getByFullName("entity.RateTableMatchOp", "_default_").getTypeInfo().getProperty( "DisplayText"), name);
      // Besides the plain DisplayText value, also stores the same text for every language of the
      // localized field.
      setForAllLanguages( new PropertyReference(TypeSystem.getByFullName("entity.RateTableMatchOp", "_default_"), "DisplayText").getPropertyInfo(), name );
      return this;
    }

    public final RateTableMatchOpBuilder withLocalizedMatchOpNameFromDisplayKey(  String     displayKey)
    {
      // Sets the localized DisplayText from a display key rather than from a literal string.
      setLocalizedFieldFromDisplayKey( new PropertyReference(TypeSystem.getByFullName("entity.RateTableMatchOp", "_default_"), "DisplayText").getPropertyInfo(), displayKey );
      return this;
    }

    public IType getIntrinsicType()
    {
      return GosuRuntimeMethods.getType(this);
    }

}
