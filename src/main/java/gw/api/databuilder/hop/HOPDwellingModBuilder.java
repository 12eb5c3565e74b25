/*
 * Builds HOP dwelling modifier entities by passing the dwelling modifier entity type to
 * ModifierBuilder; it adds no setters of its own.
 */
package gw.api.databuilder.hop;

import gw.api.builder.ModifierBuilder;
import gw.entity.IEntityType;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class HOPDwellingModBuilder extends ModifierBuilder<entity.HOPDwellingMod,gw.api.databuilder.hop.HOPDwellingModBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public HOPDwellingModBuilder() {
    // getByFullName returns an IType, so the cast throws ClassCastException at construction if the
    // resolved type isn't an IEntityType.
    super((IEntityType) TypeSystem.getByFullName("entity.HOPDwellingMod", "_default_"));
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
