/*
 * Fills a LookupExpressionFragmentBuilder with a rule lookup request built from a stored lookup
 * table definition. The definition is found by querying LookupTableDefinition for a matching
 * TableCode and taking the first result. Its code, description and output column feed a
 * RuleLookupRequestDefBuilder. InputParameterAdder turns each input column into a parameter,
 * binding it to a symbol from the caller's map when the column name is a key. createValueDef and
 * createParamDef convert columns into value and parameter builders.
 */
package gw.api.builder;

import entity.LookupTableDefinition;
import entity.LookupTableInputColumn;
import entity.LookupTableOutputColumn;

import gw.api.database.GWISimpleQueryBuilderCoreEnhancement;
import gw.api.database.GWQueryCoreEnhancement;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.bizrules.databuilder.LookupExpressionFragmentBuilder;
import gw.bizrules.databuilder.RuleLookupParameterDefBuilder;
import gw.bizrules.databuilder.RuleLookupRequestDefBuilder;
import gw.bizrules.databuilder.RuleLookupValueDefBuilder;
import gw.lang.enhancements.CoreArrayEnhancement;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.function.Procedure1;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;

import java.util.Map;

import manifold.internal.runtime.Bootstrap;

public class LookupExpressionFragmentBuilderEnhancement {
  private static LookupExpressionFragmentBuilder ENHANCED$TYPE;

  static {
    Bootstrap.init();
  }

  /**
   * Returns the same builder it was given, after attaching the new request definition.
   * inputSymbols maps input column names to symbol names.
   */
  public static LookupExpressionFragmentBuilder createRuleLookupRequestDefBuilder(LookupExpressionFragmentBuilder lookupExpressionFragmentBuilder, String lookupDefCode, Map<String, String> inputSymbols) {
    // Single-element arrays let InputParameterAdder share these values, since values captured by the closure
    // must stay effectively final.
    Map<String, String>[] inputSymbols_ = new Map[]{inputSymbols};
    // lookupDef is the first definition whose TableCode equals lookupDefCode, and each use of it
    // below checks for null.
    LookupTableDefinition lookupDef = (LookupTableDefinition) CoreIterableEnhancement.first(GWISimpleQueryBuilderCoreEnhancement.compare(((Query)GWQueryCoreEnhancement.make(new LazyTypeResolver(() -> TypeSystem.getByFullName("entity.LookupTableDefinition", "_default_")), TypeSystem.getByFullName("entity.LookupTableDefinition", "_default_"))), new PropertyReference(TypeSystem.getByFullName("entity.LookupTableDefinition", "_default_"), "TableCode"), Relop.Equals, lookupDefCode).select(), new LazyTypeResolver(() -> TypeSystem.getByFullName("entity.LookupTableDefinition", "_default_")));
    // When there is no definition, a null output column is passed, so createValueDef builds an
    // existence-check value.
    RuleLookupRequestDefBuilder[] ruleLookup_ = new RuleLookupRequestDefBuilder[]{new RuleLookupRequestDefBuilder().withTableID(lookupDef == null ? null : lookupDef.getTableCode()).withDescription(lookupDef == null ? null : lookupDef.getTableDesc()).withValueDefinition(createValueDef(lookupDef == null ? null : lookupDef.getOutput()))};
    // Visits the input columns in array order and adds one parameter per column to ruleLookup_[0].
    CoreArrayEnhancement.each(lookupDef == null ? null : lookupDef.getInputs(), new InputParameterAdder(inputSymbols_, ruleLookup_));
    lookupExpressionFragmentBuilder.withRuleLookupRequestDef(ruleLookup_[0]);
    return lookupExpressionFragmentBuilder;
  }
  
  /**
   * Adds a lookup parameter for an input column, using the symbol mapped to its column name if there is one.
   */
  public static class InputParameterAdder extends Procedure1 {
    /**
     * Both fields are single-element holders shared with the enclosing method, and only slot 0 is
     * read.
     */
    private final Map[] inputSymbols;
    private final RuleLookupRequestDefBuilder[] ruleLookups;
    @Override()
    public final void invoke(Object o) {
      LookupTableInputColumn it = (LookupTableInputColumn) o;
      // A column missing from the map still gets a parameter, just without a symbol. For example,
      // with the map {State→st} and the columns State and Zip, State is bound to st and Zip is
      // left unbound.
      if (inputSymbols[0].containsKey(it == null ? null : it.getColumnName())) {
        ruleLookups[0].addRuleLookupParameter(createParamDef(it, (String) (inputSymbols[0]).get(it == null ? null : it.getColumnName())));
      } else {
        ruleLookups[0].addRuleLookupParameter(createParamDef(it, (String) null));
      }
    }
    public InputParameterAdder(Map[] inputSymbols, RuleLookupRequestDefBuilder[] ruleLookups) {
      this.inputSymbols = inputSymbols;
      this.ruleLookups = ruleLookups;
    }
  }
  
  /**
   * For a null column, the value is keyed "Existence Check" and typed with the display name of the
   * Boolean type. Otherwise it uses the column's name and the string form of its data type.
   */
  static RuleLookupValueDefBuilder createValueDef(LookupTableOutputColumn col) {
    IType booleanType = TypeSystem.get(Boolean.class);
    return col == null ? new RuleLookupValueDefBuilder().withColumnID("Existence Check").withColumnType(booleanType == null ? null : booleanType.getDisplayName()) : 
    		new RuleLookupValueDefBuilder().withColumnID(col.getColumnName()).withColumnType(col.getDataType().toString()) ;
  }
  
  /**
   * withSymbol is called only for a non-null symbol, so unmapped columns never get a symbol set.
   */
  static RuleLookupParameterDefBuilder createParamDef(LookupTableInputColumn col, String symbol) {
    var ruleLookup = new RuleLookupParameterDefBuilder().withColumnID(col == null ? null : col.getColumnName()).withColumnType(col.getDataType().toString());
    if (symbol != null) {
      ruleLookup.withSymbol(symbol);
    }
    return ruleLookup;
  }
}
