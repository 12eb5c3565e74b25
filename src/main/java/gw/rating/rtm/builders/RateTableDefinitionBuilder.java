/*
 * Test data builder for rate table definitions. The constructor applies defaults: the name and
 * code are "TestTable", the entity is "DefaultRateFactorRow", and the policy line is the first one
 * containing "PersonalAuto". It also registers two populators. One fills in a default argument
 * source set and argument sources. The other, unless turned off with withValidation(false),
 * validates the finished definition and throws if problems are found. The fluent with, add and
 * named methods store property values on the builder. The code value is also kept in a builder
 * field that equals and hashCode use. The two nested proxy classes adapt blocks to the
 * BeanPopulator and GWRunnable interfaces.
 */
package gw.rating.rtm.builders;

import entity.CalcRoutineParameterSet;
import entity.RateTableArgumentSource;
import entity.RateTableArgumentSourceSet;
import entity.RateTableDefinition;
import entity.RateTableMatchOp;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.UniqueKeyGenerator;
import gw.api.databuilder.populator.BeanPopulator;
import gw.api.util.LocaleUtil;
import gw.i18n.ILocale;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreArrayEnhancement;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.function.Function1;
import gw.lang.function.IBlock;
import gw.lang.function.Procedure0;
import gw.lang.function.Procedure1;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pcf.rating.ParameterSetHelper;
import gw.pl.util.GWRunnable;
import gw.rating.flow.builders.CalcRoutineParameterSetBuilder;
import gw.rating.rtm.util.ProductModelUtils;
import gw.rating.rtm.validation.RateTableDefinitionValidation;
import gw.validation.PCValidationContext;

import java.util.ArrayList;
import java.util.List;

import manifold.internal.runtime.Bootstrap;

import typekey.LanguageType;
import typekey.ValidationLevel;

