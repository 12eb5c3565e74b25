/*
 * Rule-head builder specialised to UWRule entities paired with UWRuleBuilder. Beyond
 * RuleHeadBuilder, it only bootstraps the runtime when the class loads and reports its runtime
 * Gosu type.
 */
package gw.api.builder;

import entity.UWRule;

import gw.bizrules.databuilder.RuleHeadBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class UWRuleHeadBuilder extends RuleHeadBuilder<UWRule, UWRuleHeadBuilder, UWRuleBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  @Override()
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
