/*
 * Checks that wQuoteHVQ builds a Personal Auto quote and sends the user to HVQSearch. The test
 * runs it once through the launcher to check the printed page, and once directly to inspect the
 * returned period and the current Destination. A PolicyLine of bop is rejected with a
 * DisplayableException.
 */
package gw.quoting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import entity.PersonalAutoLine;
import entity.PolicyPeriod;
import entity.ProducerCode;

import gw.api.quoting.QuoteKey;
import gw.api.util.DisplayableException;
import gw.command.Argument;
import gw.command.critical.Policy;

import java.math.BigDecimal;

import launcher.Steps;

import org.junit.Test;

import pcf.HVQSearch;
import pcf.api.Destination;

import typekey.PolicyPeriodStatus;

public class QuotingPolicyEnhancementTest {
  @Test
  public void paQuoteFromTheLauncherIsExportedUnderAKeyAndOpensHVQSearch() {
    // The printed page carries HVQSearch with an argument that begins with HVQ-, which is the form
    // the exported key takes in the output.
    String printed = Steps.run("gw.command.critical.Policy", "wQuoteHVQ", "PolicyLine=pa");
    assertTrue(printed, printed.contains("page: HVQSearch[HVQ-"));

    // This call passes a Policy command with no arguments and still gets a PersonalAuto product,
    // so an absent PolicyLine ends in the Personal Auto quote.
    PolicyPeriod period = QuotingPolicyEnhancement.wQuoteHVQ(new Policy());
    assertSame(HVQSearch.class, Destination.getCurrent().getLocationClass());
    // The destination's first argument is the QuoteKey under which the quote was exported, not the
    // period itself.
    assertTrue(Destination.getCurrent().getArguments().get(0) instanceof QuoteKey);
    assertEquals(PolicyPeriodStatus.TC_QUOTED, period.getStatus());
    assertEquals("PersonalAuto", period.getPolicy().getProductCode());
    PersonalAutoLine line = (PersonalAutoLine) period.getLines()[0];
    // The vehicle's CostNew must equal a BigDecimal of scale 0, because assertEquals uses equals
    // and 25000.00 would not match.
    assertEquals(new BigDecimal(25000), line.getVehicles()[0].getFieldValue("CostNew"));
    assertEquals(1, line.getPolicyDrivers().length);
    ProducerCode code = (ProducerCode) period.getFieldValue("ProducerCodeOfRecord");
    assertTrue(code.getID() != null && code.findCommissionPlanByCurrency(typekey.Currency.TC_USD) != null);
    // A null ID shows the period was never committed, even though its producer code of record is a
    // saved bean with a USD commission plan.
    assertNull("an exported quote is not committed", period.getID());
  }

  @Test
  public void anotherLineEndsInTheUnsupportedLineError() {
    Policy command = new Policy();
    command.addArgument(new Argument<Object>("PolicyLine", "bop"));
    try {
      QuotingPolicyEnhancement.wQuoteHVQ(command);
      fail();
    } catch (DisplayableException e) {
      // The message is the display key with the rejected line in brackets, so the check does not
      // depend on localised text.
      assertEquals("Quoting.RunCommand.UnsupportedPolicyLine[bop]", e.getMessage());
    }
  }
}
