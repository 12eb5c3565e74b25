/*
 * Checks the personal auto MVR builders by committing an order built from two default sets, a
 * report tied to that order, a standalone license, and a submission whose driver carries a driver
 * MVR. Each entity comes from createAndCommit, and the assertions then read links and field values
 * back from the committed beans.
 */
package gw.api.databuilder.pa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import entity.MVR;
import entity.MVRLicense;
import entity.MVROrder;
import entity.PolicyDriver;
import entity.PolicyDriverMVR;
import entity.PolicyPeriod;

import gw.api.builder.SubmissionBuilder;

import java.util.List;

import org.junit.Test;

import typekey.MVRStatus;
import typekey.State;

public class MVRBuildersTest {
  @Test
  public void mvrBuildersCommitAnOrderWithItsReportsIncidentsAndLicenses() {
    MVROrder order = new PAMVROrderBuilder().withDefault1().withDefault2().createAndCommit();
    // The later withDefault2 sets the request ID last.
    assertEquals(true, ((String) order.getFieldValue("InternalRequestID")).endsWith("2"));
    assertEquals(MVRStatus.TC_RECEIVED, order.getFieldValue("OrderStatus"));
    MVR[] mvrs = order.getMVREntities();
    // Two reports are expected, and the first carries incident code E01 while the second carries
    // 063, so the order of the reports is checked as well as their number.
    assertEquals(2, mvrs.length);
    assertSame(order, mvrs[1].getFieldValue("MVROrder"));
    assertEquals("E01", mvrs[0].getIncidentEntities()[0].getFieldValue("CarrierViolationCode"));
    assertEquals("063", mvrs[1].getIncidentEntities()[0].getFieldValue("CarrierViolationCode"));
    assertNotNull(mvrs[1].getIncidentEntities()[0].getID());

    MVR mvr = new PAMVRBuilder().withMVROrder(order).createAndCommit();
    assertSame(order, mvr.getFieldValue("MVROrder"));
    MVRLicense license = new PAMVRLicenseBuilder().withLicenseNumber("D123").withLicenseState(State.TC_CA).createAndCommit();
    assertEquals("D123", license.getFieldValue("LicenseNumber"));
    assertNotNull(license.getID());

    // The driver and driver MVR builders are nested inside the line builder, so committing the
    // submission must also commit them.
    PolicyPeriod period = new SubmissionBuilder().withProduct("PersonalAuto").withPolicyLine(new PersonalAutoLineBuilder()
        .withPolicyDriver(new PolicyDriverBuilder().withPolicyDriverMVR(new PolicyDriverMVRBuilder()))).createAndCommit();
    productmodel.PersonalAutoLine line = (productmodel.PersonalAutoLine) period.getLines()[0];
    PolicyDriver driver = line.getPolicyDrivers()[0];
    PolicyDriverMVR driverMvr = line.getPolicyDriverMVRs()[0];
    // The driver's PolicyDriverMVR field must point to the same bean the line lists, not a copy.
    assertSame(driverMvr, driver.getFieldValue("PolicyDriverMVR"));
    // A driver MVR built from defaults starts as ORDERED, while the committed order above is
    // expected as RECEIVED.
    assertEquals(MVRStatus.TC_ORDERED, driverMvr.getFieldValue("OrderStatus"));
  }
}
