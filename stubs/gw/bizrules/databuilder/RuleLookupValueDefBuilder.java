// Stand-in for the host's RuleLookupValueDefBuilder.
package gw.bizrules.databuilder;

import entity.RuleLookupValueDef;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.TypeSystem;

public class RuleLookupValueDefBuilder extends DataBuilder<RuleLookupValueDef, RuleLookupValueDefBuilder> {
  public RuleLookupValueDefBuilder() {
    super(TypeSystem.get(RuleLookupValueDef.class));
  }

  public RuleLookupValueDefBuilder withColumnID(String value) {
    return set("ColumnID", value);
  }

  public RuleLookupValueDefBuilder withColumnType(String value) {
    return set("ColumnType", value);
  }
}
