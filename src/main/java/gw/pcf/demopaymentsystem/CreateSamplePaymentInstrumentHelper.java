package gw.pcf.demopaymentsystem;

import entity.Address;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.State;

/**
 * Helpers of the page that creates a sample payment instrument.
 */
public class CreateSamplePaymentInstrumentHelper implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  /**
   * A new address holding the page's address arguments; the state is looked up by its code.
   */
  public static Address initAddress(String add1, String add2, String city, String state, String zip) {
    Address address = new Address();
    address.setAddressLine1(add1);
    address.setAddressLine2(add2);
    address.setCity(city);
    address.setState(State.get(state));
    address.setPostalCode(zip);
    return address;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
