// Stand-in for the host's ModifierBuilder: the base of the modifier builders.
package gw.api.builder;

import entity.Modifier;

import gw.api.databuilder.DataBuilder;
import gw.entity.IEntityType;

public class ModifierBuilder<T extends Modifier, B extends ModifierBuilder> extends DataBuilder<T, B> {
  public ModifierBuilder(IEntityType type) {
    super(type);
  }
}
