/*
 * Builds WCCoveredEmployee beans under a workers' comp line. It reuses the defaults and the
 * class-code lookup of WCCoveredEmployeeBuilderBase and supplies only the concrete entity type and
 * the way a new bean is created.
 */
package gw.api.databuilder.wc;

import entity.WCCoveredEmployee;
import entity.WorkersCompLine;

import gw.api.databuilder.BuilderContext;
import gw.entity.IEntityType;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.lob.wc.WorkersCompLineEnhancement;

import manifold.internal.runtime.Bootstrap;

public class WCCoveredEmployeeBuilder extends WCCoveredEmployeeBuilderBase<WCCoveredEmployee, WCCoveredEmployeeBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  /**
   * Passed to a LazyTypeResolver, so the entity type is looked up only when the resolver is asked
   * for it.
   */
  private static IType employeeType() {
    return TypeSystem.getByFullName("entity.WCCoveredEmployee", "_default_");
  }
  public WCCoveredEmployeeBuilder() {
    super(new LazyTypeResolver(WCCoveredEmployeeBuilder::employeeType), new SimpleTypeLazyTypeResolver("gw.api.databuilder.wc.WCCoveredEmployeeBuilder", "_default_"), (IEntityType) TypeSystem.getByFullName("entity.WCCoveredEmployee", "_default_"));

  }

  @Override
  protected WCCoveredEmployee createBean(BuilderContext context) {
    final WorkersCompLine l = context == null ? null : (WorkersCompLine) context.getParentBean();
    return WorkersCompLineEnhancement.createAndAddWCCoveredEmployee(l);
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
