package gw.sampledata;

import entity.UWAuthorityGrant;
import entity.UWAuthorityProfile;

/**
 * Lets a sample authority profile build on another one.
 */
public class UWAuthorityProfileSampleDataEnhancement {
  /**
   * Copies to the profile each grant of the parent whose issue type the profile does not grant
   * itself, so the profile's own grants win. Returns the profile.
   */
  public static UWAuthorityProfile inheritGrantsFrom(UWAuthorityProfile profile, UWAuthorityProfile parent) {
    for (UWAuthorityGrant parentGrant : parent.getGrants()) {
      boolean granted = false;
      for (UWAuthorityGrant grant : profile.getGrants()) {
        granted |= grant.getIssueType() == parentGrant.getIssueType();
      }
      if (!granted) {
        UWAuthorityGrant grant = new UWAuthorityGrant(profile);
        grant.setIssueType(parentGrant.getIssueType());
        grant.setUnlimited(parentGrant.isUnlimited());
        grant.setValue(parentGrant.getValue());
        profile.addToGrants(grant);
      }
    }
    return profile;
  }
}
