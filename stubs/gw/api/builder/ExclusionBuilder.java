// Stand-in for the host's ExclusionBuilder.
package gw.api.builder;

import entity.Exclusion;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.IType;

public class ExclusionBuilder extends DataBuilder<Exclusion, ExclusionBuilder> {
  public ExclusionBuilder(IType type) {
    super(type);
  }
}
