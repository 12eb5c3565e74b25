package gw.rating.rtm.builders.scenario.sample;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

/**
 * The commercial property tables of the DTO sample book: the tables of CPSampleDataTablesBuilder,
 * filled from CPDTOSampleDataFactorRowBuilder.
 */
public class CPDTOSampleDataTablesBuilder extends CPSampleDataTablesBuilder implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
