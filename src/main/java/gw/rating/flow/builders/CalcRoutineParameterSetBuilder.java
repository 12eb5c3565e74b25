package gw.rating.flow.builders;

import entity.CalcRoutineParameterSet;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

/**
 * Builds a set of the parameters that rate routines of one policy line take.
 */
public class CalcRoutineParameterSetBuilder extends DataBuilder<CalcRoutineParameterSet, CalcRoutineParameterSetBuilder> implements IGosuClassObject {
  public static final String DEFAULT_CODE = "DefaultParamSet";

  static {
    Bootstrap.init();
  }

  public CalcRoutineParameterSetBuilder() {
    super(TypeSystem.getByFullName("entity.CalcRoutineParameterSet", "_default_"));
  }

  /** A set with the default code and name and no policy line. */
  public CalcRoutineParameterSetBuilder withDefaults() {
    return withCode(DEFAULT_CODE).withName("Default Parameter Set");
  }

  public CalcRoutineParameterSetBuilder withCode(String code) {
    return set("Code", code);
  }

  public CalcRoutineParameterSetBuilder withName(String name) {
    return set("Name", name);
  }

  public CalcRoutineParameterSetBuilder withPolicyLinePatternCode(String policyLine) {
    return set("PolicyLinePatternCode", policyLine);
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
