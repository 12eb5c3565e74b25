/*
 * Links each factor row built by a data builder to the rate table most recently created by a given
 * table builder, so that table must be built before any row that uses it.
 */
package gw.rating.rtm.builders;

import entity.DefaultRateFactorRow;
import entity.RateTable;

import gw.api.databuilder.populator.BeanPopulator;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class RateFactorRowPopulator implements BeanPopulator<DefaultRateFactorRow>, IGosuClassObject {
  RateTableBuilder builder;

  static {
    Bootstrap.init();
  }

  public RateFactorRowPopulator(RateTableBuilder rateTableBuilder) {
    builder = rateTableBuilder;
  }

  @Override
  public void execute(DefaultRateFactorRow bean) {
    // A null builder and a builder that has not yet created a table both end in the exception
    // below.
    RateTable table = builder == null ? null : builder.getLastCreatedBean();
    if (table == null) {
      throw new RuntimeException("failed to set the rating table on a factor row because the table version is null");
    }
    bean.setRateTable(table);
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
