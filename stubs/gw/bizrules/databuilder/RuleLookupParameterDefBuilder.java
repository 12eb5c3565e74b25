// Stand-in for the host's RuleLookupParameterDefBuilder.
package gw.bizrules.databuilder;

import entity.RuleLookupParameterDef;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.TypeSystem;

public class RuleLookupParameterDefBuilder extends DataBuilder<RuleLookupParameterDef, RuleLookupParameterDefBuilder> {
  public RuleLookupParameterDefBuilder() {
    super(TypeSystem.get(RuleLookupParameterDef.class));
  }

  public RuleLookupParameterDefBuilder withColumnID(String value) {
    return set("ColumnID", value);
  }

  public RuleLookupParameterDefBuilder withColumnType(String value) {
    return set("ColumnType", value);
  }

  public RuleLookupParameterDefBuilder withSymbol(String value) {
    return set("Symbol", value);
  }
}
