/*
 * Tests how data builders share sub-builders and in what order they apply settings. In the first
 * test, one building builder yields a single building that both the policy location and the BOP
 * building refer to. In the second, a CP location picks the policy location at a given index
 * before defaults are filled in.
 */
package gw.api.databuilder;

import static org.junit.Assert.assertSame;

import entity.BOPBuilding;
import entity.BusinessOwnersLine;
import entity.CPLocation;
import entity.CommercialPropertyLine;
import entity.PolicyLocation;
import entity.PolicyPeriod;

import gw.api.builder.PolicyLocationBuilder;
import gw.api.databuilder.bop.BOPBuildingBuilder;
import gw.api.databuilder.bop.BOPSubmissionBuilder;
import gw.api.databuilder.cp.CPLocationBuilder;
import gw.api.databuilder.cp.CPSubmissionBuilder;

import org.junit.Test;

public class BuilderSharingAndOrderTest {
  @Test
  public void aBuildingBuilderGivenToALocationAndABOPBuildingYieldsOneBuilding() {
    PolicyPeriod period = new BOPSubmissionBuilder().withBuilding(new BOPBuildingBuilder()).createAndCommit();
    // The building's location sits at index 1 of both the period's policy locations and the line's
    // BOP locations.
    PolicyLocation location = period.getPolicyLocations()[1];
    BOPBuilding bopBuilding = ((BusinessOwnersLine) period.getLines()[0]).getBOPLocations()[1].getBuildings()[0];
    assertSame(location, bopBuilding.getBOPLocation().getLocation());
    assertSame(location.getBuildings()[0], bopBuilding.getBuilding());
  }

  @Test
  public void theLocationAtAnIndexIsSetBeforeTheDefaultPopulatorRuns() {
    CPSubmissionBuilder builder = new CPSubmissionBuilder();
    builder.withPolicyLocation(new PolicyLocationBuilder());
    builder.withPolicyLocation(new PolicyLocationBuilder());
    // Two policy locations are added before the CP location asks for index 1, so that index exists
    // when it is resolved.
    PolicyPeriod period = builder.withCPLocationHavingPolicyLocation(new CPLocationBuilder().withLocationAtIndex(1)).createAndCommit();
    CPLocation cpLocation = ((CommercialPropertyLine) period.getLines()[0]).getCPLocations()[1];
    // The CP location at index 1 must hold the policy location at index 1, the one it asked for,
    // rather than a default.
    assertSame(period.getPolicyLocations()[1], cpLocation.getLocation());
  }
}
