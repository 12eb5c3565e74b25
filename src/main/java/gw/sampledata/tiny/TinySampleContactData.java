/*
 * Loads a small fixed set of sample contacts, five persons and five companies, as a named
 * collection. isAlreadyLoaded asks the base class's companyLoaded helper, through a reflective
 * call with a null receiver, whether one company that load creates already exists. load wraps a
 * LoadBlock in a BlockRunnableProxy and passes it to Transaction.runWithNewBundle, which calls the
 * proxy's run with a Bundle. The proxy forwards that Bundle to LoadBlock.invoke, which creates
 * every record in it through reflective calls to the base class's loadPerson and loadCompany
 * helpers. Each class here calls Bootstrap.init in its static initializer.
 */
package gw.sampledata.tiny;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.function.IBlock;
import gw.lang.function.Procedure1;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bundle;
import gw.sampledata.AbstractSampleDataCollection;
import gw.transaction.Transaction;
import gw.transaction.Transaction.BlockRunnable;

import manifold.internal.runtime.Bootstrap;

import typekey.AddressType;
import typekey.NamePrefix;
import typekey.PrimaryPhoneType;
import typekey.State;
import typekey.VendorType;

public class TinySampleContactData extends AbstractSampleDataCollection implements IGosuClassObject {
  public String getCollectionName() {
    return "Tiny Contacts";
  }

