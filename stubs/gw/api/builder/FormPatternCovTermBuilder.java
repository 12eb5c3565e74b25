// Stand-in for the host's FormPatternCovTermBuilder.
package gw.api.builder;

import entity.FormPatternCovTerm;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.TypeSystem;

public class FormPatternCovTermBuilder extends DataBuilder<FormPatternCovTerm, FormPatternCovTermBuilder> {
  public FormPatternCovTermBuilder() {
    super(TypeSystem.get(FormPatternCovTerm.class));
  }

  public FormPatternCovTermBuilder withCovTermPatternCode(String code) {
    return set("CovTermPatternCode", code);
  }

  public FormPatternCovTermBuilder withSelectedCovTermValue(FormPatternCovTermValueBuilder value) {
    return addArrayElement(getBeanType().getTypeInfo().getProperty("SelectedCovTermValues"), value);
  }
}
