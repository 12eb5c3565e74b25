/*
 * Returns the default organization name from the tiny sample community data, and throws
 * UnsupportedOperationException when that sample data has not been loaded yet.
 */
package gw.api.entity.enhancement;

import entity.ProducerSelection;

import gw.sampledata.tiny.TinySampleCommunityData;

import manifold.internal.runtime.Bootstrap;

public class ProducerSelectionTestEnhancement {
  private static ProducerSelection ENHANCED$TYPE;

  static {
    Bootstrap.init();
  }

  public static String getDefaultOrgName() {
    var sampleData = new TinySampleCommunityData();
    if (sampleData.isAlreadyLoaded()) {
      return sampleData.getDefaultOrganizationName();
    } else {
      throw new UnsupportedOperationException("No default organization loaded");
    }
  }
}
