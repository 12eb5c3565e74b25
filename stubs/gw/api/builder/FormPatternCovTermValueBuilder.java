// Stand-in for the host's FormPatternCovTermValueBuilder.
package gw.api.builder;

import entity.FormPatternCovTermValue;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.TypeSystem;

public class FormPatternCovTermValueBuilder extends DataBuilder<FormPatternCovTermValue, FormPatternCovTermValueBuilder> {
  public FormPatternCovTermValueBuilder() {
    super(TypeSystem.get(FormPatternCovTermValue.class));
  }

  public FormPatternCovTermValueBuilder withCode(String code) {
    return set("Code", code);
  }
}