public class RateTableDefinitionBuilder extends DataBuilder<RateTableDefinition, RateTableDefinitionBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  /**
   * The validation populator reads this flag when it runs, not when it is registered, so calling
   * withValidation after construction still takes effect.
   */
  boolean doValidation = true;
  
  public RateTableDefinitionBuilder() {
    super(TypeSystem.getByFullName("entity.RateTableDefinition", "_default_"));
    // Defaults are applied first, so any with or named call made later on the builder replaces
    // them.
    this.withDefaults();
    final int BEAN_POPULATOR_ORDER = Integer.MAX_VALUE;
    // Registered with order Integer.MAX_VALUE; it builds a default-level validation context and
    // runs RateTableDefinitionValidation on the bean. raiseExceptionIfProblemsFound throws when
    // any problem was recorded.
    this.addPopulator("Validation", BEAN_POPULATOR_ORDER, new RateTableDefinitionBuilder.BeanPopulatorProxy(new Procedure1<RateTableDefinition>() {
      public void invoke(RateTableDefinition bean) {
        if (RateTableDefinitionBuilder.this.doValidation) {
          RateTableDefinition definition = bean;
          PCValidationContext valContext = new PCValidationContext(ValidationLevel.TC_DEFAULT);
          new RateTableDefinitionValidation(valContext, definition).validate();
          valContext.raiseExceptionIfProblemsFound();
        }
      }
    }));
    // One below the validation populator's order, so the two populators get distinct, adjacent
    // order values.
    final int iPopulate = Integer.MAX_VALUE - 1;
    this.addPopulator( iPopulate, new RateTableDefinitionBuilder.BeanPopulatorProxy(new Procedure1<RateTableDefinition>() {
      public void invoke(RateTableDefinition rateTableDef) {
        RateTableDefinitionBuilder.this.populateDefaultArgumentSourceSet(rateTableDef);
      }
    }));
  }
  
  public final RateTableDefinitionBuilder withValidation(final boolean validate) {
    this.doValidation = validate;
    return this;
  }
  
  /**
   * Shared prefix for public IDs produced by withTaggedPublicId.
   */
  static final String _builderTag = "pc:FromBuilder:";
  
  public static String getPUBLICID_BUILDER_TAG() {return gw.rating.rtm.builders.RateTableDefinitionBuilder._builderTag;}
  
  public final RateTableDefinitionBuilder withTaggedPublicId() {
    // Appending the next unique key gives each call a distinct public ID that still starts with
    // the builder tag.
    withPublicId(getPUBLICID_BUILDER_TAG() + UniqueKeyGenerator.get().nextKey());
    return this;
  }
  
  public final RateTableDefinitionBuilder withDefaults() {
    named("TestTable");
    withCode("TestTable");
    withEntityName("DefaultRateFactorRow");
    
    // Picks the first policy line whose name contains "PersonalAuto" from the product model's
    // list.
    withPolicyLine(CoreIterableEnhancement.firstWhere(ProductModelUtils.getAllPolicyLines(), new Function1() {
      public Object invoke(Object o) {
        String pLine = (String) o;
        return pLine.contains("PersonalAuto");
      }
    }));
    return this;
  }
  
  /**
   * Mirror of the TableCode value used by equals and hashCode; only withCode and setRateTableCode
   * write it.
   */
  String tableCode;
  
  public final RateTableDefinitionBuilder withCode(final java.lang.String code) {
    
    set(((((TypeSystem.getByFullName("entity.RateTableDefinition", "_default_"))).getTypeInfo())).getProperty("TableCode"), code);
    // Kept in step with the entity property so builders compare by the code they will create.
    tableCode = code;
    return this;
  }
  
  public String getRateTableCode() {
    return tableCode;
  }
  
  /**
   * Changes only the builder's comparison key, not the TableCode value stored for the entity.
   */
  public void setRateTableCode(String tableCode) {
    this.tableCode = tableCode;
  }
  
  public final RateTableDefinitionBuilder named(final java.lang.String name) {
    
    set(((((TypeSystem.getByFullName("entity.RateTableDefinition", "_default_"))).getTypeInfo())).getProperty("TableName"), name);
    // Besides the plain value, the same name is stored as the localized TableName in every
    // language.
    setForAllLanguages(new PropertyReference(TypeSystem.getByFullName("entity.RateTableDefinition", "_default_"), "TableName").getPropertyInfo(), name);
    return this;
  }
  
  public final RateTableDefinitionBuilder withLocalizedNameFromDisplayKey(final java.lang.String displayKey) {
    setLocalizedFieldFromDisplayKey(new PropertyReference(TypeSystem.getByFullName("entity.RateTableDefinition", "_default_"), "TableName").getPropertyInfo(), displayKey);
    return this;
  }
  
  public RateTableDefinitionBuilder withDescription(final java.lang.String desc) {
    
    set(((((TypeSystem.getByFullName("entity.RateTableDefinition", "_default_"))).getTypeInfo())).getProperty("TableDesc"), desc);
    return this;
  }
  
  public final RateTableDefinitionBuilder withPolicyLine(final java.lang.String line) {
    
    set(((((TypeSystem.getByFullName("entity.RateTableDefinition", "_default_"))).getTypeInfo())).getProperty("PolicyLine"), line);
    return this;
  }
  
  public final RateTableDefinitionBuilder withEntityName(final java.lang.String entityName) {
    
    set(((((TypeSystem.getByFullName("entity.RateTableDefinition", "_default_"))).getTypeInfo())).getProperty("EntityName"), entityName);
    return this;
  }
  
  public RateTableDefinitionBuilder addMatchOperation(final RateTableMatchOpBuilder op) {
    
    addArrayElement(((((TypeSystem.getByFullName("entity.RateTableDefinition", "_default_"))).getTypeInfo())).getProperty("MatchOps"), op);
    // Links the match op builder back to this builder so the op belongs to the definition being
    // built.
    op.belongsTo(this);
    return this;
  }
  
  public RateTableDefinitionBuilder addFactor(final RateTableColumnBuilder factor) {
    
    addArrayElement(((((TypeSystem.getByFullName("entity.RateTableDefinition", "_default_"))).getTypeInfo())).getProperty("Factors"), factor);
    return this;
  }
  
  public RateTableDefinitionBuilder addArgumentSourceSet(final RateTableArgumentSourceSetBuilder argumentSourceSet) {
    addArrayElement(((((TypeSystem.getByFullName("entity.RateTableDefinition", "_default_"))).getTypeInfo())).getProperty("ArgumentSourceSets"), argumentSourceSet);
    return this;
  }
  
  private IType getCalcRoutineParameterSetType() {
    return TypeSystem.getByFullName("entity.CalcRoutineParameterSet", "_default_");
  }
  
  // For a table with match ops: adds a default argument source set when there is none,
  // and gives a lone set without sources one argument source per match op
  void populateDefaultArgumentSourceSet(final RateTableDefinition rateTableDef) {
    // Tables without match ops get no argument sources, so the method stops here.
    RateTableMatchOp[] matchOps = rateTableDef == null ? null : rateTableDef.getMatchOps();
    if (matchOps == null || !CoreArrayEnhancement.isHasElements(matchOps)) {
      return;
    }
    
    RateTableArgumentSourceSet[] existingSets = rateTableDef.getArgumentSourceSets();
    // A default set is created only when the sets array exists and is empty; sets that already
    // exist are left alone.
    if (existingSets != null && CoreArrayEnhancement.isIsEmpty(existingSets)) {
      final RateTableArgumentSourceSet[] defaultSourceSet = new RateTableArgumentSourceSet[] { new RateTableArgumentSourceSet(rateTableDef.getBundle()) };
      defaultSourceSet[0].setCode("DEFAULT");
      defaultSourceSet[0].setName("Default");
      defaultSourceSet[0].setRateTableDefinition(rateTableDef);
      
      // Collects an ILocale for every configured language so the name can be set under each one
      // below.
      final List<ILocale>[] iLocales = new List[] {new ArrayList<ILocale>()};
      CoreIterableEnhancement.each(LocaleUtil.getAllLanguages(), new Procedure1<LanguageType>() {
        @Override
        public void invoke(LanguageType languageType) {
          iLocales[0].add(LocaleUtil.toLanguage(languageType));
        }
      });
      // set the localized name in every language
      CoreIterableEnhancement.each(iLocales[0],
          new Procedure1<ILocale>(){
            @Override
            public void invoke(final ILocale iLocale) {
              // Running setName under each locale stores "Default" as the localized name in every
              // language.
              LocaleUtil.runAsCurrentLocaleAndLanguage(iLocale,iLocale, new GWRunnableProxy(new Procedure0(){
                @Override
                public void invoke() {
                  defaultSourceSet[0].setName("Default");
                }
              }));
            }
          }
        );
      
      final ParameterSetHelper helper = new ParameterSetHelper();
      final List<CalcRoutineParameterSet> paramSets = helper.getParamSets(rateTableDef.getPolicyLine());
      // Uses the first parameter set available for the table's policy line and falls back to a
      // default-built one when none exists.
      CalcRoutineParameterSet parameterSet = CoreIterableEnhancement.first(paramSets, new LazyTypeResolver(this::getCalcRoutineParameterSetType));
      if (parameterSet == null){
        parameterSet = new CalcRoutineParameterSetBuilder().withDefaults().create();
      }

      defaultSourceSet[0].setCalcRoutineParameterSet(parameterSet);
      rateTableDef.addToArgumentSourceSets(defaultSourceSet[0]);
    }
    
    // Re-read so that a default set added just above is counted. For example, a table with no sets
    // gets one here, the count becomes 1 and the block below fills it.
    RateTableArgumentSourceSet[] currentSets = rateTableDef.getArgumentSourceSets();
    // Sources are filled only when there is exactly one set; with two or more sets, nothing is
    // added.
    if (currentSets != null && CoreArrayEnhancement.getCount(currentSets) == 1) {
      ArrayList<RateTableArgumentSourceSet> sourceSetHolder = new ArrayList<>();
      sourceSetHolder.add(CoreArrayEnhancement.single(currentSets));
      final RateTableArgumentSourceSet[] sourceSet = sourceSetHolder.toArray(new RateTableArgumentSourceSet[]{});
      RateTableArgumentSource[] existingSources = sourceSet[0] == null ? null : sourceSet[0].getRateTableArgumentSources();
      // Only a set with no sources is filled, so sources already supplied by the caller are kept.
      if (existingSources != null && CoreArrayEnhancement.isIsEmpty(existingSources)) {
        CoreArrayEnhancement.each(rateTableDef.getMatchOps(), new Procedure1<RateTableMatchOp>() {
          @Override
          public void invoke(RateTableMatchOp op) {
            // Each match op gets its own new source, linked both ways, so a table with three match
            // ops ends up with three sources in the set.
            RateTableArgumentSource argSource = new RateTableArgumentSource(rateTableDef.getBundle());
            op.addToArgumentSources(argSource);
            argSource.setParameter(op);
            sourceSet[0].addToRateTableArgumentSources(argSource);
          }
        });
      }
    }
  }

  @Override
  public int hashCode() {
    // Hash is derived solely from the table code, matching the code-based equals below.
    return this.getRateTableCode().hashCode();
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (other instanceof RateTableDefinitionBuilder) {
      // Builders are equal when both codes are the same reference, including both null, or are
      // equal strings.
      return this.getRateTableCode() == ((RateTableDefinitionBuilder) other).getRateTableCode()
        || (this.getRateTableCode() != null && this.getRateTableCode().equals(((RateTableDefinitionBuilder) other).getRateTableCode()));
    }
    return false;
  }

  /**
   * Adapts a one-argument block to BeanPopulator so anonymous Procedure1 instances can be
   * registered as populators.
   */
  public static class BeanPopulatorProxy implements BeanPopulator<RateTableDefinition>, IGosuClassObject {
    final IBlock block;
    final static String INTERFACE_NAME = "gw.api.databuilder.populator.BeanPopulator<entity.RateTableDefinition>";
    
    public BeanPopulatorProxy(IBlock brock) { block = brock; }
    
    @Override
    public String toString() {
      return block.toString();
    }
    /**
     * The bean is passed as the single element of the argument array.
     */
    public void execute(RateTableDefinition obj) { RateTableDefinition[] args = new RateTableDefinition[] {obj}; block.invokeWithArgs(args); }
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }
  
  /**
   * Adapts a no-argument block to GWRunnable for LocaleUtil.runAsCurrentLocaleAndLanguage.
   */
  public static class GWRunnableProxy implements GWRunnable, IGosuClassObject {
    final IBlock block;
    final static String INTERFACE_NAME = "gw.pl.util.GWRunnable";
    
    public GWRunnableProxy(IBlock brock) { block = brock; }
    
    @Override
    public String toString() {
      return block.toString();
    }
    /**
     * Invokes the block with an empty argument array.
     */
    public void run() { Object[] args = new Object[] {}; block.invokeWithArgs(args); }
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }
  
  /**
   * Reports the runtime type of this builder through the Gosu runtime.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
