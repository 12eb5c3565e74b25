/*
 * Builds WCFedCoveredEmployee beans. It reuses the payroll and audited-amount defaults and the
 * class-code lookup and validation of WCCoveredEmployeeBuilderBase, adding only the concrete type
 * and creation under the parent line.
 */
package gw.api.databuilder.wc;

import entity.WCFedCoveredEmployee;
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

public class WCFedCoveredEmployeeBuilder extends WCCoveredEmployeeBuilderBase<WCFedCoveredEmployee, WCFedCoveredEmployeeBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  private static IType fedEmployeeType() {
    return TypeSystem.getByFullName("entity.WCFedCoveredEmployee", "_default_");
  }
  public WCFedCoveredEmployeeBuilder() {
    // The first resolver names WCFedCoveredEmployee and the second names this builder class,
    // matching the generic arguments.
    super(new LazyTypeResolver(WCFedCoveredEmployeeBuilder::fedEmployeeType), new SimpleTypeLazyTypeResolver("gw.api.databuilder.wc.WCFedCoveredEmployeeBuilder", "_default_"), (IEntityType) TypeSystem.getByFullName("entity.WCFedCoveredEmployee", "_default_"));

  }

  @Override
  protected WCFedCoveredEmployee createBean(BuilderContext context) {
    final WorkersCompLine line = context == null ? null : (WorkersCompLine) context.getParentBean();
    return WorkersCompLineEnhancement.createAndAddWCFedCoveredEmployee(line);
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
