// Stand-in for the host's ScheduledItemBuilder.
package gw.api.builder;

import entity.KeyableBean;

import gw.api.databuilder.DataBuilder;
import gw.entity.IEntityType;
import gw.lang.reflect.features.PropertyReference;

import java.util.Date;

/** Builds a scheduled item of the given type, with its item properties and its coverage. */
public class ScheduledItemBuilder extends DataBuilder<KeyableBean, ScheduledItemBuilder> {
  public ScheduledItemBuilder(IEntityType itemType) {
    super(itemType);
  }

  public ScheduledItemBuilder withScheduledItemStringProperty(String property, String value) {
    return set(property, value);
  }

  public ScheduledItemBuilder withScheduledItemDateProperty(String property, Date value) {
    return set(property, value);
  }

  public ScheduledItemBuilder withCoverageBuilder(PropertyReference property, CoverageBuilder coverage) {
    return set(property, coverage);
  }
}
