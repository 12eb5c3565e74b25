/*
 * Keeps one shown page as a map from element ids to lambdas over the generated expression classes,
 * which open finds by reflection from the destination's location class and fills with the
 * destination's arguments. A location group is not shown itself: its sections are entered and the
 * host moves on to its first visitable child. Only the create page gets elements. render rebuilds
 * the input-set part of that map whenever the panel's mode names another set, then reruns every
 * validation. setValue and click run an element's expressions, then re-render, or reopen when a
 * click changed the current destination, so open must come first.
 */
package pcf;

import com.guidewire.pl.web.codegen.LocationGroupBase;
import com.guidewire.pl.web.codegen.SectionBase;
import com.guidewire.pl.web.config.SectionWidget;

import gw.config.CommonServices;
import gw.testharness.ISmokeTest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import pcf.api.Destination;

import pcfc.expressions.CreateSamplePaymentInstrumentExpressions.CreateSamplePaymentInstrumentExpressionsImpl;
import pcfc.expressions.CreateSamplePaymentInstrumentExpressions.DetailViewPanelExpressionsImpl;
import pcfc.expressions.CreateSamplePaymentInstrumentExpressions.ScreenExpressionsImpl;
import pcfc.expressions.PaymentMethodInputSet_achExpressions.ACHInputSetExpressionsImpl;
import pcfc.expressions.PaymentMethodInputSet_creditcardExpressions.AddressInputSetExpressionsImpl;
import pcfc.expressions.PaymentMethodInputSet_creditcardExpressions.PaymentMethodInputSetExpressionsImpl;

import typekey.BankAccountType;
import typekey.Country;
import typekey.CreditCardType;
import typekey.State;

/**
 * Plays the host's part for the sample payment instrument pages: opens a location through its
 * destination, builds its expression scopes with the page's arguments, evaluates the initial values
 * once, and turns a user's typing and clicks on the elements (by id) into calls of the expressions.
 * After each, it shows the input set of the chosen payment method and collects the page's messages
 * from the validation expressions.
 */
public class PageHost implements ISmokeTest {
  /**
   * Simple class name of the create page, and also the prefix of its element ids; the test reuses
   * it.
   */
  static final String CREATE = "CreateSamplePaymentInstrument";
  /**
   * Prefix shared by every input-set element id, so render can drop all of them at once when the
   * method changes.
   */
  static final String INPUT_SET = CREATE + ":PaymentMethodInputSet";

  /** An element of the shown page, with the expressions behind it (null where it has none). */
  private static class Element {
    Supplier<Object> value;
    Consumer<Object> setter;
    /**
     * Runs after the setter and before render, so its effects show in the next messages.
     */
    Runnable onChange;
    /**
     * A non-null result becomes one message on each render.
     */
    Supplier<Object> validation;
    Runnable action;
    Supplier<Collection<?>> options;
  }

  /**
   * Insertion order fixes message order: on the credit card set, City, State and PostalCode were
   * added in that order, so their messages come out in that order too.
   */
  private final Map<String, Element> elements = new LinkedHashMap<>();
  /**
   * getMessages hands out this list itself; render clears and refills it.
   */
  private final List<String> messages = new ArrayList<>();
  private String locationId;
  private Object page;
  private DetailViewPanelExpressionsImpl panel;
  /**
   * Reset to null by open, so the first render of a newly opened page always builds a set.
   */
  private SectionBase inputSet;

