/*
 * Checks that the default producer organization name is unavailable until the tiny sample
 * community data is loaded, and then reads a fixed organization name. When the data is missing,
 * the lookup must throw UnsupportedOperationException; the test then loads the data through a
 * launcher step and checks again.
 */
package gw.api.entity.enhancement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import gw.sampledata.tiny.TinySampleCommunityData;

import launcher.Steps;

import org.junit.Test;

public class ProducerSelectionTestEnhancementTest {
  @Test
  public void defaultOrganizationIsNamedOnlyOnceTheTinyCommunityDataIsLoaded() {
    if (!new TinySampleCommunityData().isAlreadyLoaded()) {
      try {
        ProducerSelectionTestEnhancement.getDefaultOrgName();
        fail();
      } catch (UnsupportedOperationException expected) {
        // not loaded yet
      }
      // The zone, region and contact data sets are loaded in one step ahead of the community data,
      // which is the set isAlreadyLoaded checks.
      Steps.run("load", "gw.sampledata.tiny.TinyZoneData", "gw.sampledata.tiny.TinySampleRegionData",
          "gw.sampledata.tiny.TinySampleContactData", "gw.sampledata.tiny.TinySampleCommunityData");
    }
    assertEquals("Armstrong and Company", ProducerSelectionTestEnhancement.getDefaultOrgName());
  }
}
