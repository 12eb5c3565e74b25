package gw.rating.rtm.builders;

import entity.RateTableArgumentSource;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.CalcRoutineParamName;

/**
 * Builds where a match operation takes its value from: a routine parameter (the root) and a
 * property path below it.
 */
public class RateTableArgumentSourceBuilder extends DataBuilder<RateTableArgumentSource, RateTableArgumentSourceBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public RateTableArgumentSourceBuilder() {
    super(TypeSystem.getByFullName("entity.RateTableArgumentSource", "_default_"));
  }

  public RateTableArgumentSourceBuilder withRoot(CalcRoutineParamName root) {
    return set("Root", root);
  }

  /** The property path below the root, e.g. "BaseState"; none takes the root's value itself. */
  public RateTableArgumentSourceBuilder withArgumentSource(String path) {
    return set("ArgumentSource", path);
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