  /**
   * Builds the location with its public no-argument constructor and finds its expressions class by
   * naming convention; a group takes its own path before any state is reset.
   */
  public void open(Destination destination) {
    try {
      Class<?> locationClass = destination.getLocationClass();
      String name = locationClass.getSimpleName();
      Object location = locationClass.getConstructor().newInstance();
      // E.g. CreateSamplePaymentInstrument gives the nested class
      // pcfc.expressions.CreateSamplePaymentInstrumentExpressions$CreateSamplePaymentInstrumentExpressionsImpl.
      Class<?> impl = Class.forName("pcfc.expressions." + name + "Expressions$" + name + "ExpressionsImpl");
      if (location instanceof LocationGroupBase) {
        openGroup(impl, location);
        return;
      }
      // Drops the previous page's elements, messages and input set before the new page is built.
      elements.clear();
      messages.clear();
      inputSet = null;
      locationId = name;
      page = impl.getConstructor(Object.class).newInstance(location);
      // The page's arguments, by the parameter names of its createDestination, in their order.
      java.lang.reflect.Parameter[] names = createDestination(locationClass).getParameters();
      for (int i = 0; i < names.length; i++) {
        // Argument i goes to the String setter named set plus parameter i's name, e.g. the first
        // to setreturnURL; the argument list must be at least that long.
        impl.getMethod("set" + names[i].getName(), String.class).invoke(page, destination.getArguments().get(i));
      }
      if (name.equals(CREATE)) {
        openCreatePage(location);
      }
    } catch (InvocationTargetException e) {
      throw new IllegalStateException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Matches by name only, over public methods including inherited ones.
   */
  private static Method createDestination(Class<?> locationClass) {
    for (Method m : locationClass.getMethods()) {
      if (m.getName().equals("createDestination")) {
        return m;
      }
    }
    throw new IllegalStateException("no createDestination on " + locationClass.getName());
  }

  /** Enters the group's sections (menu links, tab bar) and opens its first visitable child. */
  private void openGroup(Class<?> impl, Object location) throws ReflectiveOperationException {
    Object group = impl.getConstructor(Object.class).newInstance(location);
    Destination child = null;
    for (Method m : impl.getMethods()) {
      // Each enter method takes a section type as its first parameter; a new instance of it gets
      // its widget before the group's expression receives it.
      if (m.getName().contains("_onEnter_")) {
        SectionBase section = (SectionBase) m.getParameterTypes()[0].getConstructor().newInstance();
        // The widget attaches itself to the section through setWidget, so it need not be kept.
        new SectionWidget(section, null);
        m.invoke(group, section);
      } else if (m.getName().startsWith("firstVisitableChildDestinationMethod_")) {
        child = (Destination) m.invoke(null);
      }
    }
    open(child);
  }

  /**
   * Each initial value is evaluated once and stored through its setter before any element is
   * registered; the screen scope lives on only through the two button actions.
   */
  private void openCreatePage(Object location) {
    CreateSamplePaymentInstrumentExpressionsImpl create = (CreateSamplePaymentInstrumentExpressionsImpl) page;
    create.settoken(create.initialValue_0());
    ScreenExpressionsImpl screen = new ScreenExpressionsImpl(location);
    screen.setpaymentMethod(screen.initialValue_1());
    panel = new DetailViewPanelExpressionsImpl(location);
    panel.setaddress(panel.initialValue_6());
    element(CREATE + ":jobNumber", panel::value_7, null);
    element(CREATE + ":paymentMethod", panel::value_9, panel::defaultSetter_10).options = () -> (Collection<?>) panel.valueRange_11();
    element(CREATE + ":OKButton", null, null).action = screen::action_2;
    element(CREATE + ":CancelButton", null, null).action = screen::action_4;
    render();
  }

  /** Enters the input set of the chosen method's mode when the mode changed, then collects the messages. */
  private void render() {
    Object mode = panel.mode_21();
    // Any mode other than ach or creditcard, null included, selects the default set.
    String variant = "ach".equals(mode) || "creditcard".equals(mode) ? (String) mode : "default";
    // Rebuilds only when the shown set's class name is not PaymentMethodInputSet_ plus the
    // variant; an unchanged mode keeps the current elements.
    if (inputSet == null || !inputSet.getClass().getSimpleName().equals("PaymentMethodInputSet_" + variant)) {
      elements.keySet().removeIf(id -> id.startsWith(INPUT_SET));
      if (variant.equals("ach")) {
        enterAch();
      } else if (variant.equals("creditcard")) {
        enterCreditCard();
      } else {
        PaymentMethodInputSet_default set = new PaymentMethodInputSet_default();
        new SectionWidget(set, null, "accountHolderName", "address");
        inputSet = set;
        panel.def_onEnter_19(set);
      }
    }
    // Messages are rebuilt from nothing on every render, over all elements in map order.
    messages.clear();
    for (Element e : elements.values()) {
      Object message = e.validation == null ? null : e.validation.get();
      if (message != null) {
        messages.add(message.toString());
      }
    }
  }

  /**
   * ACH ids nest under ACHInputSet but still start with INPUT_SET, so a later switch removes them.
   */
  private void enterAch() {
    PaymentMethodInputSet_ach set = new PaymentMethodInputSet_ach();
    ACHInputSetExpressionsImpl ach = new ACHInputSetExpressionsImpl(set);
    new SectionWidget(set, null, "accountHolderName", "address");
    String id = INPUT_SET + ":ACHInputSet:";
    element(id + "BankAccountType", ach::value_0, ach::defaultSetter_1).options = BankAccountType::getTypeKeys;
    element(id + "BankABANumber", ach::value_3, ach::defaultSetter_4);
    element(id + "BankAccountNumber", ach::value_6, ach::defaultSetter_7);
    element(id + "Notes", ach::value_9, ach::defaultSetter_10);
    inputSet = set;
    panel.def_onEnter_15(set);
  }

  private void enterCreditCard() {
    PaymentMethodInputSet_creditcard set = new PaymentMethodInputSet_creditcard();
    PaymentMethodInputSetExpressionsImpl card = new PaymentMethodInputSetExpressionsImpl(set);
    AddressInputSetExpressionsImpl address = new AddressInputSetExpressionsImpl(set);
    // The initializer sets the address handlers from their initial values; SectionWidget runs it
    // only from setVariables without refresh.
    new SectionWidget(set, () -> {
      address.setcityhandler(address.initialValue_12());
      address.setcountyhandler(address.initialValue_13());
      address.setpchandler(address.initialValue_14());
    }, "accountHolderName", "address");
    element(INPUT_SET + ":CreditCardType", card::value_0, card::defaultSetter_1).options = CreditCardType::getTypeKeys;
    element(INPUT_SET + ":CrediCardNumber", card::value_3, card::defaultSetter_4);
    element(INPUT_SET + ":ExpirationDate", card::value_6, card::defaultSetter_7);
    element(INPUT_SET + ":CardHolderName", card::value_9, card::defaultSetter_10);
    element(INPUT_SET + ":Notes", card::value_62, card::defaultSetter_63);
    String id = INPUT_SET + ":AddressInputSet:";
    element(id + "AddressLine1", address::value_15, address::defaultSetter_16);
    element(id + "AddressLine2", address::value_19, address::defaultSetter_20);
    // City, State and PostalCode each carry an onChange and a validation; their autofill icons are
    // separate elements with only an action.
    Element city = element(id + "City", address::value_26, address::defaultSetter_27);
    city.onChange = address::onChange_24;
    city.validation = address::validationExpression_25;
    element(id + "City:AutoFillIcon", null, null).action = address::action_23;
    Element state = element(id + "State", address::value_38, address::defaultSetter_39);
    state.onChange = address::onChange_36;
    state.validation = address::validationExpression_37;
    state.options = State::getTypeKeys;
    Element postalCode = element(id + "PostalCode", address::value_46, address::defaultSetter_47);
    postalCode.onChange = address::onChange_44;
    postalCode.validation = address::validationExpression_45;
    element(id + "PostalCode:AutoFillIcon", null, null).action = address::action_43;
    Element country = element(id + "Country", address::value_58, address::defaultSetter_59);
    country.onChange = address::onChange_57;
    country.options = Country::getTypeKeys;
    inputSet = set;
    panel.def_onEnter_17(set);
  }

  /**
   * Registers the element under that id, replacing any element with the same id; value::get adapts
   * a Supplier<?> to a Supplier<Object>.
   */
  private Element element(String id, Supplier<?> value, Consumer<Object> setter) {
    Element e = new Element();
    e.value = value == null ? null : value::get;
    e.setter = setter;
    elements.put(id, e);
    return e;
  }

  private Element find(String id) {
    Element e = elements.get(id);
    if (e == null) {
      throw new IllegalArgumentException("No element " + id + " on " + locationId);
    }
    return e;
  }

  public String getLocationId() {
    return locationId;
  }

  public String getValue(String elementId) {
    // Converts the current value with the coercion manager, e.g. paymentMethod reads creditcard
    // when the page opens.
    return CommonServices.getCoercionManager().makeStringFrom(find(elementId).value.get());
  }

  /**
   * Runs the setter, then onChange, then render, so the input set and messages reflect the new
   * value on return.
   */
  public void setValue(String elementId, String value) {
    Element e = find(elementId);
    e.setter.accept(value);
    if (e.onChange != null) {
      e.onChange.run();
    }
    render();
  }

  public void click(String elementId) {
    // Navigation is detected by the identity of the current destination: any push by the action,
    // even of an equal destination, reopens.
    Destination before = Destination.getCurrent();
    find(elementId).action.run();
    if (Destination.getCurrent() != before) {
      open(Destination.getCurrent());
    } else {
      render();
    }
  }

  public List<String> getOptionValues(String elementId) {
    List<String> values = new ArrayList<>();
    for (Object option : find(elementId).options.get()) {
      values.add(CommonServices.getCoercionManager().makeStringFrom(option));
    }
    return values;
  }

  public List<String> getMessages() {
    return messages;
  }

  /** The expressions of the shown page at its top scope. */
  public Object getPage() {
    return page;
  }

  public DetailViewPanelExpressionsImpl getPanel() {
    return panel;
  }

  public SectionBase getInputSet() {
    return inputSet;
  }
}
