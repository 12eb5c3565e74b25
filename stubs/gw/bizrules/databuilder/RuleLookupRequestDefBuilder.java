// Stand-in for the host's RuleLookupRequestDefBuilder.
package gw.bizrules.databuilder;

import entity.RuleLookupRequestDef;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.TypeSystem;

public class RuleLookupRequestDefBuilder extends DataBuilder<RuleLookupRequestDef, RuleLookupRequestDefBuilder> {
  public RuleLookupRequestDefBuilder() {
    super(TypeSystem.get(RuleLookupRequestDef.class));
  }

  public RuleLookupRequestDefBuilder withTableID(String value) {
    return set("TableID", value);
  }

  public RuleLookupRequestDefBuilder withDescription(String value) {
    return set("Description", value);
  }

  public RuleLookupRequestDefBuilder withValueDefinition(RuleLookupValueDefBuilder value) {
    return set("ValueDefinition", value);
  }

  public RuleLookupRequestDefBuilder addRuleLookupParameter(RuleLookupParameterDefBuilder value) {
    return addArrayElement(getBeanType().getTypeInfo().getProperty("RuleLookupParameters"), value);
  }
}
