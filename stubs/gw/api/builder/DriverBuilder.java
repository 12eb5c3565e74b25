// Stand-in for the host's DriverBuilder: the driver role of an account contact.
package gw.api.builder;

import entity.Driver;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.TypeSystem;

import typekey.AccountContactRole;

public class DriverBuilder extends DataBuilder<Driver, DriverBuilder> {
  public DriverBuilder() {
    super(TypeSystem.get(Driver.class));
    set("Subtype", AccountContactRole.TC_DRIVER);
  }
}
