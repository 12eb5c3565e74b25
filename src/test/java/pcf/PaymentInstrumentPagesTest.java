/*
 * Drives the payment instrument pages through PageHost and the daltanex page objects built on it.
 * The tests check the page's arguments, initial values, input set switching, field round trips,
 * validation messages, and the destinations that OK and Cancel push. Each test starts with no
 * current destination and a TestingClock fixed at 1700000000000 milliseconds, which the page's
 * token is expected to read back; tearDown sets the clock back to null.
 */
package pcf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.guidewire.pl.web.codegen.ScopeBase;

import entity.Address;

import gw.api.tools.TestingClock;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import pcf.api.Destination;

import pcfc.expressions.CreateSamplePaymentInstrumentExpressions.CreateSamplePaymentInstrumentExpressionsImpl;
import pcfc.expressions.FinishPaymentInstrumentExpressions.FinishPaymentInstrumentExpressionsImpl;
import pcfc.expressions.NewPaymentInstrumentEntryPointExpressions.NewPaymentInstrumentExpressionsImpl;

import typekey.BankAccountType;
import typekey.Country;
import typekey.CreditCardType;
import typekey.State;

public class PaymentInstrumentPagesTest {
  private static final String CREATE = PageHost.CREATE;
  private final PageHost host = new PageHost();

  @Before
  public void setUp() {
    // Without this, a destination left current by an earlier test could be opened as this test's
    // page.
    Destination.clearCurrent();
    new TestingClock().setDateTime(new Date(1700000000000L));
  }

  @After
  public void tearDown() {
    new TestingClock().setDateTime(null);
  }

  /**
   * The nine arguments go in the order returnURL, jobNumber, accountNumber, accountHolderName,
   * add1, add2, city, state, zip, as the first test checks.
   */
  private daltanex.CreateSamplePaymentInstrument openCreatePage() {
    host.open(CreateSamplePaymentInstrument.createDestination("http://pc/return", "J-100", "A-200", "Ann Lee",
        "1 Main St", "Suite 5", "Springfield", "CA", "90210"));
    return new daltanex.CreateSamplePaymentInstrument(host);
  }

  @Test
  public void samplePaymentInstrumentOpensOnCreatePageAndEntryPointHandsItsNineArgumentsInOrder() {
    // go makes the entry destination current; opening it must land on the create page.
    SamplePaymentInstrument.go();
    host.open(Destination.getCurrent());
    assertEquals(CREATE, host.getLocationId());

    // A bare ScopeBase serves as the entry point's scope; location_0 builds the destination from
    // the nine values set below.
    NewPaymentInstrumentExpressionsImpl entry = new NewPaymentInstrumentExpressionsImpl(new ScopeBase());
    entry.setreturnURL("url");
    entry.setjobNumber("job");
    entry.setaccountNumber("acct");
    entry.setaccountHolderName("holder");
    entry.setadd1("a1");
    entry.setadd2("a2");
    entry.setcity("city");
    entry.setstate("CA");
    entry.setzip("zip");
    host.open(entry.location_0());
    CreateSamplePaymentInstrumentExpressionsImpl page = (CreateSamplePaymentInstrumentExpressionsImpl) host.getPage();
    // Each value lands on the parameter of the same name, so any reordering of the arguments shows
    // here.
    assertEquals(Arrays.asList("url", "job", "acct", "holder", "a1", "a2", "city", "CA", "zip"), Arrays.asList(
        page.getreturnURL(), page.getjobNumber(), page.getaccountNumber(), page.getaccountHolderName(), page.getadd1(),
        page.getadd2(), page.getcity(), page.getstate(), page.getzip()));
  }

  @Test
  public void createPageStartsOnCreditCardWithTokenAddressAndJobNumberAndSwitchesInputSetByMethod() {
    openCreatePage();
    // The token reads as the clock's milliseconds set in setUp.
    assertEquals("1700000000000", ((CreateSamplePaymentInstrumentExpressionsImpl) host.getPage()).gettoken());
    assertEquals("creditcard", host.getValue(CREATE + ":paymentMethod"));
    assertEquals("J-100", host.getValue(CREATE + ":jobNumber"));
    Address address = host.getPanel().getaddress();
    // The address is filled from the arguments; the state string CA arrives as State.TC_CA.
    assertEquals(Arrays.asList("1 Main St", "Suite 5", "Springfield", State.TC_CA, "90210"), Arrays.asList(
        address.getAddressLine1(), address.getAddressLine2(), address.getCity(), address.getState(), address.getPostalCode()));
    assertTrue(host.getInputSet() instanceof PaymentMethodInputSet_creditcard);
    // The card holder name starts as the account holder name passed in.
    assertEquals("Ann Lee", host.getValue(PageHost.INPUT_SET + ":CardHolderName"));

    // The method goes to ach, then null (the default set), then back to creditcard, and each
    // change swaps the input set.
    host.setValue(CREATE + ":paymentMethod", "ach");
    assertTrue(host.getInputSet() instanceof PaymentMethodInputSet_ach);
    host.setValue(CREATE + ":paymentMethod", null);
    assertTrue(host.getInputSet() instanceof PaymentMethodInputSet_default);
    host.setValue(CREATE + ":paymentMethod", "creditcard");
    assertTrue(host.getInputSet() instanceof PaymentMethodInputSet_creditcard);
  }

