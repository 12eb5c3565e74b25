/*
 * Builds HOP line modifier entities by passing the line modifier entity type to ModifierBuilder;
 * it adds no setters of its own.
 */
package gw.api.databuilder.hop;

import gw.api.builder.ModifierBuilder;
import gw.entity.IEntityType;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class HOPLineModBuilder extends ModifierBuilder<entity.HOPLineMod,gw.api.databuilder.hop.HOPLineModBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public HOPLineModBuilder() {
    // getByFullName returns an IType, so the cast throws ClassCastException at construction if the
    // resolved type isn't an IEntityType.
    super((IEntityType) TypeSystem.getByFullName("entity.HOPLineMod", "_default_"));
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
