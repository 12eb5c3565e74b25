package gw.rating.rtm.builders;

import entity.CalcRoutineParameterSet;
import entity.RateTableArgumentSourceSet;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

/**
 * Builds a set of argument sources of a rate table definition, for one routine parameter set. A
 * set whose code is never given has the code "DEFAULT", under which routines look sets up.
 */
public class RateTableArgumentSourceSetBuilder extends DataBuilder<RateTableArgumentSourceSet, RateTableArgumentSourceSetBuilder> implements IGosuClassObject {
  public static final String DEFAULT_CODE = "DEFAULT";

  static {
    Bootstrap.init();
  }

  public RateTableArgumentSourceSetBuilder() {
    super(TypeSystem.getByFullName("entity.RateTableArgumentSourceSet", "_default_"));
    withCode(DEFAULT_CODE);
  }

  public RateTableArgumentSourceSetBuilder withCode(String code) {
    return set("Code", code);
  }

  public RateTableArgumentSourceSetBuilder withName(String name) {
    return setForAllLanguages(TypeSystem.getByFullName("entity.RateTableArgumentSourceSet", "_default_").getTypeInfo().getProperty("Name"), name);
  }

  public RateTableArgumentSourceSetBuilder withLocalizedNameFromDisplayKey(String displayKey) {
    return setLocalizedFieldFromDisplayKey(TypeSystem.getByFullName("entity.RateTableArgumentSourceSet", "_default_").getTypeInfo().getProperty("Name"), displayKey);
  }

  public RateTableArgumentSourceSetBuilder withCalcRoutineParamSet(CalcRoutineParameterSet parameterSet) {
    return set("CalcRoutineParameterSet", parameterSet);
  }

  /** The same source builder may also be given to a match op: both then hold one source. */
  public RateTableArgumentSourceSetBuilder addArgumentSource(RateTableArgumentSourceBuilder source) {
    return addArrayElement(TypeSystem.getByFullName("entity.RateTableArgumentSourceSet", "_default_").getTypeInfo().getProperty("RateTableArgumentSources"), source);
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