  @Test
  public void achFieldsReadBackWhatWasEntered() {
    daltanex.CreateSamplePaymentInstrument create = openCreatePage();
    create.getpaymentMethod().setValue("ach");
    daltanex.PaymentMethodInputSet_ach.ACHInputSet ach = create.getPaymentMethodInputSet_ach().getACHInputSet();
    ach.getBankAccountType().setTypeKeyValue(BankAccountType.TC_CHECKING);
    ach.getBankABANumber().setValue("011000015");
    ach.getBankAccountNumber().setValue("987654321");
    ach.getNotes().setValue("payroll");

    assertEquals(BankAccountType.TC_CHECKING, ach.getBankAccountType().getTypeKeyValue());
    assertEquals(Arrays.asList("011000015", "987654321", "payroll"), Arrays.asList(
        ach.getBankABANumber().getValue(), ach.getBankAccountNumber().getValue(), ach.getNotes().getValue()));
  }

  @Test
  public void creditCardFieldsReadBackAndAddressFieldsEditTheAddressAndReportTheirMessages() {
    // Credit card is the starting method, so its input set is already shown.
    daltanex.PaymentMethodInputSet_creditcard card = openCreatePage().getPaymentMethodInputSet_creditcard();
    card.getCreditCardType().setTypeKeyValue(CreditCardType.TC_VISA);
    card.getCrediCardNumber().setValue("4111111111111111");
    card.getExpirationDate().setValue("12/31/2027");
    card.getCardHolderName().setValue("Bo Lee");
    card.getNotes().setValue("corporate card");
    assertEquals(CreditCardType.TC_VISA, card.getCreditCardType().getTypeKeyValue());
    assertEquals(Arrays.asList("4111111111111111", "12/31/2027", "Bo Lee", "corporate card"), Arrays.asList(
        card.getCrediCardNumber().getValue(), card.getExpirationDate().getValue(), card.getCardHolderName().getValue(),
        card.getNotes().getValue()));

    daltanex.PaymentMethodInputSet_creditcard.AddressInputSet fields = card.getAddressInputSet();
    Address address = host.getPanel().getaddress();
    fields.getAddressLine1().setValue("2 Elm St");
    assertEquals("2 Elm St", address.getAddressLine1());
    assertEquals(State.TC_CA, fields.getState().getTypeKeyValue());
    // Setting the country to US leaves the address with no state, which drives the State message
    // below.
    fields.getCountry().setTypeKeyValue(Country.TC_US);
    assertEquals(Country.TC_US, address.getCountry());
    assertNull(address.getState());
    fields.getCity().setValue("Area 51");
    fields.getPostalCode().setValue("9021");
    // Messages follow the element order City, State, PostalCode: Area 51 has digits, the state is
    // empty, and 9021 has only four digits.
    assertEquals(Arrays.asList("City: a city name has no digits", "State: required in US",
        "PostalCode: does not match #####"), host.getMessages());

    fields.getCity().setValue("Reno");
    fields.getState().setTypeKeyValue(State.TC_CA);
    fields.getPostalCode().setValue("89501");
    // All three fields are valid now, so no message remains.
    assertEquals(Arrays.asList(), host.getMessages());
  }

  @Test
  public void okPushesFinishWithTheMethodCodeAndTokenAndCancelWithEmptyOnes() {
    openCreatePage();
    host.setValue(CREATE + ":paymentMethod", "ach");
    // OK pushes Finish; the host sees the change and opens it.
    host.click(CREATE + ":OKButton");
    assertEquals(FinishPaymentInstrument.class, Destination.getCurrent().getLocationClass());
    // The return URL, job number and account number come from the create page, followed by the
    // method code ach and the token.
    List<Object> ok = Arrays.asList("http://pc/return", "J-100", "A-200", "ach", "1700000000000");
    assertEquals(ok, Destination.getCurrent().getArguments());
    assertEquals("ach", ((FinishPaymentInstrumentExpressionsImpl) host.getPage()).getpaymentMethod());

    // Reopening starts a fresh create page; Cancel keeps the first three arguments and passes
    // empty strings for the method and token.
    openCreatePage();
    host.click(CREATE + ":CancelButton");
    assertEquals(Arrays.asList("http://pc/return", "J-100", "A-200", "", ""), Destination.getCurrent().getArguments());
  }

  @Test
  public void pageObjectsReachTheCreatePageItsInputSetsAndFinishByTheirIds() {
    SamplePaymentInstrument.go();
    host.open(Destination.getCurrent());
    daltanex.CreateSamplePaymentInstrument create = new daltanex.SamplePaymentInstrument(host).getCreateSamplePaymentInstrument();
    // The page object's id is the host's location id.
    assertEquals(host.getLocationId(), create.getId());
    assertNotNull(create.getpaymentMethod().getOptionByValue("ach"));
    // An option value that the range lacks gives null.
    assertNull(create.getpaymentMethod().getOptionByValue("cash"));
    create.getpaymentMethod().setValue("ach");
    create.getPaymentMethodInputSet_ach().getACHInputSet().getNotes().setValue("n");
    daltanex.FinishPaymentInstrument finish = create.getOKButton().click();
    assertEquals("FinishPaymentInstrument", host.getLocationId());

    SamplePaymentInstrument.go();
    host.open(Destination.getCurrent());
    create = new daltanex.SamplePaymentInstrument(host).getCreateSamplePaymentInstrument();
    create.getpaymentMethod().setValue(null);
    assertNotNull(create.getPaymentMethodInputSet_default());
    // Cancel's page object has the same id as the one OK returned.
    assertEquals(finish.getId(), create.getCancelButton().click().getId());
  }
}
