/*
 * Assembles a generic state tax rate table definition for tests and commits it through builders.
 * Loading the class runs a database query for the ExactMatch op definition. The state tax
 * parameter set is resolved lazily by first loading the tiny sample rating data and then querying
 * it by code. getGenericStateTaxTableDefBuilder links one argument source, one jurisdiction
 * parameter column, its match operation, an argument source set and a factor into one definition
 * builder. The other getters commit that builder or wrap the committed definition in a
 * RateTableBuilder.
 */
package gw.rating.rtm.builders.scenario;

import entity.CalcRoutineParameterSet;
import entity.RateTableDefinition;
import entity.RateTableMatchOpDefinition;

import gw.api.database.GWISimpleQueryBuilderCoreEnhancement;
import gw.api.database.GWQueryCoreEnhancement;
import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.rating.rtm.RatingTestMethods;
import gw.rating.rtm.RatingTestMethodsEnhancement;
import gw.rating.rtm.builders.RateTableArgumentSourceBuilder;
import gw.rating.rtm.builders.RateTableArgumentSourceSetBuilder;
import gw.rating.rtm.builders.RateTableBuilder;
import gw.rating.rtm.builders.RateTableColumnBuilder;
import gw.rating.rtm.builders.RateTableDefinitionBuilder;
import gw.rating.rtm.builders.RateTableMatchOpBuilder;
import gw.sampledata.tiny.TinySampleRatingData;
import gw.util.concurrent.LockingLazyVar;

import manifold.internal.runtime.Bootstrap;

import typekey.CalcRoutineParamName;

public class GXRateTablesBuilder implements RatingTestMethods, IGosuClassObject {

  static {
    Bootstrap.init();
  }

  /**
   * Table code shared with GXRateFactorRowBuilder, whose NAME_MAP uses it to find sample rows for
   * the committed definition.
   */
  public static final String GX_STATE_TAX_CODE = "gx_state_tax";
  public static final String GENERIC_STATE_TAX_FACTOR = "Factor";
  public static final String GENERIC_STATE_TAX_NAME = "GenericStateTax";
  // loads the sample rating data on first use, then looks up the parameter set
  static LockingLazyVar<CalcRoutineParameterSet> genericStateTaxParamSet
      = LockingLazyVar.make( new LockingLazyVar.LazyVarInit<CalcRoutineParameterSet>() {
    @Override
    public CalcRoutineParameterSet init() {
      new TinySampleRatingData().load();
      return getCalcRoutineParameterSet( "GenericStateTaxParamSet" );
    }
  } );
  /**
   * Evaluated during class initialization, after Bootstrap.init in the static block above, so any
   * load of this class hits the database.
   */
  public static final RateTableMatchOpDefinition EXACT_MATCH_OP_DEF = findExactMatchOpDefinition();

  private static RateTableMatchOpDefinition findExactMatchOpDefinition() {
    Query query = GWQueryCoreEnhancement.make(
        new LazyTypeResolver(() -> TypeSystem.getByFullName("entity.RateTableMatchOpDefinition", "_default_")),
        TypeSystem.getByFullName("entity.RateTableMatchOpDefinition", "_default_"));
    PropertyReference reference = new PropertyReference(
        TypeSystem.getByFullName("entity.RateTableMatchOpDefinition", "_default_"), "OpCode");
    // Selects op definitions whose OpCode equals "ExactMatch", and the first of them is returned.
    IQueryBeanResult result = GWISimpleQueryBuilderCoreEnhancement.compare(query, reference, Relop.Equals, "ExactMatch").select();
    return (RateTableMatchOpDefinition) CoreIterableEnhancement.first(result,
        new LazyTypeResolver(() -> TypeSystem.getByFullName("entity.RateTableMatchOpDefinition", "_default_")));
  }

  public static LockingLazyVar<CalcRoutineParameterSet> getGenericStateTaxParamSet() {
    return genericStateTaxParamSet;
  }

  /**
   * Lets callers replace the lazy holder, for example with one that resolves the parameter set
   * differently.
   */
  public static void setGenericStateTaxParamSet(LockingLazyVar<CalcRoutineParameterSet> var) {
    genericStateTaxParamSet = var;
  }

  public static RateTableBuilder getGenericStateTaxTable() {
    return new RateTableBuilder(getGenericStateTaxTableDef());
  }

  public static RateTableDefinition getGenericStateTaxTableDef() {
    return (RateTableDefinition) (Object) getGenericStateTaxTableDefBuilder().createAndCommit();
  }

  /**
   * Each call builds a fresh builder graph. The get() call below triggers the sample data load on
   * first use.
   */
  public static RateTableDefinitionBuilder getGenericStateTaxTableDefBuilder() {
    RateTableArgumentSourceBuilder argSrcBldr1 =
        new RateTableArgumentSourceBuilder().withRoot(CalcRoutineParamName.TC_STATE);
    RateTableColumnBuilder paramBldr1 = RatingTestMethodsEnhancement.getParam(10, "JURISDICTION", "str1").withColumnLabel("Jurisdiction").withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.Jurisdiction)");
    RateTableMatchOpBuilder matchOpBldr1 =
        RatingTestMethodsEnhancement.getMatchOp(paramBldr1).withRateTableArgumentSource(argSrcBldr1).withMatchOpDefinition(EXACT_MATCH_OP_DEF);
    // Shares argSrcBldr1 with the match op, so the set and the match operation refer to the same
    // argument source.
    RateTableArgumentSourceSetBuilder argSrcSetBldr = new RateTableArgumentSourceSetBuilder()
        .withCode("DEFAULT")
        .withName("Default")
        .withCalcRoutineParamSet(getGenericStateTaxParamSet().get())
        .addArgumentSource(argSrcBldr1);
    RateTableDefinitionBuilder defBldr = new RateTableDefinitionBuilder()
        .addArgumentSourceSet(argSrcSetBldr)
        .withCode(GX_STATE_TAX_CODE)
        .named(GENERIC_STATE_TAX_NAME)
        .withPolicyLine((String) null)
        .addMatchOperation(matchOpBldr1)
        .addFactor(RatingTestMethodsEnhancement.getFactor(GENERIC_STATE_TAX_FACTOR));
    return defBldr;
  }

  static CalcRoutineParameterSet getCalcRoutineParameterSet(String code) {
    Query query = GWQueryCoreEnhancement.make(
        new LazyTypeResolver(() -> TypeSystem.getByFullName("entity.CalcRoutineParameterSet", "_default_")),
        TypeSystem.getByFullName("entity.CalcRoutineParameterSet", "_default_"));
    IQueryBeanResult result = GWISimpleQueryBuilderCoreEnhancement.compare(query, "Code", Relop.Equals, code).select();
    // Uses single rather than first, so the code is expected to match exactly one parameter set.
    return (CalcRoutineParameterSet) CoreIterableEnhancement.single(result);
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}
