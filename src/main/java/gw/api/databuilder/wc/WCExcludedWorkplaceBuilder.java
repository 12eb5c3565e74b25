/*
 * Builds WCExcludedWorkplace beans under a workers' comp line. createBean takes the line from the
 * build context and delegates creation to WorkersCompLineEnhancement. Two setters record the
 * excluded item text and the state typekey. No defaults are seeded, so unset properties keep
 * whatever creation gives them.
 */
package gw.api.databuilder.wc;

import entity.WCExcludedWorkplace;
import entity.WorkersCompLine;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.lob.wc.WorkersCompLineEnhancement;

import manifold.internal.runtime.Bootstrap;

public class WCExcludedWorkplaceBuilder extends DataBuilder<WCExcludedWorkplace, WCExcludedWorkplaceBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public WCExcludedWorkplaceBuilder() {
    super(TypeSystem.getByFullName("entity.WCExcludedWorkplace", "_default_"));

  }

  @Override
  protected WCExcludedWorkplace createBean(BuilderContext context) {
    // Without a context, null is passed as the line. A parent bean that is not a WorkersCompLine
    // fails the cast with ClassCastException.
    final WorkersCompLine line = context == null ? null : (WorkersCompLine) context.getParentBean();
    return WorkersCompLineEnhancement.createAndAddWCExcludedWorkplace(line);
  }

  public final gw.api.databuilder.wc.WCExcludedWorkplaceBuilder withExcludedItem(java.lang.String Item) {
    set(TypeSystem.getByFullName("entity.WCExcludedWorkplace", "_default_").getTypeInfo().getProperty("ExcludedItem"), Item);
    return this;
  }

  /**
   * Takes a typekey.State value for the State property.
   */
  public final gw.api.databuilder.wc.WCExcludedWorkplaceBuilder withState(typekey.State State) {
    set(TypeSystem.getByFullName("entity.WCExcludedWorkplace", "_default_").getTypeInfo().getProperty("State"), State);
    return this;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
