/*
 * Base for sample-data table builders in rating tests, resolving reference rows they need from the
 * database. Four match-operation definitions are looked up once by OpCode and held in constants.
 * getCalcRoutineParameterSet fetches a calc routine parameter set by code on every call. Every
 * lookup builds a query on the entity type, compares one property for equality with a fixed or
 * given value and selects the matching rows.
 */
package gw.rating.rtm.builders.scenario.sample;

import entity.CalcRoutineParameterSet;
import entity.RateTableMatchOpDefinition;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public abstract class AbstractSampleDataTablesBuilder implements gw.rating.rtm.RatingTestMethods, IGosuClassObject
{
  /**
   * Static blocks and field initializers run in textual order, so this runtime setup happens
   * before the constant queries below execute.
   */
  static
  {
    Bootstrap.init();
  }

  /**
   * The query runs during class initialization, so loading this class needs database access;
   * getAtMostOneRow leaves the constant null when no definition has this OpCode.
   */
  public static final RateTableMatchOpDefinition EXACT_MATCH_OP_DEF = (RateTableMatchOpDefinition) gw.api.database.GWISimpleQueryBuilderCoreEnhancement.compare( gw.api.database.GWQueryCoreEnhancement.make( new gw.lang.reflect.LazyTypeResolver(AbstractSampleDataTablesBuilder::matchOpDefinitionTypeForExact), gw.lang.reflect.TypeSystem.getByFullName("entity.RateTableMatchOpDefinition", "_default_") ), new gw.lang.reflect.features.PropertyReference(gw.lang.reflect.TypeSystem.getByFullName("entity.RateTableMatchOpDefinition", "_default_"), "OpCode"), gw.api.database.Relop.Equals, "ExactMatch").select().getAtMostOneRow();
  /**
   * Same lookup as EXACT_MATCH_OP_DEF with the RangeMatchMaxExcl code; this constant and the next
   * differ only in the code string they compare against.
   */
  public static final RateTableMatchOpDefinition RANGE_MAX_EXCL_MATCH_OP_DEF = (RateTableMatchOpDefinition) gw.api.database.GWISimpleQueryBuilderCoreEnhancement.compare( gw.api.database.GWQueryCoreEnhancement.make( new gw.lang.reflect.LazyTypeResolver(AbstractSampleDataTablesBuilder::matchOpDefinitionTypeForRangeMaxExcl), gw.lang.reflect.TypeSystem.getByFullName("entity.RateTableMatchOpDefinition", "_default_") ), new gw.lang.reflect.features.PropertyReference(gw.lang.reflect.TypeSystem.getByFullName("entity.RateTableMatchOpDefinition", "_default_"), "OpCode"), gw.api.database.Relop.Equals, "RangeMatchMaxExcl").select().getAtMostOneRow();
  public static final RateTableMatchOpDefinition RANGE_MAX_INCL_MATCH_OP_DEF = (RateTableMatchOpDefinition) gw.api.database.GWISimpleQueryBuilderCoreEnhancement.compare( gw.api.database.GWQueryCoreEnhancement.make( new gw.lang.reflect.LazyTypeResolver(AbstractSampleDataTablesBuilder::matchOpDefinitionTypeForRangeMaxIncl), gw.lang.reflect.TypeSystem.getByFullName("entity.RateTableMatchOpDefinition", "_default_") ), new gw.lang.reflect.features.PropertyReference(gw.lang.reflect.TypeSystem.getByFullName("entity.RateTableMatchOpDefinition", "_default_"), "OpCode"), gw.api.database.Relop.Equals, "RangeMatchMaxIncl").select().getAtMostOneRow();
  /**
   * Each of the four constants names its own resolver method below, though all four resolve to the
   * same entity type.
   */
  public static final RateTableMatchOpDefinition LONGEST_SUBSTRING_MATCH_OP_DEF = (RateTableMatchOpDefinition) gw.api.database.GWISimpleQueryBuilderCoreEnhancement.compare( gw.api.database.GWQueryCoreEnhancement.make( new gw.lang.reflect.LazyTypeResolver(AbstractSampleDataTablesBuilder::matchOpDefinitionTypeForLongestSubstring), gw.lang.reflect.TypeSystem.getByFullName("entity.RateTableMatchOpDefinition", "_default_") ), new gw.lang.reflect.features.PropertyReference(gw.lang.reflect.TypeSystem.getByFullName("entity.RateTableMatchOpDefinition", "_default_"), "OpCode"), gw.api.database.Relop.Equals, "LongestSubstringMatch").select().getAtMostOneRow();

  /**
   * Supplies the entity type to the query builder lazily; the three resolver methods that follow
   * return exactly the same type.
   */
  private static IType matchOpDefinitionTypeForExact() {
    return gw.lang.reflect.TypeSystem.getByFullName("entity.RateTableMatchOpDefinition", "_default_");
  }

  private static IType matchOpDefinitionTypeForRangeMaxExcl() {
    return gw.lang.reflect.TypeSystem.getByFullName("entity.RateTableMatchOpDefinition", "_default_");
  }

  private static IType matchOpDefinitionTypeForRangeMaxIncl() {
    return gw.lang.reflect.TypeSystem.getByFullName("entity.RateTableMatchOpDefinition", "_default_");
  }

  private static IType matchOpDefinitionTypeForLongestSubstring() {
    return gw.lang.reflect.TypeSystem.getByFullName("entity.RateTableMatchOpDefinition", "_default_");
  }

  /**
   * Lazy type resolver for the parameter set query in getCalcRoutineParameterSet.
   */
  private static IType calcRoutineParameterSetType() {return gw.lang.reflect.TypeSystem.getByFullName("entity.CalcRoutineParameterSet", "_default_");}

  /**
   * Queries by Code on each call with no caching and unwraps the rows with single, so the code is
   * expected to identify one parameter set; callers get the entity itself rather than a query
   * result.
   */
  protected static CalcRoutineParameterSet getCalcRoutineParameterSet( String code )
  {
    return (CalcRoutineParameterSet) CoreIterableEnhancement.single( gw.api.database.GWISimpleQueryBuilderCoreEnhancement.compare( gw.api.database.GWQueryCoreEnhancement.make( new gw.lang.reflect.LazyTypeResolver(AbstractSampleDataTablesBuilder::calcRoutineParameterSetType), gw.lang.reflect.TypeSystem.getByFullName("entity.CalcRoutineParameterSet", "_default_") ), new gw.lang.reflect.features.PropertyReference(gw.lang.reflect.TypeSystem.getByFullName("entity.CalcRoutineParameterSet", "_default_"), "Code"), gw.api.database.Relop.Equals, code ).select() );
  }

  /**
   * Reports the Gosu runtime type of the concrete subclass instance for the IGosuClassObject
   * contract.
   */
  public IType getIntrinsicType() { return GosuRuntimeMethods.getType(this); }
}