  /**
   * The name passed to companyLoaded is the same name the first loadCompany call in LoadBlock
   * uses, so finding that one company stands for the whole set being present. The cast unboxes the
   * reflective result, so a null result would throw NullPointerException here.
   */
  public boolean isAlreadyLoaded() {
    return (Boolean) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "companyLoaded", new Class[]{String.class}, null, new Object[]{"Wright Construction"});
  }

  public void load() {
    // LoadBlock is an inner (non-static) class, so each instance is tied to this
    // TinySampleContactData object.
    TinySampleContactData.LoadBlock loadBlock = new TinySampleContactData.LoadBlock();

      // loadBlock was just constructed, so the proxy branch is the one taken; the proxy adapts the
      // Procedure1 to the BlockRunnable type that runWithNewBundle accepts.
      Transaction.runWithNewBundle(loadBlock == null ? null
              : new TinySampleContactData.BlockRunnableProxy(loadBlock));
  }

  @Override
  public IType getIntrinsicType() {
    // GosuRuntimeMethods resolves the runtime Gosu type of this object, as IGosuClassObject
    // requires.
    return GosuRuntimeMethods.getType(this);
  }

  public static class BlockRunnableProxy implements Transaction.BlockRunnable, IGosuClassObject {
    /**
     * Set once in the constructor, so toString and every run call go to the same block.
     */
    final IBlock block;

    public BlockRunnableProxy(IBlock block) {
      this.block = block;
    }

    @Override
    public java.lang.String toString() {
      return block.toString();
    }

    @Override
    public void run(Bundle arg0) {
      // The Bundle is wrapped in a one-element array so the block gets it as its single argument;
      // for LoadBlock it arrives as the o parameter of invoke.
      block.invokeWithArgs(new Bundle[]{arg0});
    }

    // Name of the Gosu interface this proxy implements
    final static String $REDRUM;

    static {
      // Bootstrap.init runs once, when the class is initialized, before $REDRUM is assigned.
      Bootstrap.init();
      $REDRUM = "gw.transaction.Transaction.BlockRunnable";
    }

    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }

  }

  public class LoadBlock extends Procedure1 {
    // Creates the sample persons and companies in the given bundle
    @Override
    public final void invoke(Object o) {
      // Through the proxy the argument is always the Bundle handed to run; any other argument type
      // makes this cast throw ClassCastException.
      Bundle arg = (Bundle) o;
      // Each loadPerson call passes thirteen values in the order of its Class array: bundle, name
      // prefix, first and last name, phone type and number, vendor type (null here), address type,
      // street, city, state, postal code and country. The Class array and the value array must be
      // changed together in every call if the helper's signature changes.
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadPerson", new Class[]{Bundle.class, NamePrefix.class, String.class, String.class, PrimaryPhoneType.class, String.class, VendorType.class, AddressType.class, String.class, String.class, State.class, String.class, String.class}, null, new Object[]{arg, NamePrefix.TC_MS, "Nancy", "Furman", PrimaryPhoneType.TC_WORK, "818-446-1206", (VendorType) null, AddressType.TC_BUSINESS, "846 Yount Ln.", "Hollywood", State.TC_CA, "91357", "US"});
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadPerson", new Class[]{Bundle.class, NamePrefix.class, String.class, String.class, PrimaryPhoneType.class, String.class, VendorType.class, AddressType.class, String.class, String.class, State.class, String.class, String.class}, null, new Object[]{arg, NamePrefix.TC_MR, "Ray", "Newton", PrimaryPhoneType.TC_WORK, "818-446-1206", (VendorType) null, AddressType.TC_HOME, "1253 Paloma Ave", "Arcadia", State.TC_CA, "91007", "US"});
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadPerson", new Class[]{Bundle.class, NamePrefix.class, String.class, String.class, PrimaryPhoneType.class, String.class, VendorType.class, AddressType.class, String.class, String.class, State.class, String.class, String.class}, null, new Object[]{arg, NamePrefix.TC_MR, "Stan", "Newton", PrimaryPhoneType.TC_WORK, "818-446-1206", (VendorType) null, AddressType.TC_HOME, "1253 Paloma Ave", "Arcadia", State.TC_CA, "91007", "US"});
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadPerson", new Class[]{Bundle.class, NamePrefix.class, String.class, String.class, PrimaryPhoneType.class, String.class, VendorType.class, AddressType.class, String.class, String.class, State.class, String.class, String.class}, null, new Object[]{arg, NamePrefix.TC_MR, "Dirk", "Lamparter", PrimaryPhoneType.TC_WORK, "626-473-9576", (VendorType) null, AddressType.TC_BUSINESS, "12534 Ocean View Blvd. #2F", "Santa Monica", State.TC_CA, "91112", "US"});
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadPerson", new Class[]{Bundle.class, NamePrefix.class, String.class, String.class, PrimaryPhoneType.class, String.class, VendorType.class, AddressType.class, String.class, String.class, State.class, String.class, String.class}, null, new Object[]{arg, NamePrefix.TC_MR, "Bill", "Kinman", PrimaryPhoneType.TC_HOME, "502-897-3038", (VendorType) null, AddressType.TC_HOME, "4040 Elmwood Ave", "Louisville", State.TC_KY, "40207", "US"});
      // loadCompany takes eleven values: bundle, name, phone, vendor type (null), a boolean passed
      // as false, then the same address fields as persons. This first company is the one
      // isAlreadyLoaded checks, so renaming it means changing that check as well.
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadCompany", new Class[]{Bundle.class, String.class, String.class, VendorType.class, boolean.class, AddressType.class, String.class, String.class, State.class, String.class, String.class}, null, new Object[]{arg, "Wright Construction", "818-446-1206", (VendorType) null, false, AddressType.TC_BUSINESS, "846 Yount Ln.", "Hollywood", State.TC_CA, "91357", "US"});
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadCompany", new Class[]{Bundle.class, String.class, String.class, VendorType.class, boolean.class, AddressType.class, String.class, String.class, State.class, String.class, String.class}, null, new Object[]{arg, "Armstrong Cleaners", "626-473-9576", (VendorType) null, false, AddressType.TC_BUSINESS, "1 Energy Drive", "San Ramon", State.TC_CA, "94833", "US"});
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadCompany", new Class[]{Bundle.class, String.class, String.class, VendorType.class, boolean.class, AddressType.class, String.class, String.class, State.class, String.class, String.class}, null, new Object[]{arg, "Monrovia Metalworking", "626-473-9576", (VendorType) null, false, AddressType.TC_BUSINESS, "3465 E Foothill Blvd", "Monrovia", State.TC_CA, "91006", "US"});
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadCompany", new Class[]{Bundle.class, String.class, String.class, VendorType.class, boolean.class, AddressType.class, String.class, String.class, State.class, String.class, String.class}, null, new Object[]{arg, "Calloway Cheese Factory", "608-833-5798", (VendorType) null, false, AddressType.TC_BUSINESS, "6604 Odana Rd", "Madison", State.TC_WI, "53719", "US"});
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadCompany", new Class[]{Bundle.class, String.class, String.class, VendorType.class, boolean.class, AddressType.class, String.class, String.class, State.class, String.class, String.class}, null, new Object[]{arg, "Big Lake Bakery", "920-208-6733", (VendorType) null, false, AddressType.TC_BUSINESS, "826 N 8th St", "Sheboygan", State.TC_WI, "53081", "US"});
    }

    static {
      // Runs when LoadBlock is first initialized, before invoke can be called on any instance.
      Bootstrap.init();
    }

  }

  static {
    // Runs when the outer class is initialized, before load or isAlreadyLoaded can run.
    Bootstrap.init();
  }

}
